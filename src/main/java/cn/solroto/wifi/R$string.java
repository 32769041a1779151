/*
 * Binds each string resource name to a fixed int, 40 public static final constants running from
 * 2131755688 to 2131755727, one step per field in name order. Values are inlined into reading
 * classes at compile time, so a change here reaches only code rebuilt against it.
 */
package cn.solroto.wifi;

public final class R$string {
    /**
     * The mbridge_cm_feedback_ strings take the first eight values, 2131755688 to 2131755695,
     * before the progress status strings begin.
     */
    public static final int mbridge_cm_feedback_btn_text = 2131755688;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131755689;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131755690;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131755691;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131755692;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131755693;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131755694;
    public static final int mbridge_cm_feedback_dialog_title = 2131755695;
    public static final int mbridge_cm_progress_status_descri_default = 2131755696;
    public static final int mbridge_cm_progress_status_descri_ins = 2131755697;
    public static final int mbridge_cm_progress_status_descri_open = 2131755698;
    public static final int mbridge_cm_progress_status_descri_pause = 2131755699;
    /**
     * The seventeen mbridge_download_notify_ strings fill 2131755700 to 2131755716; _continue and
     * _pause share their names with view IDs in R$id that hold different values.
     */
    public static final int mbridge_download_notify_cancel = 2131755700;
    public static final int mbridge_download_notify_continue = 2131755701;
    public static final int mbridge_download_notify_download_failed = 2131755702;
    public static final int mbridge_download_notify_download_finish_to_install = 2131755703;
    public static final int mbridge_download_notify_download_interrupt = 2131755704;
    public static final int mbridge_download_notify_downloading = 2131755705;
    public static final int mbridge_download_notify_ins = 2131755706;
    /**
     * Each _progress_des string sorts straight after its shorter sibling, so _ins and
     * _ins_progress_des are 2131755706 and 2131755707, and _open and _open_progress_des are
     * 2131755709 and 2131755710.
     */
    public static final int mbridge_download_notify_ins_progress_des = 2131755707;
    public static final int mbridge_download_notify_network_error = 2131755708;
    public static final int mbridge_download_notify_open = 2131755709;
    public static final int mbridge_download_notify_open_progress_des = 2131755710;
    public static final int mbridge_download_notify_pause = 2131755711;
    public static final int mbridge_download_notify_prefix_download = 2131755712;
    public static final int mbridge_download_notify_prefix_pause = 2131755713;
    public static final int mbridge_download_notify_start_download = 2131755714;
    public static final int mbridge_download_notify_update_finish_to_install = 2131755715;
    public static final int mbridge_download_notify_update_package = 2131755716;
    public static final int mbridge_reward_appdesc = 2131755717;
    public static final int mbridge_reward_apptitle = 2131755718;
    public static final int mbridge_reward_clickable_cta_btntext = 2131755719;
    public static final int mbridge_reward_endcard_ad = 2131755720;
    public static final int mbridge_reward_endcard_vast_notice = 2131755721;
    public static final int mbridge_reward_install = 2131755722;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131755723;
    public static final int mbridge_reward_video_view_reward_time_left = 2131755724;
    /**
     * The three splash countdown strings end the range; _can_skip_not (2131755726) sorts before
     * _can_skip_s (2131755727) because n precedes s.
     */
    public static final int mbridge_splash_count_time_can_skip = 2131755725;
    public static final int mbridge_splash_count_time_can_skip_not = 2131755726;
    public static final int mbridge_splash_count_time_can_skip_s = 2131755727;
}
