/*
 * Holds the ids of dimension resources, the sized values read through Android's Resources class;
 * they use type byte 0x07 under the same 0x7F package prefix as the other resource classes.
 */
package cn.ixravan.mad.bdnews;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7F070205;
    public static final int mbridge_video_common_alertview_button_height = 0x7F070206;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7F070207;
    public static final int mbridge_video_common_alertview_button_radius = 0x7F070208;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7F070209;
    public static final int mbridge_video_common_alertview_button_width = 0x7F07020A;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7F07020B;
    public static final int mbridge_video_common_alertview_content_size = 0x7F07020C;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7F07020D;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7F07020E;
    /**
     * Entries run from 0x205 to 0x20F, eleven consecutive ids with one per name in this class.
     */
    public static final int mbridge_video_common_alertview_title_size = 0x7F07020F;
}
