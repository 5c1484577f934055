package com.dorrono.elertssharedsdk;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds int resource identifiers grouped by resource type, so callers can write R2.string.x,
 * R2.integer.x or R2.id.x. Every field is a static final int with a constant initializer, so the
 * Java compiler copies the number into each class that reads it. Changing a value here does not
 * reach classes compiled against the old value until they are rebuilt. Because they are constants,
 * the fields can also be used as switch case labels and as annotation arguments, which ordinary
 * variables cannot. Each number must equal the identifier the app's resource table gives the same
 * name. Otherwise a lookup quietly returns a different resource of the same type, or throws
 * Resources.NotFoundException if nothing has that identifier.
 */
public final class R2 {
    public static final class string {
        /**
         * Identifiers follow the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
         * entry index. Here 0x7f is the package, 0x15 is the type shared by every entry in this
         * class, and 0x013b (315) is the entry. The next field is 0x7f15013c (316), so entries are
         * numbered one apart in ascending name order. Adding or removing a name shifts every later
         * number.
         */
        @StringRes public static final int report_error_media_or_message_message = 0x7f15013b;
        @StringRes public static final int report_error_media_or_message_title = 0x7f15013c;
        @StringRes public static final int report_initialize_no_data = 0x7f15013d;
        @StringRes public static final int report_media_limit_message = 0x7f15013e;
        @StringRes public static final int report_required_field = 0x7f15013f;
        @StringRes public static final int report_required_generic_field = 0x7f150140;
        @StringRes public static final int report_select = 0x7f150141;
        @StringRes public static final int report_select_location = 0x7f150142;
        @StringRes public static final int report_select_type = 0x7f150143;
        @StringRes public static final int report_send = 0x7f150144;
        @StringRes public static final int report_send_title = 0x7f150145;
        @StringRes public static final int report_warning_message = 0x7f150146;
        @StringRes public static final int report_warning_message_no_location = 0x7f150147;
        @StringRes public static final int save = 0x7f150148;
        @StringRes public static final int save_media_description = 0x7f150149;
        @StringRes public static final int save_media_title = 0x7f15014a;
        @StringRes public static final int school = 0x7f15014b;
        @StringRes public static final int search = 0x7f15014c;
        @StringRes public static final int search_menu_title = 0x7f15014d;
        @StringRes public static final int sent_report_alert_successfully = 0x7f15014e;
        @StringRes public static final int settings_bottom_nav_my_info = 0x7f15014f;
        @StringRes public static final int settings_bottom_nav_organization = 0x7f150150;
        @StringRes public static final int share = 0x7f150151;
        /**
         * Names mix camelCase and snake_case and are kept exactly as the resource files spell
         * them. Sorting is by character code, so uppercase letters sort before '_' and lowercase
         * letters. That is why shareEmailTemplate follows share and comes before
         * short_display_name.
         */
        @StringRes public static final int shareEmailTemplate = 0x7f150152;
        @StringRes public static final int shareFacebookTemplate = 0x7f150153;
        @StringRes public static final int shareMoreEmailTemplate = 0x7f150154;
        @StringRes public static final int shareMoreEmailTemplateHeader = 0x7f150155;
        @StringRes public static final int shareMoreSMSTemplate = 0x7f150156;
        @StringRes public static final int shareSMSTemplate = 0x7f150157;
        @StringRes public static final int shareTwitterTemplate = 0x7f150158;
        @StringRes public static final int short_display_name = 0x7f150159;
        @StringRes public static final int short_seconds = 0x7f15015a;
        @StringRes public static final int sms_footer = 0x7f15015b;
        @StringRes public static final int sound_setting_description = 0x7f15015c;
        @StringRes public static final int sound_settings = 0x7f15015d;
        /**
         * Several names here match names found in the Android support libraries. Removing or
         * renaming one can break a library layout or style that looks it up by that name, even if
         * no app code mentions it.
         */
        @StringRes public static final int status_bar_notification_info_overflow = 0x7f15015e;
        @StringRes public static final int sw_emergency_message = 0x7f15015f;
        @StringRes public static final int sw_header = 0x7f150160;
        @StringRes public static final int sw_help_button = 0x7f150161;
        @StringRes public static final int sw_help_message = 0x7f150162;
        @StringRes public static final int sw_location = 0x7f150163;
        @StringRes public static final int sw_no_location = 0x7f150164;
        @StringRes public static final int sw_ok_button = 0x7f150165;
        @StringRes public static final int sw_ok_message = 0x7f150166;
        @StringRes public static final int sw_share_with = 0x7f150167;
        @StringRes public static final int take_a_photo = 0x7f150168;
        @StringRes public static final int terms_of_use = 0x7f150169;
        @StringRes public static final int test_mode_banner = 0x7f15016a;
        @StringRes public static final int test_report_warning_message = 0x7f15016b;
        @StringRes public static final int text_cancel = 0x7f15016c;
        @StringRes public static final int text_close = 0x7f15016d;
        @StringRes public static final int text_delete = 0x7f15016e;
        @StringRes public static final int text_discard = 0x7f15016f;
        @StringRes public static final int text_done = 0x7f150170;
        @StringRes public static final int text_edit = 0x7f150171;
        @StringRes public static final int text_help = 0x7f150172;
        @StringRes public static final int text_lat = 0x7f150173;
        @StringRes public static final int text_lon = 0x7f150174;
        @StringRes public static final int text_maps = 0x7f150175;
        @StringRes public static final int text_next = 0x7f150176;
        @StringRes public static final int text_ok = 0x7f150177;
        @StringRes public static final int text_reply = 0x7f150178;
        @StringRes public static final int text_retry = 0x7f150179;
        @StringRes public static final int text_safe = 0x7f15017a;
        @StringRes public static final int text_send = 0x7f15017b;
        @StringRes public static final int text_sending = 0x7f15017c;
        @StringRes public static final int text_settings = 0x7f15017d;
        @StringRes public static final int text_trim = 0x7f15017e;
        @StringRes public static final int text_warning = 0x7f15017f;
        @StringRes public static final int title_activity_ecadd_org = 0x7f150180;
        @StringRes public static final int title_activity_eccamera = 0x7f150181;
        @StringRes public static final int title_activity_ecmessage_detail_maps = 0x7f150182;
        @StringRes public static final int title_activity_ecorganization_picker = 0x7f150183;
        @StringRes public static final int title_activity_ecpermissions = 0x7f150184;
        @StringRes public static final int title_activity_ecprofile = 0x7f150185;
        @StringRes public static final int title_activity_ecreport = 0x7f150186;
        @StringRes public static final int title_activity_ecsettings = 0x7f150187;
        @StringRes public static final int title_activity_ecsky_writer = 0x7f150188;
        @StringRes public static final int title_activity_ecsoundprefs = 0x7f150189;
        @StringRes public static final int title_activity_ecvideo_trimmer = 0x7f15018a;
        @StringRes public static final int title_activity_ecwelcome = 0x7f15018b;
        @StringRes public static final int title_activity_eula = 0x7f15018c;
        @StringRes public static final int title_activity_onboarding = 0x7f15018d;
        @StringRes public static final int title_ecitem_detail = 0x7f15018e;
        @StringRes public static final int title_ecitem_list = 0x7f15018f;
        @StringRes public static final int title_ecthread_item_list = 0x7f150190;
        @StringRes public static final int title_section1 = 0x7f150191;
        @StringRes public static final int title_section2 = 0x7f150192;
        @StringRes public static final int title_section3 = 0x7f150193;
        @StringRes public static final int title_settings_dialog = 0x7f150194;
        @StringRes public static final int transit = 0x7f150195;
        @StringRes public static final int trigger_alert = 0x7f150196;
        @StringRes public static final int trigger_call = 0x7f150197;
        @StringRes public static final int trigger_call_message = 0x7f150198;
        @StringRes public static final int trigger_call_message_for_dispatcher = 0x7f150199;
        @StringRes public static final int trigger_end_alert = 0x7f15019a;
        @StringRes public static final int trigger_evacuate = 0x7f15019b;
        @StringRes public static final int trigger_lockdown = 0x7f15019c;
        @StringRes public static final int trigger_panic = 0x7f15019d;
        @StringRes public static final int trigger_panic_message = 0x7f15019e;
        @StringRes public static final int trigger_panic_message_failed = 0x7f15019f;
        @StringRes public static final int trigger_panic_message_for_dispatcher = 0x7f1501a0;
        @StringRes public static final int trigger_panic_prompt = 0x7f1501a1;
        @StringRes public static final int trigger_shelter = 0x7f1501a2;
        @StringRes public static final int trigger_unknown = 0x7f1501a3;
        @StringRes public static final int trim_video_description = 0x7f1501a4;
        @StringRes public static final int tutorial_button = 0x7f1501a5;
        @StringRes public static final int tutorial_text = 0x7f1501a6;
        @StringRes public static final int update_google_services = 0x7f1501a7;
        /**
         * The value is the identifier of a string, not the scheme text. The text is read with
         * getString at runtime, and the identifier never appears inside any URL.
         */
        @StringRes public static final int url_scheme = 0x7f1501a8;
        @StringRes public static final int url_scheme_secondary = 0x7f1501a9;
        @StringRes public static final int view_media = 0x7f1501aa;
    }

    /**
     * Identifiers of integer resources, read with Resources.getInteger. The field holds the
     * resource's identifier, not its number. Arithmetic on the field, such as treating it as a
     * count or a duration, works on the identifier and gives a meaningless result.
     */
    public static final class integer {
        /**
         * Type byte 0x0d marks every entry in this class. Entries start at index 0x0001 and rise
         * by one in character-code order. Uppercase names such as BG_SEND_INTERVAL therefore come
         * before lowercase ones such as abc_config_activityDefaultDur.
         */
        @IntegerRes public static final int BG_SEND_INTERVAL = 0x7f0d0001;
        @IntegerRes public static final int CAMERA_COUNTDOWN = 0x7f0d0002;
        @IntegerRes public static final int DEFAULT_ORG_SELECTION = 0x7f0d0003;
        /**
         * MAX_VIDEO_LENGTH is 0x7f0d0004, an identifier, not a length. The limit itself comes from
         * getInteger(R2.integer.MAX_VIDEO_LENGTH), and its unit is whatever the code that reads it
         * assumes.
         */
        @IntegerRes public static final int MAX_VIDEO_LENGTH = 0x7f0d0004;
        @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0d0005;
        @IntegerRes public static final int abc_config_activityShortDur = 0x7f0d0006;
        @IntegerRes public static final int abc_max_action_buttons = 0x7f0d0007;
        @IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f0d0008;
        @IntegerRes public static final int bottom_sheet_slide_duration = 0x7f0d0009;
        /**
         * An integer resource holds whole numbers only. An alpha stored here has no fractional
         * part, so any scaling to another range has to be done by the code that reads it.
         */
        @IntegerRes public static final int cancel_button_image_alpha = 0x7f0d000a;
        @IntegerRes public static final int config_tooltipAnimTime = 0x7f0d000b;
        @IntegerRes public static final int design_snackbar_text_max_lines = 0x7f0d000c;
        @IntegerRes public static final int design_tab_indicator_anim_duration_ms = 0x7f0d000d;
        /**
         * As with every field here, this is the identifier of the integer resource, not the
         * version number. The version has to be read from resources before it can be compared with
         * anything.
         */
        @IntegerRes public static final int google_play_services_version = 0x7f0d000e;
        @IntegerRes public static final int hide_password_duration = 0x7f0d000f;
        @IntegerRes public static final int mtrl_btn_anim_delay_ms = 0x7f0d0010;
        @IntegerRes public static final int mtrl_btn_anim_duration_ms = 0x7f0d0011;
        @IntegerRes public static final int mtrl_chip_anim_duration = 0x7f0d0012;
        @IntegerRes public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0d0013;
        @IntegerRes public static final int show_password_duration = 0x7f0d0014;
        @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0d0015;
    }

    /**
     * Identifiers of view and menu items, matched against android:id values in layouts and menus
     * and used with findViewById, menu item ids and fragment containers. Type byte 0x0c marks
     * every entry. Two different layouts may reuse one name and so share one identifier.
     * findViewById then returns the first match under the view it is called on.
     */
    public static final class id {
        /**
         * action0 is 0x7f0c0001, entry 1, and each following name is one higher in character-code
         * order. checkIn_button_container (0x7f0c004c) comes before checkbox (0x7f0c004f) because
         * 'I' sorts below 'b'.
         */
        @IdRes public static final int action0 = 0x7f0c0001;
        @IdRes public static final int action_bar = 0x7f0c0002;
        @IdRes public static final int action_bar_activity_content = 0x7f0c0003;
        @IdRes public static final int action_bar_container = 0x7f0c0004;
        @IdRes public static final int action_bar_root = 0x7f0c0005;
        @IdRes public static final int action_bar_spinner = 0x7f0c0006;
        @IdRes public static final int action_bar_subtitle = 0x7f0c0007;
        @IdRes public static final int action_bar_title = 0x7f0c0008;
        @IdRes public static final int action_container = 0x7f0c0009;
        @IdRes public static final int action_context_bar = 0x7f0c000a;
        @IdRes public static final int action_divider = 0x7f0c000b;
        @IdRes public static final int action_example = 0x7f0c000c;
        @IdRes public static final int action_image = 0x7f0c000d;
        @IdRes public static final int action_menu_divider = 0x7f0c000e;
        @IdRes public static final int action_menu_presenter = 0x7f0c000f;
        @IdRes public static final int action_mode_bar = 0x7f0c0010;
        @IdRes public static final int action_mode_bar_stub = 0x7f0c0011;
        @IdRes public static final int action_mode_close_button = 0x7f0c0012;
        @IdRes public static final int action_organization_next = 0x7f0c0013;
        @IdRes public static final int action_profile_next = 0x7f0c0014;
        @IdRes public static final int action_settings = 0x7f0c0015;
        @IdRes public static final int action_share_email = 0x7f0c0016;
        @IdRes public static final int action_share_other = 0x7f0c0017;
        @IdRes public static final int action_share_sms = 0x7f0c0018;
        @IdRes public static final int action_text = 0x7f0c0019;
        @IdRes public static final int actions = 0x7f0c001a;
        @IdRes public static final int activity_chooser_view_content = 0x7f0c001b;
        @IdRes public static final int activity_mock = 0x7f0c001c;
        @IdRes public static final int add = 0x7f0c001d;
        @IdRes public static final int add_org_btn = 0x7f0c001e;
        @IdRes public static final int add_org_code_container = 0x7f0c001f;
        @IdRes public static final int add_org_code_et = 0x7f0c0020;
        @IdRes public static final int add_org_code_img = 0x7f0c0021;
        @IdRes public static final int add_org_code_select_container = 0x7f0c0022;
        @IdRes public static final int add_org_code_tv = 0x7f0c0023;
        @IdRes public static final int add_org_extra_fields_ll = 0x7f0c0024;
        @IdRes public static final int add_org_info_field_container = 0x7f0c0025;
        @IdRes public static final int add_org_item_footer_tv = 0x7f0c0026;
        @IdRes public static final int add_org_item_header_tv = 0x7f0c0027;
        @IdRes public static final int add_org_item_name_tv = 0x7f0c0028;
        @IdRes public static final int add_org_list_container = 0x7f0c0029;
        @IdRes public static final int add_org_list_img = 0x7f0c002a;
        @IdRes public static final int add_org_list_select_container = 0x7f0c002b;
        @IdRes public static final int add_org_list_tv = 0x7f0c002c;
        @IdRes public static final int adjust_height = 0x7f0c002d;
        @IdRes public static final int adjust_width = 0x7f0c002e;
        @IdRes public static final int alertTitle = 0x7f0c002f;
        /**
         * Short generic names like always, auto, gone and fill share one identifier space with
         * view ids. Any layout or library that uses one of these names as an id gets this same
         * number.
         */
        @IdRes public static final int always = 0x7f0c0030;
        @IdRes public static final int async = 0x7f0c0031;
        @IdRes public static final int auto = 0x7f0c0032;
        @IdRes public static final int back = 0x7f0c0033;
        @IdRes public static final int beginning = 0x7f0c0034;
        @IdRes public static final int beta = 0x7f0c0035;
        @IdRes public static final int blocking = 0x7f0c0036;
        @IdRes public static final int blurView = 0x7f0c0037;
        @IdRes public static final int bottom = 0x7f0c0038;
        @IdRes public static final int browser_actions_header_text = 0x7f0c0039;
        @IdRes public static final int browser_actions_menu_item_icon = 0x7f0c003a;
        @IdRes public static final int browser_actions_menu_item_text = 0x7f0c003b;
        @IdRes public static final int browser_actions_menu_items = 0x7f0c003c;
        @IdRes public static final int browser_actions_menu_view = 0x7f0c003d;
        @IdRes public static final int btCancel = 0x7f0c003e;
        @IdRes public static final int btSave = 0x7f0c003f;
        @IdRes public static final int btn_camera = 0x7f0c0040;
        @IdRes public static final int buttonPanel = 0x7f0c0041;
        @IdRes public static final int camera = 0x7f0c0042;
        @IdRes public static final int cancel_action = 0x7f0c0043;
        @IdRes public static final int capture = 0x7f0c0044;
        @IdRes public static final int center = 0x7f0c0045;
        @IdRes public static final int change_org_options = 0x7f0c0046;
        @IdRes public static final int chat_bar_fragment = 0x7f0c0047;
        @IdRes public static final int checkBox = 0x7f0c0048;
        @IdRes public static final int checkInHeader = 0x7f0c0049;
        @IdRes public static final int checkInHelp = 0x7f0c004a;
        @IdRes public static final int checkInOK = 0x7f0c004b;
        /**
         * Mixed naming, such as checkInOK next to checkIn_button_container, must match the layout
         * attribute character for character. A lookup that differs only in case or underscore
         * refers to a different name, which may not exist.
         */
        @IdRes public static final int checkIn_button_container = 0x7f0c004c;
        @IdRes public static final int checkIn_container = 0x7f0c004d;
        @IdRes public static final int checkIn_location = 0x7f0c004e;
        @IdRes public static final int checkbox = 0x7f0c004f;
        @IdRes public static final int chronometer = 0x7f0c0050;
        @IdRes public static final int clear_media = 0x7f0c0051;
        @IdRes public static final int cloudy = 0x7f0c0052;
        @IdRes public static final int collapseActionView = 0x7f0c0053;
        @IdRes public static final int container = 0x7f0c0054;
        @IdRes public static final int content = 0x7f0c0055;
        @IdRes public static final int contentPanel = 0x7f0c0056;
        @IdRes public static final int content_fragment = 0x7f0c0057;
        @IdRes public static final int coordinator = 0x7f0c0058;
        @IdRes public static final int custom = 0x7f0c0059;
        @IdRes public static final int customPanel = 0x7f0c005a;
        @IdRes public static final int dark = 0x7f0c005b;
        @IdRes public static final int daylight = 0x7f0c005c;
        @IdRes public static final int decor_content_parent = 0x7f0c005d;
        @IdRes public static final int default_activity_button = 0x7f0c005e;
        @IdRes public static final int delete_org_btn = 0x7f0c005f;
        @IdRes public static final int delete_private_org_btn = 0x7f0c0060;
        @IdRes public static final int design_bottom_sheet = 0x7f0c0061;
        @IdRes public static final int design_menu_item_action_area = 0x7f0c0062;
        @IdRes public static final int design_menu_item_action_area_stub = 0x7f0c0063;
        @IdRes public static final int design_menu_item_text = 0x7f0c0064;
        @IdRes public static final int design_navigation_view = 0x7f0c0065;
        @IdRes public static final int detail_accuracy_container = 0x7f0c0066;
        @IdRes public static final int detail_accuracy_icon = 0x7f0c0067;
        @IdRes public static final int detail_accuracy_text = 0x7f0c0068;
        @IdRes public static final int detail_date_container = 0x7f0c0069;
        @IdRes public static final int detail_date_icon = 0x7f0c006a;
        @IdRes public static final int detail_date_text = 0x7f0c006b;
        @IdRes public static final int detail_expires_container = 0x7f0c006c;
        @IdRes public static final int detail_expires_icon = 0x7f0c006d;
        @IdRes public static final int detail_expires_text = 0x7f0c006e;
        @IdRes public static final int detail_image_container = 0x7f0c006f;
        @IdRes public static final int detail_message_container = 0x7f0c0070;
        @IdRes public static final int detail_message_icon = 0x7f0c0071;
        @IdRes public static final int detail_message_text = 0x7f0c0072;
        @IdRes public static final int detail_organization_container = 0x7f0c0073;
        @IdRes public static final int detail_organization_icon = 0x7f0c0074;
        @IdRes public static final int detail_organization_text = 0x7f0c0075;
        @IdRes public static final int detail_report_location_container = 0x7f0c0076;
        @IdRes public static final int detail_report_location_icon = 0x7f0c0077;
        @IdRes public static final int detail_report_location_text = 0x7f0c0078;
        @IdRes public static final int detail_report_type_container = 0x7f0c0079;
        @IdRes public static final int detail_report_type_icon = 0x7f0c007a;
        @IdRes public static final int detail_report_type_text = 0x7f0c007b;
        @IdRes public static final int detail_sender_container = 0x7f0c007c;
        @IdRes public static final int detail_sender_icon = 0x7f0c007d;
        @IdRes public static final int detail_sender_text = 0x7f0c007e;
        @IdRes public static final int detail_title_text = 0x7f0c007f;
        @IdRes public static final int dev_mode = 0x7f0c0080;
        @IdRes public static final int deviceDefault = 0x7f0c0081;
        @IdRes public static final int disableHome = 0x7f0c0082;
        @IdRes public static final int dividerView = 0x7f0c0083;
        @IdRes public static final int dmax_spots_progress = 0x7f0c0084;
        @IdRes public static final int dmax_spots_title = 0x7f0c0085;
        @IdRes public static final int draw3x3 = 0x7f0c0086;
        @IdRes public static final int draw4x4 = 0x7f0c0087;
        @IdRes public static final int drawPhi = 0x7f0c0088;
        @IdRes public static final int drawer_list = 0x7f0c0089;
        @IdRes public static final int drawer_manage_organization_list = 0x7f0c008a;
        @IdRes public static final int drawer_org_selection_toggle = 0x7f0c008b;
        @IdRes public static final int drawer_organization_bg = 0x7f0c008c;
        @IdRes public static final int drawer_organization_icon = 0x7f0c008d;
        @IdRes public static final int drawer_selected_org_tv = 0x7f0c008e;
        @IdRes public static final int ecitem_detail_container = 0x7f0c008f;
        @IdRes public static final int edit_query = 0x7f0c0090;
        @IdRes public static final int end = 0x7f0c0091;
        @IdRes public static final int end_padder = 0x7f0c0092;
        @IdRes public static final int eulaDisclaimer = 0x7f0c0093;
        @IdRes public static final int eulaScrollView = 0x7f0c0094;
        @IdRes public static final int expand_activities_button = 0x7f0c0095;
        @IdRes public static final int expanded_menu = 0x7f0c0096;
        @IdRes public static final int exposureCorrection = 0x7f0c0097;
        @IdRes public static final int fill = 0x7f0c0098;
        @IdRes public static final int filled = 0x7f0c0099;
        @IdRes public static final int fixed = 0x7f0c009a;
        @IdRes public static final int flAlertBackground = 0x7f0c009b;
        @IdRes public static final int flClickShield = 0x7f0c009c;
        @IdRes public static final int flash_view = 0x7f0c009d;
        @IdRes public static final int fluorescent = 0x7f0c009e;
        @IdRes public static final int focus = 0x7f0c009f;
        @IdRes public static final int focusMarkerContainer = 0x7f0c00a0;
        @IdRes public static final int focusWithMarker = 0x7f0c00a1;
        @IdRes public static final int footerListView = 0x7f0c00a2;
        @IdRes public static final int forever = 0x7f0c00a3;
        /**
         * fragment, fragment2 and fragment3 are separate identifiers, 0x7f0c00a4 to 0x7f0c00a6. A
         * container found with one of them does not match a transaction that names another.
         */
        @IdRes public static final int fragment = 0x7f0c00a4;
        @IdRes public static final int fragment2 = 0x7f0c00a5;
        @IdRes public static final int fragment3 = 0x7f0c00a6;
        @IdRes public static final int front = 0x7f0c00a7;
        @IdRes public static final int ghost_view = 0x7f0c00a8;
        @IdRes public static final int gone = 0x7f0c00a9;
        @IdRes public static final int group_divider = 0x7f0c00aa;
        @IdRes public static final int h263 = 0x7f0c00ab;
        @IdRes public static final int h264 = 0x7f0c00ac;
        @IdRes public static final int handlerTop = 0x7f0c00ad;
        @IdRes public static final int highest = 0x7f0c00ae;
        @IdRes public static final int home = 0x7f0c00af;
        @IdRes public static final int homeAsUp = 0x7f0c00b0;
        @IdRes public static final int hybrid = 0x7f0c00b1;
        @IdRes public static final int ic_org_select_chevron = 0x7f0c00b2;
        @IdRes public static final int icon = 0x7f0c00b3;
        @IdRes public static final int icon_group = 0x7f0c00b4;
        @IdRes public static final int icon_only = 0x7f0c00b5;
        @IdRes public static final int icon_video_play = 0x7f0c00b6;
        @IdRes public static final int ifRoom = 0x7f0c00b7;
        @IdRes public static final int image = 0x7f0c00b8;
        @IdRes public static final int incandescent = 0x7f0c00b9;
        @IdRes public static final int info = 0x7f0c00ba;
        @IdRes public static final int invisible = 0x7f0c00bb;
        @IdRes public static final int italic = 0x7f0c00bc;
        @IdRes public static final int item_icon = 0x7f0c00bd;
        @IdRes public static final int item_text = 0x7f0c00be;
        @IdRes public static final int item_touch_helper_previous_elevation = 0x7f0c00bf;
        @IdRes public static final int ivIcon = 0x7f0c00c0;
        @IdRes public static final int jump_app_name_tv = 0x7f0c00c1;
        @IdRes public static final int jump_background_iv = 0x7f0c00c2;
        @IdRes public static final int jump_badge_iv = 0x7f0c00c3;
        @IdRes public static final int jump_banner_bg_ll = 0x7f0c00c4;
        @IdRes public static final int jump_base_ll = 0x7f0c00c5;
        /**
         * The spelling "botton" is part of the resource name and has to match the layout as
         * written. Correcting it in only one place leaves findViewById returning null for it.
         */
        @IdRes public static final int jump_botton_tabbar_ll = 0x7f0c00c6;
        @IdRes public static final int jump_button_container_ll = 0x7f0c00c7;
        @IdRes public static final int jump_call_btn = 0x7f0c00c8;
        @IdRes public static final int jump_call_iv = 0x7f0c00c9;
        @IdRes public static final int jump_call_tv = 0x7f0c00ca;
        @IdRes public static final int jump_powered_bottom_container = 0x7f0c00cb;
        @IdRes public static final int jump_powered_container_rl = 0x7f0c00cc;
        @IdRes public static final int jump_report_btn = 0x7f0c00cd;
        @IdRes public static final int jump_report_iv = 0x7f0c00ce;
        @IdRes public static final int jump_report_tv = 0x7f0c00cf;
    }
}
