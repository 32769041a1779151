/*
 * Maps string resource names to the ids that Android uses to fetch text, so the shown wording
 * comes from the resource table, where Android picks the text for the device's configuration,
 * while code refers to fixed numbers. Each value is built from 0x7F for the app, 0x10 for the
 * string type and a 16-bit entry index; the class declares constants only.
 */
package cn.ixravan.mad.bdnews;

/**
 * The compiler inlines constant ints into each class that reads them, so renumbering needs those
 * callers rebuilt and a matching resource table. getString on an id absent from the table throws
 * Resources.NotFoundException.
 */
public final class R$string {
    /**
     * First entry, 0x2A8 (680 in decimal), under type 0x10; the ids below rise by one per name.
     */
    public static final int mbridge_cm_feedback_btn_text = 0x7F1002A8;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7F1002A9;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7F1002AA;
    /**
     * Spelled balck as it stands. Text is fetched by the number 0x7F1002AB, so the field name does
     * not affect what is shown.
     */
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7F1002AB;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7F1002AC;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7F1002AD;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7F1002AE;
    public static final int mbridge_cm_feedback_dialog_title = 0x7F1002AF;
    public static final int mbridge_cm_progress_status_descri_default = 0x7F1002B0;
    public static final int mbridge_cm_progress_status_descri_ins = 0x7F1002B1;
    public static final int mbridge_cm_progress_status_descri_open = 0x7F1002B2;
    public static final int mbridge_cm_progress_status_descri_pause = 0x7F1002B3;
    public static final int mbridge_download_notify_cancel = 0x7F1002B4;
    public static final int mbridge_download_notify_continue = 0x7F1002B5;
    public static final int mbridge_download_notify_download_failed = 0x7F1002B6;
    public static final int mbridge_download_notify_download_finish_to_install = 0x7F1002B7;
    public static final int mbridge_download_notify_download_interrupt = 0x7F1002B8;
    public static final int mbridge_download_notify_downloading = 0x7F1002B9;
    public static final int mbridge_download_notify_ins = 0x7F1002BA;
    public static final int mbridge_download_notify_ins_progress_des = 0x7F1002BB;
    public static final int mbridge_download_notify_network_error = 0x7F1002BC;
    public static final int mbridge_download_notify_open = 0x7F1002BD;
    public static final int mbridge_download_notify_open_progress_des = 0x7F1002BE;
    public static final int mbridge_download_notify_pause = 0x7F1002BF;
    public static final int mbridge_download_notify_prefix_download = 0x7F1002C0;
    public static final int mbridge_download_notify_prefix_pause = 0x7F1002C1;
    public static final int mbridge_download_notify_start_download = 0x7F1002C2;
    public static final int mbridge_download_notify_update_finish_to_install = 0x7F1002C3;
    public static final int mbridge_download_notify_update_package = 0x7F1002C4;
    public static final int mbridge_reward_appdesc = 0x7F1002C5;
    public static final int mbridge_reward_apptitle = 0x7F1002C6;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7F1002C7;
    public static final int mbridge_reward_endcard_ad = 0x7F1002C8;
    public static final int mbridge_reward_endcard_vast_notice = 0x7F1002C9;
    public static final int mbridge_reward_install = 0x7F1002CA;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7F1002CB;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7F1002CC;
    public static final int mbridge_splash_count_time_can_skip = 0x7F1002CD;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7F1002CE;
    /**
     * Last string id, 0x2CF, is 39 above 0x2A8, giving 40 consecutive entries.
     */
    public static final int mbridge_splash_count_time_can_skip_s = 0x7F1002CF;
}
