/*
 * Holds a fixed table of named int identifiers, one for each layout measurement name, with no
 * methods and no changing state. Callers read a field by name and pass its int wherever an
 * identifier for that measurement is expected; nothing here turns an identifier into an actual
 * size. The values rise strictly in the same order the fields are declared, so no two names share
 * a value. All fields but two are set where they are declared; item_offset and scanPadding get
 * their values in the static block at the end.
 */
package app.camera.listeners;

/**
 * Declared final so it cannot be subclassed. It has no instance fields, so an instance would carry
 * nothing, and every member is read statically as Dimens.name.
 */
public final class Dimens
{
	/**
	 * A field set directly from a literal, like this one, is a compile-time constant. The compiler
	 * copies its value into every class that reads it, so changing a number here only reaches
	 * callers that are recompiled too. This first run climbs by one from 0x7F0702FC up to
	 * 0x7F07032B.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7F0702FC;
	public static final int abc_action_bar_content_inset_with_nav = 0x7F0702FD;
	public static final int abc_action_bar_default_height_material = 0x7F0702FE;
	public static final int abc_action_bar_default_padding_end_material = 0x7F0702FF;
	public static final int abc_action_bar_default_padding_start_material = 0x7F070300;
	public static final int abc_action_bar_elevation_material = 0x7F070301;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7F070302;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7F070303;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7F070304;
	public static final int abc_action_bar_stacked_max_height = 0x7F070305;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7F070306;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F070307;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7F070308;
	public static final int abc_action_button_min_height_material = 0x7F070309;
	public static final int abc_action_button_min_width_material = 0x7F07030A;
	public static final int abc_action_button_min_width_overflow_material = 0x7F07030B;
	public static final int abc_alert_dialog_button_bar_height = 0x7F07030C;
	public static final int abc_alert_dialog_button_dimen = 0x7F07030D;
	public static final int abc_button_inset_horizontal_material = 0x7F07030E;
	public static final int abc_button_inset_vertical_material = 0x7F07030F;
	public static final int abc_button_padding_horizontal_material = 0x7F070310;
	public static final int abc_button_padding_vertical_material = 0x7F070311;
	public static final int abc_cascading_menus_min_smallest_width = 0x7F070312;
	public static final int abc_config_prefDialogWidth = 0x7F070313;
	public static final int abc_control_corner_material = 0x7F070314;
	public static final int abc_control_inset_material = 0x7F070315;
	public static final int abc_control_padding_material = 0x7F070316;
	public static final int abc_dialog_corner_radius_material = 0x7F070317;
	public static final int abc_dialog_fixed_height_major = 0x7F070318;
	public static final int abc_dialog_fixed_height_minor = 0x7F070319;
	public static final int abc_dialog_fixed_width_major = 0x7F07031A;
	public static final int abc_dialog_fixed_width_minor = 0x7F07031B;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F07031C;
	public static final int abc_dialog_list_padding_top_no_title = 0x7F07031D;
	public static final int abc_dialog_min_width_major = 0x7F07031E;
	public static final int abc_dialog_min_width_minor = 0x7F07031F;
	public static final int abc_dialog_padding_material = 0x7F070320;
	public static final int abc_dialog_padding_top_material = 0x7F070321;
	public static final int abc_dialog_title_divider_material = 0x7F070322;
	/**
	 * These two disabled_alpha values, 0x7F070323 and 0x7F070324, are distinct from the unprefixed
	 * disabled_alpha pair further down at 0x7F07039F and 0x7F0703A0. Similar names never imply a
	 * shared identifier.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7F070323;
	public static final int abc_disabled_alpha_material_light = 0x7F070324;
	public static final int abc_dropdownitem_icon_width = 0x7F070325;
	public static final int abc_dropdownitem_text_padding_left = 0x7F070326;
	public static final int abc_dropdownitem_text_padding_right = 0x7F070327;
	public static final int abc_edit_text_inset_bottom_material = 0x7F070328;
	public static final int abc_edit_text_inset_horizontal_material = 0x7F070329;
	public static final int abc_edit_text_inset_top_material = 0x7F07032A;
	public static final int abc_floating_window_z = 0x7F07032B;
	/**
	 * The sequence jumps from 0x7F07032B on the line above to 0x7F07032F here. That leaves
	 * 0x7F07032C through 0x7F07032E unnamed in this class, so code must not compute a neighbour's
	 * identifier by adding one.
	 */
	public static final int abc_list_item_padding_horizontal_material = 0x7F07032F;
	public static final int abc_panel_menu_list_width = 0x7F070330;
	public static final int abc_progress_bar_height_material = 0x7F070331;
	public static final int abc_search_view_preferred_height = 0x7F070332;
	public static final int abc_search_view_preferred_width = 0x7F070333;
	public static final int abc_seekbar_track_background_height_material = 0x7F070334;
	public static final int abc_seekbar_track_progress_height_material = 0x7F070335;
	public static final int abc_select_dialog_padding_start_material = 0x7F070336;
	public static final int abc_switch_padding = 0x7F070337;
	public static final int abc_text_size_body_1_material = 0x7F070338;
	public static final int abc_text_size_body_2_material = 0x7F070339;
	public static final int abc_text_size_button_material = 0x7F07033A;
	public static final int abc_text_size_caption_material = 0x7F07033B;
	public static final int abc_text_size_display_1_material = 0x7F07033C;
	public static final int abc_text_size_display_2_material = 0x7F07033D;
	public static final int abc_text_size_display_3_material = 0x7F07033E;
	public static final int abc_text_size_display_4_material = 0x7F07033F;
	public static final int abc_text_size_headline_material = 0x7F070340;
	public static final int abc_text_size_large_material = 0x7F070341;
	public static final int abc_text_size_medium_material = 0x7F070342;
	public static final int abc_text_size_menu_header_material = 0x7F070343;
	public static final int abc_text_size_menu_material = 0x7F070344;
	public static final int abc_text_size_small_material = 0x7F070345;
	public static final int abc_text_size_subhead_material = 0x7F070346;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7F070347;
	public static final int abc_text_size_title_material = 0x7F070348;
	public static final int abc_text_size_title_material_toolbar = 0x7F070349;
	/**
	 * The value moves from 0x7F070349 to 0x7F07034B, so 0x7F07034A has no name here.
	 */
	public static final int activity_horizontal_margin = 0x7F07034B;
	public static final int activity_vertical_margin = 0x7F07034C;
	public static final int bottom_bar_padding = 0x7F07034E;
	/**
	 * Jumps from 0x7F07034E to 0x7F070354, leaving five values, 0x7F07034F through 0x7F070353,
	 * without a field.
	 */
	public static final int camera_focus_area_size = 0x7F070354;
	public static final int cardview_compat_inset_shadow = 0x7F070355;
	public static final int cardview_default_elevation = 0x7F070356;
	public static final int cardview_default_radius = 0x7F070357;
	public static final int compat_button_inset_horizontal_material = 0x7F070358;
	public static final int compat_button_inset_vertical_material = 0x7F070359;
	public static final int compat_button_padding_horizontal_material = 0x7F07035A;
	public static final int compat_button_padding_vertical_material = 0x7F07035B;
	public static final int compat_control_corner_material = 0x7F07035C;
	public static final int compat_notification_large_icon_max_height = 0x7F07035D;
	public static final int compat_notification_large_icon_max_width = 0x7F07035E;
	/**
	 * After 0x7F07035E the next value is 0x7F070371, so 0x7F07035F through 0x7F070370, eighteen
	 * values in all, are not named in this class.
	 */
	public static final int design_appbar_elevation = 0x7F070371;
	public static final int design_bottom_navigation_active_item_max_width = 0x7F070372;
	public static final int design_bottom_navigation_active_item_min_width = 0x7F070373;
	public static final int design_bottom_navigation_active_text_size = 0x7F070374;
	public static final int design_bottom_navigation_elevation = 0x7F070375;
	public static final int design_bottom_navigation_height = 0x7F070376;
	public static final int design_bottom_navigation_icon_size = 0x7F070377;
	public static final int design_bottom_navigation_item_max_width = 0x7F070378;
	public static final int design_bottom_navigation_item_min_width = 0x7F070379;
	public static final int design_bottom_navigation_margin = 0x7F07037A;
	public static final int design_bottom_navigation_shadow_height = 0x7F07037B;
	public static final int design_bottom_navigation_text_size = 0x7F07037C;
	/**
	 * Skips 0x7F07037D between the bottom navigation text size and this field.
	 */
	public static final int design_bottom_sheet_modal_elevation = 0x7F07037E;
	public static final int design_bottom_sheet_peek_height_min = 0x7F07037F;
	public static final int design_fab_border_width = 0x7F070380;
	public static final int design_fab_elevation = 0x7F070381;
	public static final int design_fab_image_size = 0x7F070382;
	public static final int design_fab_size_mini = 0x7F070383;
	public static final int design_fab_size_normal = 0x7F070384;
	public static final int design_fab_translation_z_hovered_focused = 0x7F070385;
	public static final int design_fab_translation_z_pressed = 0x7F070386;
	public static final int design_navigation_elevation = 0x7F070387;
	public static final int design_navigation_icon_padding = 0x7F070388;
	public static final int design_navigation_icon_size = 0x7F070389;
	public static final int design_navigation_item_horizontal_padding = 0x7F07038A;
	public static final int design_navigation_item_icon_padding = 0x7F07038B;
	public static final int design_navigation_max_width = 0x7F07038C;
	public static final int design_navigation_padding_bottom = 0x7F07038D;
	public static final int design_navigation_separator_vertical_padding = 0x7F07038E;
	public static final int design_snackbar_action_inline_max_width = 0x7F07038F;
	/**
	 * Skips 0x7F070390, since the field above holds 0x7F07038F.
	 */
	public static final int design_snackbar_background_corner_radius = 0x7F070391;
	public static final int design_snackbar_elevation = 0x7F070392;
	public static final int design_snackbar_extra_spacing_horizontal = 0x7F070393;
	public static final int design_snackbar_max_width = 0x7F070394;
	public static final int design_snackbar_min_width = 0x7F070395;
	public static final int design_snackbar_padding_horizontal = 0x7F070396;
	public static final int design_snackbar_padding_vertical = 0x7F070397;
	public static final int design_snackbar_padding_vertical_2lines = 0x7F070398;
	public static final int design_snackbar_text_size = 0x7F070399;
	public static final int design_tab_max_width = 0x7F07039A;
	public static final int design_tab_scrollable_min_width = 0x7F07039B;
	public static final int design_tab_text_size = 0x7F07039C;
	public static final int design_tab_text_size_2line = 0x7F07039D;
	public static final int design_textinput_caption_translate_y = 0x7F07039E;
	/**
	 * Shares its name stem with abc_disabled_alpha_material_dark but holds 0x7F07039F rather than
	 * 0x7F070323. Code keyed on the int value treats them as unrelated entries.
	 */
	public static final int disabled_alpha_material_dark = 0x7F07039F;
	public static final int disabled_alpha_material_light = 0x7F0703A0;
	/**
	 * The ef_ fields form one unbroken run from 0x7F0703A1 to 0x7F0703AD, thirteen values for
	 * thirteen names.
	 */
	public static final int ef_font_medium = 0x7F0703A1;
	public static final int ef_font_small = 0x7F0703A2;
	public static final int ef_height_snackbar = 0x7F0703A3;
	public static final int ef_item_padding = 0x7F0703A4;
	public static final int ef_margin_large = 0x7F0703A5;
	public static final int ef_margin_medium = 0x7F0703A6;
	public static final int ef_margin_small = 0x7F0703A7;
	public static final int ef_padding_medium = 0x7F0703A8;
	public static final int ef_padding_small = 0x7F0703A9;
	public static final int ef_spacing = 0x7F0703AA;
	public static final int ef_spacing_double = 0x7F0703AB;
	public static final int ef_spacing_half = 0x7F0703AC;
	public static final int ef_toolbar_elevation = 0x7F0703AD;
	public static final int fab_margin = 0x7F0703AE;
	public static final int fastscroll_default_thickness = 0x7F0703AF;
	public static final int fastscroll_margin = 0x7F0703B0;
	public static final int fastscroll_minimum_range = 0x7F0703B1;
	public static final int highlight_alpha_material_colored = 0x7F0703B2;
	public static final int highlight_alpha_material_dark = 0x7F0703B3;
	public static final int highlight_alpha_material_light = 0x7F0703B4;
	public static final int hint_alpha_material_dark = 0x7F0703B5;
	public static final int hint_alpha_material_light = 0x7F0703B6;
	public static final int hint_pressed_alpha_material_dark = 0x7F0703B7;
	public static final int hint_pressed_alpha_material_light = 0x7F0703B8;
	/**
	 * A blank final, so it is not a compile-time constant. Other classes read it from this class
	 * at run time instead of inlining it, the read first triggers initialization of Dimens, and it
	 * cannot serve as a case label in a switch statement. The static block gives it 0x7F0703BE,
	 * which sits between 0x7F0703B8 above and 0x7F0703BF below, so the ascending order still
	 * holds.
	 */
	public static final int item_offset;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F0703BF;
	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F0703C0;
	public static final int item_touch_helper_swipe_escape_velocity = 0x7F0703C1;
	/**
	 * Starts at 0x7F0703D2, leaving 0x7F0703C2 through 0x7F0703D1 unnamed after the
	 * item_touch_helper run. The next field then skips 0x7F0703D3.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7F0703D2;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7F0703D4;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F0703D5;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F0703D6;
	public static final int mtrl_bottomappbar_height = 0x7F0703D7;
	/**
	 * From here to mtrl_btn_z the values run without a break from 0x7F0703D8 to 0x7F0703ED.
	 */
	public static final int mtrl_btn_corner_radius = 0x7F0703D8;
	public static final int mtrl_btn_dialog_btn_min_width = 0x7F0703D9;
	public static final int mtrl_btn_disabled_elevation = 0x7F0703DA;
	public static final int mtrl_btn_disabled_z = 0x7F0703DB;
	public static final int mtrl_btn_elevation = 0x7F0703DC;
	public static final int mtrl_btn_focused_z = 0x7F0703DD;
	public static final int mtrl_btn_hovered_z = 0x7F0703DE;
	public static final int mtrl_btn_icon_btn_padding_left = 0x7F0703DF;
	public static final int mtrl_btn_icon_padding = 0x7F0703E0;
	public static final int mtrl_btn_inset = 0x7F0703E1;
	public static final int mtrl_btn_letter_spacing = 0x7F0703E2;
	public static final int mtrl_btn_padding_bottom = 0x7F0703E3;
	public static final int mtrl_btn_padding_left = 0x7F0703E4;
	public static final int mtrl_btn_padding_right = 0x7F0703E5;
	public static final int mtrl_btn_padding_top = 0x7F0703E6;
	public static final int mtrl_btn_pressed_z = 0x7F0703E7;
	public static final int mtrl_btn_stroke_size = 0x7F0703E8;
	public static final int mtrl_btn_text_btn_icon_padding = 0x7F0703E9;
	public static final int mtrl_btn_text_btn_padding_left = 0x7F0703EA;
	public static final int mtrl_btn_text_btn_padding_right = 0x7F0703EB;
	public static final int mtrl_btn_text_size = 0x7F0703EC;
	public static final int mtrl_btn_z = 0x7F0703ED;
	/**
	 * Jumps from 0x7F0703ED to 0x7F07041B, so 45 values in between have no field in this class.
	 */
	public static final int mtrl_card_elevation = 0x7F07041B;
	public static final int mtrl_card_spacing = 0x7F07041C;
	public static final int mtrl_chip_pressed_translation_z = 0x7F07041D;
	public static final int mtrl_chip_text_size = 0x7F07041E;
	/**
	 * Jumps from 0x7F07041E to 0x7F070434, leaving 21 values unnamed. The next field then skips
	 * 0x7F070435.
	 */
	public static final int mtrl_fab_elevation = 0x7F070434;
	public static final int mtrl_fab_translation_z_hovered_focused = 0x7F070436;
	public static final int mtrl_fab_translation_z_pressed = 0x7F070437;
	/**
	 * Resumes at 0x7F070442 after 0x7F070437 on the line above.
	 */
	public static final int mtrl_navigation_elevation = 0x7F070442;
	public static final int mtrl_navigation_item_horizontal_padding = 0x7F070443;
	public static final int mtrl_navigation_item_icon_padding = 0x7F070444;
	public static final int mtrl_snackbar_background_corner_radius = 0x7F070456;
	public static final int mtrl_snackbar_margin = 0x7F070458;
	/**
	 * Skips 0x7F070459 after mtrl_snackbar_margin at 0x7F070458. Skips 0x7F070457 also occur one
	 * line earlier.
	 */
	public static final int mtrl_textinput_box_corner_radius_medium = 0x7F07045A;
	public static final int mtrl_textinput_box_corner_radius_small = 0x7F07045B;
	public static final int mtrl_textinput_box_label_cutout_padding = 0x7F07045C;
	public static final int mtrl_textinput_box_stroke_width_default = 0x7F07045D;
	public static final int mtrl_textinput_box_stroke_width_focused = 0x7F07045E;
	/**
	 * Skips 0x7F07045F and 0x7F070460. The field after this one skips 0x7F070462 as well.
	 */
	public static final int mtrl_textinput_outline_box_expanded_padding = 0x7F070461;
	public static final int mtrl_toolbar_default_height = 0x7F070463;
	/**
	 * Skips the six values 0x7F070464 through 0x7F070469 after the toolbar height.
	 */
	public static final int nav_header_height = 0x7F07046A;
	public static final int nav_header_vertical_spacing = 0x7F07046B;
	/**
	 * The notification_ fields run without a gap from 0x7F07046C to 0x7F07047A, fifteen values for
	 * fifteen names.
	 */
	public static final int notification_action_icon_size = 0x7F07046C;
	public static final int notification_action_text_size = 0x7F07046D;
	public static final int notification_big_circle_margin = 0x7F07046E;
	public static final int notification_content_margin_start = 0x7F07046F;
	public static final int notification_large_icon_height = 0x7F070470;
	public static final int notification_large_icon_width = 0x7F070471;
	public static final int notification_main_column_padding_top = 0x7F070472;
	public static final int notification_media_narrow_margin = 0x7F070473;
	public static final int notification_right_icon_size = 0x7F070474;
	public static final int notification_right_side_padding_top = 0x7F070475;
	public static final int notification_small_icon_background_padding = 0x7F070476;
	public static final int notification_small_icon_size_as_large = 0x7F070477;
	public static final int notification_subtext_size = 0x7F070478;
	public static final int notification_top_pad = 0x7F070479;
	public static final int notification_top_pad_large_text = 0x7F07047A;
	/**
	 * Named in camelCase, unlike most fields, yet still in ascending order at 0x7F07047C.
	 * 0x7F07047B lies unused before it.
	 */
	public static final int polygonViewCircleWidth = 0x7F07047C;
	public static final int polygonViewStrokeWidth = 0x7F07047D;
	/**
	 * Skips 0x7F07047E, and the value after this one is scanPadding at 0x7F070483.
	 */
	public static final int preference_icon_minWidth = 0x7F07047F;
	/**
	 * A blank final like item_offset, so it is read at run time and cannot be a switch case label.
	 * The static block gives it 0x7F070483, above 0x7F07047F on the line before and below
	 * 0x7F070484 on the line after. The values 0x7F070480 through 0x7F070482 stay unnamed.
	 */
	public static final int scanPadding;
	public static final int subtitle_corner_radius = 0x7F070484;
	public static final int subtitle_outline_width = 0x7F070485;
	public static final int subtitle_shadow_offset = 0x7F070486;
	public static final int subtitle_shadow_radius = 0x7F070487;
	/**
	 * Resumes at 0x7F07048B after subtitle_shadow_radius at 0x7F070487. The tooltip_ run then
	 * climbs by one through 0x7F070492, eight values for eight names.
	 */
	public static final int tooltip_corner_radius = 0x7F07048B;
	public static final int tooltip_horizontal_padding = 0x7F07048C;
	public static final int tooltip_margin = 0x7F07048D;
	public static final int tooltip_precise_anchor_extra_offset = 0x7F07048E;
	public static final int tooltip_precise_anchor_threshold = 0x7F07048F;
	public static final int tooltip_vertical_padding = 0x7F070490;
	public static final int tooltip_y_offset_non_touch = 0x7F070491;
	public static final int tooltip_y_offset_touch = 0x7F070492;

	static {
		// Must stay above 0x7F0703B8 and below 0x7F0703BF to keep every value in this class
		// strictly ascending and unique.
		item_offset = 0x7F0703BE;
		// Must stay above 0x7F07047F and below 0x7F070484 for the same ordering and uniqueness to
		// hold.
		scanPadding = 0x7F070483;
	}
}
