package com.dorrono.ecsdk.ui;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. Java copies the value into each class that reads it, rather than looking the field up
 * at run time. A changed value only takes effect in callers that are recompiled against this file.
 * A caller compiled earlier keeps the old number and can resolve a different resource or none at
 * all.
 */
public final class R2 {
    /**
     * Attribute ids use type byte 0x04. For example, 2130968577 - 0x7F000000 (2130706432) = 262145
     * = 0x40001, so the id is 0x7F040001.
     */
    public static final class attr {
        @AttrRes
        public static final int DialogSpotColor = 2130968577;
        /**
         * Entries in a type are numbered from 0x0001 upward with no gaps. DialogSpotCount directly
         * follows DialogSpotColor, so its id is exactly one higher.
         */
        @AttrRes
        public static final int DialogSpotCount = 2130968578;
    }

    /**
     * Bool ids use type byte 0x05. 2131034113 - 2130706432 = 327681 = 0x50001, so the first entry
     * is 0x7F050001. The thirteen entries run from 0x0001 to 0x000D.
     */
    public static final class bool {
        /**
         * Names are ordered by plain character code, and capital letters sort before lowercase
         * ones. That is why SHOW_ORG_CATEGORIES and SHOW_ORG_SELECTION take entries 0x0001 and
         * 0x0002, ahead of every abc_ entry.
         */
        @BoolRes
        public static final int SHOW_ORG_CATEGORIES = 2131034113;
        @BoolRes
        public static final int SHOW_ORG_SELECTION = 2131034114;
        /**
         * Adding or removing a name anywhere in a type renumbers every entry after it. For
         * example, inserting a bool name between abc_action_bar_embed_tabs and
         * abc_action_bar_embed_tabs_pre_jb would move the second one from 2131034116 to
         * 2131034117. Any value compiled into a caller would then be off by one.
         */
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
         * check_download_prefix and jump_powered_at_bottom sort after the abc_ entries, so their
         * ids are 0x7F05000B and 0x7F05000C. mtrl_btn_textappearance_all_caps closes the type at
         * 0x7F05000D.
         */
        @BoolRes
        public static final int check_download_prefix = 2131034123;
        @BoolRes
        public static final int jump_powered_at_bottom = 2131034124;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034125;
    }

    /**
     * Color ids use type byte 0x06. 2131099649 - 2130706432 = 393217 = 0x60001, so the first color
     * is 0x7F060001.
     */
    public static final class color {
        /**
         * The colors run from entry 0x0001 to 0x0112, which is 274 names. The last one, white, is
         * 2131099922 = 0x7F060112.
         */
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
        /**
         * alert_badge through alert_default_text_color and then alerter_default_success_background
         * follow character order. "alert_" sorts before "alerter" because '_' (0x5F) is lower than
         * 'e' (0x65).
         */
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
        @ColorRes
        public static final int button_drawer_org_icon = 2131099702;
        @ColorRes
        public static final int button_material_dark = 2131099703;
        @ColorRes
        public static final int button_material_light = 2131099704;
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
         * Mixed-case names also follow character order. colorAccent sorts after
         * cardview_shadow_start_color because 'o' is higher than 'a'. It sorts before
         * common_google_signin_btn_text_dark because 'l' is lower than 'm'. colorPrimary then
         * precedes colorPrimaryDark, since a name that is a prefix of another sorts first.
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
        /**
         * default_divider_dark_focus comes before default_divider_focus, because at the first
         * difference "dark" sorts below "focus". It is still one step after default_divider_dark.
         */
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
         * Groups such as i_am_ok, i_am_ok_focus and i_am_ok_pressed stay together only because
         * their names share a prefix and the suffixes sort in that order. A suffix that broke the
         * order would split the group in id order, though not in meaning.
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
        /**
         * The order compares characters, not numbers. material_grey_50 sorts after
         * material_grey_300 because '5' is higher than '3'. It sorts before material_grey_600
         * because '5' is lower than '6'. Its id, 2131099834, sits between theirs for that reason.
         */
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
         * refresh_color_scheme_1 through refresh_color_scheme_4 hold consecutive ids, 2131099884
         * through 2131099887. A fifth name ending in 10 would sort between _1 and _2 and shift _2
         * through _4 up by one.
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
        /**
         * The switch_thumb names interleave by suffix rather than by theme. The disabled pair
         * comes first, then the plain pair, then the normal pair. This is because "disabled" <
         * "material" < "normal" at the first differing character.
         */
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
        /**
         * transparent and white are the last two colors. Any color name that sorts after "white"
         * would take 0x0113 and leave every existing id unchanged. Any name that sorts earlier
         * would shift the ids of everything from that point to the end of the type.
         */
        @ColorRes
        public static final int transparent = 2131099921;
        @ColorRes
        public static final int white = 2131099922;
    }
}
