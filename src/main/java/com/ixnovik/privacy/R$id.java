/*
 * Defines Android view ID constants with type byte 0x09, as 102 consecutive static final ints from
 * 0x7f090632 to 0x7f090697. They suit calls that take a view ID, such as findViewById. Because the
 * values are compile-time constants, they can serve as case labels in a switch over a view's ID.
 * Javac also copies them into callers, so a changed value reaches those callers only after they
 * are recompiled. None of the values is 0, which Android reserves to mean no resource.
 */
package com.ixnovik.privacy;

public final class R$id
{

    /**
     * Decoded, 0x7f090632 is package 0x7f, type 0x09 and entry 0x0632, which is 1586. R$layout has
     * a field with this same name at 0x7f0c026b. A view ID and a layout ID with equal names never
     * share a value, because their type bytes differ: 0x09 versus 0x0c.
     */
    public static final int mbridge_bt_container = 0x7f090632;
    public static final int mbridge_bt_container_root = 0x7f090633;
    public static final int mbridge_center_view = 0x7f090634;
    public static final int mbridge_cta_layout = 0x7f090635;
    public static final int mbridge_download_notify_continue = 0x7f090636;
    public static final int mbridge_download_notify_download_icon = 0x7f090637;
    public static final int mbridge_download_notify_parent_view = 0x7f090638;
    public static final int mbridge_download_notify_pause = 0x7f090639;
    public static final int mbridge_download_notify_progress = 0x7f09063a;
    /**
     * The download_notify names take nine adjacent IDs, 0x7f090636 to 0x7f09063e, and this one
     * sits in the middle at 0x7f09063b. Code must reference it by its exact spelling, since that
     * spelling is the field name.
     */
    public static final int mbridge_download_notify_progress_progess = 0x7f09063b;
    public static final int mbridge_download_notify_progress_status = 0x7f09063c;
    public static final int mbridge_download_notify_target_icon = 0x7f09063d;
    public static final int mbridge_download_notify_target_name = 0x7f09063e;
    public static final int mbridge_fb_mediaview_layout = 0x7f09063f;
    public static final int mbridge_full_animation_content = 0x7f090640;
    public static final int mbridge_full_animation_player = 0x7f090641;
    public static final int mbridge_full_iv_close = 0x7f090642;
    public static final int mbridge_full_pb_loading = 0x7f090643;
    public static final int mbridge_full_player_parent = 0x7f090644;
    public static final int mbridge_full_rl_close = 0x7f090645;
    public static final int mbridge_full_rl_playcontainer = 0x7f090646;
    public static final int mbridge_full_tv_display_content = 0x7f090647;
    public static final int mbridge_full_tv_display_description = 0x7f090648;
    public static final int mbridge_full_tv_display_icon = 0x7f090649;
    public static final int mbridge_full_tv_display_title = 0x7f09064a;
    public static final int mbridge_full_tv_feeds_star = 0x7f09064b;
    public static final int mbridge_full_tv_install = 0x7f09064c;
    public static final int mbridge_interstitial_iv_close = 0x7f09064d;
    public static final int mbridge_interstitial_pb = 0x7f09064e;
    public static final int mbridge_interstitial_wv = 0x7f09064f;
    public static final int mbridge_iv_adbanner = 0x7f090650;
    public static final int mbridge_iv_adbanner_bg = 0x7f090651;
    public static final int mbridge_iv_appicon = 0x7f090652;
    public static final int mbridge_iv_close = 0x7f090653;
    public static final int mbridge_iv_flag = 0x7f090654;
    public static final int mbridge_iv_icon = 0x7f090655;
    public static final int mbridge_iv_iconbg = 0x7f090656;
    public static final int mbridge_iv_link = 0x7f090657;
    public static final int mbridge_iv_logo = 0x7f090658;
    public static final int mbridge_iv_pause = 0x7f090659;
    public static final int mbridge_iv_play = 0x7f09065a;
    public static final int mbridge_iv_playend_pic = 0x7f09065b;
    public static final int mbridge_iv_sound = 0x7f09065c;
    public static final int mbridge_iv_sound_animation = 0x7f09065d;
    public static final int mbridge_iv_vastclose = 0x7f09065e;
    public static final int mbridge_iv_vastok = 0x7f09065f;
    /**
     * Mixed-case names such as this one are kept exactly as written. Java field names are
     * case-sensitive, so an all-lowercase spelling would refer to a different, nonexistent field.
     */
    public static final int mbridge_jscommon_checkBox = 0x7f090660;
    public static final int mbridge_jscommon_okbutton = 0x7f090661;
    public static final int mbridge_jscommon_webcontent = 0x7f090662;
    public static final int mbridge_ll_loading = 0x7f090663;
    public static final int mbridge_ll_playerview_container = 0x7f090664;
    public static final int mbridge_my_big_img = 0x7f090665;
    public static final int mbridge_native_ec_controller = 0x7f090666;
    public static final int mbridge_native_ec_layout = 0x7f090667;
    public static final int mbridge_native_endcard_feed_btn = 0x7f090668;
    public static final int mbridge_native_pb = 0x7f090669;
    public static final int mbridge_native_rl_root = 0x7f09066a;
    public static final int mbridge_nativex_webview_layout = 0x7f09066b;
    /**
     * This name extends the one above with a suffix, but the two are still distinct fields with
     * the adjacent IDs 0x7f09066b and 0x7f09066c. A view carrying one of these IDs does not match
     * the other.
     */
    public static final int mbridge_nativex_webview_layout_webview = 0x7f09066c;
    public static final int mbridge_playercommon_ll_loading = 0x7f09066d;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f09066e;
    public static final int mbridge_playercommon_rl_root = 0x7f09066f;
    public static final int mbridge_progress = 0x7f090670;
    public static final int mbridge_rl_content = 0x7f090671;
    public static final int mbridge_rl_mediaview_root = 0x7f090672;
    public static final int mbridge_rl_playing_close = 0x7f090673;
    public static final int mbridge_same_download_mbprogress_progress = 0x7f090674;
    public static final int mbridge_same_download_mbprogress_status_desc = 0x7f090675;
    public static final int mbridge_same_download_mbprogress_status_icon = 0x7f090676;
    public static final int mbridge_same_download_mbprogress_status_layout = 0x7f090677;
    public static final int mbridge_sound_switch = 0x7f090678;
    public static final int mbridge_sv_starlevel = 0x7f090679;
    public static final int mbridge_temp_container = 0x7f09067a;
    public static final int mbridge_textureview = 0x7f09067b;
    public static final int mbridge_title_layout = 0x7f09067c;
    public static final int mbridge_top_control = 0x7f09067d;
    public static final int mbridge_tv_appdesc = 0x7f09067e;
    public static final int mbridge_tv_apptitle = 0x7f09067f;
    public static final int mbridge_tv_count = 0x7f090680;
    public static final int mbridge_tv_cta = 0x7f090681;
    public static final int mbridge_tv_desc = 0x7f090682;
    public static final int mbridge_tv_install = 0x7f090683;
    public static final int mbridge_tv_number = 0x7f090684;
    public static final int mbridge_tv_number_layout = 0x7f090685;
    public static final int mbridge_tv_vasttag = 0x7f090686;
    public static final int mbridge_tv_vasttitle = 0x7f090687;
    public static final int mbridge_vfpv = 0x7f090688;
    /**
     * The six alertview view IDs run from 0x7f090689 to 0x7f09068e. The color, dimension and
     * layout entries with similar prefixes sit in other classes under different type bytes, so
     * none of them equals a view ID by value.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f090689;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f09068a;
    public static final int mbridge_video_common_alertview_contentview = 0x7f09068b;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f09068c;
    public static final int mbridge_video_common_alertview_line = 0x7f09068d;
    public static final int mbridge_video_common_alertview_titleview = 0x7f09068e;
    public static final int mbridge_video_progress_bar = 0x7f09068f;
    public static final int mbridge_video_templete_container = 0x7f090690;
    public static final int mbridge_video_templete_progressbar = 0x7f090691;
    public static final int mbridge_video_templete_videoview = 0x7f090692;
    public static final int mbridge_video_templete_webview_parent = 0x7f090693;
    public static final int mbridge_view_cover = 0x7f090694;
    public static final int mbridge_viewgroup_ctaroot = 0x7f090695;
    public static final int mbridge_windwv_close = 0x7f090696;
    /**
     * This is the last entry. 0x7f090697 minus 0x7f090632 is 0x65, or 101, giving 102 IDs with no
     * gaps.
     */
    public static final int mbridge_windwv_content_rl = 0x7f090697;

    /**
     * The class never needs instantiating, since every field is static, and the constructor adds
     * no behavior.
     */
    public R$id()
    {
    }
}
