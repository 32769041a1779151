/*
 * Assigns an int identifier to each drawable resource name, 109 public static final constants and
 * nothing else. Values start at 2131232328 and rise by one per field in the listed name order up
 * to 2131232436, so an ID's offset from the first equals the field's position in the list. Being
 * compile-time constants, the values are copied into reading classes at compile time, so callers
 * compiled earlier keep the old numbers if one changes.
 */
package cn.solroto.wifi;

public final class R$drawable {
    public static final int mbridge_banner_close = 2131232328;
    public static final int mbridge_cm_alertview_bg = 2131232329;
    public static final int mbridge_cm_alertview_cancel_bg = 2131232330;
    /**
     * The _nor and _pressed entries that follow a base name are distinct IDs of their own:
     * mbridge_cm_alertview_cancel_bg is 2131232330 while its _nor and _pressed forms are
     * 2131232331 and 2131232332.
     */
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131232331;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131232332;
    public static final int mbridge_cm_alertview_confirm_bg = 2131232333;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131232334;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131232335;
    /**
     * mbridge_cm_backward, mbridge_cm_forward, mbridge_cm_exits and mbridge_cm_refresh each come
     * with state-suffixed siblings such as _nor and _selected, and only the backward and forward
     * groups also have _disabled; each sibling has its own value, so referring to one state never
     * yields another's ID.
     */
    public static final int mbridge_cm_backward = 2131232336;
    public static final int mbridge_cm_backward_disabled = 2131232337;
    public static final int mbridge_cm_backward_nor = 2131232338;
    public static final int mbridge_cm_backward_selected = 2131232339;
    public static final int mbridge_cm_circle_50black = 2131232340;
    public static final int mbridge_cm_end_animation = 2131232341;
    public static final int mbridge_cm_exits = 2131232342;
    public static final int mbridge_cm_exits_nor = 2131232343;
    public static final int mbridge_cm_exits_selected = 2131232344;
    public static final int mbridge_cm_feedback_btn_bg = 2131232345;
    public static final int mbridge_cm_feedback_choice_btn_bg = 2131232346;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131232347;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131232348;
    public static final int mbridge_cm_feedback_dialog_view_bg = 2131232349;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131232350;
    public static final int mbridge_cm_forward = 2131232351;
    public static final int mbridge_cm_forward_disabled = 2131232352;
    public static final int mbridge_cm_forward_nor = 2131232353;
    public static final int mbridge_cm_forward_selected = 2131232354;
    public static final int mbridge_cm_head = 2131232355;
    public static final int mbridge_cm_highlight = 2131232356;
    public static final int mbridge_cm_progress = 2131232357;
    public static final int mbridge_cm_progress_drawable = 2131232358;
    public static final int mbridge_cm_progress_icon = 2131232359;
    public static final int mbridge_cm_refresh = 2131232360;
    public static final int mbridge_cm_refresh_nor = 2131232361;
    public static final int mbridge_cm_refresh_selected = 2131232362;
    public static final int mbridge_cm_tail = 2131232363;
    public static final int mbridge_cpb_background = 2131232364;
    /**
     * The star pair here differs only in its _nor and _sel suffix, one apart at 2131232365 and
     * 2131232366.
     */
    public static final int mbridge_demo_star_nor = 2131232365;
    public static final int mbridge_demo_star_sel = 2131232366;
    public static final int mbridge_download_message_dialog_button_shape = 2131232367;
    public static final int mbridge_download_message_dialog_close = 2131232368;
    public static final int mbridge_download_message_dialog_expand = 2131232369;
    public static final int mbridge_download_message_dialog_hide = 2131232370;
    public static final int mbridge_download_message_dialog_line_shape = 2131232371;
    /**
     * This _star_sel entry and the mbridge_download_message_dilaog_star_nor entry after it are
     * consecutive IDs, 2131232372 and 2131232373, and are referenced by their names exactly as
     * written.
     */
    public static final int mbridge_download_message_dialog_star_sel = 2131232372;
    public static final int mbridge_download_message_dilaog_star_nor = 2131232373;
    public static final int mbridge_download_notice_content_icon_download = 2131232374;
    /**
     * mbridge_download_progress_drawable (2131232375) and mbridge_cm_progress_drawable
     * (2131232358) share a suffix but are unrelated values seventeen apart; the gap follows from
     * where each name falls in the sorted list.
     */
    public static final int mbridge_download_progress_drawable = 2131232375;
    public static final int mbridge_downlod_diaolog_background = 2131232376;
    public static final int mbridge_ic_action_accept = 2131232377;
    public static final int mbridge_ic_action_cancel = 2131232378;
    public static final int mbridge_interstitial_close = 2131232379;
    public static final int mbridge_interstitial_over = 2131232380;
    public static final int mbridge_native_advanced_close_icon = 2131232381;
    public static final int mbridge_native_bg_loading_camera = 2131232382;
    public static final int mbridge_nativex_close = 2131232383;
    public static final int mbridge_nativex_cta_land_nor = 2131232384;
    public static final int mbridge_nativex_cta_land_pre = 2131232385;
    public static final int mbridge_nativex_cta_por_nor = 2131232386;
    public static final int mbridge_nativex_cta_por_pre = 2131232387;
    public static final int mbridge_nativex_full_land_close = 2131232388;
    public static final int mbridge_nativex_full_protial_close = 2131232389;
    public static final int mbridge_nativex_fullview_background = 2131232390;
    public static final int mbridge_nativex_pause = 2131232391;
    public static final int mbridge_nativex_play = 2131232392;
    public static final int mbridge_nativex_play_bg = 2131232393;
    public static final int mbridge_nativex_play_progress = 2131232394;
    /**
     * The eight numbered sound entries occupy 2131232395 to 2131232402, so mbridge_nativex_soundN
     * equals 2131232394 plus N; for example sound5 is 2131232399.
     */
    public static final int mbridge_nativex_sound1 = 2131232395;
    public static final int mbridge_nativex_sound2 = 2131232396;
    public static final int mbridge_nativex_sound3 = 2131232397;
    public static final int mbridge_nativex_sound4 = 2131232398;
    public static final int mbridge_nativex_sound5 = 2131232399;
    public static final int mbridge_nativex_sound6 = 2131232400;
    public static final int mbridge_nativex_sound7 = 2131232401;
    public static final int mbridge_nativex_sound8 = 2131232402;
    public static final int mbridge_nativex_sound_animation = 2131232403;
    /**
     * Same name as mbridge_nativex_sound_bg in R$color, yet a different value, 2131232404 against
     * 2131099953; the enclosing class decides which resource a reference means.
     */
    public static final int mbridge_nativex_sound_bg = 2131232404;
    public static final int mbridge_nativex_sound_close = 2131232405;
    public static final int mbridge_nativex_sound_open = 2131232406;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232407;
    public static final int mbridge_reward_close = 2131232408;
    public static final int mbridge_reward_close_ec = 2131232409;
    public static final int mbridge_reward_end_close_shape_oval = 2131232410;
    public static final int mbridge_reward_end_land_shape = 2131232411;
    public static final int mbridge_reward_end_pager_logo = 2131232412;
    public static final int mbridge_reward_end_shape_oval = 2131232413;
    /**
     * The _cn and _en flag entries are separate, neighbouring IDs, 2131232414 and 2131232415.
     */
    public static final int mbridge_reward_flag_cn = 2131232414;
    public static final int mbridge_reward_flag_en = 2131232415;
    public static final int mbridge_reward_notice = 2131232416;
    public static final int mbridge_reward_shape_end_pager = 2131232417;
    public static final int mbridge_reward_shape_progress = 2131232418;
    public static final int mbridge_reward_sound_close = 2131232419;
    public static final int mbridge_reward_sound_open = 2131232420;
    public static final int mbridge_reward_user = 2131232421;
    public static final int mbridge_reward_vast_end_close = 2131232422;
    public static final int mbridge_reward_vast_end_ok = 2131232423;
    public static final int mbridge_reward_video_progressbar_bg = 2131232424;
    public static final int mbridge_reward_video_time_count_num_bg = 2131232425;
    public static final int mbridge_shape_btn = 2131232426;
    public static final int mbridge_shape_corners_bg = 2131232427;
    public static final int mbridge_shape_line = 2131232428;
    /**
     * mbridge_splash_ad and mbridge_splash_ad_en are one apart, 2131232429 and 2131232430, because
     * _en sorts straight after the shorter name.
     */
    public static final int mbridge_splash_ad = 2131232429;
    public static final int mbridge_splash_ad_en = 2131232430;
    public static final int mbridge_splash_close_bg = 2131232431;
    public static final int mbridge_splash_popview_close = 2131232432;
    public static final int mbridge_splash_popview_default = 2131232433;
    /**
     * The three star entries at the end close the range, with mbridge_video_common_half_star
     * holding the highest value in this class, 2131232436.
     */
    public static final int mbridge_video_common_full_star = 2131232434;
    public static final int mbridge_video_common_full_while_star = 2131232435;
    public static final int mbridge_video_common_half_star = 2131232436;
}
