/*
 * Holds the integer IDs of the mbridge_ colour resources as public static final int constants.
 * Each value is a compile-time constant, so javac copies it into any class that reads it, and an
 * edited number only reaches callers once they are rebuilt. The 46 values run without gaps from
 * 0x7f06011b to 0x7f060148, rising by one per entry in the name order shown.
 */
package cn.ixravan.mad.topon;

/**
 * The class has no methods and no mutable fields, so it holds no state beyond these fixed values
 * and nothing needs to be called before reading them.
 */
public final class R$color {
    /**
     * The top byte 0x7f is the Android package byte for application resources, and every colour
     * entry shares the 0x7f06 upper half, so only the low half changes from one entry to the next.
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
     * The name mbridge_nativex_sound_bg also exists in R$drawable with value 0x7f080694; the two
     * are separate resources of different types, and their IDs are not interchangeable.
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
    /**
     * The ten mbridge_video_common_alertview_ colours span 0x7f06013f to 0x7f060148 at the end of
     * the block; R$dimen and R$id use the same name prefix with their own, unrelated numbers.
     */
    public static final int mbridge_video_common_alertview_bg = 0x7f06013f;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060140;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060141;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060142;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060143;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060144;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060145;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060146;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060147;
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f060148;
}
