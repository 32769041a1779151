/*
 * Holds the ids of layout resources, the values handed to LayoutInflater to build a view tree; the
 * type byte is 0x0C under the 0x7F app prefix, and the class has no logic.
 */
package cn.ixravan.mad.bdnews;

public final class R$layout {
    /**
     * Has the same name as a view id in R$id, but 0x7F0C026B is a layout entry and 0x7F090632 is a
     * view entry, so the two values cannot be swapped for each other.
     */
    public static final int mbridge_bt_container = 0x7F0C026B;
    public static final int mbridge_cm_alertview = 0x7F0C026C;
    public static final int mbridge_cm_feedbackview = 0x7F0C026D;
    public static final int mbridge_download_notify_layout = 0x7F0C026E;
    public static final int mbridge_interstitial_activity = 0x7F0C026F;
    public static final int mbridge_jscommon_authoritylayout = 0x7F0C0270;
    public static final int mbridge_more_offer_activity = 0x7F0C0271;
    public static final int mbridge_nativex_fullbasescreen = 0x7F0C0272;
    public static final int mbridge_nativex_fullscreen_top = 0x7F0C0273;
    public static final int mbridge_nativex_mbmediaview = 0x7F0C0274;
    public static final int mbridge_nativex_playerview = 0x7F0C0275;
    public static final int mbridge_playercommon_player_view = 0x7F0C0276;
    public static final int mbridge_reward_activity_video_templete = 0x7F0C0277;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7F0C0278;
    public static final int mbridge_reward_clickable_cta = 0x7F0C0279;
    public static final int mbridge_reward_endcard_h5 = 0x7F0C027A;
    public static final int mbridge_reward_endcard_native_hor = 0x7F0C027B;
    public static final int mbridge_reward_endcard_native_land = 0x7F0C027C;
    public static final int mbridge_reward_endcard_vast = 0x7F0C027D;
    public static final int mbridge_reward_videoview_item = 0x7F0C027E;
    /**
     * Last of the 21 layout ids, which run from 0x26B to 0x27F.
     */
    public static final int mbridge_same_download_progress_bar_layout = 0x7F0C027F;
}
