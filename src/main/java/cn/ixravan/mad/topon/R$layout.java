/*
 * Maps 21 mbridge_ layout resources to int IDs, consecutive from 0x7f0c026b to 0x7f0c027f in name
 * order, as compile-time constants that callers inline when they are compiled.
 */
package cn.ixravan.mad.topon;

public final class R$layout {
    /**
     * Same name as the view ID R$id.mbridge_bt_container (0x7f090632); this one refers to the
     * layout resource, so it is the one to pass where a layout ID is wanted.
     */
    public static final int mbridge_bt_container = 0x7f0c026b;
    public static final int mbridge_cm_alertview = 0x7f0c026c;
    public static final int mbridge_cm_feedbackview = 0x7f0c026d;
    public static final int mbridge_download_notify_layout = 0x7f0c026e;
    public static final int mbridge_interstitial_activity = 0x7f0c026f;
    public static final int mbridge_jscommon_authoritylayout = 0x7f0c0270;
    public static final int mbridge_more_offer_activity = 0x7f0c0271;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0c0272;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0c0273;
    public static final int mbridge_nativex_mbmediaview = 0x7f0c0274;
    public static final int mbridge_nativex_playerview = 0x7f0c0275;
    public static final int mbridge_playercommon_player_view = 0x7f0c0276;
    public static final int mbridge_reward_activity_video_templete = 0x7f0c0277;
    /**
     * The _transparent variant is a separate layout with ID 0x7f0c0278, one above the plain
     * video_templete layout, and not a flag on that layout.
     */
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c0278;
    public static final int mbridge_reward_clickable_cta = 0x7f0c0279;
    public static final int mbridge_reward_endcard_h5 = 0x7f0c027a;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0c027b;
    public static final int mbridge_reward_endcard_native_land = 0x7f0c027c;
    public static final int mbridge_reward_endcard_vast = 0x7f0c027d;
    public static final int mbridge_reward_videoview_item = 0x7f0c027e;
    public static final int mbridge_same_download_progress_bar_layout = 0x7f0c027f;
}
