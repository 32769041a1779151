/*
 * Gives each view identifier name a fixed int, 102 public static final constants with no behaviour
 * of their own. The values climb by one from 2131297842 to 2131297943 in the order the names are
 * listed, which is alphabetical, leaving no gaps or repeated numbers inside this class. Several
 * names also appear in R$layout or R$string with different values, so the class used in a
 * reference decides which ID is obtained. As compile-time constants they are inlined into readers
 * when those are compiled.
 */
package cn.solroto.wifi;

public final class R$id {
    /**
     * mbridge_bt_container is 2131297842 here but 2131493483 in R$layout; the same name in two
     * classes yields two unrelated numbers.
     */
    public static final int mbridge_bt_container = 2131297842;
    public static final int mbridge_bt_container_root = 2131297843;
    public static final int mbridge_center_view = 2131297844;
    public static final int mbridge_cta_layout = 2131297845;
    /**
     * mbridge_download_notify_continue (2131297846) and mbridge_download_notify_pause (2131297849)
     * also exist in R$string as 2131755701 and 2131755711, so a reference must go through R$id to
     * get these view values.
     */
    public static final int mbridge_download_notify_continue = 2131297846;
    public static final int mbridge_download_notify_download_icon = 2131297847;
    public static final int mbridge_download_notify_parent_view = 2131297848;
    public static final int mbridge_download_notify_pause = 2131297849;
    /**
     * The progress entry and its _progress_progess and _status extensions take 2131297850 to
     * 2131297852, kept together because longer names sort directly after their prefix.
     */
    public static final int mbridge_download_notify_progress = 2131297850;
    public static final int mbridge_download_notify_progress_progess = 2131297851;
    public static final int mbridge_download_notify_progress_status = 2131297852;
    public static final int mbridge_download_notify_target_icon = 2131297853;
    public static final int mbridge_download_notify_target_name = 2131297854;
    public static final int mbridge_fb_mediaview_layout = 2131297855;
    public static final int mbridge_full_animation_content = 2131297856;
    public static final int mbridge_full_animation_player = 2131297857;
    /**
     * The mbridge_full_ group covers 2131297856 to 2131297868, thirteen consecutive IDs from
     * _animation_content to _tv_install.
     */
    public static final int mbridge_full_iv_close = 2131297858;
    public static final int mbridge_full_pb_loading = 2131297859;
    public static final int mbridge_full_player_parent = 2131297860;
    public static final int mbridge_full_rl_close = 2131297861;
    public static final int mbridge_full_rl_playcontainer = 2131297862;
    public static final int mbridge_full_tv_display_content = 2131297863;
    public static final int mbridge_full_tv_display_description = 2131297864;
    public static final int mbridge_full_tv_display_icon = 2131297865;
    public static final int mbridge_full_tv_display_title = 2131297866;
    public static final int mbridge_full_tv_feeds_star = 2131297867;
    public static final int mbridge_full_tv_install = 2131297868;
    public static final int mbridge_interstitial_iv_close = 2131297869;
    public static final int mbridge_interstitial_pb = 2131297870;
    public static final int mbridge_interstitial_wv = 2131297871;
    public static final int mbridge_iv_adbanner = 2131297872;
    public static final int mbridge_iv_adbanner_bg = 2131297873;
    public static final int mbridge_iv_appicon = 2131297874;
    /**
     * mbridge_iv_close (2131297875) is distinct from mbridge_interstitial_iv_close (2131297869)
     * and mbridge_full_iv_close (2131297858); all three end in iv_close but sort into different
     * places, so each has its own number.
     */
    public static final int mbridge_iv_close = 2131297875;
    public static final int mbridge_iv_flag = 2131297876;
    public static final int mbridge_iv_icon = 2131297877;
    public static final int mbridge_iv_iconbg = 2131297878;
    public static final int mbridge_iv_link = 2131297879;
    public static final int mbridge_iv_logo = 2131297880;
    public static final int mbridge_iv_pause = 2131297881;
    public static final int mbridge_iv_play = 2131297882;
    public static final int mbridge_iv_playend_pic = 2131297883;
    public static final int mbridge_iv_sound = 2131297884;
    public static final int mbridge_iv_sound_animation = 2131297885;
    public static final int mbridge_iv_vastclose = 2131297886;
    public static final int mbridge_iv_vastok = 2131297887;
    /**
     * The three mbridge_jscommon_ IDs, 2131297888 to 2131297890, sit next to each other because
     * they share that prefix.
     */
    public static final int mbridge_jscommon_checkBox = 2131297888;
    public static final int mbridge_jscommon_okbutton = 2131297889;
    public static final int mbridge_jscommon_webcontent = 2131297890;
    public static final int mbridge_ll_loading = 2131297891;
    public static final int mbridge_ll_playerview_container = 2131297892;
    public static final int mbridge_my_big_img = 2131297893;
    public static final int mbridge_native_ec_controller = 2131297894;
    public static final int mbridge_native_ec_layout = 2131297895;
    public static final int mbridge_native_endcard_feed_btn = 2131297896;
    public static final int mbridge_native_pb = 2131297897;
    public static final int mbridge_native_rl_root = 2131297898;
    public static final int mbridge_nativex_webview_layout = 2131297899;
    public static final int mbridge_nativex_webview_layout_webview = 2131297900;
    public static final int mbridge_playercommon_ll_loading = 2131297901;
    public static final int mbridge_playercommon_ll_sur_container = 2131297902;
    public static final int mbridge_playercommon_rl_root = 2131297903;
    public static final int mbridge_progress = 2131297904;
    public static final int mbridge_rl_content = 2131297905;
    public static final int mbridge_rl_mediaview_root = 2131297906;
    public static final int mbridge_rl_playing_close = 2131297907;
    /**
     * The four mbridge_same_download_mbprogress_ entries run 2131297908 to 2131297911 in the order
     * progress, status_desc, status_icon, status_layout.
     */
    public static final int mbridge_same_download_mbprogress_progress = 2131297908;
    public static final int mbridge_same_download_mbprogress_status_desc = 2131297909;
    public static final int mbridge_same_download_mbprogress_status_icon = 2131297910;
    public static final int mbridge_same_download_mbprogress_status_layout = 2131297911;
    public static final int mbridge_sound_switch = 2131297912;
    public static final int mbridge_sv_starlevel = 2131297913;
    public static final int mbridge_temp_container = 2131297914;
    public static final int mbridge_textureview = 2131297915;
    public static final int mbridge_title_layout = 2131297916;
    public static final int mbridge_top_control = 2131297917;
    public static final int mbridge_tv_appdesc = 2131297918;
    public static final int mbridge_tv_apptitle = 2131297919;
    public static final int mbridge_tv_count = 2131297920;
    public static final int mbridge_tv_cta = 2131297921;
    public static final int mbridge_tv_desc = 2131297922;
    public static final int mbridge_tv_install = 2131297923;
    public static final int mbridge_tv_number = 2131297924;
    public static final int mbridge_tv_number_layout = 2131297925;
    public static final int mbridge_tv_vasttag = 2131297926;
    public static final int mbridge_tv_vasttitle = 2131297927;
    public static final int mbridge_vfpv = 2131297928;
    /**
     * The six mbridge_video_common_alertview_ view IDs span 2131297929 to 2131297934; the same
     * prefix names eleven dimension IDs in R$dimen and ten colour IDs in R$color with unrelated
     * values.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131297929;
    public static final int mbridge_video_common_alertview_confirm_button = 2131297930;
    public static final int mbridge_video_common_alertview_contentview = 2131297931;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131297932;
    public static final int mbridge_video_common_alertview_line = 2131297933;
    public static final int mbridge_video_common_alertview_titleview = 2131297934;
    public static final int mbridge_video_progress_bar = 2131297935;
    /**
     * The four mbridge_video_templete_ entries keep consecutive values 2131297936 to 2131297939,
     * ordered container, progressbar, videoview, webview_parent.
     */
    public static final int mbridge_video_templete_container = 2131297936;
    public static final int mbridge_video_templete_progressbar = 2131297937;
    public static final int mbridge_video_templete_videoview = 2131297938;
    public static final int mbridge_video_templete_webview_parent = 2131297939;
    public static final int mbridge_view_cover = 2131297940;
    public static final int mbridge_viewgroup_ctaroot = 2131297941;
    /**
     * mbridge_windwv_content_rl closes the list with 2131297943, the largest value in this class.
     */
    public static final int mbridge_windwv_close = 2131297942;
    public static final int mbridge_windwv_content_rl = 2131297943;
}
