package com.dorrono.ecsdk.ui;

import android.support.annotation.StringRes;

/**
 * Holds string resource ids as plain int constants. Because each field is static final with a
 * constant initializer, it is a compile-time constant expression, so it can be used in annotation
 * values and switch case labels. javac copies such values into every class that reads them, so a
 * changed value only reaches those classes once they are recompiled.
 */
public final class R2 {

    /**
     * Java names are case sensitive, so this nested class does not clash with java.lang.String.
     * Callers refer to entries as R2.string.NAME.
     */
    public static final class string {

        @StringRes public static final int ACC_ALERT_LIST_DELETE_BTN = 0x7f150001;
        @StringRes public static final int ACC_ALERT_LIST_FILTER_BTN = 0x7f150002;
        @StringRes public static final int ACC_CAMERA_BTN = 0x7f150003;
        @StringRes public static final int ACC_CAMERA_DISCARD_BTN = 0x7f150004;
        @StringRes public static final int ACC_CAMERA_USE_BTN = 0x7f150005;
        @StringRes public static final int ACC_DETAILS_DELETE_BTN = 0x7f150006;
        @StringRes public static final int ACC_DETAILS_LARGE_IMAGE_BTN = 0x7f150007;
        @StringRes public static final int ACC_DETAILS_MAP_BTN = 0x7f150008;
        @StringRes public static final int ACC_DETAILS_SHARE_BTN = 0x7f150009;
        /**
         * Hex entries continue past 9 with letters: 0x7f15000a is entry 10, and 0x7f15000f below
         * is entry 15.
         */
        @StringRes public static final int ACC_ESCORTME_HANDS_FREE_BTN = 0x7f15000a;
        @StringRes public static final int ACC_MAIN_ALERTS_BTN = 0x7f15000b;
        @StringRes public static final int ACC_MAIN_CALL_BTN = 0x7f15000c;
        @StringRes public static final int ACC_MAIN_REPORT_BTN = 0x7f15000d;
        @StringRes public static final int ACC_REPORT_CAMERA_BTN = 0x7f15000e;
        @StringRes public static final int ACC_SETTINGS_DELETE_BTN = 0x7f15000f;
        @StringRes public static final int ACC_USER_ADD_PHOTO = 0x7f150010;
        /**
         * Names here run in ASCII order, so every all-uppercase name comes before any lowercase
         * one. A new name therefore belongs at its sorted position, not at the end of the list.
         */
        @StringRes public static final int CALL_MESSAGE = 0x7f150011;
        @StringRes public static final int CALL_MESSAGE_NO_PHONE = 0x7f150012;
        @StringRes public static final int CALL_MESSAGE_SERVER = 0x7f150013;
        @StringRes public static final int CALL_NUMBER = 0x7f150014;
        @StringRes public static final int CALL_TITLE = 0x7f150015;
        @StringRes public static final int EMERGENCY_CALL_NUMBER = 0x7f150016;
        @StringRes public static final int GPS_ACCURACY_BAD = 0x7f150017;
        @StringRes public static final int GPS_ACCURACY_EXCELLENT = 0x7f150018;
        @StringRes public static final int GPS_ACCURACY_GOOD = 0x7f150019;
        @StringRes public static final int GPS_ACCURACY_NONE = 0x7f15001a;
        @StringRes public static final int GPS_ACCURACY_POOR = 0x7f15001b;
        @StringRes public static final int GPS_NONE = 0x7f15001c;
        @StringRes public static final int LIST_MESSAGE_SERVICE = 0x7f15001d;
        @StringRes public static final int NOT_ACTIVATED = 0x7f15001e;
        @StringRes public static final int NO_SMS = 0x7f15001f;
        @StringRes public static final int ORG_REFRESH = 0x7f150020;
        @StringRes public static final int POWERED_BY_DORRONO = 0x7f150021;
        @StringRes public static final int PRODUCT = 0x7f150022;
        @StringRes public static final int RESEND_ACTIVATION = 0x7f150023;
        @StringRes public static final int SEND_MEDIA_SERVICE = 0x7f150024;
        @StringRes public static final int SEND_MESSAGE_SERVICE = 0x7f150025;
        @StringRes public static final int SHARE_APP_MESSAGE = 0x7f150026;
        @StringRes public static final int SHARE_APP_TITLE = 0x7f150027;
        @StringRes public static final int SHARE_HASH_TAG = 0x7f150028;
        @StringRes public static final int SHARE_SELECT_EMAIL = 0x7f150029;
        @StringRes public static final int SHARE_SELECT_FACEBOOK = 0x7f15002a;
        @StringRes public static final int SHARE_SELECT_TWITTER = 0x7f15002b;
        @StringRes public static final int SHARE_WITH = 0x7f15002c;
        @StringRes public static final int SHARE_WITH_EMAIL = 0x7f15002d;
        @StringRes public static final int SHARE_WITH_SMS = 0x7f15002e;
        @StringRes public static final int SOUND_SETTINGS_SELECT_SOUND = 0x7f15002f;
        /**
         * This field and the next differ only by a single versus a double underscore, yet they are
         * separate ids (entry 0x0030 = 48 and 0x0031 = 49). Picking the wrong one loads a
         * different resource with no compile error.
         */
        @StringRes public static final int TEST_THIS_IS_ONLY_A_TEST = 0x7f150030;
        @StringRes public static final int TEST__THIS_IS_ONLY_A_TEST = 0x7f150031;
        /**
         * The abc_ ids use the same 0x7f15 sequence as the app's own strings, so a string id is
         * never reused between the two groups. An id is only unique within this table and cannot
         * be reused across the 0x7f15 prefix.
         */
        @StringRes public static final int abc_action_bar_home_description = 0x7f150032;
        @StringRes public static final int abc_action_bar_home_description_format = 0x7f150033;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f150034;
        @StringRes public static final int abc_action_bar_up_description = 0x7f150035;
        @StringRes public static final int abc_action_menu_overflow_description = 0x7f150036;
        @StringRes public static final int abc_action_mode_done = 0x7f150037;
        @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f150038;
        @StringRes public static final int abc_activitychooserview_choose_application = 0x7f150039;
        @StringRes public static final int abc_capital_off = 0x7f15003a;
        @StringRes public static final int abc_capital_on = 0x7f15003b;
        @StringRes public static final int abc_font_family_body_1_material = 0x7f15003c;
        @StringRes public static final int abc_font_family_body_2_material = 0x7f15003d;
        @StringRes public static final int abc_font_family_button_material = 0x7f15003e;
        @StringRes public static final int abc_font_family_caption_material = 0x7f15003f;
        @StringRes public static final int abc_font_family_display_1_material = 0x7f150040;
        @StringRes public static final int abc_font_family_display_2_material = 0x7f150041;
        @StringRes public static final int abc_font_family_display_3_material = 0x7f150042;
        @StringRes public static final int abc_font_family_display_4_material = 0x7f150043;
        @StringRes public static final int abc_font_family_headline_material = 0x7f150044;
        @StringRes public static final int abc_font_family_menu_material = 0x7f150045;
        @StringRes public static final int abc_font_family_subhead_material = 0x7f150046;
        @StringRes public static final int abc_font_family_title_material = 0x7f150047;
        @StringRes public static final int abc_menu_alt_shortcut_label = 0x7f150048;
        @StringRes public static final int abc_menu_ctrl_shortcut_label = 0x7f150049;
        @StringRes public static final int abc_menu_delete_shortcut_label = 0x7f15004a;
        @StringRes public static final int abc_menu_enter_shortcut_label = 0x7f15004b;
        @StringRes public static final int abc_menu_function_shortcut_label = 0x7f15004c;
        @StringRes public static final int abc_menu_meta_shortcut_label = 0x7f15004d;
        @StringRes public static final int abc_menu_shift_shortcut_label = 0x7f15004e;
        @StringRes public static final int abc_menu_space_shortcut_label = 0x7f15004f;
        @StringRes public static final int abc_menu_sym_shortcut_label = 0x7f150050;
        @StringRes public static final int abc_prepend_shortcut_label = 0x7f150051;
        @StringRes public static final int abc_search_hint = 0x7f150052;
        @StringRes public static final int abc_searchview_description_clear = 0x7f150053;
        @StringRes public static final int abc_searchview_description_query = 0x7f150054;
        @StringRes public static final int abc_searchview_description_search = 0x7f150055;
        @StringRes public static final int abc_searchview_description_submit = 0x7f150056;
        @StringRes public static final int abc_searchview_description_voice = 0x7f150057;
        @StringRes public static final int abc_shareactionprovider_share_with = 0x7f150058;
        @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f150059;
        @StringRes public static final int abc_toolbar_collapse_description = 0x7f15005a;
        @StringRes public static final int action_example = 0x7f15005b;
        @StringRes public static final int action_next = 0x7f15005c;
        @StringRes public static final int action_reply = 0x7f15005d;
        @StringRes public static final int action_send = 0x7f15005e;
        @StringRes public static final int action_settings = 0x7f15005f;
        @StringRes public static final int action_share = 0x7f150060;
        @StringRes public static final int action_share_email = 0x7f150061;
        @StringRes public static final int action_share_other = 0x7f150062;
        @StringRes public static final int action_share_sms = 0x7f150063;
        @StringRes public static final int add_audio = 0x7f150064;
        @StringRes public static final int add_media = 0x7f150065;
        @StringRes public static final int add_org = 0x7f150066;
        @StringRes public static final int add_org_code = 0x7f150067;
        @StringRes public static final int add_org_code_placeholder = 0x7f150068;
        @StringRes public static final int add_org_enter_info = 0x7f150069;
        @StringRes public static final int add_org_error_select_more_0 = 0x7f15006a;
        @StringRes public static final int add_org_list = 0x7f15006b;
        @StringRes public static final int add_org_optional = 0x7f15006c;
        @StringRes public static final int add_photo = 0x7f15006d;
        @StringRes public static final int add_video = 0x7f15006e;
        @StringRes public static final int airport = 0x7f15006f;
        @StringRes public static final int alert_banner_org_not_activated = 0x7f150070;
        @StringRes public static final int alert_banner_org_safety_alert = 0x7f150071;
        @StringRes public static final int app_name = 0x7f150072;
        @StringRes public static final int appbar_scrolling_view_behavior = 0x7f150073;
        @StringRes public static final int author_unknown = 0x7f150074;
        @StringRes public static final int bottom_sheet_behavior = 0x7f150075;
        @StringRes public static final int business = 0x7f150076;
        @StringRes public static final int call = 0x7f150077;
        @StringRes public static final int call_911 = 0x7f150078;
        @StringRes public static final int cancel = 0x7f150079;
        @StringRes public static final int character_counter_content_description = 0x7f15007a;
        @StringRes public static final int character_counter_pattern = 0x7f15007b;
        @StringRes public static final int chat_bar_default_message = 0x7f15007c;
        @StringRes public static final int city = 0x7f15007d;
        @StringRes public static final int city_improvement_district = 0x7f15007e;
        @StringRes public static final int clear_media = 0x7f15007f;
        @StringRes public static final int close = 0x7f150080;
        /**
         * Like every field here, this holds a resource id, not the string text. The text is read
         * at runtime through Resources.getString(id) or Context.getString(id).
         */
        @StringRes public static final int com_crashlytics_android_build_id = 0x7f150081;
        @StringRes public static final int common_google_play_services_enable_button = 0x7f150082;
        @StringRes public static final int common_google_play_services_enable_text = 0x7f150083;
        @StringRes public static final int common_google_play_services_enable_title = 0x7f150084;
        @StringRes public static final int common_google_play_services_install_button = 0x7f150085;
        @StringRes public static final int common_google_play_services_install_text = 0x7f150086;
        @StringRes public static final int common_google_play_services_install_title = 0x7f150087;
        @StringRes public static final int common_google_play_services_notification_channel_name = 0x7f150088;
        @StringRes public static final int common_google_play_services_notification_ticker = 0x7f150089;
        @StringRes public static final int common_google_play_services_unknown_issue = 0x7f15008a;
        @StringRes public static final int common_google_play_services_unsupported_text = 0x7f15008b;
        @StringRes public static final int common_google_play_services_update_button = 0x7f15008c;
        @StringRes public static final int common_google_play_services_update_text = 0x7f15008d;
        @StringRes public static final int common_google_play_services_update_title = 0x7f15008e;
        @StringRes public static final int common_google_play_services_updating_text = 0x7f15008f;
        @StringRes public static final int common_google_play_services_wear_update_text = 0x7f150090;
        @StringRes public static final int common_open_on_phone = 0x7f150091;
        @StringRes public static final int common_signin_button_text = 0x7f150092;
        @StringRes public static final int common_signin_button_text_long = 0x7f150093;
        /**
         * This field and the google_ and firebase_ fields below store only lookup ids. Whatever
         * values they resolve to come from the string resources, not from this class.
         */
        @StringRes public static final int default_web_client_id = 0x7f150094;
        @StringRes public static final int delete_messages_message = 0x7f150095;
        @StringRes public static final int delete_org = 0x7f150096;
        @StringRes public static final int dialog_location_before_run_title = 0x7f150097;
        @StringRes public static final int discard_message_message = 0x7f150098;
        @StringRes public static final int download_prefix = 0x7f150099;
        @StringRes public static final int dummy_button = 0x7f15009a;
        @StringRes public static final int dummy_content = 0x7f15009b;
        @StringRes public static final int em_complete_sub = 0x7f15009c;
        @StringRes public static final int em_connect_main = 0x7f15009d;
        @StringRes public static final int em_connect_sub = 0x7f15009e;
        @StringRes public static final int em_connecting_message = 0x7f15009f;
        @StringRes public static final int em_countdown_message = 0x7f1500a0;
        @StringRes public static final int em_countdown_sub = 0x7f1500a1;
        @StringRes public static final int em_countdown_timer = 0x7f1500a2;
        @StringRes public static final int em_distress_sent = 0x7f1500a3;
        @StringRes public static final int em_help_close_btn = 0x7f1500a4;
        @StringRes public static final int em_hf_connecting_message = 0x7f1500a5;
        @StringRes public static final int em_hf_running_message = 0x7f1500a6;
        @StringRes public static final int em_hf_running_sub = 0x7f1500a7;
        @StringRes public static final int em_hold_to_resume = 0x7f1500a8;
        @StringRes public static final int em_hold_to_start = 0x7f1500a9;
        @StringRes public static final int em_i_am_safe = 0x7f1500aa;
        @StringRes public static final int em_i_am_safe_message = 0x7f1500ab;
        @StringRes public static final int em_i_need_help = 0x7f1500ac;
        @StringRes public static final int em_i_need_help_message = 0x7f1500ad;
        @StringRes public static final int em_low_bat_warning = 0x7f1500ae;
        @StringRes public static final int em_no_head_phones = 0x7f1500af;
        @StringRes public static final int em_ripcord_hands_free = 0x7f1500b0;
        @StringRes public static final int em_ripcord_hands_free_message = 0x7f1500b1;
        @StringRes public static final int em_running_head_phones = 0x7f1500b2;
        @StringRes public static final int em_running_main = 0x7f1500b3;
        @StringRes public static final int em_running_message = 0x7f1500b4;
        @StringRes public static final int em_running_restart_message = 0x7f1500b5;
        @StringRes public static final int em_running_restart_sub = 0x7f1500b6;
        @StringRes public static final int em_running_sub = 0x7f1500b7;
        @StringRes public static final int em_start_message = 0x7f1500b8;
        @StringRes public static final int email_footer = 0x7f1500b9;
        @StringRes public static final int error_no_escort_message = 0x7f1500ba;
        @StringRes public static final int error_no_escort_title = 0x7f1500bb;
        @StringRes public static final int error_no_monitored_escort_message = 0x7f1500bc;
        @StringRes public static final int error_report_alert_message_send_failed = 0x7f1500bd;
        @StringRes public static final int escanner = 0x7f1500be;
        @StringRes public static final int eula_accept_button = 0x7f1500bf;
        @StringRes public static final int eula_footer = 0x7f1500c0;
        @StringRes public static final int eula_header = 0x7f1500c1;
        @StringRes public static final int eula_text = 0x7f1500c2;
        @StringRes public static final int event_author_anonymous = 0x7f1500c3;
        @StringRes public static final int event_author_myself = 0x7f1500c4;
        @StringRes public static final int event_expires_toast = 0x7f1500c5;
        @StringRes public static final int event_incoming_message = 0x7f1500c6;
        @StringRes public static final int event_incoming_report = 0x7f1500c7;
        @StringRes public static final int event_my_report_title = 0x7f1500c8;
        @StringRes public static final int event_not_sent = 0x7f1500c9;
        @StringRes public static final int event_success_detail_message = 0x7f1500ca;
        @StringRes public static final int fab_transformation_scrim_behavior = 0x7f1500cb;
        @StringRes public static final int fab_transformation_sheet_behavior = 0x7f1500cc;
        @StringRes public static final int faq_help = 0x7f1500cd;
        @StringRes public static final int fcm_fallback_notification_channel_label = 0x7f1500ce;
        @StringRes public static final int firebase_database_url = 0x7f1500cf;
        @StringRes public static final int flash_disabled = 0x7f1500d0;
        @StringRes public static final int from_library = 0x7f1500d1;
        @StringRes public static final int gcm_defaultSenderId = 0x7f1500d2;
        @StringRes public static final int google_api_key = 0x7f1500d3;
        @StringRes public static final int google_app_id = 0x7f1500d4;
        @StringRes public static final int google_crash_reporting_api_key = 0x7f1500d5;
        @StringRes public static final int google_maps_key = 0x7f1500d6;
        @StringRes public static final int google_storage_bucket = 0x7f1500d7;
        @StringRes public static final int head_phones_enabled = 0x7f1500d8;
        @StringRes public static final int health_care = 0x7f1500d9;
        @StringRes public static final int hello_blank_fragment = 0x7f1500da;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 0x7f1500db;
        @StringRes public static final int jump_call_btn_custom = 0x7f1500dc;
        @StringRes public static final int jump_call_btn_title = 0x7f1500dd;
        @StringRes public static final int jump_report_btn_title = 0x7f1500de;
        @StringRes public static final int jump_tab_alerts = 0x7f1500df;
        @StringRes public static final int jump_tab_check_in = 0x7f1500e0;
        @StringRes public static final int jump_tab_more = 0x7f1500e1;
        @StringRes public static final int jump_tab_panic = 0x7f1500e2;
        @StringRes public static final int jump_tab_settings = 0x7f1500e3;
        @StringRes public static final int jump_tab_web = 0x7f1500e4;
        /**
         * kilobyte and megabyte are ids of display strings. The int values here are resource ids,
         * not byte counts, and must not be used in size arithmetic.
         */
        @StringRes public static final int kilobyte = 0x7f1500e5;
        @StringRes public static final int lib_name = 0x7f1500e6;
        @StringRes public static final int loading_please_wait = 0x7f1500e7;
        @StringRes public static final int map_hybrid = 0x7f1500e8;
        @StringRes public static final int map_map = 0x7f1500e9;
        @StringRes public static final int map_satellite = 0x7f1500ea;
        @StringRes public static final int media_count = 0x7f1500eb;
        @StringRes public static final int media_options = 0x7f1500ec;
        @StringRes public static final int megabyte = 0x7f1500ed;
        @StringRes public static final int more_about_description = 0x7f1500ee;
        @StringRes public static final int more_human_trafficking = 0x7f1500ef;
        @StringRes public static final int more_see_something_say_something = 0x7f1500f0;
        @StringRes public static final int more_version = 0x7f1500f1;
        @StringRes public static final int msg_alert_cleared = 0x7f1500f2;
        @StringRes public static final int msg_no_alert_showing = 0x7f1500f3;
        @StringRes public static final int mtrl_chip_close_icon_content_description = 0x7f1500f4;
        @StringRes public static final int navigation_drawer_close = 0x7f1500f5;
        @StringRes public static final int navigation_drawer_open = 0x7f1500f6;
        @StringRes public static final int nb_em_active_message = 0x7f1500f7;
        @StringRes public static final int nb_em_active_title = 0x7f1500f8;
        @StringRes public static final int nb_em_countdown_message = 0x7f1500f9;
        @StringRes public static final int nb_em_countdown_title = 0x7f1500fa;
        @StringRes public static final int nb_em_distress_message = 0x7f1500fb;
        @StringRes public static final int nb_em_distress_title = 0x7f1500fc;
        @StringRes public static final int nb_media_sending_background = 0x7f1500fd;
        @StringRes public static final int nb_message_call_911 = 0x7f1500fe;
        @StringRes public static final int nb_message_escanner_title = 0x7f1500ff;
        @StringRes public static final int nb_message_list_background = 0x7f150100;
        @StringRes public static final int nb_message_sending = 0x7f150101;
        @StringRes public static final int nb_message_sending_background = 0x7f150102;
        @StringRes public static final int nb_message_sent = 0x7f150103;
        @StringRes public static final int nb_message_unable_send = 0x7f150104;
        @StringRes public static final int nb_new_escanner_messages = 0x7f150105;
        @StringRes public static final int nb_new_messages = 0x7f150106;
        @StringRes public static final int nb_open_to_view = 0x7f150107;
        /**
         * The single-word fields no, other, close, call and cancel are short common names. Code
         * that imports both R2.string and another class's string ids has to qualify them to avoid
         * picking up the wrong constant.
         */
        @StringRes public static final int no = 0x7f150108;
        @StringRes public static final int not_available = 0x7f150109;
        @StringRes public static final int organization_required_message = 0x7f15010a;
        @StringRes public static final int organization_required_title = 0x7f15010b;
        @StringRes public static final int other = 0x7f15010c;
        @StringRes public static final int other_footer = 0x7f15010d;
        @StringRes public static final int panic_title = 0x7f15010e;
        @StringRes public static final int password_toggle_content_description = 0x7f15010f;
        @StringRes public static final int path_password_eye = 0x7f150110;
        @StringRes public static final int path_password_eye_mask_strike_through = 0x7f150111;
        @StringRes public static final int path_password_eye_mask_visible = 0x7f150112;
        @StringRes public static final int path_password_strike_through = 0x7f150113;
        @StringRes public static final int permission_button = 0x7f150114;
        @StringRes public static final int permissions = 0x7f150115;
        @StringRes public static final int permissions_gcm_description = 0x7f150116;
        @StringRes public static final int permissions_gcm_title = 0x7f150117;
        @StringRes public static final int permissions_header = 0x7f150118;
        @StringRes public static final int permissions_location_description = 0x7f150119;
        @StringRes public static final int permissions_location_title = 0x7f15011a;
        @StringRes public static final int permissions_storage_description = 0x7f15011b;
        @StringRes public static final int phone_required = 0x7f15011c;
        @StringRes public static final int plan_your_trip = 0x7f15011d;
        @StringRes public static final int powered_by = 0x7f15011e;
        @StringRes public static final int privacy = 0x7f15011f;
        @StringRes public static final int privacy_policy = 0x7f150120;
        @StringRes public static final int privacy_url_display = 0x7f150121;
        @StringRes public static final int profile_badge = 0x7f150122;
        @StringRes public static final int profile_email = 0x7f150123;
        @StringRes public static final int profile_first_name = 0x7f150124;
        @StringRes public static final int profile_footer_text = 0x7f150125;
        @StringRes public static final int profile_header_text = 0x7f150126;
        @StringRes public static final int profile_last_name = 0x7f150127;
        @StringRes public static final int profile_org_code = 0x7f150128;
        @StringRes public static final int profile_phone_number = 0x7f150129;
        @StringRes public static final int profile_privacy = 0x7f15012a;
        @StringRes public static final int project_id = 0x7f15012b;
        @StringRes public static final int rationale_ask = 0x7f15012c;
        @StringRes public static final int rationale_ask_again = 0x7f15012d;
        @StringRes public static final int remove_org_confirmation = 0x7f15012e;
        @StringRes public static final int report_anonymous = 0x7f15012f;
        @StringRes public static final int report_anonymous_message = 0x7f150130;
        @StringRes public static final int report_default_message = 0x7f150131;
        @StringRes public static final int report_default_message_airport = 0x7f150132;
        @StringRes public static final int report_default_message_transit = 0x7f150133;
        @StringRes public static final int report_discard_title = 0x7f150134;
        @StringRes public static final int report_error_generic_message = 0x7f150135;
        /**
         * This is the last entry: 0x0136 = 310, and there are 310 fields from entry 0x0001 up, so
         * the sequence has no gaps. A 16-bit entry index allows at most 0xffff = 65535 entries in
         * this type.
         */
        @StringRes public static final int report_error_generic_title = 0x7f150136;
    }
}
