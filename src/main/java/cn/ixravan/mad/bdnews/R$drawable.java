/*
 * Lists the ids of drawable resources, the images and shapes that Android resolves through its
 * Resources class, as plain int constants with no behavior. All ids here share the prefix 0x7F08,
 * where 0x7F is the app package and 0x08 the drawable type, and the low 16 bits give the entry's
 * index. Names ending in _nor, _pressed, _selected or _disabled sit next to a base name and each
 * has its own id; nothing in this class links them.
 */
package cn.ixravan.mad.bdnews;

/**
 * Constant fields are inlined into callers at compile time. A value edited here must also match
 * the resource table built with the app, or a lookup returns the wrong image or throws
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * First drawable id, with entry 0x0648 (1608 in decimal) under type 0x08.
     */
    public static final int mbridge_banner_close = 0x7F080648;
    public static final int mbridge_cm_alertview_bg = 0x7F080649;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7F08064A;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7F08064B;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7F08064C;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7F08064D;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7F08064E;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7F08064F;
    /**
     * Four ids cover one backward image: 0x650 for the base name and 0x651 to 0x653 for the
     * disabled, nor and selected names, in the order listed.
     */
    public static final int mbridge_cm_backward = 0x7F080650;
    public static final int mbridge_cm_backward_disabled = 0x7F080651;
    public static final int mbridge_cm_backward_nor = 0x7F080652;
    public static final int mbridge_cm_backward_selected = 0x7F080653;
    public static final int mbridge_cm_circle_50black = 0x7F080654;
    public static final int mbridge_cm_end_animation = 0x7F080655;
    public static final int mbridge_cm_exits = 0x7F080656;
    public static final int mbridge_cm_exits_nor = 0x7F080657;
    public static final int mbridge_cm_exits_selected = 0x7F080658;
    public static final int mbridge_cm_feedback_btn_bg = 0x7F080659;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7F08065A;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7F08065B;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7F08065C;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7F08065D;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7F08065E;
    public static final int mbridge_cm_forward = 0x7F08065F;
    public static final int mbridge_cm_forward_disabled = 0x7F080660;
    public static final int mbridge_cm_forward_nor = 0x7F080661;
    public static final int mbridge_cm_forward_selected = 0x7F080662;
    public static final int mbridge_cm_head = 0x7F080663;
    public static final int mbridge_cm_highlight = 0x7F080664;
    /**
     * The three progress ids 0x665 to 0x667 are separate resources. Passing the wrong one still
     * succeeds but returns a different image, since an id carries no check against its name.
     */
    public static final int mbridge_cm_progress = 0x7F080665;
    public static final int mbridge_cm_progress_drawable = 0x7F080666;
    public static final int mbridge_cm_progress_icon = 0x7F080667;
    public static final int mbridge_cm_refresh = 0x7F080668;
    public static final int mbridge_cm_refresh_nor = 0x7F080669;
    public static final int mbridge_cm_refresh_selected = 0x7F08066A;
    public static final int mbridge_cm_tail = 0x7F08066B;
    public static final int mbridge_cpb_background = 0x7F08066C;
    public static final int mbridge_demo_star_nor = 0x7F08066D;
    public static final int mbridge_demo_star_sel = 0x7F08066E;
    public static final int mbridge_download_message_dialog_button_shape = 0x7F08066F;
    public static final int mbridge_download_message_dialog_close = 0x7F080670;
    public static final int mbridge_download_message_dialog_expand = 0x7F080671;
    public static final int mbridge_download_message_dialog_hide = 0x7F080672;
    public static final int mbridge_download_message_dialog_line_shape = 0x7F080673;
    public static final int mbridge_download_message_dialog_star_sel = 0x7F080674;
    /**
     * Spelled dilaog as it stands. Renaming the field alone changes no lookup, because callers use
     * the number 0x7F080675, not the name.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 0x7F080675;
    public static final int mbridge_download_notice_content_icon_download = 0x7F080676;
    public static final int mbridge_download_progress_drawable = 0x7F080677;
    /**
     * Comes after mbridge_download_progress_drawable because, after the shared letters downlo,
     * "downlod" has d where "download" has a.
     */
    public static final int mbridge_downlod_diaolog_background = 0x7F080678;
    public static final int mbridge_ic_action_accept = 0x7F080679;
    public static final int mbridge_ic_action_cancel = 0x7F08067A;
    public static final int mbridge_interstitial_close = 0x7F08067B;
    public static final int mbridge_interstitial_over = 0x7F08067C;
    public static final int mbridge_native_advanced_close_icon = 0x7F08067D;
    public static final int mbridge_native_bg_loading_camera = 0x7F08067E;
    public static final int mbridge_nativex_close = 0x7F08067F;
    public static final int mbridge_nativex_cta_land_nor = 0x7F080680;
    public static final int mbridge_nativex_cta_land_pre = 0x7F080681;
    public static final int mbridge_nativex_cta_por_nor = 0x7F080682;
    public static final int mbridge_nativex_cta_por_pre = 0x7F080683;
    public static final int mbridge_nativex_full_land_close = 0x7F080684;
    public static final int mbridge_nativex_full_protial_close = 0x7F080685;
    public static final int mbridge_nativex_fullview_background = 0x7F080686;
    public static final int mbridge_nativex_pause = 0x7F080687;
    public static final int mbridge_nativex_play = 0x7F080688;
    public static final int mbridge_nativex_play_bg = 0x7F080689;
    public static final int mbridge_nativex_play_progress = 0x7F08068A;
    /**
     * The numbered sound drawables sound1 to sound8 hold consecutive ids 0x68B through 0x692; for
     * example, sound3 is 0x68B + 2 = 0x68D, which matches its line.
     */
    public static final int mbridge_nativex_sound1 = 0x7F08068B;
    public static final int mbridge_nativex_sound2 = 0x7F08068C;
    public static final int mbridge_nativex_sound3 = 0x7F08068D;
    public static final int mbridge_nativex_sound4 = 0x7F08068E;
    public static final int mbridge_nativex_sound5 = 0x7F08068F;
    public static final int mbridge_nativex_sound6 = 0x7F080690;
    public static final int mbridge_nativex_sound7 = 0x7F080691;
    public static final int mbridge_nativex_sound8 = 0x7F080692;
    public static final int mbridge_nativex_sound_animation = 0x7F080693;
    public static final int mbridge_nativex_sound_bg = 0x7F080694;
    public static final int mbridge_nativex_sound_close = 0x7F080695;
    public static final int mbridge_nativex_sound_open = 0x7F080696;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7F080697;
    public static final int mbridge_reward_close = 0x7F080698;
    public static final int mbridge_reward_close_ec = 0x7F080699;
    public static final int mbridge_reward_end_close_shape_oval = 0x7F08069A;
    public static final int mbridge_reward_end_land_shape = 0x7F08069B;
    public static final int mbridge_reward_end_pager_logo = 0x7F08069C;
    public static final int mbridge_reward_end_shape_oval = 0x7F08069D;
    /**
     * The two flag drawables differ only by their suffix, and their ids differ by one: 0x69E and
     * 0x69F.
     */
    public static final int mbridge_reward_flag_cn = 0x7F08069E;
    public static final int mbridge_reward_flag_en = 0x7F08069F;
    public static final int mbridge_reward_notice = 0x7F0806A0;
    public static final int mbridge_reward_shape_end_pager = 0x7F0806A1;
    public static final int mbridge_reward_shape_progress = 0x7F0806A2;
    public static final int mbridge_reward_sound_close = 0x7F0806A3;
    public static final int mbridge_reward_sound_open = 0x7F0806A4;
    public static final int mbridge_reward_user = 0x7F0806A5;
    public static final int mbridge_reward_vast_end_close = 0x7F0806A6;
    public static final int mbridge_reward_vast_end_ok = 0x7F0806A7;
    public static final int mbridge_reward_video_progressbar_bg = 0x7F0806A8;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7F0806A9;
    public static final int mbridge_shape_btn = 0x7F0806AA;
    public static final int mbridge_shape_corners_bg = 0x7F0806AB;
    public static final int mbridge_shape_line = 0x7F0806AC;
    /**
     * mbridge_splash_ad and mbridge_splash_ad_en have adjacent ids, 0x6AD and 0x6AE, and the
     * shorter name sorts first.
     */
    public static final int mbridge_splash_ad = 0x7F0806AD;
    public static final int mbridge_splash_ad_en = 0x7F0806AE;
    public static final int mbridge_splash_close_bg = 0x7F0806AF;
    public static final int mbridge_splash_popview_close = 0x7F0806B0;
    public static final int mbridge_splash_popview_default = 0x7F0806B1;
    public static final int mbridge_video_common_full_star = 0x7F0806B2;
    public static final int mbridge_video_common_full_while_star = 0x7F0806B3;
    /**
     * Last drawable entry, 0x6B4, is 108 steps from 0x648, which matches the 109 names in this
     * class.
     */
    public static final int mbridge_video_common_half_star = 0x7F0806B4;
}
