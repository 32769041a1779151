/*
 * Maps color resource names to the integer ids that Android uses to look up colors at run time;
 * the class holds only constants and no logic. Each id packs three parts: the top byte 0x7F marks
 * the application's own package, the next byte 0x06 is the type that each entry here shares, and
 * the low 16 bits give the entry's index within that type.
 */
package cn.ixravan.mad.bdnews;

/**
 * These are compile-time constants, so the Java compiler copies each value into any class that
 * reads it. A changed number takes effect in a caller only after that caller is recompiled, and it
 * must still match the packaged resource table, or a lookup resolves to another color or fails.
 */
public final class R$color {
    /**
     * Worked example: 0x7F06011B splits into package 0x7F, type 0x06 and entry 0x011B, which is
     * 283; the entries below rise by one per line.
     */
    public static final int mbridge_black_alpha_50 = 0x7F06011B;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7F06011C;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7F06011D;
    public static final int mbridge_common_white = 0x7F06011E;
    public static final int mbridge_cpb_blue = 0x7F06011F;
    public static final int mbridge_cpb_blue_dark = 0x7F060120;
    public static final int mbridge_cpb_complete_state_selector = 0x7F060121;
    public static final int mbridge_cpb_error_state_selector = 0x7F060122;
    public static final int mbridge_cpb_green = 0x7F060123;
    public static final int mbridge_cpb_green_dark = 0x7F060124;
    public static final int mbridge_cpb_grey = 0x7F060125;
    public static final int mbridge_cpb_idle_state_selector = 0x7F060126;
    public static final int mbridge_cpb_red = 0x7F060127;
    public static final int mbridge_cpb_red_dark = 0x7F060128;
    public static final int mbridge_cpb_white = 0x7F060129;
    public static final int mbridge_interstitial_black = 0x7F06012A;
    public static final int mbridge_interstitial_white = 0x7F06012B;
    public static final int mbridge_nativex_cta_txt_nor = 0x7F06012C;
    public static final int mbridge_nativex_cta_txt_pre = 0x7F06012D;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7F06012E;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7F06012F;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7F060130;
    public static final int mbridge_nativex_sound_bg = 0x7F060131;
    public static final int mbridge_reward_black = 0x7F060132;
    public static final int mbridge_reward_cta_bg = 0x7F060133;
    public static final int mbridge_reward_desc_textcolor = 0x7F060134;
    public static final int mbridge_reward_endcard_hor_bg = 0x7F060135;
    public static final int mbridge_reward_endcard_land_bg = 0x7F060136;
    public static final int mbridge_reward_endcard_line_bg = 0x7F060137;
    public static final int mbridge_reward_endcard_vast_bg = 0x7F060138;
    public static final int mbridge_reward_kiloo_background = 0x7F060139;
    public static final int mbridge_reward_minicard_bg = 0x7F06013A;
    public static final int mbridge_reward_six_black_transparent = 0x7F06013B;
    public static final int mbridge_reward_title_textcolor = 0x7F06013C;
    public static final int mbridge_reward_white = 0x7F06013D;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7F06013E;
    public static final int mbridge_video_common_alertview_bg = 0x7F06013F;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7F060140;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7F060141;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7F060142;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7F060143;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7F060144;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7F060145;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7F060146;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7F060147;
    /**
     * Last color entry, 0x7F060148: 0x148 minus 0x11B is 45, which fits the 46 consecutive names
     * from the first constant down to this one.
     */
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7F060148;
}
