/*
 * Lists Android string resource IDs with type byte 0x10, as 40 consecutive static final ints from
 * 0x7f1002a8 to 0x7f1002cf. The text behind each ID is fetched at runtime for the device's current
 * locale, so one ID can yield different strings on different devices. No value is 0, which Android
 * reserves to mean no resource.
 */
package com.ixnovik.privacy;

public final class R$string
{

    /**
     * Decoded, 0x7f1002a8 is package 0x7f, type 0x10 and entry 0x02a8, which is 680.
     */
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
     * Like every constant here, javac copies this value into callers at compile time. If the table
     * is renumbered, those callers must be rebuilt too, or they keep the old number.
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
    public static final int mbridge_splash_count_time_can_skip = 0x7f1002cd;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f1002ce;
    /**
     * This is the final entry. 0x7f1002cf minus 0x7f1002a8 is 0x27, or 39, so the class holds 40
     * IDs with no gaps.
     */
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f1002cf;

    /**
     * All members are static constants, so nothing depends on an instance, and the constructor
     * does nothing.
     */
    public R$string()
    {
    }
}
