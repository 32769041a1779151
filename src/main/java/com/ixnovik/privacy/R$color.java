/*
 * Holds Android color resource IDs as compile-time int constants, one per named color, so other
 * code can pass a number to a resource lookup instead of writing it out. Each value packs three
 * fields in the standard Android layout: the top byte is the package (0x7f), the next byte is the
 * resource type, and the low 16 bits are the entry index within that type. Every constant here has
 * type byte 0x06, and the values rise by exactly one from line to line, so the 46 entries span
 * 0x7f06011b to 0x7f060148.
 */
package com.ixnovik.privacy;

public final class R$color
{

    /**
     * Worked example: 0x7f06011b splits into package 0x7f, type 0x06 and entry 0x011b, which is
     * 283, the entry's zero-based slot among the colors.
     */
    public static final int mbridge_black_alpha_50 = 0x7f06011b;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f06011c;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f06011d;
    public static final int mbridge_common_white = 0x7f06011e;
    public static final int mbridge_cpb_blue = 0x7f06011f;
    public static final int mbridge_cpb_blue_dark = 0x7f060120;
    public static final int mbridge_cpb_complete_state_selector = 0x7f060121;
    public static final int mbridge_cpb_error_state_selector = 0x7f060122;
    public static final int mbridge_cpb_green = 0x7f060123;
    public static final int mbridge_cpb_green_dark = 0x7f060124;
    public static final int mbridge_cpb_grey = 0x7f060125;
    public static final int mbridge_cpb_idle_state_selector = 0x7f060126;
    public static final int mbridge_cpb_red = 0x7f060127;
    public static final int mbridge_cpb_red_dark = 0x7f060128;
    public static final int mbridge_cpb_white = 0x7f060129;
    public static final int mbridge_interstitial_black = 0x7f06012a;
    public static final int mbridge_interstitial_white = 0x7f06012b;
    public static final int mbridge_nativex_cta_txt_nor = 0x7f06012c;
    public static final int mbridge_nativex_cta_txt_pre = 0x7f06012d;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f06012e;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f06012f;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f060130;
    /**
     * R$drawable has a field with this same name at 0x7f080694. The different type byte (0x06
     * here, 0x08 there) keeps the two IDs distinct even though the names match.
     */
    public static final int mbridge_nativex_sound_bg = 0x7f060131;
    public static final int mbridge_reward_black = 0x7f060132;
    public static final int mbridge_reward_cta_bg = 0x7f060133;
    public static final int mbridge_reward_desc_textcolor = 0x7f060134;
    public static final int mbridge_reward_endcard_hor_bg = 0x7f060135;
    public static final int mbridge_reward_endcard_land_bg = 0x7f060136;
    public static final int mbridge_reward_endcard_line_bg = 0x7f060137;
    public static final int mbridge_reward_endcard_vast_bg = 0x7f060138;
    public static final int mbridge_reward_kiloo_background = 0x7f060139;
    public static final int mbridge_reward_minicard_bg = 0x7f06013a;
    public static final int mbridge_reward_six_black_transparent = 0x7f06013b;
    public static final int mbridge_reward_title_textcolor = 0x7f06013c;
    public static final int mbridge_reward_white = 0x7f06013d;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7f06013e;
    public static final int mbridge_video_common_alertview_bg = 0x7f06013f;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060140;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060141;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060142;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060143;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060144;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060145;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060146;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060147;
    /**
     * This is the last entry. 0x7f060148 minus the first value 0x7f06011b is 0x2d, or 45, which
     * confirms 46 consecutive IDs with no gaps.
     */
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f060148;

    /**
     * Every member is static, so no instance is needed to read them, and an instance would carry
     * no state.
     */
    public R$color()
    {
    }
}
