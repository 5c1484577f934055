package com.dorrono.elertssharedsdk;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource ids as static final int constants, so each one is a compile-time constant. Any
 * class that reads one gets the number copied into its own bytecode. If a value here changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {
	/**
	 * View ids. Every entry here shares package byte 0x7f and type byte 0x0c. Only the entry index
	 * differs.
	 */
	public static final class id {
		/**
		 * Example: 0x7f0c00d0 splits into package 0x7f, type 0x0c and entry 0x00d0, which is 208.
		 * The entries then rise by exactly one per name, with no gaps.
		 */
		@IdRes public static final int jump_selected_org_container = 0x7f0c00d0;
		@IdRes public static final int jump_selected_org_tv = 0x7f0c00d1;
		@IdRes public static final int jump_tab_bar = 0x7f0c00d2;
		@IdRes public static final int labeled = 0x7f0c00d3;
		@IdRes public static final int largeLabel = 0x7f0c00d4;
		@IdRes public static final int layout = 0x7f0c00d5;
		@IdRes public static final int layout_surface_view = 0x7f0c00d6;
		@IdRes public static final int left = 0x7f0c00d7;
		@IdRes public static final int light = 0x7f0c00d8;
		@IdRes public static final int line1 = 0x7f0c00d9;
		@IdRes public static final int line3 = 0x7f0c00da;
		/**
		 * Names are in plain character-code order, not case-insensitive order. Capitals sort
		 * before lowercase, so lineTop comes before linearLayout1. A name placed by ignoring case
		 * breaks the one-step sequence.
		 */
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
		@IdRes public static final int max1080p = 0x7f0c00ef;
		/**
		 * The max*p names sort as text, not by size: max1080p, max2160p, max480p, max720p, then
		 * maxQvga. Their values follow that text order.
		 */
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
		/**
		 * selected_org_IB follows selected because a longer name that shares a prefix sorts after
		 * the shorter one. The underscore then orders it before send_btn.
		 */
		@IdRes public static final int selected_org_IB = 0x7f0c0194;
		@IdRes public static final int send_btn = 0x7f0c0195;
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
		@IdRes public static final int tabMode = 0x7f0c01b9;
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
		@IdRes public static final int visible = 0x7f0c01f9;
		@IdRes public static final int wide = 0x7f0c01fa;
		@IdRes public static final int withText = 0x7f0c01fb;
		@IdRes public static final int wrap = 0x7f0c01fc;
		@IdRes public static final int wrap_content = 0x7f0c01fd;
		/**
		 * This is the last id: entry 0x01fe, which is 510. From 0x00d0 (208) through 0x01fe there
		 * are 510 - 208 + 1 = 303 consecutive entries, one per constant in this class.
		 */
		@IdRes public static final int zoom = 0x7f0c01fe;
	}

	/**
	 * Drawable ids. Every entry here shares package byte 0x7f and type byte 0x09. Since the type
	 * byte differs, a value here can never equal a value in the id class, even at the same entry
	 * index.
	 */
	public static final class drawable {
		/**
		 * Example: 0x7f090001 splits into package 0x7f, type 0x09 and entry 0x0001. In this class,
		 * numbering starts at entry 1, not 0.
		 */
		@DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
		@DrawableRes public static final int abc_action_bar_item_background_material = 0x7f090002;
		@DrawableRes public static final int abc_btn_borderless_material = 0x7f090003;
		@DrawableRes public static final int abc_btn_check_material = 0x7f090004;
		/**
		 * The numeric suffixes in names like _000 and _015 are just part of the name. They sort as
		 * text and say nothing about the entry index. abc_btn_check_to_on_mtrl_000 sits at entry
		 * 0x0005.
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
		/**
		 * The _00001 and _00012 suffixes compare character by character, like any other name. The
		 * zero padding is what puts 00001 before 00012.
		 */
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
		/**
		 * This is the last drawable shown: entry 0x0022, which is 34. With entries 1 through 34
		 * each used once, the class holds 34 constants.
		 */
		@DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090022;
	}
}
