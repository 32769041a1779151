/*
 * Lists 21 layout resource IDs as compile-time int constants, numbered 2131493483 to 2131493503
 * one per field in name order with no gaps; names shared with R$id, such as mbridge_bt_container,
 * carry different values here.
 */
package cn.solroto.wifi;

public final class R$layout {
    public static final int mbridge_bt_container = 2131493483;
    public static final int mbridge_cm_alertview = 2131493484;
    public static final int mbridge_cm_feedbackview = 2131493485;
    public static final int mbridge_download_notify_layout = 2131493486;
    public static final int mbridge_interstitial_activity = 2131493487;
    public static final int mbridge_jscommon_authoritylayout = 2131493488;
    public static final int mbridge_more_offer_activity = 2131493489;
    public static final int mbridge_nativex_fullbasescreen = 2131493490;
    public static final int mbridge_nativex_fullscreen_top = 2131493491;
    public static final int mbridge_nativex_mbmediaview = 2131493492;
    public static final int mbridge_nativex_playerview = 2131493493;
    public static final int mbridge_playercommon_player_view = 2131493494;
    /**
     * The plain and _transparent video_templete layouts are separate IDs one apart, 2131493495 and
     * 2131493496, so choosing between them means choosing the field.
     */
    public static final int mbridge_reward_activity_video_templete = 2131493495;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131493496;
    public static final int mbridge_reward_clickable_cta = 2131493497;
    public static final int mbridge_reward_endcard_h5 = 2131493498;
    /**
     * mbridge_reward_endcard_native_hor and _native_land are 2131493499 and 2131493500, next to
     * mbridge_reward_endcard_h5 at 2131493498.
     */
    public static final int mbridge_reward_endcard_native_hor = 2131493499;
    public static final int mbridge_reward_endcard_native_land = 2131493500;
    public static final int mbridge_reward_endcard_vast = 2131493501;
    public static final int mbridge_reward_videoview_item = 2131493502;
    public static final int mbridge_same_download_progress_bar_layout = 2131493503;
}
