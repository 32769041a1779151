/*
 * Declares the 40 string resource IDs with the mbridge_ prefix, consecutive from 0x7f1002a8 to
 * 0x7f1002cf in name order. As compile-time int constants they are copied into callers at build
 * time, and the text itself lives in the string resources, not in this class.
 */
package cn.ixravan.mad.topon;

/**
 * Only IDs are stored here; turning one into text goes through the Android resource system, which
 * picks the text for the device's current configuration.
 */
public final class R$string {
    public static final int mbridge_cm_feedback_btn_text = 0x7f1002a8;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1002a9;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1002aa;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f1002ab;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f1002ac;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1002ad;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f1002ae;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f1002af;
    public static final int mbridge_cm_progress_status_descri_default = 0x7f1002b0;
    public static final int mbridge_cm_progress_status_descri_ins = 0x7f1002b1;
    public static final int mbridge_cm_progress_status_descri_open = 0x7f1002b2;
    public static final int mbridge_cm_progress_status_descri_pause = 0x7f1002b3;
    /**
     * The download_notify_ block runs from 0x7f1002b4 to 0x7f1002c4, 17 entries; two of these
     * names, continue and pause, also exist in R$id with unrelated values.
     */
    public static final int mbridge_download_notify_cancel = 0x7f1002b4;
    public static final int mbridge_download_notify_continue = 0x7f1002b5;
    public static final int mbridge_download_notify_download_failed = 0x7f1002b6;
    public static final int mbridge_download_notify_download_finish_to_install = 0x7f1002b7;
    public static final int mbridge_download_notify_download_interrupt = 0x7f1002b8;
    public static final int mbridge_download_notify_downloading = 0x7f1002b9;
    public static final int mbridge_download_notify_ins = 0x7f1002ba;
    public static final int mbridge_download_notify_ins_progress_des = 0x7f1002bb;
    public static final int mbridge_download_notify_network_error = 0x7f1002bc;
    public static final int mbridge_download_notify_open = 0x7f1002bd;
    public static final int mbridge_download_notify_open_progress_des = 0x7f1002be;
    public static final int mbridge_download_notify_pause = 0x7f1002bf;
    public static final int mbridge_download_notify_prefix_download = 0x7f1002c0;
    public static final int mbridge_download_notify_prefix_pause = 0x7f1002c1;
    public static final int mbridge_download_notify_start_download = 0x7f1002c2;
    public static final int mbridge_download_notify_update_finish_to_install = 0x7f1002c3;
    public static final int mbridge_download_notify_update_package = 0x7f1002c4;
    public static final int mbridge_reward_appdesc = 0x7f1002c5;
    public static final int mbridge_reward_apptitle = 0x7f1002c6;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f1002c7;
    public static final int mbridge_reward_endcard_ad = 0x7f1002c8;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f1002c9;
    public static final int mbridge_reward_install = 0x7f1002ca;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1002cb;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f1002cc;
    /**
     * The three splash_count_time_can_skip entries are adjacent, from 0x7f1002cd to 0x7f1002cf;
     * the bare name sorts first, then _not, then _s.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f1002cd;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f1002ce;
    /**
     * This is the last string entry: 0x7f1002cf − 0x7f1002a8 = 0x27, or 39, so the class holds 40
     * consecutive IDs.
     */
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f1002cf;
}
