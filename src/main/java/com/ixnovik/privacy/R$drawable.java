/*
 * Maps drawable names to Android resource IDs with type byte 0x08, as 109 consecutive static final
 * ints from 0x7f080648 to 0x7f0806b4. The numbers are only keys: image or shape data is fetched at
 * runtime by passing one to a drawable lookup, and the class itself does no work. Javac copies
 * static final int values into every class that reads them, so editing a number here leaves
 * already-compiled readers with the old value until they are rebuilt. The numbers must also keep
 * matching the compiled resource table, or lookups resolve to the wrong drawable.
 */
package com.ixnovik.privacy;

public final class R$drawable
{

    /**
     * Decoding the first value: 0x7f080648 is package 0x7f, type 0x08 and entry 0x0648, which is
     * 1608.
     */
    public static final int mbridge_banner_close = 0x7f080648;
    /**
     * Names ascend alphabetically while values ascend by one, so the order of the lines mirrors
     * the order of the IDs. For example, the seven alertview entries occupy the adjacent slots
     * 0x7f080649 through 0x7f08064f.
     */
    public static final int mbridge_cm_alertview_bg = 0x7f080649;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f08064a;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f08064b;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f08064c;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f08064d;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f08064e;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f08064f;
    public static final int mbridge_cm_backward = 0x7f080650;
    public static final int mbridge_cm_backward_disabled = 0x7f080651;
    public static final int mbridge_cm_backward_nor = 0x7f080652;
    public static final int mbridge_cm_backward_selected = 0x7f080653;
    public static final int mbridge_cm_circle_50black = 0x7f080654;
    public static final int mbridge_cm_end_animation = 0x7f080655;
    public static final int mbridge_cm_exits = 0x7f080656;
    public static final int mbridge_cm_exits_nor = 0x7f080657;
    public static final int mbridge_cm_exits_selected = 0x7f080658;
    public static final int mbridge_cm_feedback_btn_bg = 0x7f080659;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f08065a;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f08065b;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f08065c;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f08065d;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f08065e;
    /**
     * Each variant name is a separate entry with its own ID. The four forward entries take
     * 0x7f08065f to 0x7f080662, just as the four backward entries above take 0x7f080650 to
     * 0x7f080653.
     */
    public static final int mbridge_cm_forward = 0x7f08065f;
    public static final int mbridge_cm_forward_disabled = 0x7f080660;
    public static final int mbridge_cm_forward_nor = 0x7f080661;
    public static final int mbridge_cm_forward_selected = 0x7f080662;
    public static final int mbridge_cm_head = 0x7f080663;
    public static final int mbridge_cm_highlight = 0x7f080664;
    public static final int mbridge_cm_progress = 0x7f080665;
    public static final int mbridge_cm_progress_drawable = 0x7f080666;
    public static final int mbridge_cm_progress_icon = 0x7f080667;
    public static final int mbridge_cm_refresh = 0x7f080668;
    public static final int mbridge_cm_refresh_nor = 0x7f080669;
    public static final int mbridge_cm_refresh_selected = 0x7f08066a;
    public static final int mbridge_cm_tail = 0x7f08066b;
    public static final int mbridge_cpb_background = 0x7f08066c;
    public static final int mbridge_demo_star_nor = 0x7f08066d;
    public static final int mbridge_demo_star_sel = 0x7f08066e;
    public static final int mbridge_download_message_dialog_button_shape = 0x7f08066f;
    public static final int mbridge_download_message_dialog_close = 0x7f080670;
    public static final int mbridge_download_message_dialog_expand = 0x7f080671;
    public static final int mbridge_download_message_dialog_hide = 0x7f080672;
    public static final int mbridge_download_message_dialog_line_shape = 0x7f080673;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f080674;
    /**
     * Ordering follows the exact characters of the name. This entry sorts after the one above
     * because "dia" precedes "dil" ('a' comes before 'l'), so it gets the next value, 0x7f080675.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f080675;
    public static final int mbridge_download_notice_content_icon_download = 0x7f080676;
    public static final int mbridge_download_progress_drawable = 0x7f080677;
    /**
     * In the same way, "downloa" sorts before "downlod" because 'a' precedes 'd'. So the progress
     * entry above comes first, and this one follows at 0x7f080678.
     */
    public static final int mbridge_downlod_diaolog_background = 0x7f080678;
    public static final int mbridge_ic_action_accept = 0x7f080679;
    public static final int mbridge_ic_action_cancel = 0x7f08067a;
    public static final int mbridge_interstitial_close = 0x7f08067b;
    public static final int mbridge_interstitial_over = 0x7f08067c;
    public static final int mbridge_native_advanced_close_icon = 0x7f08067d;
    public static final int mbridge_native_bg_loading_camera = 0x7f08067e;
    public static final int mbridge_nativex_close = 0x7f08067f;
    public static final int mbridge_nativex_cta_land_nor = 0x7f080680;
    public static final int mbridge_nativex_cta_land_pre = 0x7f080681;
    public static final int mbridge_nativex_cta_por_nor = 0x7f080682;
    public static final int mbridge_nativex_cta_por_pre = 0x7f080683;
    public static final int mbridge_nativex_full_land_close = 0x7f080684;
    public static final int mbridge_nativex_full_protial_close = 0x7f080685;
    public static final int mbridge_nativex_fullview_background = 0x7f080686;
    public static final int mbridge_nativex_pause = 0x7f080687;
    public static final int mbridge_nativex_play = 0x7f080688;
    public static final int mbridge_nativex_play_bg = 0x7f080689;
    public static final int mbridge_nativex_play_progress = 0x7f08068a;
    /**
     * The eight numbered entries take eight adjacent IDs, 0x7f08068b through 0x7f080692. The digit
     * in each name is tied to its value only through that sort order.
     */
    public static final int mbridge_nativex_sound1 = 0x7f08068b;
    public static final int mbridge_nativex_sound2 = 0x7f08068c;
    public static final int mbridge_nativex_sound3 = 0x7f08068d;
    public static final int mbridge_nativex_sound4 = 0x7f08068e;
    public static final int mbridge_nativex_sound5 = 0x7f08068f;
    public static final int mbridge_nativex_sound6 = 0x7f080690;
    public static final int mbridge_nativex_sound7 = 0x7f080691;
    public static final int mbridge_nativex_sound8 = 0x7f080692;
    public static final int mbridge_nativex_sound_animation = 0x7f080693;
    /**
     * R$color has a field with this same name at 0x7f060131. The type byte 0x08 here versus 0x06
     * there keeps the two IDs from colliding.
     */
    public static final int mbridge_nativex_sound_bg = 0x7f080694;
    public static final int mbridge_nativex_sound_close = 0x7f080695;
    public static final int mbridge_nativex_sound_open = 0x7f080696;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080697;
    public static final int mbridge_reward_close = 0x7f080698;
    public static final int mbridge_reward_close_ec = 0x7f080699;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f08069a;
    public static final int mbridge_reward_end_land_shape = 0x7f08069b;
    public static final int mbridge_reward_end_pager_logo = 0x7f08069c;
    public static final int mbridge_reward_end_shape_oval = 0x7f08069d;
    public static final int mbridge_reward_flag_cn = 0x7f08069e;
    public static final int mbridge_reward_flag_en = 0x7f08069f;
    public static final int mbridge_reward_notice = 0x7f0806a0;
    public static final int mbridge_reward_shape_end_pager = 0x7f0806a1;
    public static final int mbridge_reward_shape_progress = 0x7f0806a2;
    public static final int mbridge_reward_sound_close = 0x7f0806a3;
    public static final int mbridge_reward_sound_open = 0x7f0806a4;
    public static final int mbridge_reward_user = 0x7f0806a5;
    public static final int mbridge_reward_vast_end_close = 0x7f0806a6;
    public static final int mbridge_reward_vast_end_ok = 0x7f0806a7;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f0806a8;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f0806a9;
    public static final int mbridge_shape_btn = 0x7f0806aa;
    public static final int mbridge_shape_corners_bg = 0x7f0806ab;
    public static final int mbridge_shape_line = 0x7f0806ac;
    public static final int mbridge_splash_ad = 0x7f0806ad;
    public static final int mbridge_splash_ad_en = 0x7f0806ae;
    public static final int mbridge_splash_close_bg = 0x7f0806af;
    public static final int mbridge_splash_popview_close = 0x7f0806b0;
    public static final int mbridge_splash_popview_default = 0x7f0806b1;
    public static final int mbridge_video_common_full_star = 0x7f0806b2;
    public static final int mbridge_video_common_full_while_star = 0x7f0806b3;
    /**
     * This is the final entry. 0x7f0806b4 minus 0x7f080648 is 0x6c, or 108, so the class spans 109
     * IDs with no gaps.
     */
    public static final int mbridge_video_common_half_star = 0x7f0806b4;

    /**
     * The constructor holds nothing, since every member is a static constant read through the
     * class name.
     */
    public R$drawable()
    {
    }
}
