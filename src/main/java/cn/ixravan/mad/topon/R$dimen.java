/*
 * Lists the 11 dimension resource IDs whose names all start with mbridge_video_common_alertview_,
 * consecutive from 0x7f070205 to 0x7f07020f in name order; as compile-time constants they are
 * inlined into callers at build time.
 */
package cn.ixravan.mad.topon;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f070205;
    public static final int mbridge_video_common_alertview_button_height = 0x7f070206;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f070207;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f070208;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f070209;
    public static final int mbridge_video_common_alertview_button_width = 0x7f07020a;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f07020b;
    public static final int mbridge_video_common_alertview_content_size = 0x7f07020c;
    /**
     * The maxwidth and minwidth entries sit next to each other at 0x7f07020d and 0x7f07020e
     * because the IDs follow name order; the numbers say nothing about how the two sizes relate.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f07020d;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f07020e;
    public static final int mbridge_video_common_alertview_title_size = 0x7f07020f;
}
