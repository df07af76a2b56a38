/*
 * Maps each named view to an int id through static final fields with literal values, so each is a
 * constant variable that reading code takes in when compiled, and changing a value means
 * recompiling every reader. Names are sorted in ASCII order, and values rise strictly along that
 * order from 2131296259 to 2131297092, so no two fields share a value. Nothing runs and no state
 * is kept; the class is only read, as ViewIds.name, and its values can serve as switch case labels
 * or annotation arguments because they are constants.
 */
package app.camera.listeners;

/**
 * The class is final and has only static fields. Each field is a plain int, so nothing in the
 * types separates these ids from the ones in StringIds or LayoutIds.
 */
public final class ViewIds {

    /**
     * Ordering starts with uppercase names because ASCII puts them before lowercase ones.
     * BnW1Mode_modify at 2131296259 and BnW2Mode_modify at 2131296260 show the rule that a later
     * name holds a larger value.
     */
    public static final int BnW1Mode_modify = 2131296259;
    public static final int BnW2Mode_modify = 2131296260;
    /**
     * The value 2131296261 is skipped, so ids are not contiguous and cannot be found by adding an
     * offset to a neighbour.
     */
    public static final int Capture_Image = 2131296262;
    public static final int ColorMode_modify = 2131296263;
    public static final int EditText_NewEntry = 2131296264;
    public static final int GrayscaleMode_modify = 2131296266;
    /**
     * OCR_Item and OCR_image (2131296269 and 2131296270) are separate fields because Java names
     * are case-sensitive. 'I' sorts before 'i', so OCR_Item comes first.
     */
    public static final int OCR_Item = 2131296269;
    public static final int OCR_image = 2131296270;
    public static final int OCR_text = 2131296271;
    public static final int OriginalMode_modify = 2131296272;
    /**
     * Save_NewEntry, at 2131296278, is the last uppercase name. The first lowercase one, action0,
     * sits 37 higher at 2131296315.
     */
    public static final int Save_NewEntry = 2131296278;
    /**
     * From here on the names are lowercase-led, and values keep climbing: action0 through
     * action_text run unbroken from 2131296315 to 2131296340.
     */
    public static final int action0 = 2131296315;
    public static final int action_addMarker = 2131296316;
    public static final int action_bar = 2131296317;
    public static final int action_bar_activity_content = 2131296318;
    public static final int action_bar_container = 2131296319;
    public static final int action_bar_root = 2131296320;
    public static final int action_bar_spinner = 2131296321;
    public static final int action_bar_subtitle = 2131296322;
    public static final int action_bar_title = 2131296323;
    public static final int action_container = 2131296324;
    public static final int action_context_bar = 2131296325;
    public static final int action_delete = 2131296326;
    public static final int action_divider = 2131296327;
    public static final int action_image = 2131296328;
    public static final int action_menu_divider = 2131296329;
    public static final int action_menu_presenter = 2131296330;
    public static final int action_mode_bar = 2131296331;
    public static final int action_mode_bar_stub = 2131296332;
    public static final int action_mode_close_button = 2131296333;
    public static final int action_openPdf = 2131296334;
    public static final int action_rearrange = 2131296335;
    public static final int action_rename = 2131296336;
    public static final int action_setting = 2131296337;
    /**
     * StringIds has a field of the same name with the value 2131820573, which is 524235 above this
     * 2131296338. Using only the simple name after static imports of both will not compile, so
     * qualify it with the class.
     */
    public static final int action_settings = 2131296338;
    public static final int action_share = 2131296339;
    public static final int action_text = 2131296340;
    public static final int actions = 2131296341;
    public static final int activity_chooser_view_content = 2131296342;
    /**
     * After activity_chooser_view_content at 2131296342, the values jump 12 to 2131296354, then
     * run unbroken through af_indicator.
     */
    public static final int add = 2131296354;
    public static final int addMarker_item = 2131296355;
    public static final int adjust_height = 2131296356;
    public static final int adjust_width = 2131296357;
    public static final int af_casing = 2131296358;
    public static final int af_indicator = 2131296359;
    public static final int alertTitle = 2131296360;
    public static final int always = 2131296363;
    public static final int any = 2131296367;
    public static final int async = 2131296370;
    public static final int auto = 2131296371;
    public static final int back = 2131296375;
    public static final int beginning = 2131296380;
    public static final int blocking = 2131296381;
    public static final int bottom = 2131296382;
    public static final int buttonPanel = 2131296394;
    /**
     * cancel_action sits 114 above buttonPanel (2131296394 to 2131296508), the widest gap in the
     * table.
     */
    public static final int cancel_action = 2131296508;
    public static final int center = 2131296512;
    public static final int checkbox = 2131296521;
    public static final int chronometer = 2131296528;
    public static final int collapseActionView = 2131296534;
    public static final int container = 2131296537;
    public static final int content = 2131296538;
    public static final int contentPanel = 2131296539;
    /**
     * content_main, contrastSeekbar, contrastText and coordinator take consecutive values,
     * 2131296540 to 2131296543, because no name falls between them in the order.
     */
    public static final int content_main = 2131296540;
    public static final int contrastSeekbar = 2131296541;
    public static final int contrastText = 2131296542;
    public static final int coordinator = 2131296543;
    public static final int crop_image_modify = 2131296546;
    public static final int custom = 2131296548;
    public static final int customPanel = 2131296549;
    public static final int dark = 2131296558;
    public static final int dateTime_listItem = 2131296559;
    public static final int decor_content_parent = 2131296565;
    public static final int default_activity_button = 2131296566;
    public static final int design_bottom_sheet = 2131296571;
    public static final int design_menu_item_action_area = 2131296572;
    public static final int design_menu_item_action_area_stub = 2131296573;
    public static final int design_menu_item_text = 2131296574;
    public static final int design_navigation_view = 2131296575;
    public static final int detailsText = 2131296577;
    public static final int disableHome = 2131296581;
    public static final int dragHandle_listView = 2131296588;
    public static final int dragView_listView = 2131296593;
    public static final int drag_item_recycler_view = 2131296594;
    public static final int drag_list_view = 2131296595;
    public static final int drawer_layout = 2131296597;
    public static final int edit_query = 2131296603;
    public static final int ef_item_file_type_indicator = 2131296635;
    public static final int ef_snackbar = 2131296636;
    public static final int ef_snackbar_btn_action = 2131296637;
    public static final int ef_snackbar_txt_bottom_caption = 2131296638;
    public static final int empty_view = 2131296639;
    public static final int end = 2131296640;
    public static final int end_padder = 2131296641;
    public static final int expand_activities_button = 2131296646;
    public static final int expanded_menu = 2131296647;
    /**
     * The fab names sort as fab, fabAdd, fabScan, then the fabtoolbar group, because 'A' and 'S'
     * precede 't'. Their values run unbroken from 2131296650 to 2131296656.
     */
    public static final int fab = 2131296650;
    public static final int fabAdd = 2131296651;
    public static final int fabScan = 2131296652;
    public static final int fabtoolbar = 2131296653;
    public static final int fabtoolbar_container = 2131296654;
    public static final int fabtoolbar_fab = 2131296655;
    public static final int fabtoolbar_toolbar = 2131296656;
    public static final int fill = 2131296658;
    public static final int filled = 2131296661;
    public static final int fixed = 2131296666;
    public static final int flash_button = 2131296669;
    public static final int forever = 2131296672;
    public static final int front = 2131296674;
    /**
     * The gallery_ entries and galleryview run from 2131296675 to 2131296680. galleryview comes
     * after gallery_layout because '_' sorts before 'v'.
     */
    public static final int gallery_image = 2131296675;
    public static final int gallery_item_delete = 2131296676;
    public static final int gallery_item_edit = 2131296677;
    public static final int gallery_item_options = 2131296678;
    public static final int gallery_layout = 2131296679;
    public static final int galleryview = 2131296680;
    public static final int ghost_view = 2131296682;
    public static final int grid_item_checkbox = 2131296691;
    public static final int grid_item_imageView = 2131296692;
    public static final int grid_item_layout = 2131296693;
    public static final int grid_item_textView = 2131296694;
    public static final int group_divider = 2131296695;
    public static final int hide_button = 2131296697;
    public static final int home = 2131296700;
    public static final int homeAsUp = 2131296701;
    public static final int icon = 2131296704;
    public static final int icon_frame = 2131296705;
    public static final int icon_group = 2131296706;
    public static final int icon_only = 2131296707;
    public static final int ifRoom = 2131296708;
    /**
     * Within the image group, imageView and its suffixed forms precede image_view because 'V'
     * sorts before '_'. The values run 2131296711, 712, 713, 714, then skip to 716 for image_view.
     */
    public static final int image = 2131296711;
    public static final int imageView = 2131296712;
    public static final int imageView_listItem = 2131296713;
    public static final int imageView_modify = 2131296714;
    public static final int image_view = 2131296716;
    public static final int imgDisplay = 2131296724;
    public static final int info = 2131296726;
    public static final int italic = 2131296728;
    /**
     * itemNo precedes item_layout because 'N' sorts before '_', and item_layout sits 12 higher at
     * 2131296741.
     */
    public static final int itemNo = 2131296729;
    public static final int item_layout = 2131296741;
    public static final int item_touch_helper_previous_elevation = 2131296749;
    public static final int labeled = 2131296761;
    public static final int largeLabel = 2131296762;
    public static final int left = 2131296769;
    public static final int light = 2131296770;
    public static final int line1 = 2131296771;
    public static final int line3 = 2131296772;
    public static final int listMode = 2131296775;
    public static final int list_item = 2131296776;
    public static final int loadingPanel = 2131296781;
    public static final int loadingText = 2131296782;
    /**
     * LayoutIds also has a field named main, valued 2131558403, which is 261620 above this
     * 2131296783. Both are int, so one passed in place of the other still compiles.
     */
    public static final int main = 2131296783;
    public static final int masked = 2131296784;
    public static final int media_actions = 2131296785;
    public static final int menu_camera = 2131296786;
    public static final int menu_done = 2131296787;
    public static final int message = 2131296788;
    public static final int middle = 2131296789;
    public static final int mini = 2131296790;
    public static final int modeLayout_modify = 2131296792;
    public static final int mode_modify = 2131296793;
    public static final int modify_item = 2131296794;
    public static final int mtrl_child_content_container = 2131296812;
    public static final int mtrl_internal_children_alpha_tag = 2131296813;
    /**
     * multiSelectcheckBox follows the mtrl_ entries because 'u' sorts after 't'. It opens a run
     * that ends at my_toolbar, 2131296824 to 2131296827.
     */
    public static final int multiSelectcheckBox = 2131296824;
    public static final int multiShot = 2131296825;
    public static final int multiply = 2131296826;
    public static final int my_toolbar = 2131296827;
    public static final int nav_Settings = 2131296828;
    public static final int nav_send = 2131296829;
    public static final int nav_view = 2131296831;
    public static final int navigation_header_container = 2131296832;
    public static final int never = 2131296833;
    public static final int none = 2131296836;
    public static final int normal = 2131296837;
    public static final int notification_background = 2131296839;
    public static final int notification_main_column = 2131296840;
    public static final int notification_main_column_container = 2131296841;
    public static final int one = 2131296845;
    public static final int outline = 2131296846;
    public static final int pages_listItem = 2131296849;
    public static final int parallax = 2131296850;
    public static final int parentPanel = 2131296852;
    public static final int parent_matrix = 2131296854;
    public static final int pin = 2131296868;
    public static final int polygonView = 2131296869;
    public static final int previewImageRecyclerView = 2131296872;
    /**
     * progressBar2 and progress_bar differ only by case and underscore. They hold 2131296875 and
     * 2131296877, and recyclerView and recycler_view below are a similar pair, so each must be
     * spelled exactly as declared.
     */
    public static final int progressBar2 = 2131296875;
    public static final int progress_bar = 2131296877;
    public static final int progress_circular = 2131296879;
    public static final int progress_horizontal = 2131296880;
    public static final int radio = 2131296882;
    public static final int recyclerView = 2131296893;
    public static final int recycler_view = 2131296894;
    public static final int right = 2131296901;
    public static final int right_icon = 2131296902;
    public static final int right_side = 2131296903;
    public static final int rotate_image_modify = 2131296905;
    public static final int save_Item = 2131296908;
    public static final int save_image_modify = 2131296909;
    public static final int save_non_transition_alpha = 2131296910;
    public static final int scanButton = 2131296914;
    public static final int screen = 2131296917;
    public static final int scrollIndicatorDown = 2131296919;
    public static final int scrollIndicatorUp = 2131296920;
    public static final int scrollView = 2131296921;
    public static final int scrollable = 2131296923;
    public static final int search_badge = 2131296924;
    public static final int search_bar = 2131296925;
    public static final int search_button = 2131296926;
    public static final int search_close_btn = 2131296927;
    public static final int search_edit_frame = 2131296928;
    public static final int search_go_btn = 2131296929;
    public static final int search_mag_icon = 2131296930;
    public static final int search_plate = 2131296931;
    public static final int search_src_text = 2131296932;
    public static final int search_voice_btn = 2131296933;
    /**
     * seekBar2 at 2131296934 sorts before seekbar at 2131296936 because 'B' precedes 'b';
     * seekbar_value follows at 2131296937.
     */
    public static final int seekBar2 = 2131296934;
    public static final int seekbar = 2131296936;
    public static final int seekbar_value = 2131296937;
    public static final int select_dialog_listview = 2131296938;
    public static final int selected = 2131296939;
    public static final int shortcut = 2131296947;
    public static final int showCustom = 2131296948;
    public static final int showHome = 2131296949;
    public static final int showTitle = 2131296950;
    public static final int slider_toolbar = 2131296956;
    public static final int smallLabel = 2131296957;
    public static final int snackbar_action = 2131296958;
    public static final int snackbar_text = 2131296959;
    public static final int sourceFrame = 2131296962;
    public static final int sourceImageView = 2131296963;
    public static final int spacer = 2131296964;
    public static final int spinner = 2131296965;
    public static final int split_action_bar = 2131296973;
    /**
     * The src_ names run consecutively, 2131296977 to 2131296979, and standard and start continue
     * straight on to 2131296981.
     */
    public static final int src_atop = 2131296977;
    public static final int src_in = 2131296978;
    public static final int src_over = 2131296979;
    public static final int standard = 2131296980;
    public static final int start = 2131296981;
    public static final int status_bar_latest_event_content = 2131296987;
    public static final int stretch = 2131296989;
    public static final int submenuarrow = 2131296990;
    public static final int submit_area = 2131296991;
    public static final int surfaceView = 2131296992;
    public static final int switchWidget = 2131296994;
    public static final int tabMode = 2131296998;
    /**
     * The tag_ entries sit 7 above tabMode (2131296998 to 2131297005), and from here on values
     * pass 2131297000.
     */
    public static final int tag_transition_group = 2131297005;
    public static final int tag_unhandled_key_event_manager = 2131297006;
    public static final int tag_unhandled_key_listeners = 2131297007;
    /**
     * The text group sorts as text, text2, textSpacerNoButtons, textSpacerNoTitle, textView,
     * text_listItem, then textinput_, because digits precede uppercase, uppercase precedes '_',
     * and '_' precedes lowercase. The values climb in that same order, from 2131297012 to
     * 2131297046.
     */
    public static final int text = 2131297012;
    public static final int text2 = 2131297014;
    public static final int textSpacerNoButtons = 2131297018;
    public static final int textSpacerNoTitle = 2131297019;
    public static final int textView = 2131297021;
    public static final int text_listItem = 2131297027;
    public static final int textinput_counter = 2131297044;
    public static final int textinput_error = 2131297045;
    public static final int textinput_helper_text = 2131297046;
    public static final int time = 2131297051;
    public static final int title = 2131297052;
    public static final int titleDividerNoCustom = 2131297053;
    public static final int title_template = 2131297054;
    public static final int toolbar = 2131297056;
    public static final int toolbar_modify = 2131297057;
    public static final int top = 2131297058;
    public static final int topPanel = 2131297059;
    public static final int touch_outside = 2131297060;
    /**
     * The transition_ entries run unbroken from 2131297063 to 2131297067. tune_image_modify then
     * skips one value, to 2131297069.
     */
    public static final int transition_current_scene = 2131297063;
    public static final int transition_layout_save = 2131297064;
    public static final int transition_position = 2131297065;
    public static final int transition_scene_layoutid_cache = 2131297066;
    public static final int transition_transform = 2131297067;
    public static final int tune_image_modify = 2131297069;
    public static final int tunelayout_modify = 2131297070;
    public static final int tv_empty_images = 2131297071;
    public static final int tv_name = 2131297072;
    public static final int tv_number = 2131297073;
    public static final int uniform = 2131297076;
    public static final int unlabeled = 2131297077;
    public static final int up = 2131297078;
    public static final int useLogo = 2131297079;
    public static final int view_alpha = 2131297080;
    public static final int view_offset_helper = 2131297084;
    public static final int viewpager = 2131297086;
    public static final int visible = 2131297087;
    public static final int wide = 2131297088;
    public static final int withText = 2131297089;
    /**
     * wrap_content holds the largest value, 2131297092, which is 833 above BnW1Mode_modify.
     * Keeping the order means any name that sorts after it needs a larger value.
     */
    public static final int wrap_content = 2131297092;
}
