/*
 * Holds dimension resource IDs for the mbridge_video_common_alertview names, eleven constants
 * numbered 2131165701 to 2131165711 in name order without gaps. As compile-time constants their
 * values are inlined into callers, so a change reaches only code recompiled against it.
 */
package cn.solroto.wifi;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165701;
    public static final int mbridge_video_common_alertview_button_height = 2131165702;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165703;
    public static final int mbridge_video_common_alertview_button_radius = 2131165704;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165705;
    public static final int mbridge_video_common_alertview_button_width = 2131165706;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165707;
    public static final int mbridge_video_common_alertview_content_size = 2131165708;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165709;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165710;
    public static final int mbridge_video_common_alertview_title_size = 2131165711;
}
