/*
 * Maps resource names to the integer ids an Android app uses to look up its strings, integer
 * values, view ids, drawables, dimensions, theme attributes and arrays, with one nested class per
 * resource type. A caller works in two steps: it names a constant such as R2.string.save to get an
 * id, then hands that id to a Resources, Context, Theme or View method that returns the real text,
 * number, image, attribute value or view. Each field is a static final int set to a literal, so it
 * is a compile-time constant: it can appear in annotation arguments and switch case labels, and
 * the Java compiler copies its value into every class that reads it. The classes hold no mutable
 * state and need no call order. What matters is that each number matches the id the packaged
 * resource table gives that name.
 */
package com.dorrono.elertssharedsdk;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Being final and holding only nested classes, R2 serves as a namespace: code writes R2.id.toolbar
 * or R2.dimen.spot_size and does not need an R2 object. Every literal below begins with 0x7f, the
 * package byte Android gives an app's own resources in its 0xPPTTEEEE id layout. Next comes one
 * type byte per nested class: 0x15 string, 0x0d integer, 0x0c id, 0x09 drawable, 0x08 dimen, 0x04
 * attr and 0x03 array. With 0x7f on top, each value lies between 2130706432 (0x7f000000) and
 * 2147483647, so all of them stay positive as Java ints.
 */
public final class R2 {
    /**
     * String ids share the prefix 0x7f15, and the last four hex digits give the entry number
     * within that type. The first name here, report_error_media_or_message_message, is 0x013b,
     * entry 315. The last, view_media, is 0x01aa, entry 426. Since 426 − 315 + 1 = 112, which
     * matches the 112 names listed, the run has no holes. The lower-case class name string differs
     * from java.lang.String only by case, and Java treats that as a different identifier, so
     * R2.string and String do not resolve to each other.
     */
    public static final class string {
        @StringRes public static final int report_error_media_or_message_message = 0x7f15013b;
        /**
         * This entry sits one above the message entry, 0x013c versus 0x013b. The shown string ids
         * rise in the same order as their names compared character by character, and these two
         * names first differ at message versus title, where m sorts before t.
         */
        @StringRes public static final int report_error_media_or_message_title = 0x7f15013c;
        @StringRes public static final int report_initialize_no_data = 0x7f15013d;
        @StringRes public static final int report_media_limit_message = 0x7f15013e;
        /**
         * report_required_field sorts ahead of report_required_generic_field because, after the
         * shared prefix, the next characters are f and g. That gives them 0x013f and 0x0140.
         * Length plays no part except when one name is a prefix of the other.
         */
        @StringRes public static final int report_required_field = 0x7f15013f;
        @StringRes public static final int report_required_generic_field = 0x7f150140;
        /**
         * report_select is a prefix of the two names after it. A name that ends where another
         * continues sorts first, so it gets 0x0141, and the longer report_select_location and
         * report_select_type get 0x0142 and 0x0143.
         */
        @StringRes public static final int report_select = 0x7f150141;
        @StringRes public static final int report_select_location = 0x7f150142;
        @StringRes public static final int report_select_type = 0x7f150143;
        @StringRes public static final int report_send = 0x7f150144;
        @StringRes public static final int report_send_title = 0x7f150145;
        @StringRes public static final int report_warning_message = 0x7f150146;
        @StringRes public static final int report_warning_message_no_location = 0x7f150147;
        /**
         * save is entry 0x0148, 328, with save_media_description and save_media_title right after
         * it by the prefix rule. Short common words like this can appear in several nested classes
         * with unrelated values, because each class is its own scope.
         */
        @StringRes public static final int save = 0x7f150148;
        @StringRes public static final int save_media_description = 0x7f150149;
        @StringRes public static final int save_media_title = 0x7f15014a;
        @StringRes public static final int school = 0x7f15014b;
        @StringRes public static final int search = 0x7f15014c;
        @StringRes public static final int search_menu_title = 0x7f15014d;
        @StringRes public static final int sent_report_alert_successfully = 0x7f15014e;
        @StringRes public static final int settings_bottom_nav_my_info = 0x7f15014f;
        @StringRes public static final int settings_bottom_nav_organization = 0x7f150150;
        /**
         * share at 0x0151 precedes shareEmailTemplate at 0x0152 by the prefix rule. Inside the
         * camel-case names the capital letters decide the order, E, F and M before S and T. That
         * places shareMoreSMSTemplate at 0x0156, after shareMoreEmailTemplateHeader at 0x0155 and
         * before shareSMSTemplate at 0x0157.
         */
        @StringRes public static final int share = 0x7f150151;
        /**
         * This holds only the id of the template text. Any placeholders in that text are defined
         * in the resource itself, so the count and types of arguments passed to getString(id,
         * formatArgs) must be checked against the resource, not against anything in this class.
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
         * This name shares its stem with R2.integer.status_bar_notification_info_maxnum, but the
         * two belong to different types, 0x7f15015e and 0x7f0d0015, and nothing in these classes
         * links them. One is read with getString and the other with getInteger.
         */
        @StringRes public static final int status_bar_notification_info_overflow = 0x7f15015e;
        /**
         * The nine sw_ names run from 0x015f to 0x0167. sw_location (0x0163) sorts just before
         * sw_no_location (0x0164) because l precedes n, so the two location strings sit next to
         * each other.
         */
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
        /**
         * The title_activity_ names run from 0x0180 to 0x018d. title_activity_eula (0x018c) comes
         * after the ec names because, after the shared e, the letter u outranks c.
         * title_activity_onboarding (0x018d) closes the group.
         */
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
        /**
         * The three section titles differ by exactly one, 0x0191, 0x0192 and 0x0193. Any code that
         * derives one from another by adding an offset depends on this order and spacing staying
         * unchanged, whereas naming each constant directly does not.
         */
        @StringRes public static final int title_section1 = 0x7f150191;
        @StringRes public static final int title_section2 = 0x7f150192;
        @StringRes public static final int title_section3 = 0x7f150193;
        @StringRes public static final int title_settings_dialog = 0x7f150194;
        @StringRes public static final int transit = 0x7f150195;
        @StringRes public static final int trigger_alert = 0x7f150196;
        /**
         * trigger_call (0x0197) is followed by its longer forms trigger_call_message and
         * trigger_call_message_for_dispatcher at 0x0198 and 0x0199. Likewise trigger_panic
         * (0x019d) is followed by its four longer forms, ending with trigger_panic_prompt at
         * 0x01a1, so a name and its extensions stay together.
         */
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
         * url_scheme (0x01a8) and url_scheme_secondary (0x01a9) are only ids. A comparison with a
         * Uri's scheme has to use the text from getString(R2.string.url_scheme), because this int
         * is not the scheme.
         */
        @StringRes public static final int url_scheme = 0x7f1501a8;
        @StringRes public static final int url_scheme_secondary = 0x7f1501a9;
        @StringRes public static final int view_media = 0x7f1501aa;
    }

    /**
     * Integer resource ids share the prefix 0x7f0d, with entries 0x0001 to 0x0015, 21 names. The
     * constants are not the configured numbers: R2.integer.MAX_VIDEO_LENGTH equals 0x7f0d0004,
     * which is 2131558404. The setting therefore has to be read with
     * Resources.getInteger(R2.integer.MAX_VIDEO_LENGTH). Using the constant directly as a limit
     * would apply a value of over two billion.
     */
    public static final class integer {
        /**
         * The four upper-case names take the first slots, 0x0001 to 0x0004, ahead of
         * abc_config_activityDefaultDur at 0x0005. Upper-case letters have lower character codes
         * than lower-case ones (B is 66, a is 97). The unit of this interval is set by whatever
         * code reads it, not by anything here.
         */
        @IntegerRes public static final int BG_SEND_INTERVAL = 0x7f0d0001;
        @IntegerRes public static final int CAMERA_COUNTDOWN = 0x7f0d0002;
        @IntegerRes public static final int DEFAULT_ORG_SELECTION = 0x7f0d0003;
        /**
         * Resources.getInteger throws Resources.NotFoundException when the running app has no
         * resource under this id. This class carries no default to fall back on, so a caller that
         * wants one has to catch that exception itself.
         */
        @IntegerRes public static final int MAX_VIDEO_LENGTH = 0x7f0d0004;
        @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0d0005;
        @IntegerRes public static final int abc_config_activityShortDur = 0x7f0d0006;
        @IntegerRes public static final int abc_max_action_buttons = 0x7f0d0007;
        @IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f0d0008;
        @IntegerRes public static final int bottom_sheet_slide_duration = 0x7f0d0009;
        @IntegerRes public static final int cancel_button_image_alpha = 0x7f0d000a;
        @IntegerRes public static final int config_tooltipAnimTime = 0x7f0d000b;
        @IntegerRes public static final int design_snackbar_text_max_lines = 0x7f0d000c;
        @IntegerRes public static final int design_tab_indicator_anim_duration_ms = 0x7f0d000d;
        @IntegerRes public static final int google_play_services_version = 0x7f0d000e;
        @IntegerRes public static final int hide_password_duration = 0x7f0d000f;
        /**
         * These are millisecond-named integer ids. ValueAnimator.setDuration takes a long, so an
         * int from getInteger widens to it without a cast, but a negative value passed there
         * throws IllegalArgumentException.
         */
        @IntegerRes public static final int mtrl_btn_anim_delay_ms = 0x7f0d0010;
        @IntegerRes public static final int mtrl_btn_anim_duration_ms = 0x7f0d0011;
        @IntegerRes public static final int mtrl_chip_anim_duration = 0x7f0d0012;
        @IntegerRes public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0d0013;
        @IntegerRes public static final int show_password_duration = 0x7f0d0014;
        @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0d0015;
    }

    /**
     * View and item ids share the prefix 0x7f0c, with entries 0x001 to 0x1fe, 510 names for 510
     * numbers. An id is matched against View.getId(): findViewById(R2.id.toolbar) returns a view
     * in the searched tree whose id is 0x7f0c01e5, or null when none has it. The id says nothing
     * about the view's class, so the caller's cast has to agree with the layout.
     */
    public static final class id {
        /**
         * This is entry 0x0001, the lowest id number. Digits sort before the underscore, which is
         * why action0 (0x0001) precedes action_bar (0x0002): the character 0 has code 48 and _ has
         * 95.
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
        /**
         * Ids in this class can also be given to menu items, and MenuItem.getItemId() then returns
         * the same int. As compile-time constants they are valid switch case labels, for example
         * case R2.id.action_settings for 0x7f0c0015.
         */
        @IdRes public static final int action_settings = 0x7f0c0015;
        @IdRes public static final int action_share_email = 0x7f0c0016;
        @IdRes public static final int action_share_other = 0x7f0c0017;
        @IdRes public static final int action_share_sms = 0x7f0c0018;
        @IdRes public static final int action_text = 0x7f0c0019;
        /**
         * actions (0x001a) lands after action_text (0x0019) rather than before the action_ names.
         * The character after action is s (115) here and _ (95) there, so every action_ name sorts
         * first.
         */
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
         * This is a view id, 0x7f0c0030 or 2131492912, not the flag the same word stands for in
         * menu XML. MenuItem.SHOW_AS_ACTION_ALWAYS is 2, so passing this constant to
         * setShowAsAction would not mean always.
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
        /**
         * checkBox (0x0048) and checkbox (0x004f) are two distinct constants because Java names
         * are case sensitive. Mistyping one letter's case silently selects the other view id, and
         * the compiler has no way to catch it.
         */
        @IdRes public static final int checkBox = 0x7f0c0048;
        @IdRes public static final int checkInHeader = 0x7f0c0049;
        @IdRes public static final int checkInHelp = 0x7f0c004a;
        /**
         * checkInOK (0x004b) sorts before checkIn_button_container (0x004c) because O has code 79
         * and _ has 95. Lower-case checkbox then lands at 0x004f, after checkIn_location.
         */
        @IdRes public static final int checkInOK = 0x7f0c004b;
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
        /**
         * The detail_ ids mostly come in threes, container, icon and text, one triple each for
         * accuracy, date, expires, message, organization, report_location, report_type and sender.
         * Together they span 0x0066 to 0x007e. Each triple takes three consecutive numbers, since
         * c, i and t sort in that order. detail_image_container (0x006f) stands alone between
         * expires and message, and detail_title_text (0x007f) follows sender.
         */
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
        @IdRes public static final int fragment = 0x7f0c00a4;
        @IdRes public static final int fragment2 = 0x7f0c00a5;
        @IdRes public static final int fragment3 = 0x7f0c00a6;
        @IdRes public static final int front = 0x7f0c00a7;
        @IdRes public static final int ghost_view = 0x7f0c00a8;
        /**
         * This holds 0x7f0c00a9, which is 2131493033, and is a view id rather than a visibility
         * code. View.GONE is 8, so this constant cannot be handed to setVisibility in its place.
         */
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
        /**
         * The jump_ ids run from jump_app_name_tv at 0x00c1 to jump_tab_bar at 0x00d2, which is
         * 0xd2 − 0xc1 + 1 = 18 numbers for 18 names.
         */
        @IdRes public static final int jump_app_name_tv = 0x7f0c00c1;
        @IdRes public static final int jump_background_iv = 0x7f0c00c2;
        @IdRes public static final int jump_badge_iv = 0x7f0c00c3;
        @IdRes public static final int jump_banner_bg_ll = 0x7f0c00c4;
        @IdRes public static final int jump_base_ll = 0x7f0c00c5;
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

        /**
         * The sequence continues at 0x00d0, one above jump_report_tv at 0x00cf, so the blank line
         * above is only spacing and breaks no numbering.
         */
        @IdRes public static final int jump_selected_org_container = 0x7f0c00d0;
        @IdRes public static final int jump_selected_org_tv = 0x7f0c00d1;
        @IdRes public static final int jump_tab_bar = 0x7f0c00d2;
        @IdRes public static final int labeled = 0x7f0c00d3;
        @IdRes public static final int largeLabel = 0x7f0c00d4;
        /**
         * R2.attr also declares a field named layout, with 0x7f04014c. Its type byte 0x04 differs
         * from this 0x0c, so the two ints can never be equal even though the names match. Which
         * one a reference picks depends only on the nested class written before the name.
         */
        @IdRes public static final int layout = 0x7f0c00d5;
        @IdRes public static final int layout_surface_view = 0x7f0c00d6;
        @IdRes public static final int left = 0x7f0c00d7;
        @IdRes public static final int light = 0x7f0c00d8;
        @IdRes public static final int line1 = 0x7f0c00d9;
        @IdRes public static final int line3 = 0x7f0c00da;
        @IdRes public static final int lineTop = 0x7f0c00db;
        @IdRes public static final int linearLayout1 = 0x7f0c00dc;
        @IdRes public static final int list = 0x7f0c00dd;
        @IdRes public static final int listMode = 0x7f0c00de;
        @IdRes public static final int list_item = 0x7f0c00df;
        @IdRes public static final int list_not_activated_organizations_fragment = 0x7f0c00e0;
        @IdRes public static final int list_organizations_fragment = 0x7f0c00e1;
        @IdRes public static final int llAlertTextContainer = 0x7f0c00e2;
        @IdRes public static final int lowest = 0x7f0c00e3;
        @IdRes public static final int main_layout = 0x7f0c00e4;
        @IdRes public static final int main_tab_bar = 0x7f0c00e5;
        @IdRes public static final int main_tab_bar_icons = 0x7f0c00e6;
        @IdRes public static final int map = 0x7f0c00e7;
        @IdRes public static final int map_accuracy_tv = 0x7f0c00e8;
        @IdRes public static final int map_container = 0x7f0c00e9;
        @IdRes public static final int map_tab_hybrid = 0x7f0c00ea;
        @IdRes public static final int map_tab_layout = 0x7f0c00eb;
        @IdRes public static final int map_tab_map = 0x7f0c00ec;
        @IdRes public static final int map_tab_satellite = 0x7f0c00ed;
        @IdRes public static final int masked = 0x7f0c00ee;
        /**
         * These five names are ordered by characters, not by the resolution they mention. max1080p
         * (0x00ef) and max2160p (0x00f0) come before max480p (0x00f1) and max720p (0x00f2),
         * because 1 and 2 precede 4 and 7. maxQvga (0x00f3) comes last, since digits sort before
         * capital letters.
         */
        @IdRes public static final int max1080p = 0x7f0c00ef;
        @IdRes public static final int max2160p = 0x7f0c00f0;
        @IdRes public static final int max480p = 0x7f0c00f1;
        @IdRes public static final int max720p = 0x7f0c00f2;
        @IdRes public static final int maxQvga = 0x7f0c00f3;
        @IdRes public static final int mediaImageButton = 0x7f0c00f4;
        @IdRes public static final int mediaImageContainer = 0x7f0c00f5;
        @IdRes public static final int media_actions = 0x7f0c00f6;
        @IdRes public static final int media_btn = 0x7f0c00f7;
        @IdRes public static final int media_map_container = 0x7f0c00f8;
        @IdRes public static final int media_type_icon = 0x7f0c00f9;
        @IdRes public static final int menuSortNewest = 0x7f0c00fa;
        @IdRes public static final int menuSortRating = 0x7f0c00fb;
        @IdRes public static final int menu_change_org = 0x7f0c00fc;
        @IdRes public static final int menu_item_share = 0x7f0c00fd;
        @IdRes public static final int message = 0x7f0c00fe;
        @IdRes public static final int messageDividerView = 0x7f0c00ff;
        @IdRes public static final int messageText = 0x7f0c0100;
        @IdRes public static final int message_info_container = 0x7f0c0101;
        @IdRes public static final int message_message_container = 0x7f0c0102;
        @IdRes public static final int message_title_container = 0x7f0c0103;
        @IdRes public static final int middle = 0x7f0c0104;
        @IdRes public static final int mini = 0x7f0c0105;
        @IdRes public static final int more_imageView = 0x7f0c0106;
        @IdRes public static final int more_item_footer_container = 0x7f0c0107;
        @IdRes public static final int more_item_footer_tv = 0x7f0c0108;
        @IdRes public static final int more_item_header_container = 0x7f0c0109;
        @IdRes public static final int more_item_header_tv = 0x7f0c010a;
        @IdRes public static final int more_item_iv = 0x7f0c010b;
        @IdRes public static final int more_item_tv = 0x7f0c010c;
        @IdRes public static final int mtrl_child_content_container = 0x7f0c010d;
        @IdRes public static final int mtrl_internal_children_alpha_tag = 0x7f0c010e;
        @IdRes public static final int multiply = 0x7f0c010f;
        @IdRes public static final int navigation_header_container = 0x7f0c0110;
        @IdRes public static final int never = 0x7f0c0111;
        @IdRes public static final int none = 0x7f0c0112;
        @IdRes public static final int normal = 0x7f0c0113;
        @IdRes public static final int not_activated_list = 0x7f0c0114;
        @IdRes public static final int not_activated_title_tv = 0x7f0c0115;
        @IdRes public static final int notification_background = 0x7f0c0116;
        @IdRes public static final int notification_main_column = 0x7f0c0117;
        @IdRes public static final int notification_main_column_container = 0x7f0c0118;
        @IdRes public static final int off = 0x7f0c0119;
        @IdRes public static final int on = 0x7f0c011a;
        @IdRes public static final int org_checked_tv = 0x7f0c011b;
        @IdRes public static final int org_info_field_label = 0x7f0c011c;
        @IdRes public static final int org_info_field_tv = 0x7f0c011d;
        @IdRes public static final int org_iv = 0x7f0c011e;
        @IdRes public static final int org_picker_container = 0x7f0c011f;
        @IdRes public static final int org_picker_list = 0x7f0c0120;
        @IdRes public static final int org_searchView = 0x7f0c0121;
        @IdRes public static final int organization_picker_container = 0x7f0c0122;
        @IdRes public static final int organization_picker_fragment = 0x7f0c0123;
        @IdRes public static final int outline = 0x7f0c0124;
        @IdRes public static final int packed = 0x7f0c0125;
        @IdRes public static final int parallax = 0x7f0c0126;
        @IdRes public static final int parent = 0x7f0c0127;
        @IdRes public static final int parentPanel = 0x7f0c0128;
        @IdRes public static final int parent_matrix = 0x7f0c0129;
        @IdRes public static final int partner_logo_imageView = 0x7f0c012a;
        @IdRes public static final int pbProgress = 0x7f0c012b;
        @IdRes public static final int percent = 0x7f0c012c;
        @IdRes public static final int permission_done_btn = 0x7f0c012d;
        @IdRes public static final int permission_gcm_header_tv = 0x7f0c012e;
        @IdRes public static final int permission_location_title_tv = 0x7f0c012f;
        @IdRes public static final int permissions_btn = 0x7f0c0130;
        @IdRes public static final int permissions_header = 0x7f0c0131;
        @IdRes public static final int permissions_location_message_tv = 0x7f0c0132;
        @IdRes public static final int permissions_location_toggle_btn = 0x7f0c0133;
        @IdRes public static final int permissions_push_toggle_btn = 0x7f0c0134;
        @IdRes public static final int picture = 0x7f0c0135;
        @IdRes public static final int pin = 0x7f0c0136;
        @IdRes public static final int powered_by_tv = 0x7f0c0137;
        @IdRes public static final int private_org_options = 0x7f0c0138;
        @IdRes public static final int private_org_refresh_btn = 0x7f0c0139;
        @IdRes public static final int private_org_resend_activation_btn = 0x7f0c013a;
        /**
         * Each profile field has a container, label and tv id in that order: badge 0x013b–0x013d,
         * email 0x013e–0x0140, first_name 0x0142–0x0144, last_name 0x0146–0x0148 and phone
         * 0x0149–0x014b. profile_fields_container (0x0141) and profile_footer_tv (0x0145) fall
         * between those blocks by name.
         */
        @IdRes public static final int profile_badge_container = 0x7f0c013b;
        @IdRes public static final int profile_badge_label = 0x7f0c013c;
        @IdRes public static final int profile_badge_tv = 0x7f0c013d;
        @IdRes public static final int profile_email_container = 0x7f0c013e;
        @IdRes public static final int profile_email_label = 0x7f0c013f;
        @IdRes public static final int profile_email_tv = 0x7f0c0140;
        @IdRes public static final int profile_fields_container = 0x7f0c0141;
        @IdRes public static final int profile_first_name_container = 0x7f0c0142;
        @IdRes public static final int profile_first_name_label = 0x7f0c0143;
        @IdRes public static final int profile_first_name_tv = 0x7f0c0144;
        @IdRes public static final int profile_footer_tv = 0x7f0c0145;
        @IdRes public static final int profile_last_name_container = 0x7f0c0146;
        @IdRes public static final int profile_last_name_label = 0x7f0c0147;
        @IdRes public static final int profile_last_name_tv = 0x7f0c0148;
        @IdRes public static final int profile_phone_container = 0x7f0c0149;
        @IdRes public static final int profile_phone_label = 0x7f0c014a;
        @IdRes public static final int profile_phone_tv = 0x7f0c014b;
        @IdRes public static final int profile_privacy_btn = 0x7f0c014c;
        @IdRes public static final int profile_scroll_container = 0x7f0c014d;
        @IdRes public static final int profile_scroll_view = 0x7f0c014e;
        @IdRes public static final int progressBar = 0x7f0c014f;
        @IdRes public static final int progress_circular = 0x7f0c0150;
        @IdRes public static final int progress_horizontal = 0x7f0c0151;
        @IdRes public static final int radio = 0x7f0c0152;
        @IdRes public static final int report_camera_btn = 0x7f0c0153;
        @IdRes public static final int report_details = 0x7f0c0154;
        @IdRes public static final int report_image_rv = 0x7f0c0155;
        @IdRes public static final int report_option_icon = 0x7f0c0156;
        @IdRes public static final int report_option_list_container = 0x7f0c0157;
        @IdRes public static final int report_option_list_text = 0x7f0c0158;
        @IdRes public static final int report_option_list_text_error = 0x7f0c0159;
        @IdRes public static final int report_option_select_icon = 0x7f0c015a;
        @IdRes public static final int report_option_text = 0x7f0c015b;
        @IdRes public static final int report_option_text_container = 0x7f0c015c;
        @IdRes public static final int report_option_text_error = 0x7f0c015d;
        @IdRes public static final int report_option_toggle = 0x7f0c015e;
        @IdRes public static final int report_option_toggle_container = 0x7f0c015f;
        @IdRes public static final int report_option_toggle_text = 0x7f0c0160;
        @IdRes public static final int report_options_container = 0x7f0c0161;
        /**
         * R2.string declares report_send too, as 0x7f150144, while this view id is 0x7f0c0162.
         * Code that sets a button's label and finds the button must take the string and the id
         * from their own classes, or lint's resource-type check flags it.
         */
        @IdRes public static final int report_send = 0x7f0c0162;
        @IdRes public static final int report_text_container = 0x7f0c0163;
        @IdRes public static final int right = 0x7f0c0164;
        @IdRes public static final int right_chevron_iv = 0x7f0c0165;
        @IdRes public static final int right_icon = 0x7f0c0166;
        @IdRes public static final int right_side = 0x7f0c0167;
        @IdRes public static final int rlContainer = 0x7f0c0168;
        @IdRes public static final int row_author_icon_iv = 0x7f0c0169;
        @IdRes public static final int row_container = 0x7f0c016a;
        @IdRes public static final int row_date_icon_iv = 0x7f0c016b;
        @IdRes public static final int row_date_tv = 0x7f0c016c;
        @IdRes public static final int row_detail_tv = 0x7f0c016d;
        @IdRes public static final int row_icon_iv = 0x7f0c016e;
        @IdRes public static final int row_icon_multi_iv = 0x7f0c016f;
        @IdRes public static final int row_info_container = 0x7f0c0170;
        @IdRes public static final int row_inner_container = 0x7f0c0171;
        @IdRes public static final int row_location_tv = 0x7f0c0172;
        @IdRes public static final int row_option_delete = 0x7f0c0173;
        @IdRes public static final int row_option_reply = 0x7f0c0174;
        @IdRes public static final int row_option_share = 0x7f0c0175;
        @IdRes public static final int row_options_container = 0x7f0c0176;
        @IdRes public static final int row_sender_icon_iv = 0x7f0c0177;
        @IdRes public static final int row_sender_tv = 0x7f0c0178;
        @IdRes public static final int row_thread_tv = 0x7f0c0179;
        @IdRes public static final int row_title_tv = 0x7f0c017a;
        @IdRes public static final int row_type_icon_iv = 0x7f0c017b;
        @IdRes public static final int row_type_tv = 0x7f0c017c;
        @IdRes public static final int satellite = 0x7f0c017d;
        @IdRes public static final int save_image_matrix = 0x7f0c017e;
        @IdRes public static final int save_non_transition_alpha = 0x7f0c017f;
        @IdRes public static final int save_scale_type = 0x7f0c0180;
        @IdRes public static final int screen = 0x7f0c0181;
        @IdRes public static final int scrollIndicatorDown = 0x7f0c0182;
        @IdRes public static final int scrollIndicatorUp = 0x7f0c0183;
        @IdRes public static final int scrollView = 0x7f0c0184;
        @IdRes public static final int scrollable = 0x7f0c0185;
        @IdRes public static final int search_badge = 0x7f0c0186;
        @IdRes public static final int search_bar = 0x7f0c0187;
        @IdRes public static final int search_button = 0x7f0c0188;
        @IdRes public static final int search_close_btn = 0x7f0c0189;
        @IdRes public static final int search_edit_frame = 0x7f0c018a;
        @IdRes public static final int search_go_btn = 0x7f0c018b;
        @IdRes public static final int search_mag_icon = 0x7f0c018c;
        @IdRes public static final int search_plate = 0x7f0c018d;
        @IdRes public static final int search_src_text = 0x7f0c018e;
        @IdRes public static final int search_voice_btn = 0x7f0c018f;
        @IdRes public static final int sectionHeader = 0x7f0c0190;
        @IdRes public static final int section_label = 0x7f0c0191;
        @IdRes public static final int select_dialog_listview = 0x7f0c0192;
        @IdRes public static final int selected = 0x7f0c0193;
        @IdRes public static final int selected_org_IB = 0x7f0c0194;
        @IdRes public static final int send_btn = 0x7f0c0195;
        /**
         * Together with settings_bottom_nav_organization below, this name also exists in
         * R2.string, where the values are 0x7f15014f and 0x7f150150. Here they are 0x7f0c0196 and
         * 0x7f0c0197. Matching names across types give no matching numbers.
         */
        @IdRes public static final int settings_bottom_nav_my_info = 0x7f0c0196;
        @IdRes public static final int settings_bottom_nav_organization = 0x7f0c0197;
        @IdRes public static final int settings_bottom_navigation = 0x7f0c0198;
        @IdRes public static final int settings_my_info_container = 0x7f0c0199;
        @IdRes public static final int settings_my_info_fragment = 0x7f0c019a;
        @IdRes public static final int settings_org_management_container = 0x7f0c019b;
        @IdRes public static final int settings_org_management_fragment = 0x7f0c019c;
        @IdRes public static final int shortcut = 0x7f0c019d;
        @IdRes public static final int showCustom = 0x7f0c019e;
        @IdRes public static final int showHome = 0x7f0c019f;
        @IdRes public static final int showTitle = 0x7f0c01a0;
        @IdRes public static final int smallLabel = 0x7f0c01a1;
        @IdRes public static final int snackbar_action = 0x7f0c01a2;
        @IdRes public static final int snackbar_text = 0x7f0c01a3;
        @IdRes public static final int sound_list_Img = 0x7f0c01a4;
        @IdRes public static final int sound_list_Img2 = 0x7f0c01a5;
        @IdRes public static final int sound_list_tv = 0x7f0c01a6;
        @IdRes public static final int sounds_toolbar = 0x7f0c01a7;
        @IdRes public static final int spacer = 0x7f0c01a8;
        @IdRes public static final int split_action_bar = 0x7f0c01a9;
        @IdRes public static final int spread = 0x7f0c01aa;
        @IdRes public static final int spread_inside = 0x7f0c01ab;
        @IdRes public static final int src_atop = 0x7f0c01ac;
        @IdRes public static final int src_in = 0x7f0c01ad;
        @IdRes public static final int src_over = 0x7f0c01ae;
        @IdRes public static final int standard = 0x7f0c01af;
        @IdRes public static final int start = 0x7f0c01b0;
        @IdRes public static final int startUsingButton = 0x7f0c01b1;
        @IdRes public static final int start_btn_bar = 0x7f0c01b2;
        @IdRes public static final int status_bar_latest_event_content = 0x7f0c01b3;
        @IdRes public static final int stretch = 0x7f0c01b4;
        @IdRes public static final int submenuarrow = 0x7f0c01b5;
        @IdRes public static final int submit_area = 0x7f0c01b6;
        @IdRes public static final int surface_view = 0x7f0c01b7;
        @IdRes public static final int surface_view_root = 0x7f0c01b8;
        /**
         * The name tabMode exists again in R2.attr as 0x7f040204, while this id is 0x7f0c01b9. An
         * attribute lookup needs the attr value, and a findViewById needs this one.
         */
        @IdRes public static final int tabMode = 0x7f0c01b9;
        /**
         * Each tab_bar_ button has a btn id and a btn_container id one higher: check_in
         * 0x01ba/0x01bb, more 0x01bf/0x01c0, panic 0x01c1/0x01c2, settings 0x01c3/0x01c4 and web
         * 0x01c5/0x01c6. The list button adds tab_bar_list_badge at 0x01bc ahead of its own pair
         * at 0x01bd/0x01be.
         */
        @IdRes public static final int tab_bar_check_in_btn = 0x7f0c01ba;
        @IdRes public static final int tab_bar_check_in_btn_container = 0x7f0c01bb;
        @IdRes public static final int tab_bar_list_badge = 0x7f0c01bc;
        @IdRes public static final int tab_bar_list_btn = 0x7f0c01bd;
        @IdRes public static final int tab_bar_list_btn_container = 0x7f0c01be;
        @IdRes public static final int tab_bar_more_btn = 0x7f0c01bf;
        @IdRes public static final int tab_bar_more_btn_container = 0x7f0c01c0;
        @IdRes public static final int tab_bar_panic_btn = 0x7f0c01c1;
        @IdRes public static final int tab_bar_panic_btn_container = 0x7f0c01c2;
        @IdRes public static final int tab_bar_settings_btn = 0x7f0c01c3;
        @IdRes public static final int tab_bar_settings_btn_container = 0x7f0c01c4;
        @IdRes public static final int tab_bar_web_btn = 0x7f0c01c5;
        @IdRes public static final int tab_bar_web_btn_container = 0x7f0c01c6;
        /**
         * Any id in this class, this one included, can serve as a key for View.setTag(int,
         * Object), which rejects keys that are not resource ids. The 0x7f top byte of 0x7f0c01c7
         * meets that check, and distinct ids keep tags stored on the same view apart.
         */
        @IdRes public static final int tag_transition_group = 0x7f0c01c7;
        @IdRes public static final int tag_unhandled_key_event_manager = 0x7f0c01c8;
        @IdRes public static final int tag_unhandled_key_listeners = 0x7f0c01c9;
        @IdRes public static final int terrain = 0x7f0c01ca;
        @IdRes public static final int text = 0x7f0c01cb;
        @IdRes public static final int text2 = 0x7f0c01cc;
        @IdRes public static final int textSize = 0x7f0c01cd;
        @IdRes public static final int textSpacerNoButtons = 0x7f0c01ce;
        @IdRes public static final int textSpacerNoTitle = 0x7f0c01cf;
        @IdRes public static final int textTime = 0x7f0c01d0;
        @IdRes public static final int textTimeSelection = 0x7f0c01d1;
        @IdRes public static final int textView = 0x7f0c01d2;
        @IdRes public static final int textView1 = 0x7f0c01d3;
        @IdRes public static final int textView2 = 0x7f0c01d4;
        @IdRes public static final int textView4 = 0x7f0c01d5;
        @IdRes public static final int text_input_password_toggle = 0x7f0c01d6;
        @IdRes public static final int textinput_counter = 0x7f0c01d7;
        @IdRes public static final int textinput_error = 0x7f0c01d8;
        @IdRes public static final int textinput_helper_text = 0x7f0c01d9;
        @IdRes public static final int texture_view = 0x7f0c01da;
        @IdRes public static final int thread_arrow = 0x7f0c01db;
        @IdRes public static final int time = 0x7f0c01dc;
        @IdRes public static final int timeLine = 0x7f0c01dd;
        @IdRes public static final int timeLineBar = 0x7f0c01de;
        @IdRes public static final int timeLineView = 0x7f0c01df;
        @IdRes public static final int timeText = 0x7f0c01e0;
        @IdRes public static final int timeVideoView = 0x7f0c01e1;
        /**
         * R2.attr.title is a different constant, 0x7f040235, and R2.id.showTitle (0x7f0c01a0)
         * likewise has a twin, R2.attr.showTitle at 0x7f0401d5. In each case the nested class, not
         * the name, decides which number a reference gets.
         */
        @IdRes public static final int title = 0x7f0c01e2;
        @IdRes public static final int titleDividerNoCustom = 0x7f0c01e3;
        @IdRes public static final int title_template = 0x7f0c01e4;
        @IdRes public static final int toolbar = 0x7f0c01e5;
        @IdRes public static final int top = 0x7f0c01e6;
        @IdRes public static final int topPanel = 0x7f0c01e7;
        @IdRes public static final int torch = 0x7f0c01e8;
        @IdRes public static final int touch_outside = 0x7f0c01e9;
        @IdRes public static final int transition_current_scene = 0x7f0c01ea;
        @IdRes public static final int transition_layout_save = 0x7f0c01eb;
        @IdRes public static final int transition_position = 0x7f0c01ec;
        @IdRes public static final int transition_scene_layoutid_cache = 0x7f0c01ed;
        @IdRes public static final int transition_transform = 0x7f0c01ee;
        @IdRes public static final int tvText = 0x7f0c01ef;
        @IdRes public static final int tvTitle = 0x7f0c01f0;
        @IdRes public static final int uniform = 0x7f0c01f1;
        @IdRes public static final int unlabeled = 0x7f0c01f2;
        @IdRes public static final int up = 0x7f0c01f3;
        @IdRes public static final int useLogo = 0x7f0c01f4;
        @IdRes public static final int video = 0x7f0c01f5;
        @IdRes public static final int video_counter = 0x7f0c01f6;
        @IdRes public static final int video_loader = 0x7f0c01f7;
        @IdRes public static final int view_offset_helper = 0x7f0c01f8;
        /**
         * This is 0x7f0c01f9 as an id. View.VISIBLE is 0, so setVisibility needs the View
         * constant, not this field, even though the word is the same.
         */
        @IdRes public static final int visible = 0x7f0c01f9;
        @IdRes public static final int wide = 0x7f0c01fa;
        @IdRes public static final int withText = 0x7f0c01fb;
        @IdRes public static final int wrap = 0x7f0c01fc;
        /**
         * The value 0x7f0c01fd, which is 2131493373, is a view id.
         * ViewGroup.LayoutParams.WRAP_CONTENT is −2, so this field cannot stand in for it as a
         * width or height.
         */
        @IdRes public static final int wrap_content = 0x7f0c01fd;
        @IdRes public static final int zoom = 0x7f0c01fe;
    }

    /**
     * Drawable ids share the prefix 0x7f09, with entries 0x0001 to 0x0022, 34 names. To show one,
     * pass it to ImageView.setImageResource or ContextCompat.getDrawable. Drawables loaded from
     * one resource can share state, so mutate() has to be called before tinting or changing the
     * alpha of a single copy.
     */
    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes public static final int abc_btn_check_material = 0x7f090004;
        /**
         * The suffixes _000 and _015 are only part of the names. Numerically they are fifteen
         * apart, but the ids are 0x0005 and 0x0006, just one apart, so the suffix digits cannot be
         * used to compute ids.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
        @DrawableRes public static final int abc_btn_colored_material = 0x7f090007;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f090008;
        @DrawableRes public static final int abc_btn_radio_material = 0x7f090009;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000c;
        @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000d;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000e;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000f;
        @DrawableRes public static final int abc_cab_background_internal_bg = 0x7f090010;
        @DrawableRes public static final int abc_cab_background_top_material = 0x7f090011;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f090012;
        @DrawableRes public static final int abc_control_background_material = 0x7f090013;
        @DrawableRes public static final int abc_dialog_material_background = 0x7f090014;
        @DrawableRes public static final int abc_dialog_material_background_dark = 0x7f090015;
        @DrawableRes public static final int abc_dialog_material_background_light = 0x7f090016;
        @DrawableRes public static final int abc_edit_text_material = 0x7f090017;
        @DrawableRes public static final int abc_ic_ab_back_material = 0x7f090018;
        @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f090019;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001a;
        @DrawableRes public static final int abc_ic_clear_material = 0x7f09001b;
        @DrawableRes public static final int abc_ic_clear_mtrl_alpha = 0x7f09001c;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001d;
        @DrawableRes public static final int abc_ic_go_search_api_material = 0x7f09001e;
        @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f09001f;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090020;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090021;
        @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090022;
    }

    /**
     * Dimension ids share the prefix 0x7f08, with entries 0x001 to 0x112, 274 names. A dimension
     * is read in one of three ways that differ in rounding. getDimension returns the float in
     * pixels, getDimensionPixelOffset truncates it, and getDimensionPixelSize rounds it and
     * returns at least 1 for a nonzero size. A value that converts to 10.6 px therefore comes back
     * as 10.6, 10 and 11.
     */
    public static final class dimen {
        /**
         * The annotation applies to the field on the next line, as with every entry in this class.
         * This field is listed first but holds 0x000f, not 0x0001. By name it belongs after
         * abc_action_bar_subtitle_top_margin_material (0x000e) and before
         * abc_action_button_min_width_material (0x0010), since bar sorts ahead of button. Its
         * position in the listing changes nothing, because each field carries its own literal.
         */
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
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
        /**
         * A text-size dimension read with getDimension is already in pixels.
         * TextView.setTextSize(float) treats its argument as sp, so the pixel value must go
         * through setTextSize(TypedValue.COMPLEX_UNIT_PX, size). For a 14sp entry at a scale of 2,
         * getDimension gives 28, and the one-argument call would render 56 pixels.
         */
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
        /**
         * Padding and margin fields take int pixels, so a margin such as
         * activity_horizontal_margin (0x004f) is read with getDimensionPixelOffset or
         * getDimensionPixelSize. A float from getDimension would need a cast, which truncates like
         * the offset method.
         */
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
        @DimenRes
        public static final int branding_icon_height = 0x7f08005e;
        @DimenRes
        public static final int branding_icon_select_height = 0x7f08005f;
        @DimenRes
        public static final int branding_icon_select_width = 0x7f080060;
        @DimenRes
        public static final int branding_icon_width = 0x7f080061;
        @DimenRes
        public static final int browser_actions_context_menu_max_width = 0x7f080062;
        @DimenRes
        public static final int browser_actions_context_menu_min_padding = 0x7f080063;
        @DimenRes
        public static final int camera_video_counter_text = 0x7f080064;
        @DimenRes
        public static final int camera_video_stop_btn = 0x7f080065;
        @DimenRes
        public static final int camera_video_take_btn = 0x7f080066;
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
        /**
         * View.setElevation takes a float in pixels, so the unrounded result of getDimension for
         * design_appbar_elevation (0x0071) can be passed straight through.
         */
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
        @DimenRes
        public static final int event_details_attr_icon_height = 0x7f08009f;
        @DimenRes
        public static final int event_details_attr_icon_width = 0x7f0800a0;
        @DimenRes
        public static final int fab_margin = 0x7f0800a1;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0800a2;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0800a3;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0800a4;
        @DimenRes
        public static final int frames_video_height = 0x7f0800a5;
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
        @DimenRes
        public static final int main_banner_height = 0x7f0800b0;
        @DimenRes
        public static final int main_item_large_min_height = 0x7f0800b1;
        @DimenRes
        public static final int main_item_large_text_size = 0x7f0800b2;
        @DimenRes
        public static final int main_item_min_height = 0x7f0800b3;
        @DimenRes
        public static final int main_item_text_size = 0x7f0800b4;
        @DimenRes
        public static final int main_partner_logo_height = 0x7f0800b5;
        @DimenRes
        public static final int main_partner_logo_width = 0x7f0800b6;
        @DimenRes
        public static final int media_column_height = 0x7f0800b7;
        @DimenRes
        public static final int media_column_spacing = 0x7f0800b8;
        @DimenRes
        public static final int media_column_width = 0x7f0800b9;
        @DimenRes
        public static final int message_details_icon_size = 0x7f0800ba;
        @DimenRes
        public static final int message_details_map_height = 0x7f0800bb;
        @DimenRes
        public static final int message_details_media_height = 0x7f0800bc;
        @DimenRes
        public static final int message_details_media_offset = 0x7f0800bd;
        @DimenRes
        public static final int message_details_title_image_size = 0x7f0800be;
        @DimenRes
        public static final int message_list_report_column_width = 0x7f0800bf;
        @DimenRes
        public static final int message_list_report_media_height = 0x7f0800c0;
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
        @DimenRes
        public static final int navigation_drawer_width = 0x7f0800f1;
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
        @DimenRes
        public static final int progress_margin = 0x7f080101;
        @DimenRes
        public static final int progress_video_line_height = 0x7f080102;
        @DimenRes
        public static final int progress_width = 0x7f080103;
        @DimenRes
        public static final int spot_size = 0x7f080104;
        @DimenRes
        public static final int subtitle_corner_radius = 0x7f080105;
        @DimenRes
        public static final int subtitle_outline_width = 0x7f080106;
        @DimenRes
        public static final int subtitle_shadow_offset = 0x7f080107;
        @DimenRes
        public static final int subtitle_shadow_radius = 0x7f080108;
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
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080112;
    }

    /**
     * Theme attribute ids share the prefix 0x7f04, with entries 0x013c to 0x025f, which is 607 −
     * 316 + 1 = 292 names. An attribute id names a slot that a theme or style fills, so it
     * resolves only against a Theme. For example,
     * theme.resolveAttribute(R2.attr.selectableItemBackground, typedValue, true) fills the
     * TypedValue and returns false when the theme leaves the slot empty. The annotation is written
     * out in full because AttrRes is not among the imports.
     */
    public static final class attr {
        @android.support.annotation.AttrRes
        public static final int itemIconPadding = 0x7f04013c;
        @android.support.annotation.AttrRes
        public static final int itemIconSize = 0x7f04013d;
        @android.support.annotation.AttrRes
        public static final int itemIconTint = 0x7f04013e;
        @android.support.annotation.AttrRes
        public static final int itemPadding = 0x7f04013f;
        @android.support.annotation.AttrRes
        public static final int itemSpacing = 0x7f040140;
        @android.support.annotation.AttrRes
        public static final int itemTextAppearance = 0x7f040141;
        @android.support.annotation.AttrRes
        public static final int itemTextAppearanceActive = 0x7f040142;
        @android.support.annotation.AttrRes
        public static final int itemTextAppearanceInactive = 0x7f040143;
        @android.support.annotation.AttrRes
        public static final int itemTextColor = 0x7f040144;
        @android.support.annotation.AttrRes
        public static final int keylines = 0x7f040145;
        @android.support.annotation.AttrRes
        public static final int labelVisibilityMode = 0x7f040146;
        @android.support.annotation.AttrRes
        public static final int lastBaselineToBottomHeight = 0x7f040147;
        @android.support.annotation.AttrRes
        public static final int latLngBoundsNorthEastLatitude = 0x7f040148;
        @android.support.annotation.AttrRes
        public static final int latLngBoundsNorthEastLongitude = 0x7f040149;
        @android.support.annotation.AttrRes
        public static final int latLngBoundsSouthWestLatitude = 0x7f04014a;
        @android.support.annotation.AttrRes
        public static final int latLngBoundsSouthWestLongitude = 0x7f04014b;
        /**
         * Theme.obtainStyledAttributes expects the attribute ids in its int[] in ascending order.
         * To read layout (0x7f04014c) and title (0x7f040235) together, the array is
         * {R2.attr.layout, R2.attr.title}. The returned TypedArray keeps that index order and has
         * to be recycled after use.
         */
        @android.support.annotation.AttrRes
        public static final int layout = 0x7f04014c;
        @android.support.annotation.AttrRes
        public static final int layoutManager = 0x7f04014d;
        @android.support.annotation.AttrRes
        public static final int layout_anchor = 0x7f04014e;
        @android.support.annotation.AttrRes
        public static final int layout_anchorGravity = 0x7f04014f;
        @android.support.annotation.AttrRes
        public static final int layout_behavior = 0x7f040150;
        @android.support.annotation.AttrRes
        public static final int layout_collapseMode = 0x7f040151;
        @android.support.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040152;
        @android.support.annotation.AttrRes
        public static final int layout_constrainedHeight = 0x7f040153;
        @android.support.annotation.AttrRes
        public static final int layout_constrainedWidth = 0x7f040154;
        /**
         * The layout_constraint names fill 0x0155 to 0x017b, 39 slots. The capitalised side words
         * order them as Baseline, Bottom, Circle, DimensionRatio, End, Guide, Height, Horizontal,
         * Left, Right, Start, Top, Vertical and Width, with the variants of one side kept
         * together.
         */
        @android.support.annotation.AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f040155;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040156;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_creator = 0x7f040157;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f040158;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f040159;
        @android.support.annotation.AttrRes
        public static final int layout_constraintCircle = 0x7f04015a;
        @android.support.annotation.AttrRes
        public static final int layout_constraintCircleAngle = 0x7f04015b;
        @android.support.annotation.AttrRes
        public static final int layout_constraintCircleRadius = 0x7f04015c;
        @android.support.annotation.AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f04015d;
        @android.support.annotation.AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f04015e;
        @android.support.annotation.AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f04015f;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_begin = 0x7f040160;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_end = 0x7f040161;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_percent = 0x7f040162;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHeight_default = 0x7f040163;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHeight_max = 0x7f040164;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHeight_min = 0x7f040165;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHeight_percent = 0x7f040166;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f040167;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f040168;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f040169;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_creator = 0x7f04016a;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f04016b;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f04016c;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_creator = 0x7f04016d;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f04016e;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f04016f;
        @android.support.annotation.AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f040170;
        @android.support.annotation.AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f040171;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_creator = 0x7f040172;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f040173;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f040174;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_bias = 0x7f040175;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f040176;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_weight = 0x7f040177;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_default = 0x7f040178;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_max = 0x7f040179;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_min = 0x7f04017a;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_percent = 0x7f04017b;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f04017c;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteX = 0x7f04017d;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteY = 0x7f04017e;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginBottom = 0x7f04017f;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginEnd = 0x7f040180;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginLeft = 0x7f040181;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginRight = 0x7f040182;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginStart = 0x7f040183;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginTop = 0x7f040184;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 0x7f040185;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 0x7f040186;
        @android.support.annotation.AttrRes
        public static final int layout_optimizationLevel = 0x7f040187;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 0x7f040188;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 0x7f040189;
        @android.support.annotation.AttrRes
        public static final int liftOnScroll = 0x7f04018a;
        @android.support.annotation.AttrRes
        public static final int lineHeight = 0x7f04018b;
        @android.support.annotation.AttrRes
        public static final int lineSpacing = 0x7f04018c;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04018d;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 0x7f04018e;
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 0x7f04018f;
        @android.support.annotation.AttrRes
        public static final int listLayout = 0x7f040190;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 0x7f040191;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 0x7f040192;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 0x7f040193;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040194;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040195;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040196;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040197;
        @android.support.annotation.AttrRes
        public static final int liteMode = 0x7f040198;
        @android.support.annotation.AttrRes
        public static final int logo = 0x7f040199;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 0x7f04019a;
        @android.support.annotation.AttrRes
        public static final int mapType = 0x7f04019b;
        @android.support.annotation.AttrRes
        public static final int materialButtonStyle = 0x7f04019c;
        @android.support.annotation.AttrRes
        public static final int materialCardViewStyle = 0x7f04019d;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 0x7f04019e;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 0x7f04019f;
        @android.support.annotation.AttrRes
        public static final int maxImageSize = 0x7f0401a0;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 0x7f0401a1;
        @android.support.annotation.AttrRes
        public static final int menu = 0x7f0401a2;
        @android.support.annotation.AttrRes
        public static final int metaButtonBarButtonStyle = 0x7f0401a3;
        @android.support.annotation.AttrRes
        public static final int metaButtonBarStyle = 0x7f0401a4;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 0x7f0401a5;
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 0x7f0401a6;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 0x7f0401a7;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 0x7f0401a8;
        @android.support.annotation.AttrRes
        public static final int navigationViewStyle = 0x7f0401a9;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f0401aa;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f0401ab;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f0401ac;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f0401ad;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f0401ae;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f0401af;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f0401b0;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f0401b1;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f0401b2;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f0401b3;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f0401b4;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f0401b5;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f0401b6;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f0401b7;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f0401b8;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f0401b9;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f0401ba;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f0401bb;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f0401bc;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f0401bd;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f0401be;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 0x7f0401bf;
        @android.support.annotation.AttrRes
        public static final int queryHint = 0x7f0401c0;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 0x7f0401c1;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 0x7f0401c2;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401c3;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401c4;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 0x7f0401c5;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 0x7f0401c6;
        @android.support.annotation.AttrRes
        public static final int scopeUris = 0x7f0401c7;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 0x7f0401c8;
        @android.support.annotation.AttrRes
        public static final int scrimBackground = 0x7f0401c9;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401ca;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 0x7f0401cb;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 0x7f0401cc;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 0x7f0401cd;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 0x7f0401ce;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 0x7f0401cf;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0401d0;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 0x7f0401d1;
        @android.support.annotation.AttrRes
        public static final int showDividers = 0x7f0401d2;
        @android.support.annotation.AttrRes
        public static final int showMotionSpec = 0x7f0401d3;
        @android.support.annotation.AttrRes
        public static final int showText = 0x7f0401d4;
        /**
         * This attribute, 0x7f0401d5, and R2.id.showTitle, 0x7f0c01a0, share a name but not a type
         * byte. A theme lookup with the id value finds no such attribute.
         */
        @android.support.annotation.AttrRes
        public static final int showTitle = 0x7f0401d5;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401d6;
        @android.support.annotation.AttrRes
        public static final int singleLine = 0x7f0401d7;
        @android.support.annotation.AttrRes
        public static final int singleSelection = 0x7f0401d8;
        @android.support.annotation.AttrRes
        public static final int snackbarButtonStyle = 0x7f0401d9;
        @android.support.annotation.AttrRes
        public static final int snackbarStyle = 0x7f0401da;
        @android.support.annotation.AttrRes
        public static final int spanCount = 0x7f0401db;
        @android.support.annotation.AttrRes
        public static final int spinBars = 0x7f0401dc;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0401dd;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 0x7f0401de;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 0x7f0401df;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f0401e0;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 0x7f0401e1;
        /**
         * Like any attribute id, state_collapsed (0x7f0401e3, decimal 2130969059) can go in a
         * drawable state set. That is an int[] in which a positive id requires the state and the
         * negated id, here −2130969059, requires its absence.
         */
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 0x7f0401e2;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 0x7f0401e3;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 0x7f0401e4;
        @android.support.annotation.AttrRes
        public static final int state_liftable = 0x7f0401e5;
        @android.support.annotation.AttrRes
        public static final int state_lifted = 0x7f0401e6;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 0x7f0401e7;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 0x7f0401e8;
        @android.support.annotation.AttrRes
        public static final int strokeColor = 0x7f0401e9;
        @android.support.annotation.AttrRes
        public static final int strokeWidth = 0x7f0401ea;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 0x7f0401eb;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 0x7f0401ec;
        @android.support.annotation.AttrRes
        public static final int subtitle = 0x7f0401ed;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 0x7f0401ee;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 0x7f0401ef;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 0x7f0401f0;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 0x7f0401f1;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 0x7f0401f2;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 0x7f0401f3;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 0x7f0401f4;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 0x7f0401f5;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 0x7f0401f6;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 0x7f0401f7;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 0x7f0401f8;
        @android.support.annotation.AttrRes
        public static final int tabIconTint = 0x7f0401f9;
        @android.support.annotation.AttrRes
        public static final int tabIconTintMode = 0x7f0401fa;
        @android.support.annotation.AttrRes
        public static final int tabIndicator = 0x7f0401fb;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorAnimationDuration = 0x7f0401fc;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 0x7f0401fd;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorFullWidth = 0x7f0401fe;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorGravity = 0x7f0401ff;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 0x7f040200;
        @android.support.annotation.AttrRes
        public static final int tabInlineLabel = 0x7f040201;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 0x7f040202;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 0x7f040203;
        @android.support.annotation.AttrRes
        public static final int tabMode = 0x7f040204;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 0x7f040205;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 0x7f040206;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 0x7f040207;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 0x7f040208;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 0x7f040209;
        @android.support.annotation.AttrRes
        public static final int tabRippleColor = 0x7f04020a;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 0x7f04020b;
        @android.support.annotation.AttrRes
        public static final int tabStyle = 0x7f04020c;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 0x7f04020d;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 0x7f04020e;
        @android.support.annotation.AttrRes
        public static final int tabUnboundedRipple = 0x7f04020f;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 0x7f040210;
        /**
         * textAppearanceBody1 (0x7f040211) names an attribute, not a style.
         * TextViewCompat.setTextAppearance wants a style id, so the theme has to be asked first
         * with resolveAttribute, and the resourceId of the filled TypedValue is what gets passed
         * on.
         */
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody1 = 0x7f040211;
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody2 = 0x7f040212;
        @android.support.annotation.AttrRes
        public static final int textAppearanceButton = 0x7f040213;
        @android.support.annotation.AttrRes
        public static final int textAppearanceCaption = 0x7f040214;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline1 = 0x7f040215;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline2 = 0x7f040216;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline3 = 0x7f040217;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline4 = 0x7f040218;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline5 = 0x7f040219;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline6 = 0x7f04021a;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f04021b;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 0x7f04021c;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f04021d;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 0x7f04021e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceOverline = 0x7f04021f;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040220;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040221;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040222;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040223;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle1 = 0x7f040224;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle2 = 0x7f040225;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040226;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 0x7f040227;
        @android.support.annotation.AttrRes
        public static final int textEndPadding = 0x7f040228;
        @android.support.annotation.AttrRes
        public static final int textInputStyle = 0x7f040229;
        @android.support.annotation.AttrRes
        public static final int textStartPadding = 0x7f04022a;
        @android.support.annotation.AttrRes
        public static final int theme = 0x7f04022b;
        @android.support.annotation.AttrRes
        public static final int thickness = 0x7f04022c;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 0x7f04022d;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 0x7f04022e;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 0x7f04022f;
        @android.support.annotation.AttrRes
        public static final int tickMark = 0x7f040230;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 0x7f040231;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 0x7f040232;
        @android.support.annotation.AttrRes
        public static final int tint = 0x7f040233;
        @android.support.annotation.AttrRes
        public static final int tintMode = 0x7f040234;
        @android.support.annotation.AttrRes
        public static final int title = 0x7f040235;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 0x7f040236;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 0x7f040237;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 0x7f040238;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 0x7f040239;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 0x7f04023a;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 0x7f04023b;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 0x7f04023c;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 0x7f04023d;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 0x7f04023e;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 0x7f04023f;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 0x7f040240;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040241;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 0x7f040242;
        @android.support.annotation.AttrRes
        public static final int tooltipForegroundColor = 0x7f040243;
        @android.support.annotation.AttrRes
        public static final int tooltipFrameBackground = 0x7f040244;
        @android.support.annotation.AttrRes
        public static final int tooltipText = 0x7f040245;
        @android.support.annotation.AttrRes
        public static final int track = 0x7f040246;
        @android.support.annotation.AttrRes
        public static final int trackTint = 0x7f040247;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 0x7f040248;
        @android.support.annotation.AttrRes
        public static final int ttcIndex = 0x7f040249;
        @android.support.annotation.AttrRes
        public static final int uiCompass = 0x7f04024a;
        @android.support.annotation.AttrRes
        public static final int uiMapToolbar = 0x7f04024b;
        @android.support.annotation.AttrRes
        public static final int uiRotateGestures = 0x7f04024c;
        @android.support.annotation.AttrRes
        public static final int uiScrollGestures = 0x7f04024d;
        @android.support.annotation.AttrRes
        public static final int uiTiltGestures = 0x7f04024e;
        @android.support.annotation.AttrRes
        public static final int uiZoomControls = 0x7f04024f;
        @android.support.annotation.AttrRes
        public static final int uiZoomGestures = 0x7f040250;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 0x7f040251;
        @android.support.annotation.AttrRes
        public static final int useViewLifecycle = 0x7f040252;
        @android.support.annotation.AttrRes
        public static final int viewInflaterClass = 0x7f040253;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 0x7f040254;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 0x7f040255;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 0x7f040256;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 0x7f040257;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 0x7f040258;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 0x7f040259;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 0x7f04025a;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 0x7f04025b;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 0x7f04025c;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 0x7f04025d;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 0x7f04025e;
        @android.support.annotation.AttrRes
        public static final int zOrderOnTop = 0x7f04025f;
    }

    /**
     * Array ids share the prefix 0x7f03, with six names at 0x0001 to 0x0006.
     * Resources.getStringArray and getIntArray return plain Java arrays. obtainTypedArray instead
     * returns a TypedArray that can resolve items which are themselves resource references, and it
     * must be recycled once read.
     */
    public static final class array {
        /**
         * PLAN_TRIP_APP_NAMES (0x0001) and PLAN_TRIP_PKG_NAMES (0x0002) are separate arrays, and
         * nothing here ties their lengths together. Code that indexes both with one position i has
         * to check that i is below the length of each.
         */
        @android.support.annotation.ArrayRes
        public static final int PLAN_TRIP_APP_NAMES = 0x7f030001;
        @android.support.annotation.ArrayRes
        public static final int PLAN_TRIP_PKG_NAMES = 0x7f030002;
        /**
         * SOUND_FILE_LIST (0x0003) sorts before SOUND_LIST (0x0004) because F (70) precedes L
         * (76). SOUND_LIST is a prefix of SOUND_LIST_FUNCTION and SOUND_LIST_IMAGES, which follow
         * at 0x0005 and 0x0006 with F ahead of I.
         */
        @android.support.annotation.ArrayRes
        public static final int SOUND_FILE_LIST = 0x7f030003;
        @android.support.annotation.ArrayRes
        public static final int SOUND_LIST = 0x7f030004;
        @android.support.annotation.ArrayRes
        public static final int SOUND_LIST_FUNCTION = 0x7f030005;
        /**
         * When an array is read through obtainTypedArray, getResourceId(i, 0) returns the given
         * default 0 for an item that holds no resource reference. A zero result has to be checked
         * before it is used as an id.
         */
        @android.support.annotation.ArrayRes
        public static final int SOUND_LIST_IMAGES = 0x7f030006;
    }
}
