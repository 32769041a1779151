/*
 * Maps names to fixed int identifiers for colour resources, one public static final field per
 * name, with no methods or state beyond the constants. The values run from 2131099931 to
 * 2131099976 in steps of one down the list, which is in name order, so the 46 fields fill that
 * range with no gaps or repeats. Because each field is a compile-time constant, javac copies its
 * value into any class that reads it, so editing a value here changes only code compiled
 * afterwards.
 */
package cn.solroto.wifi;

public final class R$color {
    public static final int mbridge_black_alpha_50 = 2131099931;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099932;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099933;
    public static final int mbridge_common_white = 2131099934;
    public static final int mbridge_cpb_blue = 2131099935;
    /**
     * Plain and _dark variants are separate IDs one apart: mbridge_cpb_blue is 2131099935 and
     * mbridge_cpb_blue_dark 2131099936, so code picking a shade must name the exact field.
     */
    public static final int mbridge_cpb_blue_dark = 2131099936;
    public static final int mbridge_cpb_complete_state_selector = 2131099937;
    public static final int mbridge_cpb_error_state_selector = 2131099938;
    public static final int mbridge_cpb_green = 2131099939;
    public static final int mbridge_cpb_green_dark = 2131099940;
    public static final int mbridge_cpb_grey = 2131099941;
    public static final int mbridge_cpb_idle_state_selector = 2131099942;
    public static final int mbridge_cpb_red = 2131099943;
    public static final int mbridge_cpb_red_dark = 2131099944;
    public static final int mbridge_cpb_white = 2131099945;
    public static final int mbridge_interstitial_black = 2131099946;
    public static final int mbridge_interstitial_white = 2131099947;
    public static final int mbridge_nativex_cta_txt_nor = 2131099948;
    public static final int mbridge_nativex_cta_txt_pre = 2131099949;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099950;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099951;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099952;
    /**
     * Shares its name with mbridge_nativex_sound_bg in R$drawable but not its value (2131099953
     * here, 2131232404 there); the class a reference goes through decides which ID it gets.
     */
    public static final int mbridge_nativex_sound_bg = 2131099953;
    public static final int mbridge_reward_black = 2131099954;
    public static final int mbridge_reward_cta_bg = 2131099955;
    public static final int mbridge_reward_desc_textcolor = 2131099956;
    public static final int mbridge_reward_endcard_hor_bg = 2131099957;
    public static final int mbridge_reward_endcard_land_bg = 2131099958;
    public static final int mbridge_reward_endcard_line_bg = 2131099959;
    public static final int mbridge_reward_endcard_vast_bg = 2131099960;
    public static final int mbridge_reward_kiloo_background = 2131099961;
    public static final int mbridge_reward_minicard_bg = 2131099962;
    public static final int mbridge_reward_six_black_transparent = 2131099963;
    public static final int mbridge_reward_title_textcolor = 2131099964;
    public static final int mbridge_reward_white = 2131099965;
    public static final int mbridge_splash_count_time_skip_text_color = 2131099966;
    public static final int mbridge_video_common_alertview_bg = 2131099967;
    /**
     * The default, pressed and textcolor entries for the cancel and confirm buttons sit in
     * alphabetical runs, so cancel takes 2131099968 to 2131099970 and confirm 2131099971 to
     * 2131099973.
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099968;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099969;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099970;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099971;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099972;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099973;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099974;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131099975;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099976;
}
