/*
 * Gives each named string an int id through static final fields with literal values, so each one
 * is a constant variable that code reading it takes in when compiled; changing a value here means
 * recompiling every reader. Fields are sorted by name in ASCII order, and the values climb
 * strictly along that order, from 2131820544 to 2131820996, so every value is distinct. The class
 * holds no state and runs nothing; it is only read, as StringIds.name, wherever a string id is
 * wanted.
 */
package app.camera.listeners;

/**
 * The class holds only static constants and is final, so no subclass can add or hide entries.
 * Every field is a plain int, as in ViewIds and LayoutIds, so the type system will not stop a
 * string id being passed where a view or layout id is expected.
 */
public final class StringIds {

    /**
     * Capture and Scan come first because uppercase letters sort before lowercase ones, and they
     * hold the two lowest values, 2131820544 and 2131820545.
     */
    public static final int Capture = 2131820544;
    public static final int Scan = 2131820545;
    /**
     * The abc_ entries form an unbroken run, each one above the one before, from 2131820546 here
     * to 2131820572 at abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * ViewIds.action_settings has the same simple name but a different value (2131296338 there,
     * 2131820573 here, 524235 apart). A static import of both names clashes, so the class name has
     * to decide which id is meant.
     */
    public static final int action_settings = 2131820573;
    /**
     * Values are not contiguous across the table: app_name sits 105 above action_settings. No id
     * can be worked out from a neighbour by adding an offset.
     */
    public static final int app_name = 2131820678;
    public static final int appbar_scrolling_view_behavior = 2131820679;
    public static final int bottom_sheet_behavior = 2131820711;
    public static final int character_counter_content_description = 2131820712;
    /**
     * One value, 2131820713, is skipped between this entry and the one above, even though both
     * share a name prefix.
     */
    public static final int character_counter_pattern = 2131820714;
    /**
     * The common_google_play_services_ entries run unbroken from 2131820717 to 2131820731, in name
     * order.
     */
    public static final int common_google_play_services_enable_button = 2131820717;
    public static final int common_google_play_services_enable_text = 2131820718;
    public static final int common_google_play_services_enable_title = 2131820719;
    public static final int common_google_play_services_install_button = 2131820720;
    public static final int common_google_play_services_install_text = 2131820721;
    public static final int common_google_play_services_install_title = 2131820722;
    public static final int common_google_play_services_notification_channel_name = 2131820723;
    public static final int common_google_play_services_notification_ticker = 2131820724;
    public static final int common_google_play_services_unknown_issue = 2131820725;
    public static final int common_google_play_services_unsupported_text = 2131820726;
    public static final int common_google_play_services_update_button = 2131820727;
    public static final int common_google_play_services_update_text = 2131820728;
    public static final int common_google_play_services_update_title = 2131820729;
    public static final int common_google_play_services_updating_text = 2131820730;
    public static final int common_google_play_services_wear_update_text = 2131820731;
    public static final int common_open_on_phone = 2131820732;
    public static final int common_signin_button_text = 2131820733;
    public static final int common_signin_button_text_long = 2131820734;
    /**
     * The ef_ entries run unbroken from 2131820748 to 2131820767; the next entry,
     * expand_button_title, jumps to 2131820772.
     */
    public static final int ef_camera = 2131820748;
    public static final int ef_content_desc_folder = 2131820749;
    public static final int ef_content_desc_image = 2131820750;
    public static final int ef_done = 2131820751;
    public static final int ef_error_create_image_file = 2131820752;
    public static final int ef_error_no_camera = 2131820753;
    public static final int ef_error_null_cursor = 2131820754;
    public static final int ef_gif = 2131820755;
    public static final int ef_ltitle_permission_denied = 2131820756;
    public static final int ef_msg_empty_images = 2131820757;
    public static final int ef_msg_limit_images = 2131820758;
    public static final int ef_msg_no_camera_permission = 2131820759;
    public static final int ef_msg_no_write_external_permission = 2131820760;
    public static final int ef_ok = 2131820761;
    public static final int ef_permission_write_external_rationale = 2131820762;
    public static final int ef_selected = 2131820763;
    public static final int ef_selected_with_limit = 2131820764;
    public static final int ef_title_folder = 2131820765;
    public static final int ef_title_select_image = 2131820766;
    public static final int ef_video = 2131820767;
    public static final int expand_button_title = 2131820772;
    public static final int fab_transformation_scrim_behavior = 2131820774;
    public static final int fab_transformation_sheet_behavior = 2131820775;
    /**
     * The gap before this entry is 123 (from 2131820775 to 2131820898), the widest in the table.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820898;
    public static final int img = 2131820900;
    public static final int modify_image = 2131820909;
    public static final int mrk = 2131820910;
    public static final int mtrl_chip_close_icon_content_description = 2131820912;
    public static final int navigation_drawer_close = 2131820946;
    public static final int navigation_drawer_open = 2131820947;
    public static final int password_toggle_content_description = 2131820956;
    public static final int path_password_eye = 2131820957;
    public static final int path_password_eye_mask_strike_through = 2131820958;
    public static final int path_password_eye_mask_visible = 2131820959;
    public static final int path_password_strike_through = 2131820960;
    /**
     * Case counts in the order: 'S' precedes 's', so pref_ScanningModes comes before
     * pref_scanQuality. preference_file_key then follows pref_summaryScanQuality because '_' sorts
     * before 'e'.
     */
    public static final int pref_ScanningModes = 2131820964;
    public static final int pref_scanQuality = 2131820965;
    public static final int pref_settings_title = 2131820966;
    public static final int pref_summaryScanQuality = 2131820967;
    public static final int preference_file_key = 2131820969;
    /**
     * save at 2131820984 and search_menu_title at 2131820985 are consecutive, but
     * preference_file_key sits 15 below save.
     */
    public static final int save = 2131820984;
    public static final int search_menu_title = 2131820985;
    public static final int status_bar_notification_info_overflow = 2131820990;
    public static final int summary_collapsed_preference_list = 2131820991;
    public static final int title_activity_settings = 2131820992;
    public static final int v7_preference_off = 2131820994;
    public static final int v7_preference_on = 2131820995;
    /**
     * view_original holds the largest value, 2131820996, which is 452 above Capture. Keeping the
     * order means a name that sorts after it needs a larger value.
     */
    public static final int view_original = 2131820996;
}
