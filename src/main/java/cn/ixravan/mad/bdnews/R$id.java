/*
 * Declares the ids Android gives to views through android:id, which are passed to findViewById to
 * fetch a view from an inflated hierarchy. The class carries no logic; each constant has type byte
 * 0x09 under the 0x7F app prefix, and the low bits index the entry. A lookup with one of these ids
 * returns null when no view in the searched hierarchy carries it, so a layout and the id searched
 * for in it must match.
 */
package cn.ixravan.mad.bdnews;

/**
 * These are compile-time constants, so a caller compiled against an old value keeps that value.
 * These numbers and the packaged resource table have to change together.
 */
public final class R$id {
    /**
     * Shares its name with a layout constant in R$layout, yet the two ids differ, 0x7F090632 here
     * and 0x7F0C026B there, because each resource type numbers its own entries.
     */
    public static final int mbridge_bt_container = 0x7F090632;
    public static final int mbridge_bt_container_root = 0x7F090633;
    public static final int mbridge_center_view = 0x7F090634;
    public static final int mbridge_cta_layout = 0x7F090635;
    public static final int mbridge_download_notify_continue = 0x7F090636;
    public static final int mbridge_download_notify_download_icon = 0x7F090637;
    public static final int mbridge_download_notify_parent_view = 0x7F090638;
    public static final int mbridge_download_notify_pause = 0x7F090639;
    public static final int mbridge_download_notify_progress = 0x7F09063A;
    /**
     * Spelled progess as it stands. The view is found by the number 0x7F09063B, so the field name
     * plays no part in a lookup.
     */
    public static final int mbridge_download_notify_progress_progess = 0x7F09063B;
    public static final int mbridge_download_notify_progress_status = 0x7F09063C;
    public static final int mbridge_download_notify_target_icon = 0x7F09063D;
    public static final int mbridge_download_notify_target_name = 0x7F09063E;
    public static final int mbridge_fb_mediaview_layout = 0x7F09063F;
    public static final int mbridge_full_animation_content = 0x7F090640;
    public static final int mbridge_full_animation_player = 0x7F090641;
    public static final int mbridge_full_iv_close = 0x7F090642;
    /**
     * Names with different prefixes, such as full_ and interstitial_, share one number space under
     * type 0x09. The ids here rise by one per line, so no two names carry the same value.
     */
    public static final int mbridge_full_pb_loading = 0x7F090643;
    public static final int mbridge_full_player_parent = 0x7F090644;
    public static final int mbridge_full_rl_close = 0x7F090645;
    public static final int mbridge_full_rl_playcontainer = 0x7F090646;
    public static final int mbridge_full_tv_display_content = 0x7F090647;
    public static final int mbridge_full_tv_display_description = 0x7F090648;
    public static final int mbridge_full_tv_display_icon = 0x7F090649;
    public static final int mbridge_full_tv_display_title = 0x7F09064A;
    public static final int mbridge_full_tv_feeds_star = 0x7F09064B;
    public static final int mbridge_full_tv_install = 0x7F09064C;
    public static final int mbridge_interstitial_iv_close = 0x7F09064D;
    public static final int mbridge_interstitial_pb = 0x7F09064E;
    public static final int mbridge_interstitial_wv = 0x7F09064F;
    public static final int mbridge_iv_adbanner = 0x7F090650;
    public static final int mbridge_iv_adbanner_bg = 0x7F090651;
    public static final int mbridge_iv_appicon = 0x7F090652;
    public static final int mbridge_iv_close = 0x7F090653;
    public static final int mbridge_iv_flag = 0x7F090654;
    public static final int mbridge_iv_icon = 0x7F090655;
    public static final int mbridge_iv_iconbg = 0x7F090656;
    public static final int mbridge_iv_link = 0x7F090657;
    public static final int mbridge_iv_logo = 0x7F090658;
    public static final int mbridge_iv_pause = 0x7F090659;
    public static final int mbridge_iv_play = 0x7F09065A;
    public static final int mbridge_iv_playend_pic = 0x7F09065B;
    public static final int mbridge_iv_sound = 0x7F09065C;
    public static final int mbridge_iv_sound_animation = 0x7F09065D;
    public static final int mbridge_iv_vastclose = 0x7F09065E;
    public static final int mbridge_iv_vastok = 0x7F09065F;
    /**
     * The mixed case in checkBox is kept as written; the id 0x7F090660 is what identifies the
     * view.
     */
    public static final int mbridge_jscommon_checkBox = 0x7F090660;
    public static final int mbridge_jscommon_okbutton = 0x7F090661;
    public static final int mbridge_jscommon_webcontent = 0x7F090662;
    public static final int mbridge_ll_loading = 0x7F090663;
    public static final int mbridge_ll_playerview_container = 0x7F090664;
    public static final int mbridge_my_big_img = 0x7F090665;
    public static final int mbridge_native_ec_controller = 0x7F090666;
    public static final int mbridge_native_ec_layout = 0x7F090667;
    public static final int mbridge_native_endcard_feed_btn = 0x7F090668;
    public static final int mbridge_native_pb = 0x7F090669;
    public static final int mbridge_native_rl_root = 0x7F09066A;
    public static final int mbridge_nativex_webview_layout = 0x7F09066B;
    /**
     * The _webview suffix gets its own id, 0x66C, one above the parent name's 0x66B. Because the
     * two ids are distinct, findViewById with one never returns a view tagged with the other.
     */
    public static final int mbridge_nativex_webview_layout_webview = 0x7F09066C;
    public static final int mbridge_playercommon_ll_loading = 0x7F09066D;
    public static final int mbridge_playercommon_ll_sur_container = 0x7F09066E;
    public static final int mbridge_playercommon_rl_root = 0x7F09066F;
    public static final int mbridge_progress = 0x7F090670;
    public static final int mbridge_rl_content = 0x7F090671;
    public static final int mbridge_rl_mediaview_root = 0x7F090672;
    public static final int mbridge_rl_playing_close = 0x7F090673;
    public static final int mbridge_same_download_mbprogress_progress = 0x7F090674;
    public static final int mbridge_same_download_mbprogress_status_desc = 0x7F090675;
    public static final int mbridge_same_download_mbprogress_status_icon = 0x7F090676;
    public static final int mbridge_same_download_mbprogress_status_layout = 0x7F090677;
    public static final int mbridge_sound_switch = 0x7F090678;
    public static final int mbridge_sv_starlevel = 0x7F090679;
    public static final int mbridge_temp_container = 0x7F09067A;
    public static final int mbridge_textureview = 0x7F09067B;
    public static final int mbridge_title_layout = 0x7F09067C;
    public static final int mbridge_top_control = 0x7F09067D;
    public static final int mbridge_tv_appdesc = 0x7F09067E;
    public static final int mbridge_tv_apptitle = 0x7F09067F;
    public static final int mbridge_tv_count = 0x7F090680;
    public static final int mbridge_tv_cta = 0x7F090681;
    public static final int mbridge_tv_desc = 0x7F090682;
    public static final int mbridge_tv_install = 0x7F090683;
    public static final int mbridge_tv_number = 0x7F090684;
    public static final int mbridge_tv_number_layout = 0x7F090685;
    public static final int mbridge_tv_vasttag = 0x7F090686;
    public static final int mbridge_tv_vasttitle = 0x7F090687;
    /**
     * Worked example: 0x7F090688 has entry 0x0688 (1672 in decimal) and sits 86 steps after the
     * first id, 0x632.
     */
    public static final int mbridge_vfpv = 0x7F090688;
    /**
     * The six alert view ids run from 0x689 to 0x68E in name order, so cancel_button comes before
     * confirm_button and titleview comes last.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7F090689;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7F09068A;
    public static final int mbridge_video_common_alertview_contentview = 0x7F09068B;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7F09068C;
    public static final int mbridge_video_common_alertview_line = 0x7F09068D;
    public static final int mbridge_video_common_alertview_titleview = 0x7F09068E;
    public static final int mbridge_video_progress_bar = 0x7F09068F;
    public static final int mbridge_video_templete_container = 0x7F090690;
    public static final int mbridge_video_templete_progressbar = 0x7F090691;
    public static final int mbridge_video_templete_videoview = 0x7F090692;
    public static final int mbridge_video_templete_webview_parent = 0x7F090693;
    public static final int mbridge_view_cover = 0x7F090694;
    public static final int mbridge_viewgroup_ctaroot = 0x7F090695;
    public static final int mbridge_windwv_close = 0x7F090696;
    /**
     * Last view id, 0x697, is 101 entries after 0x632, one step for each name after the first of
     * the 102 in this class.
     */
    public static final int mbridge_windwv_content_rl = 0x7F090697;
}
