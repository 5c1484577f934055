/*
 * Holds compile-time int constants that name Android resources of seven kinds: strings, drawables,
 * dimensions, theme attributes, booleans, colors and view ids, each kind in its own nested class
 * so that a reference reads as R2.kind.name. Nothing here is computed or mutable. Each field is
 * static final with a literal initializer, so javac copies the value into every class that uses
 * it, and those classes must be recompiled after a value changes. The support-library annotations
 * on the fields feed lint checks only; at run time each field is a plain int. The values are
 * useful only while they equal the ids in the resource table packaged with the app, and nothing in
 * this class checks that.
 */
package com.dorrono.ecsdk.ui;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * Groups ids by resource kind in static nested classes with lower-case names, so a reference has
 * the shape R2.string.cancel or R2.id.camera and needs no R2 object. Only the nested classes carry
 * data: R2 declares no fields or methods of its own, so an instance of it would hold no state.
 */
public final class R2 {

    /**
     * Ids of string resources. Values start at 0x7f150001 and rise by one per field to 0x7f150136,
     * so the class holds 0x136, that is 310, entries. Within the class the values ascend with the
     * ASCII order of the field names, and upper-case names come first because upper-case letters
     * (0x41 to 0x5A) sort below lower-case ones (0x61 to 0x7A). An id is only a key: getString on
     * a Context or Resources turns it into text for the current locale, so editing the text needs
     * no change here.
     */
    public static final class string {

        /**
         * The ACC_ fields take the first sixteen values, 0x7f150001 to 0x7f150010. Inside a shared
         * prefix the name order still decides, so ACC_CAMERA_BTN (0x7f150003) precedes
         * ACC_CAMERA_DISCARD_BTN (0x7f150004) because 'B' sorts before 'D'.
         */
        @StringRes public static final int ACC_ALERT_LIST_DELETE_BTN = 0x7f150001;
        @StringRes public static final int ACC_ALERT_LIST_FILTER_BTN = 0x7f150002;
        @StringRes public static final int ACC_CAMERA_BTN = 0x7f150003;
        @StringRes public static final int ACC_CAMERA_DISCARD_BTN = 0x7f150004;
        @StringRes public static final int ACC_CAMERA_USE_BTN = 0x7f150005;
        @StringRes public static final int ACC_DETAILS_DELETE_BTN = 0x7f150006;
        @StringRes public static final int ACC_DETAILS_LARGE_IMAGE_BTN = 0x7f150007;
        @StringRes public static final int ACC_DETAILS_MAP_BTN = 0x7f150008;
        @StringRes public static final int ACC_DETAILS_SHARE_BTN = 0x7f150009;
        @StringRes public static final int ACC_ESCORTME_HANDS_FREE_BTN = 0x7f15000a;
        @StringRes public static final int ACC_MAIN_ALERTS_BTN = 0x7f15000b;
        @StringRes public static final int ACC_MAIN_CALL_BTN = 0x7f15000c;
        @StringRes public static final int ACC_MAIN_REPORT_BTN = 0x7f15000d;
        @StringRes public static final int ACC_REPORT_CAMERA_BTN = 0x7f15000e;
        @StringRes public static final int ACC_SETTINGS_DELETE_BTN = 0x7f15000f;
        @StringRes public static final int ACC_USER_ADD_PHOTO = 0x7f150010;
        /**
         * CALL_MESSAGE, CALL_MESSAGE_NO_PHONE and CALL_MESSAGE_SERVER hold the neighbouring values
         * 0x7f150011 to 0x7f150013 only because their names share a prefix. The numbers express no
         * relation between the three texts.
         */
        @StringRes public static final int CALL_MESSAGE = 0x7f150011;
        @StringRes public static final int CALL_MESSAGE_NO_PHONE = 0x7f150012;
        @StringRes public static final int CALL_MESSAGE_SERVER = 0x7f150013;
        @StringRes public static final int CALL_NUMBER = 0x7f150014;
        @StringRes public static final int CALL_TITLE = 0x7f150015;
        /**
         * The int is the id of a resource, not a phone number. Whatever digits the resource holds
         * come from getString at run time, and the platform can supply a different value from a
         * locale- or configuration-specific resource folder without this constant changing.
         */
        @StringRes public static final int EMERGENCY_CALL_NUMBER = 0x7f150016;
        /**
         * The five GPS_ACCURACY_ ids run BAD 0x17, EXCELLENT 0x18, GOOD 0x19, NONE 0x1a and POOR
         * 0x1b in their low bits. That is name order, not quality order, so code that ranks
         * accuracy cannot compare these ints and has to map each level to its own id explicitly.
         */
        @StringRes public static final int GPS_ACCURACY_BAD = 0x7f150017;
        @StringRes public static final int GPS_ACCURACY_EXCELLENT = 0x7f150018;
        @StringRes public static final int GPS_ACCURACY_GOOD = 0x7f150019;
        @StringRes public static final int GPS_ACCURACY_NONE = 0x7f15001a;
        @StringRes public static final int GPS_ACCURACY_POOR = 0x7f15001b;
        /**
         * GPS_NONE sits at 0x7f15001c, directly after the accuracy group, because 'GPS_A' sorts
         * below 'GPS_N'. It is a separate key from GPS_ACCURACY_NONE (0x7f15001a) even though the
         * two names overlap.
         */
        @StringRes public static final int GPS_NONE = 0x7f15001c;
        @StringRes public static final int LIST_MESSAGE_SERVICE = 0x7f15001d;
        @StringRes public static final int NOT_ACTIVATED = 0x7f15001e;
        /**
         * NO_SMS (0x7f15001f) follows NOT_ACTIVATED (0x7f15001e) because, at the third character,
         * 'T' (0x54) sorts below '_' (0x5F). The comparison is character by character on code
         * points, not on words.
         */
        @StringRes public static final int NO_SMS = 0x7f15001f;
        @StringRes public static final int ORG_REFRESH = 0x7f150020;
        @StringRes public static final int POWERED_BY_DORRONO = 0x7f150021;
        @StringRes public static final int PRODUCT = 0x7f150022;
        @StringRes public static final int RESEND_ACTIVATION = 0x7f150023;
        @StringRes public static final int SEND_MEDIA_SERVICE = 0x7f150024;
        @StringRes public static final int SEND_MESSAGE_SERVICE = 0x7f150025;
        /**
         * The SHARE_ fields run from 0x7f150026 to 0x7f15002e in name order: the SHARE_APP_ pair,
         * SHARE_HASH_TAG, three SHARE_SELECT_ ids, then SHARE_WITH followed by its _EMAIL and _SMS
         * forms.
         */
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
        @StringRes public static final int TEST_THIS_IS_ONLY_A_TEST = 0x7f150030;
        @StringRes public static final int TEST__THIS_IS_ONLY_A_TEST = 0x7f150031;
        /**
         * The abc_ fields occupy 0x7f150032 to 0x7f15005a. They are the first lower-case names,
         * and they begin at the value right after the last upper-case field, with no gap between
         * the two groups.
         */
        @StringRes public static final int abc_action_bar_home_description = 0x7f150032;
        @StringRes public static final int abc_action_bar_home_description_format = 0x7f150033;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f150034;
        @StringRes public static final int abc_action_bar_up_description = 0x7f150035;
        @StringRes public static final int abc_action_menu_overflow_description = 0x7f150036;
        @StringRes public static final int abc_action_mode_done = 0x7f150037;
        /**
         * abc_activity_chooser_view_see_all (0x7f150038) precedes
         * abc_activitychooserview_choose_application (0x7f150039) because, after the shared
         * 'abc_activity', '_' (0x5F) sorts below 'c' (0x63).
         */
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
        /**
         * action_share, action_share_email, action_share_other and action_share_sms take
         * 0x7f150060 to 0x7f150063. The bare name precedes its suffixed forms because a name that
         * is a prefix of another sorts first.
         */
        @StringRes public static final int action_example = 0x7f15005b;
        @StringRes public static final int action_next = 0x7f15005c;
        @StringRes public static final int action_reply = 0x7f15005d;
        @StringRes public static final int action_send = 0x7f15005e;
        @StringRes public static final int action_settings = 0x7f15005f;
        @StringRes public static final int action_share = 0x7f150060;
        @StringRes public static final int action_share_email = 0x7f150061;
        @StringRes public static final int action_share_other = 0x7f150062;
        @StringRes public static final int action_share_sms = 0x7f150063;
        /**
         * add_org takes 0x7f150066, and its six longer forms follow at 0x7f150067 to 0x7f15006c
         * before add_photo at 0x7f15006d. Any name that starts with 'add_org' still sorts below
         * 'add_p'.
         */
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
        /**
         * The same name, airport, also appears in the drawable class with the value 0x7f090060.
         * The two are different resources of different kinds, and only the nested class decides
         * which one a reference means. business and city repeat the same way.
         */
        @StringRes public static final int airport = 0x7f15006f;
        @StringRes public static final int alert_banner_org_not_activated = 0x7f150070;
        @StringRes public static final int alert_banner_org_safety_alert = 0x7f150071;
        /**
         * app_name (0x7f150072) precedes appbar_scrolling_view_behavior (0x7f150073) because '_'
         * sorts below 'b' at index 3.
         */
        @StringRes public static final int app_name = 0x7f150072;
        @StringRes public static final int appbar_scrolling_view_behavior = 0x7f150073;
        @StringRes public static final int author_unknown = 0x7f150074;
        @StringRes public static final int bottom_sheet_behavior = 0x7f150075;
        @StringRes public static final int business = 0x7f150076;
        /**
         * call (0x7f150077) and call_911 (0x7f150078) are separate keys. The digits in the second
         * name are part of the identifier only and do not reach the resource value.
         */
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
        @StringRes public static final int com_crashlytics_android_build_id = 0x7f150081;
        /**
         * The common_google_play_services_ fields cover 0x7f150082 to 0x7f150090 in name order, so
         * the button, text and title ids of one action sit together. For example, enable_button is
         * 0x82, enable_text 0x83 and enable_title 0x84 in the low bits.
         */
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
        /**
         * updating_text (0x7f15008f) follows update_title (0x7f15008e) because 'update' and
         * 'updati' first differ at index 5, where 'e' sorts below 'i'.
         */
        @StringRes public static final int common_google_play_services_updating_text = 0x7f15008f;
        @StringRes public static final int common_google_play_services_wear_update_text = 0x7f150090;
        @StringRes public static final int common_open_on_phone = 0x7f150091;
        @StringRes public static final int common_signin_button_text = 0x7f150092;
        @StringRes public static final int common_signin_button_text_long = 0x7f150093;
        /**
         * default_web_client_id, firebase_database_url, gcm_defaultSenderId, the google_ fields
         * and project_id are ids of string resources that hold configuration text. That text is
         * read at run time through getString, so this class never contains the configured values
         * themselves.
         */
        @StringRes public static final int default_web_client_id = 0x7f150094;
        @StringRes public static final int delete_messages_message = 0x7f150095;
        @StringRes public static final int delete_org = 0x7f150096;
        @StringRes public static final int dialog_location_before_run_title = 0x7f150097;
        @StringRes public static final int discard_message_message = 0x7f150098;
        @StringRes public static final int download_prefix = 0x7f150099;
        @StringRes public static final int dummy_button = 0x7f15009a;
        @StringRes public static final int dummy_content = 0x7f15009b;
        /**
         * The em_ fields span 0x7f15009c to 0x7f1500b8, 29 ids. em_connect_sub (0x9e) precedes
         * em_connecting_message (0x9f) because '_' sorts below 'i'. The group ends just before
         * email_footer (0xb9) because 'em_' sorts below 'ema'.
         */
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
        /**
         * eula_accept_button, eula_footer, eula_header and eula_text take 0x7f1500bf to
         * 0x7f1500c2. The header's id is higher than the footer's only because 'f' sorts below
         * 'h'.
         */
        @StringRes public static final int eula_accept_button = 0x7f1500bf;
        @StringRes public static final int eula_footer = 0x7f1500c0;
        @StringRes public static final int eula_header = 0x7f1500c1;
        @StringRes public static final int eula_text = 0x7f1500c2;
        /**
         * The event_ ids, 0x7f1500c3 to 0x7f1500ca, follow the eula_ group because 'eu' sorts
         * below 'ev'.
         */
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
        /**
         * head_phones_enabled (0x7f1500d8) precedes health_care (0x7f1500d9) because 'head' and
         * 'heal' first differ at index 3, where 'd' sorts below 'l'.
         */
        @StringRes public static final int head_phones_enabled = 0x7f1500d8;
        @StringRes public static final int health_care = 0x7f1500d9;
        @StringRes public static final int hello_blank_fragment = 0x7f1500da;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 0x7f1500db;
        /**
         * The jump_ fields run 0x7f1500dc to 0x7f1500e4: two call-button ids, one report-button
         * id, then six jump_tab_ ids in name order, namely alerts, check_in, more, panic, settings
         * and web.
         */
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
         * kilobyte (0x7f1500e5) and megabyte (0x7f1500ed) are separate strings placed apart by
         * name order. Nothing in their values relates one unit to the other, so code that picks
         * between them has to do the size threshold arithmetic itself.
         */
        @StringRes public static final int kilobyte = 0x7f1500e5;
        @StringRes public static final int lib_name = 0x7f1500e6;
        @StringRes public static final int loading_please_wait = 0x7f1500e7;
        /**
         * map_hybrid, map_map and map_satellite are three consecutive label ids, 0x7f1500e8 to
         * 0x7f1500ea. Their order is name order and carries no meaning for a caller that indexes
         * map types by position.
         */
        @StringRes public static final int map_hybrid = 0x7f1500e8;
        @StringRes public static final int map_map = 0x7f1500e9;
        @StringRes public static final int map_satellite = 0x7f1500ea;
        /**
         * media_count (0xeb) and media_options (0xec) come before megabyte (0xed) because 'media'
         * and 'mega' first differ at index 3, where 'd' sorts below 'g'.
         */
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
        /**
         * The nb_ fields take 0x7f1500f7 to 0x7f150107, 17 ids. They are placed after
         * navigation_drawer_open because 'na' sorts below 'nb'.
         */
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
         * no (0x7f150108) precedes not_available (0x7f150109) because a name that is a prefix of
         * another sorts first.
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
        /**
         * permission_button (0x7f150114) precedes permissions (0x7f150115) because '_' sorts below
         * 's'. The permissions_ sub-group then follows from 0x7f150116 to 0x7f15011b.
         */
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
        /**
         * The profile_ fields, 0x7f150122 to 0x7f15012a, are ids for badge, email, first name,
         * footer, header, last name, org code, phone number and privacy in name order. So
         * first_name (0x124) and last_name (0x127) are not neighbours.
         */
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
        /**
         * rationale_ask (0x7f15012c) and rationale_ask_again (0x7f15012d) are separate texts. The
         * longer name sorts directly after its prefix.
         */
        @StringRes public static final int rationale_ask = 0x7f15012c;
        @StringRes public static final int rationale_ask_again = 0x7f15012d;
        @StringRes public static final int remove_org_confirmation = 0x7f15012e;
        /**
         * The report_ fields start at 0x7f15012f, and the class ends at
         * report_error_generic_title, 0x7f150136, the highest string value in this class.
         */
        @StringRes public static final int report_anonymous = 0x7f15012f;
        @StringRes public static final int report_anonymous_message = 0x7f150130;
        @StringRes public static final int report_default_message = 0x7f150131;
        @StringRes public static final int report_default_message_airport = 0x7f150132;
        @StringRes public static final int report_default_message_transit = 0x7f150133;
        @StringRes public static final int report_discard_title = 0x7f150134;
        @StringRes public static final int report_error_generic_message = 0x7f150135;
        @StringRes public static final int report_error_generic_title = 0x7f150136;
    }

    /**
     * Ids of drawable resources, listed with a blank line between entries. Values start at
     * 0x7f09002f and rise by one per field to 0x7f090124, so the class holds 246 ids with no gaps,
     * and the listing follows the values. A drawable id becomes an image only through a lookup
     * such as ContextCompat.getDrawable or ImageView.setImageResource, which picks the
     * density-specific variant at run time.
     */
    public static final class drawable {
        /**
         * Numbering in this class starts at 0x7f09002f, not at 0x7f090001, so an index counted
         * from one does not map onto these ids.
         */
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
         * The common_google_signin_btn_ fields run 0x7f090089 to 0x7f09009a in name order: icon
         * before text, and within each, dark before disabled before light. Each colour variant is
         * followed by its _focused, _normal and _normal_background forms.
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

        /**
         * ic_flash_auto, ic_flash_off and ic_flash_on are 0x7f0900c5 to 0x7f0900c7. Their order is
         * by name, so a caller that cycles flash modes cannot step through the icons by adding one
         * to an id; it has to map each mode to its field.
         */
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

        /**
         * ic_switch_back (0x7f0900f0) and ic_switch_front (0x7f0900f1) are two separate images.
         * Choosing between them is up to the caller.
         */
        @DrawableRes public static final int ic_switch_back = 0x7f0900f0;

        @DrawableRes public static final int ic_switch_front = 0x7f0900f1;

        /**
         * The six ic_tab_ ids run 0x7f0900f2 to 0x7f0900f7 in name order: check_in, link, list,
         * more, panic and settings.
         */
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

        /**
         * The more_ icon ids run 0x7f0900fd to 0x7f090109, thirteen consecutive values in name
         * order.
         */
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
         * transit, at 0x7f090124, is the highest drawable value in this class.
         */
        @DrawableRes public static final int transit = 0x7f090124;
    }

    /**
     * Ids of dimension resources. Values cover 0x7f080001 to 0x7f080112 with each value used once,
     * but only the fields down to tooltip_y_offset_touch are listed by value. The 35 fields from
     * navigation_drawer_width on take the values that the first run skips. Finding a dimen by its
     * number therefore means searching the whole class. For example, the last line is 0x7f0800b1,
     * and 0x7f0800b2 already belongs to main_item_large_text_size. A dimen id becomes a size
     * through getDimension or getDimensionPixelSize, which scale the stored dp or sp for the
     * current screen.
     */
    public final static class dimen {

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080016;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080017;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080019;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001b;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080027;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080028;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080029;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f08002a;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f08002b;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002d;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002e;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002f;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f080030;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080031;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080032;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080033;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080034;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080035;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080036;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080037;
        @DimenRes
        public static final int abc_search_view_text_min_width = 0x7f080038;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080039;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f08003a;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f08003b;
        @DimenRes
        public static final int abc_switch_padding = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004c;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004d;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004e;
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f08004f;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f080050;
        @DimenRes
        public static final int alerter_activity_horizontal_margin = 0x7f080051;
        @DimenRes
        public static final int alerter_activity_vertical_margin = 0x7f080052;
        @DimenRes
        public static final int alerter_alert_icn_size = 0x7f080053;
        @DimenRes
        public static final int alerter_alert_max_height = 0x7f080054;
        @DimenRes
        public static final int alerter_alert_min_height = 0x7f080055;
        @DimenRes
        public static final int alerter_alert_negative_margin_top = 0x7f080056;
        @DimenRes
        public static final int alerter_alert_padding = 0x7f080057;
        @DimenRes
        public static final int alerter_padding_default = 0x7f080058;
        @DimenRes
        public static final int alerter_padding_half = 0x7f080059;
        @DimenRes
        public static final int alerter_padding_small = 0x7f08005a;
        @DimenRes
        public static final int alerter_progress_bar_size = 0x7f08005b;
        @DimenRes
        public static final int alerter_text_medium = 0x7f08005c;
        @DimenRes
        public static final int alerter_text_small = 0x7f08005d;
        /**
         * The run jumps from alerter_text_small (0x7f08005d) to this field at 0x7f080062. The
         * values 0x5e to 0x61 belong to the four branding_icon_ fields near the end of the class,
         * whose names sort between these two.
         */
        @DimenRes
        public static final int browser_actions_context_menu_max_width = 0x7f080062;
        @DimenRes
        public static final int browser_actions_context_menu_min_padding = 0x7f080063;
        /**
         * cardview_compat_inset_shadow is 0x7f080067. The skipped values 0x64 to 0x66 are the
         * camera_video_ fields near the end: counter_text, stop_btn and take_btn, in that order of
         * value.
         */
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080067;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080068;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080069;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f08006a;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f08006b;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f08006c;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f08006d;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f08006e;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 0x7f08006f;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 0x7f080070;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f080071;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080072;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 0x7f080073;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080074;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f080075;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f080076;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 0x7f080077;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080078;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080079;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f08007a;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f08007b;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f08007c;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f08007d;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f08007e;
        @DimenRes
        public static final int design_fab_border_width = 0x7f08007f;
        @DimenRes
        public static final int design_fab_elevation = 0x7f080080;
        @DimenRes
        public static final int design_fab_image_size = 0x7f080081;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f080082;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f080083;
        @DimenRes
        public static final int design_fab_translation_z_hovered_focused = 0x7f080084;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f080085;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f080086;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f080087;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f080088;
        @DimenRes
        public static final int design_navigation_item_horizontal_padding = 0x7f080089;
        @DimenRes
        public static final int design_navigation_item_icon_padding = 0x7f08008a;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f08008b;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f08008c;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f08008d;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f08008e;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f08008f;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f080090;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f080091;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f080092;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f080093;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f080094;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f080095;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f080096;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f080097;
        @DimenRes
        public static final int design_tab_max_width = 0x7f080098;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f080099;
        @DimenRes
        public static final int design_tab_text_size = 0x7f08009a;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f08009b;
        @DimenRes
        public static final int design_textinput_caption_translate_y = 0x7f08009c;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f08009d;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f08009e;
        /**
         * fastscroll_default_thickness jumps to 0xa2 from 0x9e. The values 0x9f and 0xa0 are the
         * event_details_attr_icon_ height and width, and 0xa1 is fab_margin, all listed near the
         * end.
         */
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0800a2;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0800a3;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0800a4;
        /**
         * highlight_alpha_material_colored is 0x7f0800a6. The value 0xa5, between
         * fastscroll_minimum_range and this field, is frames_video_height.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800a6;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800a7;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800a8;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800a9;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800aa;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800ab;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800ac;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800ad;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800ae;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800af;
        /**
         * mtrl_bottomappbar_fabOffsetEndMode jumps to 0xc1 from
         * item_touch_helper_swipe_escape_velocity at 0xaf. The 17 values 0xb0 to 0xc0 belong to
         * the main_, media_ and message_ fields at the end of the class.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800c1;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800c2;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800c3;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800c4;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 0x7f0800c5;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 0x7f0800c6;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0800c7;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 0x7f0800c8;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 0x7f0800c9;
        @DimenRes
        public static final int mtrl_btn_elevation = 0x7f0800ca;
        @DimenRes
        public static final int mtrl_btn_focused_z = 0x7f0800cb;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 0x7f0800cc;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0800cd;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 0x7f0800ce;
        @DimenRes
        public static final int mtrl_btn_inset = 0x7f0800cf;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 0x7f0800d0;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 0x7f0800d1;
        @DimenRes
        public static final int mtrl_btn_padding_left = 0x7f0800d2;
        @DimenRes
        public static final int mtrl_btn_padding_right = 0x7f0800d3;
        @DimenRes
        public static final int mtrl_btn_padding_top = 0x7f0800d4;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 0x7f0800d5;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 0x7f0800d6;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0800d7;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0800d8;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0800d9;
        @DimenRes
        public static final int mtrl_btn_text_size = 0x7f0800da;
        @DimenRes
        public static final int mtrl_btn_z = 0x7f0800db;
        @DimenRes
        public static final int mtrl_card_elevation = 0x7f0800dc;
        @DimenRes
        public static final int mtrl_card_spacing = 0x7f0800dd;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 0x7f0800de;
        @DimenRes
        public static final int mtrl_chip_text_size = 0x7f0800df;
        @DimenRes
        public static final int mtrl_fab_elevation = 0x7f0800e0;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0800e1;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 0x7f0800e2;
        @DimenRes
        public static final int mtrl_navigation_elevation = 0x7f0800e3;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f0800e4;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 0x7f0800e5;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 0x7f0800e6;
        @DimenRes
        public static final int mtrl_snackbar_margin = 0x7f0800e7;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 0x7f0800e8;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0800e9;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 0x7f0800ea;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0800eb;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 0x7f0800ec;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 0x7f0800ed;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0800ee;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0800ef;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 0x7f0800f0;
        /**
         * notification_action_icon_size is 0x7f0800f2. The value 0xf1, after
         * mtrl_toolbar_default_height, is navigation_drawer_width, the first field of the trailing
         * block.
         */
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0800f2;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0800f3;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0800f4;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0800f5;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0800f6;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0800f7;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0800f8;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0800f9;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0800fa;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0800fb;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0800fc;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0800fd;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0800fe;
        @DimenRes
        public static final int notification_top_pad = 0x7f0800ff;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f080100;
        /**
         * progress_margin is 0x101 and spot_size is 0x104. progress_video_line_height and
         * progress_width at the end hold 0x102 and 0x103, and the four subtitle_ fields there hold
         * 0x105 to 0x108, before text_margin at 0x109.
         */
        @DimenRes
        public static final int progress_margin = 0x7f080101;
        @DimenRes
        public static final int spot_size = 0x7f080104;
        @DimenRes
        public static final int text_margin = 0x7f080109;
        @DimenRes
        public static final int title_margin = 0x7f08010a;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f08010b;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f08010c;
        @DimenRes
        public static final int tooltip_margin = 0x7f08010d;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f08010e;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f08010f;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f080110;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080111;
        /**
         * tooltip_y_offset_touch, 0x7f080112, is the highest dimen value, even though more fields
         * follow it in the listing.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080112;
        /**
         * From here to the end of the class the fields are out of value order, and each fills a
         * hole left in the run above. navigation_drawer_width takes 0xf1 and fab_margin 0xa1,
         * followed by the subtitle_, media_, progress_, camera_, event_, message_, branding_ and
         * main_ groups.
         */
        @DimenRes
        public static final int navigation_drawer_width = 0x7f0800f1;
        @DimenRes
        public static final int fab_margin = 0x7f0800a1;
        /**
         * The subtitle_ fields are listed as outline_width 0x106, shadow_radius 0x108,
         * shadow_offset 0x107 and corner_radius 0x105. Their values still follow the names
         * alphabetically: corner, outline, shadow_offset, shadow_radius.
         */
        @DimenRes
        public static final int subtitle_outline_width = 0x7f080106;
        @DimenRes
        public static final int subtitle_shadow_radius = 0x7f080108;
        @DimenRes
        public static final int subtitle_shadow_offset = 0x7f080107;
        @DimenRes
        public static final int subtitle_corner_radius = 0x7f080105;
        /**
         * media_column_spacing is 0xb8, width 0xb9 and height 0xb7. By name, height sorts first,
         * then spacing, then width, and the values follow that order rather than the listing.
         */
        @DimenRes
        public static final int media_column_spacing = 0x7f0800b8;
        @DimenRes
        public static final int media_column_width = 0x7f0800b9;
        @DimenRes
        public static final int media_column_height = 0x7f0800b7;
        @DimenRes
        public static final int progress_video_line_height = 0x7f080102;
        @DimenRes
        public static final int progress_width = 0x7f080103;
        @DimenRes
        public static final int frames_video_height = 0x7f0800a5;
        /**
         * camera_video_stop_btn is 0x65, take_btn 0x66 and counter_text 0x64, which matches the
         * name order counter, stop, take.
         */
        @DimenRes
        public static final int camera_video_stop_btn = 0x7f080065;
        @DimenRes
        public static final int camera_video_take_btn = 0x7f080066;
        @DimenRes
        public static final int camera_video_counter_text = 0x7f080064;
        @DimenRes
        public static final int event_details_attr_icon_height = 0x7f08009f;
        @DimenRes
        public static final int event_details_attr_icon_width = 0x7f0800a0;
        @DimenRes
        public static final int message_list_report_media_height = 0x7f0800c0;
        /**
         * The branding_icon_ values follow name order: height 0x5e, select_height 0x5f,
         * select_width 0x60 and width 0x61. The listing here starts with width.
         */
        @DimenRes
        public static final int branding_icon_width = 0x7f080061;
        @DimenRes
        public static final int branding_icon_height = 0x7f08005e;
        @DimenRes
        public static final int branding_icon_select_width = 0x7f080060;
        @DimenRes
        public static final int branding_icon_select_height = 0x7f08005f;
        /**
         * The message_details_ values follow name order: icon_size 0xba, map_height 0xbb,
         * media_height 0xbc, media_offset 0xbd and title_image_size 0xbe.
         */
        @DimenRes
        public static final int message_details_media_height = 0x7f0800bc;
        @DimenRes
        public static final int message_details_media_offset = 0x7f0800bd;
        @DimenRes
        public static final int message_details_title_image_size = 0x7f0800be;
        @DimenRes
        public static final int message_details_icon_size = 0x7f0800ba;
        @DimenRes
        public static final int message_details_map_height = 0x7f0800bb;
        @DimenRes
        public static final int message_list_report_column_width = 0x7f0800bf;
        /**
         * The main_ values follow name order: banner 0xb0, item_large_min_height 0xb1,
         * item_large_text_size 0xb2, item_min_height 0xb3, item_text_size 0xb4,
         * partner_logo_height 0xb5 and partner_logo_width 0xb6.
         */
        @DimenRes
        public static final int main_banner_height = 0x7f0800b0;
        @DimenRes
        public static final int main_partner_logo_width = 0x7f0800b6;
        @DimenRes
        public static final int main_partner_logo_height = 0x7f0800b5;
        @DimenRes
        public static final int main_item_text_size = 0x7f0800b4;
        @DimenRes
        public static final int main_item_large_text_size = 0x7f0800b2;
        @DimenRes
        public static final int main_item_min_height = 0x7f0800b3;
        @DimenRes
        public static final int main_item_large_min_height = 0x7f0800b1;
    }

    /**
     * Ids of theme and style attributes. An attribute id names a slot, not a value. The value
     * comes from resolving the id against a theme, for example with Theme.resolveAttribute or
     * obtainStyledAttributes, so the same id can yield different results under different themes.
     * Values run from 0x7f040001 to 0x7f040136, one apart in listing order; the first two are
     * written in decimal and the rest in hex.
     */
    public static final class attr {
        /**
         * 2130968577 is 0x7f040001. 0x7f040000 is 127 × 16777216 + 4 × 65536 = 2130968576, and
         * adding one gives this value. DialogSpotCount below, 2130968578, is 0x7f040002, so the
         * decimal fields run straight into the hex ones at 0x7f040003 with no gap or overlap.
         */
        @AttrRes
        public static final int DialogSpotColor = 2130968577;
        @AttrRes
        public static final int DialogSpotCount = 2130968578;

        /** Attribute resources. */
        @AttrRes
        public final static int DialogTitleAppearance = 0x7f040003;
        @AttrRes
        public final static int DialogTitleText = 0x7f040004;
        /**
         * actionBarDivider, at 0x05, is the first lower-case name. The capitalised Dialog fields
         * come first because upper-case letters sort below lower-case ones, the same order as in
         * the string class.
         */
        @AttrRes
        public final static int actionBarDivider = 0x7f040005;
        @AttrRes
        public final static int actionBarItemBackground = 0x7f040006;
        @AttrRes
        public final static int actionBarPopupTheme = 0x7f040007;
        @AttrRes
        public final static int actionBarSize = 0x7f040008;
        @AttrRes
        public final static int actionBarSplitStyle = 0x7f040009;
        @AttrRes
        public final static int actionBarStyle = 0x7f04000a;
        @AttrRes
        public final static int actionBarTabBarStyle = 0x7f04000b;
        @AttrRes
        public final static int actionBarTabStyle = 0x7f04000c;
        @AttrRes
        public final static int actionBarTabTextStyle = 0x7f04000d;
        @AttrRes
        public final static int actionBarTheme = 0x7f04000e;
        @AttrRes
        public final static int actionBarWidgetTheme = 0x7f04000f;
        @AttrRes
        public final static int actionButtonStyle = 0x7f040010;
        @AttrRes
        public final static int actionDropDownStyle = 0x7f040011;
        @AttrRes
        public final static int actionLayout = 0x7f040012;
        @AttrRes
        public final static int actionMenuTextAppearance = 0x7f040013;
        @AttrRes
        public final static int actionMenuTextColor = 0x7f040014;
        @AttrRes
        public final static int actionModeBackground = 0x7f040015;
        @AttrRes
        public final static int actionModeCloseButtonStyle = 0x7f040016;
        @AttrRes
        public final static int actionModeCloseDrawable = 0x7f040017;
        @AttrRes
        public final static int actionModeCopyDrawable = 0x7f040018;
        @AttrRes
        public final static int actionModeCutDrawable = 0x7f040019;
        @AttrRes
        public final static int actionModeFindDrawable = 0x7f04001a;
        @AttrRes
        public final static int actionModePasteDrawable = 0x7f04001b;
        @AttrRes
        public final static int actionModePopupWindowStyle = 0x7f04001c;
        @AttrRes
        public final static int actionModeSelectAllDrawable = 0x7f04001d;
        @AttrRes
        public final static int actionModeShareDrawable = 0x7f04001e;
        @AttrRes
        public final static int actionModeSplitBackground = 0x7f04001f;
        @AttrRes
        public final static int actionModeStyle = 0x7f040020;
        @AttrRes
        public final static int actionModeWebSearchDrawable = 0x7f040021;
        @AttrRes
        public final static int actionOverflowButtonStyle = 0x7f040022;
        @AttrRes
        public final static int actionOverflowMenuStyle = 0x7f040023;
        @AttrRes
        public final static int actionProviderClass = 0x7f040024;
        @AttrRes
        public final static int actionViewClass = 0x7f040025;
        @AttrRes
        public final static int activityChooserViewStyle = 0x7f040026;
        @AttrRes
        public final static int alertBackgroundColor = 0x7f040027;
        @AttrRes
        public final static int alertDialogButtonGroupStyle = 0x7f040028;
        @AttrRes
        public final static int alertDialogCenterButtons = 0x7f040029;
        @AttrRes
        public final static int alertDialogStyle = 0x7f04002a;
        @AttrRes
        public final static int alertDialogTheme = 0x7f04002b;
        @AttrRes
        public final static int alertIcon = 0x7f04002c;
        @AttrRes
        public final static int alertStyle = 0x7f04002d;
        @AttrRes
        public final static int alertText = 0x7f04002e;
        @AttrRes
        public final static int alertTitle = 0x7f04002f;
        @AttrRes
        public final static int allowStacking = 0x7f040030;
        @AttrRes
        public final static int alpha = 0x7f040031;
        @AttrRes
        public final static int alphabeticModifiers = 0x7f040032;
        @AttrRes
        public final static int ambientEnabled = 0x7f040033;
        @AttrRes
        public final static int arrowHeadLength = 0x7f040034;
        @AttrRes
        public final static int arrowShaftLength = 0x7f040035;
        @AttrRes
        public final static int autoCompleteTextViewStyle = 0x7f040036;
        @AttrRes
        public final static int autoSizeMaxTextSize = 0x7f040037;
        @AttrRes
        public final static int autoSizeMinTextSize = 0x7f040038;
        @AttrRes
        public final static int autoSizePresetSizes = 0x7f040039;
        @AttrRes
        public final static int autoSizeStepGranularity = 0x7f04003a;
        @AttrRes
        public final static int autoSizeTextType = 0x7f04003b;
        @AttrRes
        public final static int background = 0x7f04003c;
        @AttrRes
        public final static int backgroundSplit = 0x7f04003d;
        @AttrRes
        public final static int backgroundStacked = 0x7f04003e;
        @AttrRes
        public final static int backgroundTint = 0x7f04003f;
        @AttrRes
        public final static int backgroundTintMode = 0x7f040040;
        @AttrRes
        public final static int barLength = 0x7f040041;
        @AttrRes
        public final static int barrierAllowsGoneWidgets = 0x7f040042;
        @AttrRes
        public final static int barrierDirection = 0x7f040043;
        /**
         * The six behavior_ attribute ids, 0x7f040044 to 0x7f040049, are separate from string ids
         * with related names, such as bottom_sheet_behavior; an attribute and a string remain
         * different kinds of resource.
         */
        @AttrRes
        public final static int behavior_autoHide = 0x7f040044;
        @AttrRes
        public final static int behavior_fitToContents = 0x7f040045;
        @AttrRes
        public final static int behavior_hideable = 0x7f040046;
        @AttrRes
        public final static int behavior_overlapTop = 0x7f040047;
        @AttrRes
        public final static int behavior_peekHeight = 0x7f040048;
        @AttrRes
        public final static int behavior_skipCollapsed = 0x7f040049;
        @AttrRes
        public final static int blurOverlayColor = 0x7f04004a;
        @AttrRes
        public final static int borderWidth = 0x7f04004b;
        @AttrRes
        public final static int borderlessButtonStyle = 0x7f04004c;
        @AttrRes
        public final static int bottomAppBarStyle = 0x7f04004d;
        @AttrRes
        public final static int bottomNavigationStyle = 0x7f04004e;
        @AttrRes
        public final static int bottomSheetDialogTheme = 0x7f04004f;
        @AttrRes
        public final static int bottomSheetStyle = 0x7f040050;
        @AttrRes
        public final static int boxBackgroundColor = 0x7f040051;
        @AttrRes
        public final static int boxBackgroundMode = 0x7f040052;
        @AttrRes
        public final static int boxCollapsedPaddingTop = 0x7f040053;
        @AttrRes
        public final static int boxCornerRadiusBottomEnd = 0x7f040054;
        @AttrRes
        public final static int boxCornerRadiusBottomStart = 0x7f040055;
        @AttrRes
        public final static int boxCornerRadiusTopEnd = 0x7f040056;
        @AttrRes
        public final static int boxCornerRadiusTopStart = 0x7f040057;
        @AttrRes
        public final static int boxStrokeColor = 0x7f040058;
        @AttrRes
        public final static int boxStrokeWidth = 0x7f040059;
        @AttrRes
        public final static int buttonBarButtonStyle = 0x7f04005a;
        @AttrRes
        public final static int buttonBarNegativeButtonStyle = 0x7f04005b;
        @AttrRes
        public final static int buttonBarNeutralButtonStyle = 0x7f04005c;
        @AttrRes
        public final static int buttonBarPositiveButtonStyle = 0x7f04005d;
        @AttrRes
        public final static int buttonBarStyle = 0x7f04005e;
        @AttrRes
        public final static int buttonGravity = 0x7f04005f;
        @AttrRes
        public final static int buttonIconDimen = 0x7f040060;
        @AttrRes
        public final static int buttonPanelSideLayout = 0x7f040061;
        @AttrRes
        public final static int buttonSize = 0x7f040062;
        @AttrRes
        public final static int buttonStyle = 0x7f040063;
        @AttrRes
        public final static int buttonStyleSmall = 0x7f040064;
        @AttrRes
        public final static int buttonTint = 0x7f040065;
        @AttrRes
        public final static int buttonTintMode = 0x7f040066;
        /**
         * The camera attribute fields run 0x7f040067 to 0x7f040089 in name order. So
         * cameraPictureSizeMaxArea (0x78) and cameraPictureSizeMinArea (0x7b) are not adjacent,
         * and code or styles that set a range need each id by name, not by offset.
         */
        @AttrRes
        public final static int cameraAudio = 0x7f040067;
        @AttrRes
        public final static int cameraBearing = 0x7f040068;
        @AttrRes
        public final static int cameraCropOutput = 0x7f040069;
        @AttrRes
        public final static int cameraFacing = 0x7f04006a;
        @AttrRes
        public final static int cameraFlash = 0x7f04006b;
        @AttrRes
        public final static int cameraGestureLongTap = 0x7f04006c;
        @AttrRes
        public final static int cameraGesturePinch = 0x7f04006d;
        @AttrRes
        public final static int cameraGestureScrollHorizontal = 0x7f04006e;
        @AttrRes
        public final static int cameraGestureScrollVertical = 0x7f04006f;
        @AttrRes
        public final static int cameraGestureTap = 0x7f040070;
        @AttrRes
        public final static int cameraGrid = 0x7f040071;
        @AttrRes
        public final static int cameraHdr = 0x7f040072;
        @AttrRes
        public final static int cameraJpegQuality = 0x7f040073;
        @AttrRes
        public final static int cameraMaxZoomPreference = 0x7f040074;
        @AttrRes
        public final static int cameraMinZoomPreference = 0x7f040075;
        @AttrRes
        public final static int cameraPictureSizeAspectRatio = 0x7f040076;
        @AttrRes
        public final static int cameraPictureSizeBiggest = 0x7f040077;
        @AttrRes
        public final static int cameraPictureSizeMaxArea = 0x7f040078;
        @AttrRes
        public final static int cameraPictureSizeMaxHeight = 0x7f040079;
        @AttrRes
        public final static int cameraPictureSizeMaxWidth = 0x7f04007a;
        @AttrRes
        public final static int cameraPictureSizeMinArea = 0x7f04007b;
        @AttrRes
        public final static int cameraPictureSizeMinHeight = 0x7f04007c;
        @AttrRes
        public final static int cameraPictureSizeMinWidth = 0x7f04007d;
        @AttrRes
        public final static int cameraPictureSizeSmallest = 0x7f04007e;
        @AttrRes
        public final static int cameraPlaySounds = 0x7f04007f;
        @AttrRes
        public final static int cameraSessionType = 0x7f040080;
        @AttrRes
        public final static int cameraTargetLat = 0x7f040081;
        @AttrRes
        public final static int cameraTargetLng = 0x7f040082;
        @AttrRes
        public final static int cameraTilt = 0x7f040083;
        @AttrRes
        public final static int cameraVideoCodec = 0x7f040084;
        @AttrRes
        public final static int cameraVideoMaxDuration = 0x7f040085;
        @AttrRes
        public final static int cameraVideoMaxSize = 0x7f040086;
        @AttrRes
        public final static int cameraVideoQuality = 0x7f040087;
        @AttrRes
        public final static int cameraWhiteBalance = 0x7f040088;
        @AttrRes
        public final static int cameraZoom = 0x7f040089;
        @AttrRes
        public final static int cardBackgroundColor = 0x7f04008a;
        @AttrRes
        public final static int cardCornerRadius = 0x7f04008b;
        @AttrRes
        public final static int cardElevation = 0x7f04008c;
        @AttrRes
        public final static int cardMaxElevation = 0x7f04008d;
        @AttrRes
        public final static int cardPreventCornerOverlap = 0x7f04008e;
        @AttrRes
        public final static int cardUseCompatPadding = 0x7f04008f;
        @AttrRes
        public final static int cardViewStyle = 0x7f040090;
        @AttrRes
        public final static int chainUseRtl = 0x7f040091;
        @AttrRes
        public final static int checkboxStyle = 0x7f040092;
        @AttrRes
        public final static int checkedChip = 0x7f040093;
        @AttrRes
        public final static int checkedIcon = 0x7f040094;
        @AttrRes
        public final static int checkedIconEnabled = 0x7f040095;
        @AttrRes
        public final static int checkedIconVisible = 0x7f040096;
        @AttrRes
        public final static int checkedTextViewStyle = 0x7f040097;
        @AttrRes
        public final static int chipBackgroundColor = 0x7f040098;
        @AttrRes
        public final static int chipCornerRadius = 0x7f040099;
        @AttrRes
        public final static int chipEndPadding = 0x7f04009a;
        @AttrRes
        public final static int chipGroupStyle = 0x7f04009b;
        @AttrRes
        public final static int chipIcon = 0x7f04009c;
        @AttrRes
        public final static int chipIconEnabled = 0x7f04009d;
        @AttrRes
        public final static int chipIconSize = 0x7f04009e;
        @AttrRes
        public final static int chipIconTint = 0x7f04009f;
        @AttrRes
        public final static int chipIconVisible = 0x7f0400a0;
        @AttrRes
        public final static int chipMinHeight = 0x7f0400a1;
        @AttrRes
        public final static int chipSpacing = 0x7f0400a2;
        @AttrRes
        public final static int chipSpacingHorizontal = 0x7f0400a3;
        @AttrRes
        public final static int chipSpacingVertical = 0x7f0400a4;
        @AttrRes
        public final static int chipStandaloneStyle = 0x7f0400a5;
        @AttrRes
        public final static int chipStartPadding = 0x7f0400a6;
        @AttrRes
        public final static int chipStrokeColor = 0x7f0400a7;
        @AttrRes
        public final static int chipStrokeWidth = 0x7f0400a8;
        @AttrRes
        public final static int chipStyle = 0x7f0400a9;
        @AttrRes
        public final static int circleCrop = 0x7f0400aa;
        @AttrRes
        public final static int closeIcon = 0x7f0400ab;
        @AttrRes
        public final static int closeIconEnabled = 0x7f0400ac;
        @AttrRes
        public final static int closeIconEndPadding = 0x7f0400ad;
        @AttrRes
        public final static int closeIconSize = 0x7f0400ae;
        @AttrRes
        public final static int closeIconStartPadding = 0x7f0400af;
        @AttrRes
        public final static int closeIconTint = 0x7f0400b0;
        @AttrRes
        public final static int closeIconVisible = 0x7f0400b1;
        @AttrRes
        public final static int closeItemLayout = 0x7f0400b2;
        @AttrRes
        public final static int collapseContentDescription = 0x7f0400b3;
        @AttrRes
        public final static int collapseIcon = 0x7f0400b4;
        @AttrRes
        public final static int collapsedTitleGravity = 0x7f0400b5;
        @AttrRes
        public final static int collapsedTitleTextAppearance = 0x7f0400b6;
        /**
         * The attribute colorAccent (0x7f0400b8) and the color resource colorAccent (2131099730,
         * which is 0x7f060052) share a name but are different ids of different kinds. Which color
         * the attribute resolves to depends on the theme it is resolved against.
         */
        @AttrRes
        public final static int color = 0x7f0400b7;
        @AttrRes
        public final static int colorAccent = 0x7f0400b8;
        @AttrRes
        public final static int colorBackgroundFloating = 0x7f0400b9;
        @AttrRes
        public final static int colorButtonNormal = 0x7f0400ba;
        @AttrRes
        public final static int colorControlActivated = 0x7f0400bb;
        @AttrRes
        public final static int colorControlHighlight = 0x7f0400bc;
        @AttrRes
        public final static int colorControlNormal = 0x7f0400bd;
        @AttrRes
        public final static int colorError = 0x7f0400be;
        @AttrRes
        public final static int colorPrimary = 0x7f0400bf;
        @AttrRes
        public final static int colorPrimaryDark = 0x7f0400c0;
        @AttrRes
        public final static int colorScheme = 0x7f0400c1;
        @AttrRes
        public final static int colorSecondary = 0x7f0400c2;
        @AttrRes
        public final static int colorSwitchThumbNormal = 0x7f0400c3;
        @AttrRes
        public final static int commitIcon = 0x7f0400c4;
        @AttrRes
        public final static int constraintSet = 0x7f0400c5;
        @AttrRes
        public final static int constraint_referenced_ids = 0x7f0400c6;
        @AttrRes
        public final static int content = 0x7f0400c7;
        @AttrRes
        public final static int contentDescription = 0x7f0400c8;
        @AttrRes
        public final static int contentInsetEnd = 0x7f0400c9;
        @AttrRes
        public final static int contentInsetEndWithActions = 0x7f0400ca;
        @AttrRes
        public final static int contentInsetLeft = 0x7f0400cb;
        @AttrRes
        public final static int contentInsetRight = 0x7f0400cc;
        @AttrRes
        public final static int contentInsetStart = 0x7f0400cd;
        @AttrRes
        public final static int contentInsetStartWithNavigation = 0x7f0400ce;
        @AttrRes
        public final static int contentPadding = 0x7f0400cf;
        @AttrRes
        public final static int contentPaddingBottom = 0x7f0400d0;
        @AttrRes
        public final static int contentPaddingLeft = 0x7f0400d1;
        @AttrRes
        public final static int contentPaddingRight = 0x7f0400d2;
        @AttrRes
        public final static int contentPaddingTop = 0x7f0400d3;
        @AttrRes
        public final static int contentScrim = 0x7f0400d4;
        @AttrRes
        public final static int controlBackground = 0x7f0400d5;
        @AttrRes
        public final static int coordinatorLayoutStyle = 0x7f0400d6;
        @AttrRes
        public final static int cornerRadius = 0x7f0400d7;
        @AttrRes
        public final static int counterEnabled = 0x7f0400d8;
        @AttrRes
        public final static int counterMaxLength = 0x7f0400d9;
        @AttrRes
        public final static int counterOverflowTextAppearance = 0x7f0400da;
        @AttrRes
        public final static int counterTextAppearance = 0x7f0400db;
        @AttrRes
        public final static int customNavigationLayout = 0x7f0400dc;
        @AttrRes
        public final static int defaultQueryHint = 0x7f0400dd;
        @AttrRes
        public final static int dialogCornerRadius = 0x7f0400de;
        @AttrRes
        public final static int dialogPreferredPadding = 0x7f0400df;
        @AttrRes
        public final static int dialogTheme = 0x7f0400e0;
        @AttrRes
        public final static int displayOptions = 0x7f0400e1;
        @AttrRes
        public final static int divider = 0x7f0400e2;
        @AttrRes
        public final static int dividerHorizontal = 0x7f0400e3;
        @AttrRes
        public final static int dividerPadding = 0x7f0400e4;
        @AttrRes
        public final static int dividerVertical = 0x7f0400e5;
        @AttrRes
        public final static int drawableSize = 0x7f0400e6;
        @AttrRes
        public final static int drawerArrowStyle = 0x7f0400e7;
        @AttrRes
        public final static int dropDownListViewStyle = 0x7f0400e8;
        @AttrRes
        public final static int dropdownListPreferredItemHeight = 0x7f0400e9;
        @AttrRes
        public final static int editTextBackground = 0x7f0400ea;
        @AttrRes
        public final static int editTextColor = 0x7f0400eb;
        @AttrRes
        public final static int editTextStyle = 0x7f0400ec;
        @AttrRes
        public final static int elevation = 0x7f0400ed;
        @AttrRes
        public final static int emptyVisibility = 0x7f0400ee;
        @AttrRes
        public final static int enforceMaterialTheme = 0x7f0400ef;
        @AttrRes
        public final static int enforceTextAppearance = 0x7f0400f0;
        @AttrRes
        public final static int errorEnabled = 0x7f0400f1;
        @AttrRes
        public final static int errorTextAppearance = 0x7f0400f2;
        @AttrRes
        public final static int exampleColor = 0x7f0400f3;
        @AttrRes
        public final static int exampleDimension = 0x7f0400f4;
        @AttrRes
        public final static int exampleDrawable = 0x7f0400f5;
        @AttrRes
        public final static int exampleString = 0x7f0400f6;
        @AttrRes
        public final static int expandActivityOverflowButtonDrawable = 0x7f0400f7;
        @AttrRes
        public final static int expanded = 0x7f0400f8;
        @AttrRes
        public final static int expandedTitleGravity = 0x7f0400f9;
        @AttrRes
        public final static int expandedTitleMargin = 0x7f0400fa;
        @AttrRes
        public final static int expandedTitleMarginBottom = 0x7f0400fb;
        @AttrRes
        public final static int expandedTitleMarginEnd = 0x7f0400fc;
        @AttrRes
        public final static int expandedTitleMarginStart = 0x7f0400fd;
        @AttrRes
        public final static int expandedTitleMarginTop = 0x7f0400fe;
        @AttrRes
        public final static int expandedTitleTextAppearance = 0x7f0400ff;
        @AttrRes
        public final static int fabAlignmentMode = 0x7f040100;
        @AttrRes
        public final static int fabCradleMargin = 0x7f040101;
        @AttrRes
        public final static int fabCradleRoundedCornerRadius = 0x7f040102;
        @AttrRes
        public final static int fabCradleVerticalOffset = 0x7f040103;
        @AttrRes
        public final static int fabCustomSize = 0x7f040104;
        @AttrRes
        public final static int fabSize = 0x7f040105;
        @AttrRes
        public final static int fastScrollEnabled = 0x7f040106;
        @AttrRes
        public final static int fastScrollHorizontalThumbDrawable = 0x7f040107;
        @AttrRes
        public final static int fastScrollHorizontalTrackDrawable = 0x7f040108;
        @AttrRes
        public final static int fastScrollVerticalThumbDrawable = 0x7f040109;
        @AttrRes
        public final static int fastScrollVerticalTrackDrawable = 0x7f04010a;
        @AttrRes
        public final static int firstBaselineToTopHeight = 0x7f04010b;
        @AttrRes
        public final static int floatingActionButtonStyle = 0x7f04010c;
        @AttrRes
        public final static int font = 0x7f04010d;
        @AttrRes
        public final static int fontFamily = 0x7f04010e;
        @AttrRes
        public final static int fontProviderAuthority = 0x7f04010f;
        @AttrRes
        public final static int fontProviderCerts = 0x7f040110;
        @AttrRes
        public final static int fontProviderFetchStrategy = 0x7f040111;
        @AttrRes
        public final static int fontProviderFetchTimeout = 0x7f040112;
        @AttrRes
        public final static int fontProviderPackage = 0x7f040113;
        @AttrRes
        public final static int fontProviderQuery = 0x7f040114;
        @AttrRes
        public final static int fontStyle = 0x7f040115;
        @AttrRes
        public final static int fontVariationSettings = 0x7f040116;
        @AttrRes
        public final static int fontWeight = 0x7f040117;
        @AttrRes
        public final static int foregroundInsidePadding = 0x7f040118;
        @AttrRes
        public final static int gapBetweenBars = 0x7f040119;
        @AttrRes
        public final static int goIcon = 0x7f04011a;
        @AttrRes
        public final static int headerLayout = 0x7f04011b;
        @AttrRes
        public final static int height = 0x7f04011c;
        @AttrRes
        public final static int helperText = 0x7f04011d;
        @AttrRes
        public final static int helperTextEnabled = 0x7f04011e;
        @AttrRes
        public final static int helperTextTextAppearance = 0x7f04011f;
        @AttrRes
        public final static int hideMotionSpec = 0x7f040120;
        @AttrRes
        public final static int hideOnContentScroll = 0x7f040121;
        @AttrRes
        public final static int hideOnScroll = 0x7f040122;
        @AttrRes
        public final static int hintAnimationEnabled = 0x7f040123;
        @AttrRes
        public final static int hintEnabled = 0x7f040124;
        @AttrRes
        public final static int hintTextAppearance = 0x7f040125;
        @AttrRes
        public final static int homeAsUpIndicator = 0x7f040126;
        @AttrRes
        public final static int homeLayout = 0x7f040127;
        @AttrRes
        public final static int hoveredFocusedTranslationZ = 0x7f040128;
        @AttrRes
        public final static int icon = 0x7f040129;
        @AttrRes
        public final static int iconEndPadding = 0x7f04012a;
        @AttrRes
        public final static int iconGravity = 0x7f04012b;
        @AttrRes
        public final static int iconPadding = 0x7f04012c;
        @AttrRes
        public final static int iconSize = 0x7f04012d;
        @AttrRes
        public final static int iconStartPadding = 0x7f04012e;
        @AttrRes
        public final static int iconTint = 0x7f04012f;
        @AttrRes
        public final static int iconTintMode = 0x7f040130;
        @AttrRes
        public final static int iconifiedByDefault = 0x7f040131;
        @AttrRes
        public final static int imageAspectRatio = 0x7f040132;
        @AttrRes
        public final static int imageAspectRatioAdjust = 0x7f040133;
        @AttrRes
        public final static int imageButtonStyle = 0x7f040134;
        @AttrRes
        public final static int indeterminateProgressStyle = 0x7f040135;
        /**
         * initialActivityCount, at 0x7f040136, is the highest attribute value in this class.
         */
        @AttrRes
        public final static int initialActivityCount = 0x7f040136;

    }

    /**
     * Ids of boolean resources, written in decimal. They run from 2131034113 to 2131034125, which
     * is 0x7f050001 to 0x7f05000d: 0x7f050000 is 2130706432 + 5 × 65536 = 2131034112, and the
     * fields add 1 through 13. A bool id becomes true or false only through Resources.getBoolean,
     * so the flag value can come from configuration-specific resource folders while this id stays
     * fixed.
     */
    public static final class bool {
        /**
         * The two upper-case SHOW_ORG_ flags take the first two values, ahead of the abc_ entries,
         * by the same name order as the other classes. CATEGORIES precedes SELECTION because 'C'
         * sorts below 'S'.
         */
        @BoolRes
        public static final int SHOW_ORG_CATEGORIES = 2131034113;
        @BoolRes
        public static final int SHOW_ORG_SELECTION = 2131034114;
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034115;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034116;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034117;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034118;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034119;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034120;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034121;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034122;
        /**
         * check_download_prefix is a bool id, while download_prefix in the string class
         * (0x7f150099) is a text id. They are separate resources despite the shared words in their
         * names.
         */
        @BoolRes
        public static final int check_download_prefix = 2131034123;
        @BoolRes
        public static final int jump_powered_at_bottom = 2131034124;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034125;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes
        public static final int abc_tint_default = 2131099668;
        @ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099672;
        @ColorRes
        public static final int accent_material_dark = 2131099673;
        @ColorRes
        public static final int accent_material_light = 2131099674;
        @ColorRes
        public static final int action_bar = 2131099675;
        @ColorRes
        public static final int action_bar_accent = 2131099676;
        @ColorRes
        public static final int action_bar_dark = 2131099677;
        @ColorRes
        public static final int alert_badge = 2131099678;
        @ColorRes
        public static final int alert_default_error_background = 2131099679;
        @ColorRes
        public static final int alert_default_icon_color = 2131099680;
        @ColorRes
        public static final int alert_default_text_color = 2131099681;
        @ColorRes
        public static final int alerter_default_success_background = 2131099682;
        @ColorRes
        public static final int background_floating_material_dark = 2131099683;
        @ColorRes
        public static final int background_floating_material_light = 2131099684;
        @ColorRes
        public static final int background_material_dark = 2131099685;
        @ColorRes
        public static final int background_material_light = 2131099686;
        @ColorRes
        public static final int background_progress_color = 2131099687;
        @ColorRes
        public static final int background_video_color = 2131099688;
        @ColorRes
        public static final int black_overlay = 2131099689;
        @ColorRes
        public static final int black_translucent = 2131099690;
        @ColorRes
        public static final int blur_overlay = 2131099691;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099692;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099693;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099694;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099695;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099696;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099697;
        @ColorRes
        public static final int browser_actions_bg_grey = 2131099698;
        @ColorRes
        public static final int browser_actions_divider_color = 2131099699;
        @ColorRes
        public static final int browser_actions_text_color = 2131099700;
        @ColorRes
        public static final int browser_actions_title_color = 2131099701;
        /**
         * button_drawer_org_icon shares its name with R2.drawable.button_drawer_org_icon
         * (0x7f090072) but is a separate color id. Only the nested class sets the kind.
         */
        @ColorRes
        public static final int button_drawer_org_icon = 2131099702;
        @ColorRes
        public static final int button_material_dark = 2131099703;
        @ColorRes
        public static final int button_material_light = 2131099704;
        /**
         * Many colors come in triples, such as button_org_delete, button_org_delete_focus and
         * button_org_delete_pressed (2131099705 to 2131099707). The base name sorts first and
         * '_focus' before '_pressed', so each triple has consecutive ids in that order. Nothing in
         * this class ties the three together; anything that combines them has to name each id.
         */
        @ColorRes
        public static final int button_org_delete = 2131099705;
        @ColorRes
        public static final int button_org_delete_focus = 2131099706;
        @ColorRes
        public static final int button_org_delete_pressed = 2131099707;
        @ColorRes
        public static final int button_profile_add = 2131099708;
        @ColorRes
        public static final int button_profile_add_focus = 2131099709;
        @ColorRes
        public static final int button_profile_add_pressed = 2131099710;
        @ColorRes
        public static final int button_report_add = 2131099711;
        @ColorRes
        public static final int button_report_add_focus = 2131099712;
        @ColorRes
        public static final int button_report_add_pressed = 2131099713;
        /**
         * button_report_add_shadow adds a fourth id, 2131099714, to the button_report_add triple,
         * because '_shadow' sorts after '_pressed'.
         */
        @ColorRes
        public static final int button_report_add_shadow = 2131099714;
        @ColorRes
        public static final int button_report_media = 2131099715;
        @ColorRes
        public static final int button_report_media_focus = 2131099716;
        @ColorRes
        public static final int button_report_media_pressed = 2131099717;
        @ColorRes
        public static final int button_type_background = 2131099718;
        @ColorRes
        public static final int button_type_background_boarder = 2131099719;
        @ColorRes
        public static final int camera_take = 2131099720;
        @ColorRes
        public static final int camera_take_focus = 2131099721;
        @ColorRes
        public static final int camera_take_pressed = 2131099722;
        @ColorRes
        public static final int camera_video_take = 2131099723;
        @ColorRes
        public static final int camera_video_take_focus = 2131099724;
        @ColorRes
        public static final int camera_video_take_pressed = 2131099725;
        @ColorRes
        public static final int cardview_dark_background = 2131099726;
        @ColorRes
        public static final int cardview_light_background = 2131099727;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131099728;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131099729;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark are the color ids 2131099730 to
         * 2131099732. They are distinct from the R2.attr ids with the same names.
         */
        @ColorRes
        public static final int colorAccent = 2131099730;
        @ColorRes
        public static final int colorPrimary = 2131099731;
        @ColorRes
        public static final int colorPrimaryDark = 2131099732;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 2131099733;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 2131099734;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 2131099735;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 2131099736;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 2131099737;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 2131099738;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 2131099739;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 2131099740;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 2131099741;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 2131099742;
        @ColorRes
        public static final int common_google_signin_btn_tint = 2131099743;
        @ColorRes
        public static final int default_background = 2131099744;
        @ColorRes
        public static final int default_dark_background = 2131099745;
        @ColorRes
        public static final int default_divider = 2131099746;
        @ColorRes
        public static final int default_divider_dark = 2131099747;
        @ColorRes
        public static final int default_divider_dark_focus = 2131099748;
        @ColorRes
        public static final int default_divider_dark_pressed = 2131099749;
        @ColorRes
        public static final int default_divider_focus = 2131099750;
        @ColorRes
        public static final int default_divider_pressed = 2131099751;
        @ColorRes
        public static final int default_gray_background = 2131099752;
        @ColorRes
        public static final int default_red = 2131099753;
        @ColorRes
        public static final int default_row = 2131099754;
        @ColorRes
        public static final int default_row_focus = 2131099755;
        @ColorRes
        public static final int default_row_pressed = 2131099756;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099757;
        @ColorRes
        public static final int design_default_color_primary = 2131099758;
        @ColorRes
        public static final int design_default_color_primary_dark = 2131099759;
        @ColorRes
        public static final int design_error = 2131099760;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099761;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099762;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099763;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099764;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099765;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099766;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099767;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099768;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099769;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099770;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099771;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099772;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099773;
        /**
         * The em_ color ids run from 2131099774 to 2131099789. The _h and _s suffixes on the
         * button backgrounds are part of the names only.
         */
        @ColorRes
        public static final int em_active_bg = 2131099774;
        @ColorRes
        public static final int em_countdown_bg = 2131099775;
        @ColorRes
        public static final int em_countdown_help_bg = 2131099776;
        @ColorRes
        public static final int em_help_bg = 2131099777;
        @ColorRes
        public static final int em_help_btn_bg = 2131099778;
        @ColorRes
        public static final int em_help_btn_bg_h = 2131099779;
        @ColorRes
        public static final int em_help_btn_bg_s = 2131099780;
        @ColorRes
        public static final int em_ok_bg = 2131099781;
        @ColorRes
        public static final int em_ok_btn_bg = 2131099782;
        @ColorRes
        public static final int em_ok_btn_bg_h = 2131099783;
        @ColorRes
        public static final int em_ok_btn_bg_s = 2131099784;
        @ColorRes
        public static final int em_start_bg = 2131099785;
        @ColorRes
        public static final int em_start_btn_bg = 2131099786;
        @ColorRes
        public static final int em_start_btn_bg_h = 2131099787;
        @ColorRes
        public static final int em_start_btn_bg_s = 2131099788;
        @ColorRes
        public static final int em_sub_text = 2131099789;
        @ColorRes
        public static final int error_color_material = 2131099790;
        @ColorRes
        public static final int error_color_material_dark = 2131099791;
        @ColorRes
        public static final int error_color_material_light = 2131099792;
        @ColorRes
        public static final int foreground_material_dark = 2131099793;
        @ColorRes
        public static final int foreground_material_light = 2131099794;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099795;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099796;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131099797;
        @ColorRes
        public static final int hint_foreground_material_light = 2131099798;
        /**
         * i_am_ok, i_am_ok_focus and i_am_ok_pressed (2131099799 to 2131099801) follow the same
         * triple pattern, and the i_need_help triple follows directly at 2131099802 to 2131099804.
         */
        @ColorRes
        public static final int i_am_ok = 2131099799;
        @ColorRes
        public static final int i_am_ok_focus = 2131099800;
        @ColorRes
        public static final int i_am_ok_pressed = 2131099801;
        @ColorRes
        public static final int i_need_help = 2131099802;
        @ColorRes
        public static final int i_need_help_focus = 2131099803;
        @ColorRes
        public static final int i_need_help_pressed = 2131099804;
        @ColorRes
        public static final int icon_dark = 2131099805;
        @ColorRes
        public static final int icon_light = 2131099806;
        @ColorRes
        public static final int jump_call_bg = 2131099807;
        @ColorRes
        public static final int jump_call_bg_focus = 2131099808;
        @ColorRes
        public static final int jump_call_bg_pressed = 2131099809;
        @ColorRes
        public static final int jump_report_bg = 2131099810;
        @ColorRes
        public static final int jump_report_bg_focus = 2131099811;
        @ColorRes
        public static final int jump_report_bg_pressed = 2131099812;
        @ColorRes
        public static final int line_button = 2131099813;
        @ColorRes
        public static final int line_color = 2131099814;
        @ColorRes
        public static final int link = 2131099815;
        @ColorRes
        public static final int list_message_alert_background = 2131099816;
        @ColorRes
        public static final int list_message_alert_selection_background = 2131099817;
        @ColorRes
        public static final int list_message_report_background = 2131099818;
        @ColorRes
        public static final int list_message_report_selection_background = 2131099819;
        @ColorRes
        public static final int list_message_trigger_background = 2131099820;
        @ColorRes
        public static final int list_message_trigger_selection_background = 2131099821;
        @ColorRes
        public static final int main_item_bg = 2131099822;
        @ColorRes
        public static final int main_item_bg_focus = 2131099823;
        @ColorRes
        public static final int main_item_bg_pressed = 2131099824;
        @ColorRes
        public static final int main_item_one_bg = 2131099825;
        @ColorRes
        public static final int main_item_two_bg = 2131099826;
        /**
         * The material_grey_ suffixes sort as text, not as numbers. '_50' comes after '_300'
         * because '5' sorts above '3', which places material_grey_50 at 2131099834, between
         * grey_300 (2131099833) and grey_600 (2131099835).
         */
        @ColorRes
        public static final int material_blue_grey_800 = 2131099827;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099828;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099829;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099830;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099831;
        @ColorRes
        public static final int material_grey_100 = 2131099832;
        @ColorRes
        public static final int material_grey_300 = 2131099833;
        @ColorRes
        public static final int material_grey_50 = 2131099834;
        @ColorRes
        public static final int material_grey_600 = 2131099835;
        @ColorRes
        public static final int material_grey_800 = 2131099836;
        @ColorRes
        public static final int material_grey_850 = 2131099837;
        @ColorRes
        public static final int material_grey_900 = 2131099838;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 2131099839;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 2131099840;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 2131099841;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 2131099842;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 2131099843;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 2131099844;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 2131099845;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 2131099846;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 2131099847;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 2131099848;
        @ColorRes
        public static final int mtrl_chip_background_color = 2131099849;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 2131099850;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 2131099851;
        @ColorRes
        public static final int mtrl_chip_text_color = 2131099852;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 2131099853;
        @ColorRes
        public static final int mtrl_scrim_color = 2131099854;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 2131099855;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 2131099856;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 2131099857;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 2131099858;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 2131099859;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 2131099860;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 2131099861;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 2131099862;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 2131099863;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131099864;
        @ColorRes
        public static final int notification_action_color_filter = 2131099865;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099866;
        @ColorRes
        public static final int notification_led = 2131099867;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099868;
        @ColorRes
        public static final int onboarding_bottom_button = 2131099869;
        @ColorRes
        public static final int onboarding_bottom_button_text = 2131099870;
        @ColorRes
        public static final int permission_background = 2131099871;
        @ColorRes
        public static final int powered_bar_bg = 2131099872;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099873;
        @ColorRes
        public static final int primary_dark_material_light = 2131099874;
        @ColorRes
        public static final int primary_material_dark = 2131099875;
        @ColorRes
        public static final int primary_material_light = 2131099876;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099877;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099878;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099879;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099880;
        @ColorRes
        public static final int progress_color = 2131099881;
        @ColorRes
        public static final int prompt_failure_bg = 2131099882;
        @ColorRes
        public static final int prompt_success_bg = 2131099883;
        /**
         * refresh_color_scheme_1 to _4 are consecutive ids, 2131099884 to 2131099887. Here the
         * numeric suffix and the id rise together only because single digits sort the same as text
         * and as numbers.
         */
        @ColorRes
        public static final int refresh_color_scheme_1 = 2131099884;
        @ColorRes
        public static final int refresh_color_scheme_2 = 2131099885;
        @ColorRes
        public static final int refresh_color_scheme_3 = 2131099886;
        @ColorRes
        public static final int refresh_color_scheme_4 = 2131099887;
        @ColorRes
        public static final int report_selected_tint = 2131099888;
        @ColorRes
        public static final int ripple_material_dark = 2131099889;
        @ColorRes
        public static final int ripple_material_light = 2131099890;
        @ColorRes
        public static final int row_delete_bg = 2131099891;
        @ColorRes
        public static final int row_delete_bg_focus = 2131099892;
        @ColorRes
        public static final int row_delete_bg_pressed = 2131099893;
        @ColorRes
        public static final int row_reply_bg = 2131099894;
        @ColorRes
        public static final int row_reply_bg_focus = 2131099895;
        @ColorRes
        public static final int row_reply_bg_pressed = 2131099896;
        @ColorRes
        public static final int row_share_bg = 2131099897;
        @ColorRes
        public static final int row_share_bg_focus = 2131099898;
        @ColorRes
        public static final int row_share_bg_pressed = 2131099899;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099900;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099901;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099902;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099903;
        @ColorRes
        public static final int shadow_color = 2131099904;
        @ColorRes
        public static final int spots_dialog_color = 2131099905;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099906;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099907;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099908;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099909;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099910;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099911;
        @ColorRes
        public static final int tab_bar_bg = 2131099912;
        @ColorRes
        public static final int tab_bar_item = 2131099913;
        @ColorRes
        public static final int test_mode_text = 2131099914;
        @ColorRes
        public static final int text_dark = 2131099915;
        @ColorRes
        public static final int text_light = 2131099916;
        @ColorRes
        public static final int text_message_bar_send_disabled = 2131099917;
        @ColorRes
        public static final int text_message_bar_send_enabled = 2131099918;
        @ColorRes
        public static final int tooltip_background_dark = 2131099919;
        @ColorRes
        public static final int tooltip_background_light = 2131099920;
        @ColorRes
        public static final int transparent = 2131099921;
        /**
         * white, 2131099922 (0x7f060112), is the highest color id. Like every entry here it names
         * a resource whose ARGB value lives in the resource table; the int is not the color
         * itself.
         */
        @ColorRes
        public static final int white = 2131099922;
    }

    /**
     * View ids that ECCameraActivity binds. Each value is the one com.dorrono.elertssharedsdk.R2.id
     * gives the same name.
     */
    public static final class id {
        /**
         * The four values here are far apart: 0x40, 0x42, 0x9d and 0x1f6 in the low bits.
         * Neighbouring numbers therefore carry no meaning. findViewById with one of these ids
         * returns null when the inflated layout has no view carrying it.
         */
        @IdRes public static final int btn_camera = 0x7f0c0040;
        @IdRes public static final int camera = 0x7f0c0042;
        @IdRes public static final int flash_view = 0x7f0c009d;
        /**
         * video_counter, at 0x7f0c01f6, is the highest id in this class. Like the others it is a
         * constant expression, so it can serve as a switch label or an annotation argument, which
         * a non-final field could not.
         */
        @IdRes public static final int video_counter = 0x7f0c01f6;
    }
}
