package com.dorrono.ecsdk.ui;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as static final int constants. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. A caller compiled against
 * one value keeps that value until it is recompiled, so editing a number here only reaches code
 * built afterwards. Because they are constants, the fields can also be used in switch case labels
 * and annotation arguments, where a non-constant static field would not compile.
 */
public final class R2 {
  /**
   * The lower-case nested class name makes references read as R2.drawable.name. The class holds
   * only these constants, with no methods or other state, so nothing needs an instance of it.
   */
  public static final class drawable {
    @DrawableRes public static final int abc_ic_voice_search_api_material = 0x7f09002f;

    @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090030;

    @DrawableRes public static final int abc_item_background_holo_dark = 0x7f090031;

    @DrawableRes public static final int abc_item_background_holo_light = 0x7f090032;

    @DrawableRes public static final int abc_list_divider_material = 0x7f090033;

    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x7f090034;

    @DrawableRes public static final int abc_list_focused_holo = 0x7f090035;

    @DrawableRes public static final int abc_list_longpressed_holo = 0x7f090036;

    @DrawableRes public static final int abc_list_pressed_holo_dark = 0x7f090037;

    @DrawableRes public static final int abc_list_pressed_holo_light = 0x7f090038;

    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x7f090039;

    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x7f09003a;

    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x7f09003b;

    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x7f09003c;

    @DrawableRes public static final int abc_list_selector_holo_dark = 0x7f09003d;

    @DrawableRes public static final int abc_list_selector_holo_light = 0x7f09003e;

    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f09003f;

    @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x7f090040;

    @DrawableRes public static final int abc_ratingbar_full_material = 0x7f090041;

    @DrawableRes public static final int abc_ratingbar_indicator_material = 0x7f090042;

    @DrawableRes public static final int abc_ratingbar_material = 0x7f090043;

    @DrawableRes public static final int abc_ratingbar_small_material = 0x7f090044;

    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090045;

    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090046;

    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090047;

    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090048;

    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x7f090049;

    @DrawableRes public static final int abc_seekbar_thumb_material = 0x7f09004a;

    @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x7f09004b;

    @DrawableRes public static final int abc_seekbar_track_material = 0x7f09004c;

    @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x7f09004d;

    @DrawableRes public static final int abc_spinner_textfield_background_material = 0x7f09004e;

    @DrawableRes public static final int abc_switch_thumb_material = 0x7f09004f;

    @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x7f090050;

    @DrawableRes public static final int abc_tab_indicator_material = 0x7f090051;

    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x7f090052;

    @DrawableRes public static final int abc_text_cursor_material = 0x7f090053;

    @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090054;

    @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 0x7f090055;

    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090056;

    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090057;

    @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090058;

    @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 0x7f090059;

    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x7f09005a;

    @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x7f09005b;

    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005c;

    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005d;

    @DrawableRes public static final int abc_textfield_search_material = 0x7f09005e;

    @DrawableRes public static final int abc_vector_test = 0x7f09005f;

    /**
     * Entries from different prefixes share one numbering. airport follows abc_vector_test in name
     * order and takes 0x7f090060, one past 0x7f09005f.
     */
    @DrawableRes public static final int airport = 0x7f090060;

    @DrawableRes public static final int alerter_ic_face = 0x7f090061;

    @DrawableRes public static final int alerter_ic_notifications = 0x7f090062;

    @DrawableRes public static final int apptheme_text_select_handle_left = 0x7f090063;

    @DrawableRes public static final int apptheme_text_select_handle_middle = 0x7f090064;

    @DrawableRes public static final int apptheme_text_select_handle_right = 0x7f090065;

    @DrawableRes public static final int avd_hide_password = 0x7f090066;

    @DrawableRes public static final int avd_show_password = 0x7f090067;

    @DrawableRes public static final int badge_circle = 0x7f090068;

    @DrawableRes public static final int black_button_background = 0x7f090069;

    @DrawableRes public static final int blank_spacer = 0x7f09006a;

    @DrawableRes public static final int business = 0x7f09006b;

    @DrawableRes public static final int button_camera = 0x7f09006c;

    @DrawableRes public static final int button_camera_video = 0x7f09006d;

    @DrawableRes public static final int button_camera_video_stop = 0x7f09006e;

    @DrawableRes public static final int button_check_in_help = 0x7f09006f;

    @DrawableRes public static final int button_check_in_ok = 0x7f090070;

    @DrawableRes public static final int button_custom_blank = 0x7f090071;

    @DrawableRes public static final int button_drawer_org_icon = 0x7f090072;

    @DrawableRes public static final int button_jump_call = 0x7f090073;

    @DrawableRes public static final int button_jump_report = 0x7f090074;

    @DrawableRes public static final int button_media_clear = 0x7f090075;

    @DrawableRes public static final int button_org_row_delete = 0x7f090076;

    @DrawableRes public static final int button_profile_add = 0x7f090077;

    @DrawableRes public static final int button_profile_add_bg = 0x7f090078;

    @DrawableRes public static final int button_profile_add_shadow = 0x7f090079;

    @DrawableRes public static final int button_report_add = 0x7f09007a;

    @DrawableRes public static final int button_report_add_bg = 0x7f09007b;

    @DrawableRes public static final int button_report_add_shadow = 0x7f09007c;

    @DrawableRes public static final int button_report_media = 0x7f09007d;

    @DrawableRes public static final int button_report_options_bg = 0x7f09007e;

    @DrawableRes public static final int button_report_send = 0x7f09007f;

    @DrawableRes public static final int button_row_delete = 0x7f090080;

    @DrawableRes public static final int button_row_reply = 0x7f090081;

    @DrawableRes public static final int button_row_share = 0x7f090082;

    @DrawableRes public static final int button_white = 0x7f090083;

    @DrawableRes public static final int card_badge_bg = 0x7f090084;

    @DrawableRes public static final int card_selection = 0x7f090085;

    @DrawableRes public static final int category_placeholder = 0x7f090086;

    @DrawableRes public static final int city = 0x7f090087;

    @DrawableRes public static final int common_full_open_on_phone = 0x7f090088;

    /**
     * The google sign-in drawables come in an icon set and a text set. Each set has dark and light
     * forms, each with focused, normal and normal_background variants, plus one disabled form.
     * That gives 18 ids, 0x7f090089 through 0x7f09009a, and code that picks one by theme and state
     * has to name the exact variant.
     */
    @DrawableRes public static final int common_google_signin_btn_icon_dark = 0x7f090089;

    @DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 0x7f09008a;

    @DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 0x7f09008b;

    @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f09008c;

    @DrawableRes public static final int common_google_signin_btn_icon_disabled = 0x7f09008d;

    @DrawableRes public static final int common_google_signin_btn_icon_light = 0x7f09008e;

    @DrawableRes public static final int common_google_signin_btn_icon_light_focused = 0x7f09008f;

    @DrawableRes public static final int common_google_signin_btn_icon_light_normal = 0x7f090090;

    @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 0x7f090091;

    @DrawableRes public static final int common_google_signin_btn_text_dark = 0x7f090092;

    @DrawableRes public static final int common_google_signin_btn_text_dark_focused = 0x7f090093;

    @DrawableRes public static final int common_google_signin_btn_text_dark_normal = 0x7f090094;

    @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 0x7f090095;

    @DrawableRes public static final int common_google_signin_btn_text_disabled = 0x7f090096;

    @DrawableRes public static final int common_google_signin_btn_text_light = 0x7f090097;

    @DrawableRes public static final int common_google_signin_btn_text_light_focused = 0x7f090098;

    @DrawableRes public static final int common_google_signin_btn_text_light_normal = 0x7f090099;

    @DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 0x7f09009a;

    @DrawableRes public static final int design_bottom_navigation_item_background = 0x7f09009b;

    @DrawableRes public static final int design_fab_background = 0x7f09009c;

    @DrawableRes public static final int design_ic_visibility = 0x7f09009d;

    @DrawableRes public static final int design_ic_visibility_off = 0x7f09009e;

    @DrawableRes public static final int design_password_eye = 0x7f09009f;

    @DrawableRes public static final int design_snackbar_background = 0x7f0900a0;

    @DrawableRes public static final int dmax_spots_spot = 0x7f0900a1;

    @DrawableRes public static final int drawer_org_toggle = 0x7f0900a2;

    @DrawableRes public static final int drawer_shadow = 0x7f0900a3;

    @DrawableRes public static final int edit_text = 0x7f0900a4;

    @DrawableRes public static final int edit_text_dark = 0x7f0900a5;

    @DrawableRes public static final int dorrono_logo = 0x7f0900a6;

    @DrawableRes public static final int example_picture = 0x7f0900a7;

    @DrawableRes public static final int focus_marker_fill = 0x7f0900a8;

    @DrawableRes public static final int focus_marker_outline = 0x7f0900a9;

    @DrawableRes public static final int googleg_disabled_color_18 = 0x7f0900aa;

    @DrawableRes public static final int googleg_standard_color_18 = 0x7f0900ab;

    @DrawableRes public static final int horizontal_shadow = 0x7f0900ac;

    @DrawableRes public static final int hospital = 0x7f0900ad;

    @DrawableRes public static final int ic_action_stat_delete = 0x7f0900ae;

    @DrawableRes public static final int ic_action_stat_reply = 0x7f0900af;

    @DrawableRes public static final int ic_action_stat_share = 0x7f0900b0;

    @DrawableRes public static final int ic_add_organization = 0x7f0900b1;

    @DrawableRes public static final int ic_add_photo = 0x7f0900b2;

    @DrawableRes public static final int ic_chevron_down = 0x7f0900b3;

    @DrawableRes public static final int ic_dashboard_black_24dp = 0x7f0900b4;

    @DrawableRes public static final int ic_detail_date = 0x7f0900b5;

    @DrawableRes public static final int ic_detail_expires = 0x7f0900b6;

    @DrawableRes public static final int ic_detail_extra = 0x7f0900b7;

    @DrawableRes public static final int ic_detail_location = 0x7f0900b8;

    @DrawableRes public static final int ic_detail_map_accuracy = 0x7f0900b9;

    @DrawableRes public static final int ic_detail_message = 0x7f0900ba;

    @DrawableRes public static final int ic_detail_organization = 0x7f0900bb;

    @DrawableRes public static final int ic_detail_sender = 0x7f0900bc;

    @DrawableRes public static final int ic_detail_type = 0x7f0900bd;

    @DrawableRes public static final int ic_drawer = 0x7f0900be;

    @DrawableRes public static final int ic_drawer_add_org = 0x7f0900bf;

    @DrawableRes public static final int ic_drawer_org_down_arrow = 0x7f0900c0;

    @DrawableRes public static final int ic_drawer_org_up_arrow = 0x7f0900c1;

    @DrawableRes public static final int ic_drawer_organization_icon = 0x7f0900c2;

    @DrawableRes public static final int ic_drawer_remove_org = 0x7f0900c3;

    @DrawableRes public static final int ic_drawer_select_organization = 0x7f0900c4;

    @DrawableRes public static final int ic_flash_auto = 0x7f0900c5;

    @DrawableRes public static final int ic_flash_off = 0x7f0900c6;

    @DrawableRes public static final int ic_flash_on = 0x7f0900c7;

    @DrawableRes public static final int ic_has_video = 0x7f0900c8;

    @DrawableRes public static final int ic_home_black_24dp = 0x7f0900c9;

    @DrawableRes public static final int ic_image_placeholder = 0x7f0900ca;

    @DrawableRes public static final int ic_jump_phone = 0x7f0900cb;

    @DrawableRes public static final int ic_jump_report = 0x7f0900cc;

    @DrawableRes public static final int ic_launcher = 0x7f0900cd;

    @DrawableRes public static final int ic_main_action_profile = 0x7f0900ce;

    @DrawableRes public static final int ic_media_audio = 0x7f0900cf;

    @DrawableRes public static final int ic_media_play_arrow = 0x7f0900d0;

    @DrawableRes public static final int ic_menu_camera = 0x7f0900d1;

    @DrawableRes public static final int ic_menu_cancel = 0x7f0900d2;

    @DrawableRes public static final int ic_menu_done = 0x7f0900d3;

    @DrawableRes public static final int ic_messages_date = 0x7f0900d4;

    @DrawableRes public static final int ic_messages_date_white = 0x7f0900d5;

    @DrawableRes public static final int ic_messages_location_white = 0x7f0900d6;

    @DrawableRes public static final int ic_messages_organization = 0x7f0900d7;

    @DrawableRes public static final int ic_messages_sender_white = 0x7f0900d8;

    @DrawableRes public static final int ic_messages_type_white = 0x7f0900d9;

    @DrawableRes public static final int ic_mtrl_chip_checked_black = 0x7f0900da;

    @DrawableRes public static final int ic_mtrl_chip_checked_circle = 0x7f0900db;

    @DrawableRes public static final int ic_mtrl_chip_close_circle = 0x7f0900dc;

    @DrawableRes public static final int ic_multi_photo = 0x7f0900dd;

    @DrawableRes public static final int ic_navigation_chevron_left = 0x7f0900de;

    @DrawableRes public static final int ic_navigation_chevron_left_dark = 0x7f0900df;

    @DrawableRes public static final int ic_navigation_chevron_right = 0x7f0900e0;

    @DrawableRes public static final int ic_navigation_chevron_right_dark = 0x7f0900e1;

    @DrawableRes public static final int ic_notifications_black_24dp = 0x7f0900e2;

    @DrawableRes public static final int ic_profile_add = 0x7f0900e3;

    @DrawableRes public static final int ic_profile_email = 0x7f0900e4;

    @DrawableRes public static final int ic_profile_phone = 0x7f0900e5;

    @DrawableRes public static final int ic_remove_media = 0x7f0900e6;

    @DrawableRes public static final int ic_report_anonymous = 0x7f0900e7;

    @DrawableRes public static final int ic_report_camera = 0x7f0900e8;

    @DrawableRes public static final int ic_report_camera_sl = 0x7f0900e9;

    @DrawableRes public static final int ic_report_camera_white = 0x7f0900ea;

    @DrawableRes public static final int ic_report_location = 0x7f0900eb;

    @DrawableRes public static final int ic_report_type = 0x7f0900ec;

    @DrawableRes public static final int ic_star = 0x7f0900ed;

    @DrawableRes public static final int ic_star_filled = 0x7f0900ee;

    @DrawableRes public static final int ic_stat_notify = 0x7f0900ef;

    @DrawableRes public static final int ic_switch_back = 0x7f0900f0;

    @DrawableRes public static final int ic_switch_front = 0x7f0900f1;

    @DrawableRes public static final int ic_tab_check_in = 0x7f0900f2;

    @DrawableRes public static final int ic_tab_link = 0x7f0900f3;

    @DrawableRes public static final int ic_tab_list = 0x7f0900f4;

    @DrawableRes public static final int ic_tab_more = 0x7f0900f5;

    @DrawableRes public static final int ic_tab_panic = 0x7f0900f6;

    @DrawableRes public static final int ic_tab_settings = 0x7f0900f7;

    @DrawableRes public static final int icon_video_play = 0x7f0900f8;

    @DrawableRes public static final int image_placeholder = 0x7f0900f9;

    @DrawableRes public static final int jump_badge = 0x7f0900fa;

    @DrawableRes public static final int jump_bg = 0x7f0900fb;

    @DrawableRes public static final int message_trigger_img_bg = 0x7f0900fc;

    @DrawableRes public static final int more_check_in_icon = 0x7f0900fd;

    @DrawableRes public static final int more_help_icon = 0x7f0900fe;

    @DrawableRes public static final int more_map_icon = 0x7f0900ff;

    @DrawableRes public static final int more_plan_icon = 0x7f090100;

    @DrawableRes public static final int more_powered_icon = 0x7f090101;

    @DrawableRes public static final int more_reload_icon = 0x7f090102;

    @DrawableRes public static final int more_resources_icon = 0x7f090103;

    @DrawableRes public static final int more_rounds_icon = 0x7f090104;

    @DrawableRes public static final int more_settings_icon = 0x7f090105;

    @DrawableRes public static final int more_share_icon = 0x7f090106;

    @DrawableRes public static final int more_sound_icon = 0x7f090107;

    @DrawableRes public static final int more_terms_icon = 0x7f090108;

    @DrawableRes public static final int more_website_icon = 0x7f090109;

    /**
     * The mtrl_ entries sort after the more_ ones, so they take 0x7f09010a and 0x7f09010b, right
     * after more_website_icon at 0x7f090109.
     */
    @DrawableRes public static final int mtrl_snackbar_background = 0x7f09010a;

    @DrawableRes public static final int mtrl_tabs_default_indicator = 0x7f09010b;

    @DrawableRes public static final int navigation_empty_icon = 0x7f09010c;

    @DrawableRes public static final int notification_action_background = 0x7f09010d;

    @DrawableRes public static final int notification_bg = 0x7f09010e;

    @DrawableRes public static final int notification_bg_low = 0x7f09010f;

    @DrawableRes public static final int notification_bg_low_normal = 0x7f090110;

    @DrawableRes public static final int notification_bg_low_pressed = 0x7f090111;

    @DrawableRes public static final int notification_bg_normal = 0x7f090112;

    @DrawableRes public static final int notification_bg_normal_pressed = 0x7f090113;

    @DrawableRes public static final int notification_icon_background = 0x7f090114;

    @DrawableRes public static final int notification_template_icon_bg = 0x7f090115;

    @DrawableRes public static final int notification_template_icon_low_bg = 0x7f090116;

    @DrawableRes public static final int notification_tile_bg = 0x7f090117;

    @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f090118;

    @DrawableRes public static final int partner_logo = 0x7f090119;

    @DrawableRes public static final int permission_background = 0x7f09011a;

    @DrawableRes public static final int play_button = 0x7f09011b;

    @DrawableRes public static final int row_alert_bg = 0x7f09011c;

    @DrawableRes public static final int row_report_bg = 0x7f09011d;

    @DrawableRes public static final int row_select_organization = 0x7f09011e;

    @DrawableRes public static final int row_trigger_bg = 0x7f09011f;

    @DrawableRes public static final int school = 0x7f090120;

    @DrawableRes public static final int shadow = 0x7f090121;

    @DrawableRes public static final int tooltip_frame_dark = 0x7f090122;

    @DrawableRes public static final int tooltip_frame_light = 0x7f090123;

    /**
     * This is the last entry, at 0x7f090124. No two fields share a value. If two names held the
     * same id, code could not tell them apart, and a switch using both as case labels would fail
     * to compile with a duplicate label. Adding a name in sort order between existing ones keeps
     * the one-apart pattern only if every later value moves up by one. That shift also changes the
     * constants already copied into compiled callers, so every class that reads this one has to be
     * rebuilt with it.
     */
    @DrawableRes public static final int transit = 0x7f090124;
  }
}
