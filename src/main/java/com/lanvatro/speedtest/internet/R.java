package com.lanvatro.speedtest.internet;

/**
 * Class containing resource identifiers used in the project’s code.
 * These include IDs for drawables, layouts, view IDs, strings, styles and animations.
 */
public final class R {
  private R() {}

  /**
   * Class containing animation resource IDs.
   */
  public static final class anim {
    /**
     * Animation for sliding down an element.
     */
    public static int anim_slide_down = 0x7f01000c;

    /**
     * Animation for a bouncing effect.
     */
    public static int bounce = 0x7f01000d;

    /**
     * Animation for scaling down an element.
     */
    public static int scale_down = 0x7f010030;

    /**
     * Animation for scaling up an element.
     */
    public static int scale_up = 0x7f010031;


    private anim() {}
  }

  /**
   * Class containing array resource IDs.
   */
  public static final class array {
    /**
     * Array of graph colors.
     */
    public static int graph_colors = 0x7f030000;

    /**
     * Array of graph legend index values.
     */
    public static int graph_legend_index_array = 0x7f030001;

    /**
     * Array containing values of the maximum Y-axis.
     */
    public static int graph_maximum_y_array = 0x7f030002;

    /**
     * Array containing indexes of the maximum Y-axis.
     */
    public static int graph_maximum_y_index_array = 0x7f030003;

    /**
     * Array containing indexes for group-by values.
     */
    public static int group_by_index_array = 0x7f030004;

    /**
     * Array containing scan speed values.
     */
    public static int scan_speed_array = 0x7f030005;


    private array() {}
  }

  /**
   * Class containing custom attribute resource IDs.
   */
  public static final class attr {
    /**
     * Attribute defining the color of the scrollbar bubble.
     */
    public static int bubbleColor = 0x7f04008d;

    /**
     * Attribute defining the size of the scrollbar bubble.
     */
    public static int bubbleSize = 0x7f04008e;

    /**
     * Attribute defining the text color inside the scrollbar bubble.
     */
    public static int bubbleTextColor = 0x7f04008f;

    /**
     * Attribute defining the text size inside the scrollbar bubble.
     */
    public static int bubbleTextSize = 0x7f040090;

    /**
     * Attribute defining the font name for custom fonts.
     */
    public static int fontName = 0x7f040207;

    /**
     * Attribute defining the color of the scrollbar handle.
     */
    public static int handleColor = 0x7f04021c;

    /**
     * Attribute to control whether the scrollbar is hidden or not.
     */
    public static int hideScrollbar = 0x7f040228;

    /**
     * Attribute defining the color of a series in a graph.
     */
    public static int seriesColor = 0x7f0403f0;

    /**
     * Attribute defining the data series in a graph.
     */
    public static int seriesData = 0x7f0403f1;

    /**
     * Attribute defining the title of a series in a graph.
     */
    public static int seriesTitle = 0x7f0403f2;

    /**
     * Attribute defining the type of series in a graph.
     */
    public static int seriesType = 0x7f0403f3;

    /**
     * Attribute to show or hide the scrollbar bubble.
     */
    public static int showBubble = 0x7f040404;

    /**
     * Attribute to show or hide the scrollbar track.
     */
    public static int showTrack = 0x7f04040b;

    /**
     * Attribute defining the color of the scrollbar track.
     */
    public static int trackColor = 0x7f040533;

    /**
     * Attribute to enable or disable the clear rating feature in ratings.
     */
    public static int srb_clearRatingEnabled = 0x7f040425;

    /**
     * Attribute to make the rating clickable or not.
     */
    public static int srb_clickable = 0x7f040426;

    /**
     * Attribute defining the drawable for the empty star.
     */
    public static int srb_drawableEmpty = 0x7f040427;

    /**
     * Attribute defining the drawable for the filled star.
     */
    public static int srb_drawableFilled = 0x7f040428;

    /**
     * Attribute to set whether the rating bar is just an indicator (not interactive).
     */
    public static int srb_isIndicator = 0x7f040429;

    /**
     * Attribute defining the minimum number of stars for the rating.
     */
    public static int srb_minimumStars = 0x7f04042a;

    /**
     * Attribute defining the number of stars to display.
     */
    public static int srb_numStars = 0x7f04042b;

    /**
     * Attribute to set the rating value for the rating bar.
     */
    public static int srb_rating = 0x7f04042c;

    /**
     * Attribute to make the rating bar scrollable or not.
     */
    public static int srb_scrollable = 0x7f04042d;

    /**
     * Attribute defining the height of the stars in the rating bar.
     */
    public static int srb_starHeight = 0x7f04042e;

    /**
     * Attribute defining the padding between stars in the rating bar.
     */
    public static int srb_starPadding = 0x7f04042f;

    /**
     * Attribute defining the width of the stars in the rating bar.
     */
    public static int srb_starWidth = 0x7f040430;

    /**
     * Attribute defining the step size of the rating bar.
     */
    public static int srb_stepSize = 0x7f040431;


    private attr() {}
  }

  /**
   * Class containing color resource IDs.
   */
  public static final class color {
    /**
     * Background color for ads in the first set.
     */
    public static int bg_ads_1 = 0x7f060021;

    /**
     * Background color for the bottom navigation bar.
     */
    public static int bg_bottom_navigation = 0x7f060022;

    /**
     * Background color for dialog boxes.
     */
    public static int bg_color_dialog = 0x7f060023;

    /**
     * Background color for search input fields.
     */
    public static int bg_et_search = 0x7f060024;

    /**
     * Background color for splash screen.
     */
    public static int bg_splash = 0x7f060025;

    /**
     * Primary black color.
     */
    public static int black = 0x7f060026;

    /**
     * Text color for selected items in bottom navigation.
     */
    public static int bnv_selected = 0x7f060027;

    /**
     * Text color for unselected items in bottom navigation.
     */
    public static int bnv_unselected = 0x7f060028;

    /**
     * Color for the bottom sheet handle.
     */
    public static int bottom_sheet_handle = 0x7f060029;

    /**
     * Color used for ad elements.
     */
    public static int color_ads = 0x7f06003a;

    /**
     * General background color.
     */
    public static int color_bg = 0x7f06003b;

    /**
     * Background color for display info on the test screen.
     */
    public static int color_bg_display_info_test = 0x7f06003c;

    /**
     * Background color for the result display.
     */
    public static int color_bg_display_result = 0x7f06003d;

    /**
     * Background colour for navigation elements.
     */
    public static int color_bg_navigation = 0x7f06003e;

    /**
     * Title background colour for the history section.
     */
    public static int color_bg_title_history = 0x7f06003f;

    /**
     * Background color for the toolbar.
     */
    public static int color_bg_toolbar = 0x7f060040;

    /**
     * Background colour for units displayed on the interface.
     */
    public static int color_bg_unit = 0x7f060041;

    /**
     * General black color.
     */
    public static int color_black = 0x7f060042;

    /**
     * Default background colour for buttons.
     */
    public static int color_button_default = 0x7f060043;

    /**
     * Colour of the circle around the speed view indicator.
     */
    public static int color_circle_speedview = 0x7f060044;

    /**
     * Colour for clickable elements.
     */
    public static int color_click = 0x7f060045;

    /**
     * End colour for a type 1 gradient.
     */
    public static int color_end_1 = 0x7f060046;

    /**
     * End gradient colour for type 10.
     */
    public static int color_end_10 = 0x7f060047;

    /**
     * End colour for a type 11 gradient.
     */
    public static int color_end_11 = 0x7f060048;

    /**
     * End colour for a type 12 gradient.
     */
    public static int color_end_12 = 0x7f060049;

    /**
     * End colour for a type 2 gradient.
     */
    public static int color_end_2 = 0x7f06004a;

    /**
     * End colour for a type 3 gradient.
     */
    public static int color_end_3 = 0x7f06004b;

    /**
     * End colour for a type 4 gradient.
     */
    public static int color_end_4 = 0x7f06004c;

    /**
     * End colour for a type 5 gradient.
     */
    public static int color_end_5 = 0x7f06004d;

    /**
     * End colour for a type 6 gradient.
     */
    public static int color_end_6 = 0x7f06004e;

    /**
     * End colour for a type 7 gradient.
     */
    public static int color_end_7 = 0x7f06004f;

    /**
     * End colour for a type 8 gradient.
     */
    public static int color_end_8 = 0x7f060050;

    /**
     * End gradient colour for type 9.
     */
    public static int color_end_9 = 0x7f060051;

    /**
     * End colour for a pulse animation.
     */
    public static int color_end_pulse = 0x7f060052;

    /**
     * End colour for the blue gradient.
     */
    public static int color_gradient_end_blue = 0x7f060053;

    /**
     * End colour for the green gradient.
     */
    public static int color_gradient_end_green = 0x7f060054;

    /**
     * End colour for the red gradient.
     */
    public static int color_gradient_end_red = 0x7f060055;

    /**
     * End colour for the yellow gradient.
     */
    public static int color_gradient_end_yellow = 0x7f060056;

    /**
     * Start colour for the blue gradient.
     */
    public static int color_gradient_start_blue = 0x7f060057;

    /**
     * Start colour for the green gradient.
     */
    public static int color_gradient_start_green = 0x7f060058;

    /**
     * Start colour for the red gradient.
     */
    public static int color_gradient_start_red = 0x7f060059;

    /**
     * Start colour for the yellow gradient.
     */
    public static int color_gradient_start_yellow = 0x7f06005a;

    /**
     * Marker colour for speed views.
     */
    public static int color_mark_speed_view = 0x7f06005b;

    /**
     * Default colour for seekbars.
     */
    public static int color_seekbar_default = 0x7f06005c;

    /**
     * Standard colour for seekbars.
     */
    public static int color_seekbar_normal = 0x7f06005d;

    /**
     * Weak colour for seekbar.
     */
    public static int color_seekbar_weak = 0x7f06005e;

    /**
     * Starting colour for a type 1 gradient.
     */
    public static int color_start_1 = 0x7f06005f;

    /**
     * Starting colour for a type 10 gradient.
     */
    public static int color_start_10 = 0x7f060060;

    /**
     * Starting colour for a type 11 gradient.
     */
    public static int color_start_11 = 0x7f060061;

    /**
     * Starting colour for a type 12 gradient.
     */
    public static int color_start_12 = 0x7f060062;

    /**
     * Starting colour for a type 2 gradient.
     */
    public static int color_start_2 = 0x7f060063;

    /**
     * Start colour for a type 3 gradient.
     */
    public static int color_start_3 = 0x7f060064;

    /**
     * Start colour for a type 4 gradient.
     */
    public static int color_start_4 = 0x7f060065;

    /**
     * Start colour for a type 5 gradient.
     */
    public static int color_start_5 = 0x7f060066;

    /**
     * Start colour for a type 6 gradient.
     */
    public static int color_start_6 = 0x7f060067;

    /**
     * Start colour for a type 7 gradient.
     */
    public static int color_start_7 = 0x7f060068;

    /**
     * Start colour for a type 8 gradient.
     */
    public static int color_start_8 = 0x7f060069;

    /**
     * Starting colour for a type 9 gradient.
     */
    public static int color_start_9 = 0x7f06006a;

    /**
     * Starting colour for a pulse animation.
     */
    public static int color_start_pulse = 0x7f06006b;

    /**
     * Default text colour.
     */
    public static int color_text_default = 0x7f06006c;

    /**
     * Default text colour 1.
     */
    public static int color_text_default_1 = 0x7f06006d;

    /**
     * Text colour with 60% opacity.
     */
    public static int color_text_default_60 = 0x7f06006e;

    /**
     * Default text colour with 80% opacity.
     */
    public static int color_text_default_80 = 0x7f06006f;

    /**
     * Default text colour black.
     */
    public static int color_text_default_black = 0x7f060070;

    /**
     * 60% opacity colour for default black text.
     */
    public static int color_text_default_black_60 = 0x7f060071;

    /**
     * 70% opacity colour for default black text.
     */
    public static int color_text_default_black_70 = 0x7f060072;

    /**
     * Colour for download text.
     */
    public static int color_text_download = 0x7f060073;

    /**
     * Colour for the central text for downloading.
     */
    public static int color_text_download_center = 0x7f060074;

    /**
     * Download default text colour.
     */
    public static int color_text_download_default = 0x7f060075;

    /**
     * Colour for the end of the download text.
     */
    public static int color_text_download_end = 0x7f060076;

    /**
     * Colour for the start of the download text.
     */
    public static int color_text_download_start = 0x7f060077;

    /**
     * Colour of text for WiFi information.
     */
    public static int color_text_info_wifi = 0x7f060078;

    /**
     * Colour for measurement text.
     */
    public static int color_text_measure = 0x7f060079;

    /**
     * Colour for the upload text.
     */
    public static int color_text_upload = 0x7f06007a;

    /**
     * Colour for the upload item's central text.
     */
    public static int color_text_upload_center = 0x7f06007b;

    /**
     * Default colour for the upload text.
     */
    public static int color_text_upload_default = 0x7f06007c;

    /**
     * Colour for the end of the upload text.
     */
    public static int color_text_upload_end = 0x7f06007d;

    /**
     * Colour for the start of the upload text.
     */
    public static int color_text_upload_start = 0x7f06007e;

    /**
     * Colour indicating WiFi signal status (blue).
     */
    public static int color_wifi_blue = 0x7f06007f;

    /**
     * Colour indicating WiFi signal status (green).
     */
    public static int color_wifi_green = 0x7f060080;

    /**
     * Colour indicating WiFi signal status (red).
     */
    public static int color_wifi_red = 0x7f060081;

    /**
     * Colour indicating WiFi signal status (yellow).
     */
    public static int color_wifi_yellow = 0x7f060082;

    /**
     * Colour for the bottom navigation bar.
     */
    public static int custom_navigation_bottom = 0x7f06008e;

    /**
     * Blurred green colour.
     */
    public static int green_blur = 0x7f0600bd;

    /**
     * Line colour of the navigation drawer menu.
     */
    public static int line_menu_drawer = 0x7f0600c0;

    /**
     * Colour of the vertical line in the interface.
     */
    public static int line_vertical = 0x7f0600c1;

    /**
     * Second colour of vertical lines.
     */
    public static int line_vertical_1 = 0x7f0600c2;

    /**
     * Line colour.
     */
    public static int line_vttttt = 0x7f0600c3;

    /**
     * Main colour of the progressbar.
     */
    public static int pb_progress = 0x7f060352;

    /**
     * Purple 200 colour.
     */
    public static int purple_200 = 0x7f06035b;

    /**
     * Purple 500 colour.
     */
    public static int purple_500 = 0x7f06035c;

    /**
     * Purple 700 colour.
     */
    public static int purple_700 = 0x7f06035d;

    /**
     * Highlight colour when an element is selected.
     */
    public static int selected = 0x7f060364;

    /**
     * Border colour of the toggle button thumb (OFF).
     */
    public static int switch_off_thumb_stroke = 0x7f060365;

    /**
     * Teal 200 colour.
     */
    public static int teal_200 = 0x7f06036c;

    /**
     * Teal 700 colour.
     */
    public static int teal_700 = 0x7f06036d;

    /**
     * Colour of the type of network text.
     */
    public static int text_color_network_type = 0x7f06036e;

    /**
     * Red text colour.
     */
    public static int text_red = 0x7f06036f;

    /**
     * Text colour for yes.
     */
    public static int text_yes = 0x7f060370;

    /**
     * Transparent colour.
     */
    public static int transparent = 0x7f060373;

    /**
     * Primary white colour.
     */
    public static int white = 0x7f060374;


    private color() {}
  }

  /**
   * Class containing drawable resource IDs.
   */
  public static final class drawable {
    /**
     * Border drawable for the start button.
     */
    public static int bg_border_button_start = 0x7f080080;

    /**
     * Border drawable for the start button in pulse mode.
     */
    public static int bg_border_button_start_pulse = 0x7f080081;

    /**
     * Background drawable for permission elements.
     */
    public static int bg_permission = 0x7f080082;

    /**
     * Drawable to create rounded corners for dialog backgrounds.
     */
    public static int bg_round_corner_dialog = 0x7f080083;

    /**
     * Drawable to create rounded corners for the white dialog background.
     */
    public static int bg_round_corner_dialog_white = 0x7f080084;

    /**
     * Drawable for a rounded corner grey background (variant 2).
     */
    public static int bg_round_corner_grey_2 = 0x7f080085;

    /**
     * Background drawable for the Splash screen (variation 3).
     */
    public static int bg_splash_3 = 0x7f080086;

    /**
     * Drawable for the background of the handle on the Bottom Sheet.
     */
    public static int bottom_sheet_handle_bg = 0x7f080087;

    /**
     * Drawable for the main corner background.
     */
    public static int corner_bg_main = 0x7f0800a3;

    /**
     * Drawable for a white corner background.
     */
    public static int corner_bg_white = 0x7f0800a4;

    /**
     * Drawable for the normal custom seekbar.
     */
    public static int custom_seekbar_normal = 0x7f0800a5;

    /**
     * Drawable for the strong custom seekbar.
     */
    public static int custom_seekbar_strong = 0x7f0800a6;

    /**
     * Drawable for the weak custom seekbar.
     */
    public static int custom_seekbar_weak = 0x7f0800a7;

    /**
     * Drawable for deleted apps icon.
     */
    public static int deleted_apps = 0x7f0800a8;

    /**
     * Hotspot drawable.
     */
    public static int hotspot = 0x7f0800b0;

    /**
     * Icon assets.
     */
    public static int ic_1star = 0x7f0800b1;

    public static int ic_2star = 0x7f0800b2;

    public static int ic_3star = 0x7f0800b3;

    public static int ic_4star = 0x7f0800b4;

    public static int ic_5star = 0x7f0800b5;

    public static int ic_add_app = 0x7f0800b6;

    public static int ic_back = 0x7f0800b8;

    public static int ic_chart_wifi = 0x7f0800b9;

    public static int ic_check = 0x7f0800ba;

    public static int ic_close = 0x7f0800bd;

    public static int ic_close_black = 0x7f0800be;

    public static int ic_close_white = 0x7f0800bf;

    public static int ic_data = 0x7f0800c0;

    public static int ic_date = 0x7f0800c1;

    public static int ic_defaultstar = 0x7f0800c2;

    public static int ic_delete = 0x7f0800c3;

    public static int ic_desktop = 0x7f0800c4;

    public static int ic_down = 0x7f0800c5;

    public static int ic_download = 0x7f0800c6;

    public static int ic_download_white = 0x7f0800c7;

    public static int ic_feedback_nav = 0x7f0800c8;

    public static int ic_fill_star = 0x7f0800c9;

    public static int ic_filter = 0x7f0800ca;

    public static int ic_help = 0x7f0800cb;

    public static int ic_history = 0x7f0800cc;

    public static int ic_indicator = 0x7f0800cd;

    public static int ic_infomation_nav = 0x7f0800ce;

    public static int ic_isp_network = 0x7f0800cf;

    public static int ic_launcher_background = 0x7f0800d1;

    public static int ic_launcher_foreground = 0x7f0800d2;

    public static int ic_line = 0x7f0800d3;

    public static int ic_more = 0x7f0800d7;

    public static int ic_network = 0x7f0800dc;

    public static int ic_phone = 0x7f0800de;

    public static int ic_privacy_nav = 0x7f0800df;

    public static int ic_reload = 0x7f0800e0;

    public static int ic_reviews_nav = 0x7f0800e1;

    public static int ic_router = 0x7f0800e2;

    public static int ic_search = 0x7f0800e3;

    public static int ic_server = 0x7f0800e5;

    public static int ic_server_2 = 0x7f0800e6;

    public static int ic_server_bnv = 0x7f0800e7;

    public static int ic_share_nav = 0x7f0800e8;

    public static int ic_smartphone = 0x7f0800e9;

    public static int ic_speed_test = 0x7f0800ea;

    public static int ic_status = 0x7f0800eb;

    public static int ic_tools = 0x7f0800ec;

    public static int ic_type = 0x7f0800ed;

    public static int ic_unfill_star = 0x7f0800ee;

    public static int ic_unfill_star_1 = 0x7f0800ef;

    public static int ic_unit = 0x7f0800f0;

    public static int ic_unknown = 0x7f0800f1;

    public static int ic_upload = 0x7f0800f2;

    public static int ic_upload_white = 0x7f0800f3;

    public static int ic_user_wifi = 0x7f0800f4;

    public static int ic_wifi = 0x7f0800f5;

    public static int ic_wifi_0 = 0x7f0800f6;

    public static int ic_wifi_1 = 0x7f0800f7;

    public static int ic_wifi_111 = 0x7f0800f8;

    public static int ic_wifi_2 = 0x7f0800f9;

    public static int ic_wifi_3 = 0x7f0800fa;

    public static int ic_wifi_4 = 0x7f0800fb;

    public static int ic_wifi_chart = 0x7f0800fc;

    public static int ic_wifi_history = 0x7f0800fd;

    public static int ic_wifi_normal = 0x7f0800fe;

    public static int ic_wifi_protect = 0x7f0800ff;

    public static int ic_wifi_strong = 0x7f080100;

    public static int ic_wifi_type = 0x7f080101;

    public static int ic_wifi_weak = 0x7f080102;

    public static int logo_app = 0x7f080103;

    public static int marker2 = 0x7f08010f;

    public static int my_custom_divider = 0x7f08013f;

    public static int selector_button_accept_location = 0x7f08014d;

    public static int selector_button_contain_connect_top = 0x7f08014e;

    public static int selector_button_how_to_use = 0x7f08014f;

    public static int selector_button_item_remote_ads_1 = 0x7f080150;

    public static int selector_button_open = 0x7f080151;

    public static int selector_button_permission = 0x7f080152;

    public static int selector_button_screen_mirroring = 0x7f080153;

    public static int selector_button_test_again = 0x7f080154;

    public static int selector_item_history = 0x7f080155;

    public static int selector_item_history_1 = 0x7f080156;

    public static int selector_item_history_select = 0x7f080157;

    public static int selector_item_wifi_select = 0x7f080158;

    public static int selector_title_history = 0x7f080159;

    public static int shape_ads_top = 0x7f08015a;

    public static int shape_ads_top_1 = 0x7f08015b;

    public static int shape_ads_top_tools = 0x7f08015c;

    public static int shape_bg = 0x7f08015d;

    public static int shape_bg_1 = 0x7f08015e;

    public static int shape_bg_2 = 0x7f08015f;

    public static int shape_bg_3 = 0x7f080160;

    public static int shape_bg_grey = 0x7f080161;

    public static int shape_bg_network = 0x7f080162;

    public static int shape_bg_red = 0x7f080163;

    public static int shape_bg_splash = 0x7f080164;

    public static int shape_bg_unit = 0x7f080165;

    public static int shape_bg_unit_null = 0x7f080166;

    public static int shape_button_ads_medium = 0x7f080167;

    public static int shape_button_ads_square_1 = 0x7f080168;

    public static int shape_edittext_search = 0x7f080169;

    public static int shape_icon_ads = 0x7f08016a;

    public static int shape_media_view_ads = 0x7f08016b;

    public static int shape_oval_blue = 0x7f08016c;

    public static int shape_oval_green = 0x7f08016d;

    public static int shape_oval_red = 0x7f08016e;

    public static int shape_oval_result_normal = 0x7f08016f;

    public static int shape_oval_result_strong = 0x7f080170;

    public static int shape_oval_result_weak = 0x7f080171;

    public static int shape_oval_yellow = 0x7f080172;

    public static int shape_server_busy = 0x7f080173;

    public static int shape_server_ok = 0x7f080174;

    public static int shape_view_ads_native = 0x7f080175;

    private drawable() {}
  }

  /**
   * Class containing font resource IDs.
   */
  public static final class font {
    /**
     * Roboto regular font.
     */
    public static int roboto_regular = 0x7f090000;


    private font() {}
  }

  /**
   * Class containing ID resource IDs used for views.
   */
  public static final class id {
    public static int bc = 0x7f0a007c;

    public static int bnv_menu_main = 0x7f0a0081;

    public static int bt = 0x7f0a008d;

    public static int bt1 = 0x7f0a008e;

    public static int bt2 = 0x7f0a008f;

    public static int bt_accept = 0x7f0a0090;

    public static int bt_ad_call_to_action = 0x7f0a0091;

    public static int bt_allow = 0x7f0a0092;

    public static int bt_app_open_settings = 0x7f0a0093;

    public static int bt_call_action = 0x7f0a0094;

    public static int bt_cancel = 0x7f0a0095;

    public static int bt_enable = 0x7f0a0096;

    public static int bt_ok = 0x7f0a0097;

    public static int bt_server_busy = 0x7f0a0098;

    public static int bt_server_ok = 0x7f0a0099;

    public static int bt_start_test = 0x7f0a009a;

    public static int bt_test = 0x7f0a009b;

    public static int bt_wifi_connected = 0x7f0a009c;

    public static int cl = 0x7f0a00af;

    public static int cl_center = 0x7f0a00b0;

    public static int cl_contain_info_download = 0x7f0a00b1;

    public static int cl_contain_info_network_signal = 0x7f0a00b2;

    public static int cl_contain_info_server = 0x7f0a00b3;

    public static int cl_contain_info_test = 0x7f0a00b4;

    public static int cl_contain_info_test_result = 0x7f0a00b5;

    public static int cl_contain_info_upload = 0x7f0a00b6;

    public static int cl_contain_info_wifi = 0x7f0a00b7;

    public static int cl_contain_media = 0x7f0a00b8;

    public static int cl_contain_mn_add_app = 0x7f0a00b9;

    public static int cl_contain_mn_feedback = 0x7f0a00ba;

    public static int cl_contain_mn_privacy = 0x7f0a00bb;

    public static int cl_contain_mn_reviews = 0x7f0a00bc;

    public static int cl_contain_mn_share = 0x7f0a00bd;

    public static int cl_contain_permission_country = 0x7f0a00be;

    public static int cl_contain_restart_test = 0x7f0a00bf;

    public static int cl_contain_server_list = 0x7f0a00c0;

    public static int cl_contain_speed_test = 0x7f0a00c1;

    public static int cl_contain_start = 0x7f0a00c2;

    public static int cl_contain_top = 0x7f0a00c3;

    public static int cl_contain_unit = 0x7f0a00c4;

    public static int cl_contain_wifi_info = 0x7f0a00c5;

    public static int cl_iv = 0x7f0a00c6;

    public static int cl_line_chart = 0x7f0a00c7;

    public static int cl_open_wifi_connected = 0x7f0a00c8;

    public static int cl_search = 0x7f0a00c9;

    public static int cl_speed_test = 0x7f0a00ca;

    public static int cl_tb = 0x7f0a00cb;

    public static int divider = 0x7f0a00f8;

    public static int dl_main = 0x7f0a00f9;

    public static int et = 0x7f0a0111;

    public static int et_search = 0x7f0a0112;

    public static int fl_ad_placeholder_area = 0x7f0a0121;

    public static int fl_ad_placeholder_main = 0x7f0a0122;

    public static int fl_ad_placeholder_result_bottom = 0x7f0a0123;

    public static int fl_ad_placeholder_result_top = 0x7f0a0124;

    public static int guideline5 = 0x7f0a0138;

    public static int guideline6 = 0x7f0a0139;

    public static int iv = 0x7f0a0151;

    public static int iv_ad_app_icon = 0x7f0a0152;

    public static int iv_app_icon = 0x7f0a0153;

    public static int iv_bg = 0x7f0a0154;

    public static int iv_check = 0x7f0a0155;

    public static int iv_close = 0x7f0a0156;

    public static int iv_close_rate = 0x7f0a0157;

    public static int iv_icon = 0x7f0a0158;

    public static int iv_log_nav = 0x7f0a0159;

    public static int iv_log_splash = 0x7f0a015a;

    public static int iv_logo_ads = 0x7f0a015b;

    public static int iv_mn_1 = 0x7f0a015c;

    public static int iv_mn_1_more = 0x7f0a015d;

    public static int iv_mn_4 = 0x7f0a015e;

    public static int iv_mn_4_more = 0x7f0a015f;

    public static int iv_mn_5 = 0x7f0a0160;

    public static int iv_mn_5_more = 0x7f0a0161;

    public static int iv_mn_6 = 0x7f0a0162;

    public static int iv_mn_6_more = 0x7f0a0163;

    public static int iv_mn_7 = 0x7f0a0164;

    public static int iv_mn_7_more = 0x7f0a0165;

    public static int iv_more = 0x7f0a0166;

    public static int iv_phone = 0x7f0a0167;

    public static int iv_server = 0x7f0a0168;

    public static int iv_unit = 0x7f0a0169;

    public static int iv_wifi = 0x7f0a016a;

    public static int lav = 0x7f0a016e;

    public static int lav_loading = 0x7f0a016f;

    public static int lc_download = 0x7f0a0171;

    public static int lc_upload = 0x7f0a0172;

    public static int linearLayout5 = 0x7f0a017a;

    public static int ll = 0x7f0a017d;

    public static int ll_1 = 0x7f0a017e;

    public static int ll_15 = 0x7f0a017f;

    public static int ll_15_1 = 0x7f0a0180;

    public static int ll_1_1 = 0x7f0a0181;

    public static int ll_2 = 0x7f0a0182;

    public static int ll_2_1 = 0x7f0a0183;

    public static int ll_3 = 0x7f0a0184;

    public static int ll_3_1 = 0x7f0a0185;

    public static int ll_4 = 0x7f0a0186;

    public static int ll_4_1 = 0x7f0a0187;

    public static int ll_contain_content_download = 0x7f0a0188;

    public static int ll_contain_content_upload = 0x7f0a0189;

    public static int ll_contain_first = 0x7f0a018a;

    public static int ll_contain_list_server = 0x7f0a018b;

    public static int ll_contain_network = 0x7f0a018c;

    public static int ll_contain_network_type = 0x7f0a018d;

    public static int ll_contain_ping = 0x7f0a018e;

    public static int ll_contain_server = 0x7f0a018f;

    public static int ll_contain_server_result = 0x7f0a0190;

    public static int ll_contain_title = 0x7f0a0191;

    public static int ll_contain_title_download = 0x7f0a0192;

    public static int ll_contain_title_upload = 0x7f0a0193;

    public static int ll_contain_type = 0x7f0a0194;

    public static int ll_contain_virus = 0x7f0a0195;

    public static int ll_contain_who_connect = 0x7f0a0196;

    public static int ll_contain_wifi_analyzer = 0x7f0a0197;

    public static int ll_contain_wifi_connected = 0x7f0a0198;

    public static int ll_days = 0x7f0a0199;

    public static int ll_display_item = 0x7f0a019a;

    public static int ll_ip = 0x7f0a019b;

    public static int ll_open_control = 0x7f0a019c;

    public static int ll_result = 0x7f0a019d;

    public static int ll_server_list = 0x7f0a019e;

    public static int ll_title = 0x7f0a019f;

    public static int ll_title_country = 0x7f0a01a0;

    public static int ll_type = 0x7f0a01a1;

    public static int ll_use_data = 0x7f0a01a2;

    public static int ll_wifi_name = 0x7f0a01a3;

    public static int mn_all = 0x7f0a01c3;

    public static int mn_check = 0x7f0a01c4;

    public static final int mn_close = 0x7f0a01c5;

    public static int mn_delete = 0x7f0a01c6;

    public static int mn_help = 0x7f0a01c7;

    public static int mn_history = 0x7f0a01c8;

    public static int mn_mobile = 0x7f0a01c9;

    public static int mn_reload = 0x7f0a01ca;

    public static int mn_test = 0x7f0a01cb;

    public static int mn_test_international = 0x7f0a01cc;

    public static int mn_tools = 0x7f0a01cd;

    public static int mn_wifi = 0x7f0a01ce;

    public static int mv_ads = 0x7f0a01ee;

    public static int nad_view = 0x7f0a01ef;

    public static int navView = 0x7f0a01f0;

    public static int normal = 0x7f0a01fe;

    public static int pb = 0x7f0a0225;

    public static int pb_loader = 0x7f0a0226;

    public static int pb_server_list = 0x7f0a0227;

    public static int pv = 0x7f0a0230;

    public static int rb_1 = 0x7f0a0233;

    public static int rb_30 = 0x7f0a0234;

    public static int rb_7 = 0x7f0a0235;

    public static int rb_rate = 0x7f0a0236;

    public static int rg = 0x7f0a023c;

    public static int rv = 0x7f0a0243;

    public static int small = 0x7f0a0265;

    public static int sp = 0x7f0a026c;

    public static int tb = 0x7f0a0293;

    public static int tv = 0x7f0a02b4;

    public static int tvContent = 0x7f0a02b5;

    public static int tv_1 = 0x7f0a02b6;

    public static int tv_2 = 0x7f0a02b7;

    public static int tv_3 = 0x7f0a02b8;

    public static int tv_4 = 0x7f0a02b9;

    public static int tv_ad = 0x7f0a02ba;

    public static int tv_ad_body = 0x7f0a02bb;

    public static int tv_ad_headline = 0x7f0a02bc;

    public static int tv_app_name = 0x7f0a02bd;

    public static int tv_app_package = 0x7f0a02be;

    public static int tv_app_uid = 0x7f0a02bf;

    public static int tv_choose_server = 0x7f0a02c0;

    public static int tv_content = 0x7f0a02c1;

    public static int tv_content_permission = 0x7f0a02c2;

    public static int tv_content_splash = 0x7f0a02c3;

    public static int tv_country = 0x7f0a02c4;

    public static int tv_data_received = 0x7f0a02c5;

    public static int tv_data_sent = 0x7f0a02c6;

    public static int tv_data_usage = 0x7f0a02c7;

    public static int tv_date = 0x7f0a02c8;

    public static int tv_day = 0x7f0a02c9;

    public static int tv_days = 0x7f0a02ca;

    public static int tv_dbm_value = 0x7f0a02cb;

    public static int tv_des_ads = 0x7f0a02cc;

    public static int tv_devices = 0x7f0a02cd;

    public static int tv_distance = 0x7f0a02ce;

    public static int tv_download = 0x7f0a02cf;

    public static int tv_download_unit = 0x7f0a02d0;

    public static int tv_download_value = 0x7f0a02d1;

    public static int tv_info_server = 0x7f0a02d2;

    public static int tv_info_wifi = 0x7f0a02d3;

    public static int tv_ip = 0x7f0a02d4;

    public static int tv_jitter = 0x7f0a02d5;

    public static int tv_jitter_unit = 0x7f0a02d6;

    public static int tv_jitter_value = 0x7f0a02d7;

    public static int tv_loss = 0x7f0a02d8;

    public static int tv_loss_unit = 0x7f0a02d9;

    public static int tv_loss_value = 0x7f0a02da;

    public static int tv_mac = 0x7f0a02db;

    public static int tv_mbps = 0x7f0a02dc;

    public static int tv_mbs = 0x7f0a02dd;

    public static int tv_mn_1 = 0x7f0a02de;

    public static int tv_mn_4 = 0x7f0a02df;

    public static int tv_mn_5 = 0x7f0a02e0;

    public static int tv_mn_6 = 0x7f0a02e1;

    public static int tv_mn_7 = 0x7f0a02e2;

    public static int tv_mobile = 0x7f0a02e3;

    public static int tv_mobile_total = 0x7f0a02e4;

    public static int tv_name = 0x7f0a02e5;

    public static int tv_name_ads = 0x7f0a02e6;

    public static int tv_network_signal = 0x7f0a02e7;

    public static int tv_network_type = 0x7f0a02e8;

    public static int tv_not_now = 0x7f0a02e9;

    public static int tv_null = 0x7f0a02ea;

    public static int tv_ping = 0x7f0a02eb;

    public static int tv_ping_unit = 0x7f0a02ec;

    public static int tv_ping_value = 0x7f0a02ed;

    public static int tv_rate = 0x7f0a02ee;

    public static int tv_server_location = 0x7f0a02ef;

    public static int tv_server_name = 0x7f0a02f0;

    public static int tv_server_sponsor = 0x7f0a02f1;

    public static int tv_skip = 0x7f0a02f2;

    public static int tv_sponsor = 0x7f0a02f3;

    public static int tv_start = 0x7f0a02f4;

    public static int tv_status = 0x7f0a02f5;

    public static int tv_territories = 0x7f0a02f6;

    public static int tv_title = 0x7f0a02f7;

    public static int tv_title_bandwidth = 0x7f0a02f8;

    public static int tv_title_bc = 0x7f0a02f9;

    public static int tv_title_feedback_1 = 0x7f0a02fa;

    public static int tv_title_ip_external = 0x7f0a02fb;

    public static int tv_title_ip_internal = 0x7f0a02fc;

    public static int tv_title_isp = 0x7f0a02fd;

    public static int tv_title_permission = 0x7f0a02fe;

    public static int tv_title_server = 0x7f0a02ff;

    public static int tv_title_splash = 0x7f0a0300;

    public static int tv_title_wifi_connected = 0x7f0a0301;

    public static int tv_title_wifi_name = 0x7f0a0302;

    public static int tv_total = 0x7f0a0303;

    public static int tv_type = 0x7f0a0304;

    public static int tv_upload = 0x7f0a0305;

    public static int tv_upload_unit = 0x7f0a0306;

    public static int tv_upload_value = 0x7f0a0307;

    public static int tv_value_bandwidth = 0x7f0a0308;

    public static int tv_value_country = 0x7f0a0309;

    public static int tv_value_distance = 0x7f0a030a;

    public static int tv_value_ip_external = 0x7f0a030b;

    public static int tv_value_ip_internal = 0x7f0a030c;

    public static int tv_value_isp = 0x7f0a030d;

    public static int tv_value_server_location = 0x7f0a030e;

    public static int tv_value_server_name = 0x7f0a030f;

    public static int tv_value_sponsor = 0x7f0a0310;

    public static int tv_value_wifi_name = 0x7f0a0311;

    public static int tv_wifi = 0x7f0a0312;

    public static int tv_wifi_name = 0x7f0a0313;

    public static int tv_wifi_strength = 0x7f0a0314;

    public static int tv_wifi_total = 0x7f0a0315;

    public static int v = 0x7f0a031b;

    public static int view3 = 0x7f0a031e;

    public static int vp2 = 0x7f0a0327;

    private id() {}
  }

  /**
   * Class containing layout resource IDs used in the interface XML files.
   */
  public static final class layout {
    public static int activity_app_data_usage = 0x7f0d001c;
    public static int activity_area = 0x7f0d001d;
    public static int activity_data_usage = 0x7f0d001e;
    public static int activity_device_connected_wifi = 0x7f0d001f;
    public static int activity_list_server = 0x7f0d0020;
    public static int activity_main = 0x7f0d0021;
    public static int activity_request_permission = 0x7f0d0022;
    public static int activity_result = 0x7f0d0023;
    public static int activity_splash_screen = 0x7f0d0024;
    public static int activity_wifi_analyzer = 0x7f0d0025;
    public static int custom_marker_view = 0x7f0d002a;
    public static int dialog_delete = 0x7f0d003a;
    public static int dialog_exit_app = 0x7f0d003b;
    public static int dialog_feedback = 0x7f0d003c;
    public static int dialog_permission = 0x7f0d003d;
    public static int dialog_rate_us = 0x7f0d003e;
    public static int dialog_signal_strength = 0x7f0d003f;
    public static int fragment_history = 0x7f0d0041;
    public static int fragment_select_test_type = 0x7f0d0042;
    public static int fragment_speed_test = 0x7f0d0043;
    public static int fragment_speed_test_international = 0x7f0d0044;
    public static int fragment_tools = 0x7f0d0045;
    public static int fragment_wifi_analyzer = 0x7f0d0046;
    public static int item_app_list = 0x7f0d0047;
    public static int item_country = 0x7f0d0048;
    public static int item_data_usage_day = 0x7f0d0049;
    public static int item_detail_app = 0x7f0d004a;
    public static int item_detail_wifi = 0x7f0d004b;
    public static int item_devices_connected = 0x7f0d004c;
    public static int item_history = 0x7f0d004d;
    public static int item_server = 0x7f0d004e;
    public static int item_server_result = 0x7f0d004f;
    public static int item_territories = 0x7f0d0050;
    public static int item_wifi_list = 0x7f0d0051;
    public static int layout_ads_native_custom_1 = 0x7f0d0052;
    public static int layout_ads_native_custom_medium = 0x7f0d0053;
    public static int layout_ads_native_custom_medium_new = 0x7f0d0054;
    public static int layout_ads_native_custom_medium_no_image = 0x7f0d0055;
    public static int layout_ads_native_custom_result = 0x7f0d0056;
    public static int layout_navigation_header = 0x7f0d0057;


    private layout() {
    }
  }

  /**
   * Class containing menu resource IDs.
   */
  public static final class menu {
    /**
     * Menu for the bottom navigation bar.
     */
    public static int menu_bnv = 0x7f0f0000;
    public static int menu_check = 0x7f0f0001;
    public static int menu_close = 0x7f0f0002;
    public static int menu_delete_history = 0x7f0f0003;
    public static int menu_help = 0x7f0f0004;
    public static int menu_null = 0x7f0f0005;
    public static int menu_popup = 0x7f0f0006;


    private menu() {}
  }

  /**
   * Class containing image resource IDs.
   */
  public static final class mipmap {
    /**
     * Default app launcher icon.
     */
    public static int ic_launcher = 0x7f100000;

    /**
     * Round app launcher icon.
     */
    public static int ic_launcher_round = 0x7f100001;


    private mipmap() {}
  }

  /**
   * Class containing string resource IDs.
   */
  public static final class string {
    public static int action_open_app_settings = 0x7f13001b;
    public static int app_data_usage_placeholder = 0x7f13001e;
    public static int app_label_background_time = 0x7f13001f;
    public static int app_label_package_name = 0x7f130020;
    public static int app_label_screen_time = 0x7f130021;
    public static int app_label_uid = 0x7f130022;
    public static int app_name = 0x7f130023;
    public static int default_web_client_id = 0x7f130042;
    public static int gcm_defaultSenderId = 0x7f13004c;
    public static int google_api_key = 0x7f13004d;
    public static int google_app_id = 0x7f13004e;
    public static int google_crash_reporting_api_key = 0x7f13004f;
    public static int google_storage_bucket = 0x7f130050;
    public static int label_loading = 0x7f130054;
    public static int label_received = 0x7f130055;
    public static int label_sent = 0x7f130056;
    public static int menu_history = 0x7f130081;
    public static int menu_speed_test = 0x7f130082;
    public static int nav_add_app = 0x7f1300c4;
    public static int nav_feedBack = 0x7f1300c5;
    public static int nav_infomation = 0x7f1300c6;
    public static int nav_privacy_policy = 0x7f1300c7;
    public static int nav_reviews = 0x7f1300c8;
    public static int nav_share = 0x7f1300c9;
    public static int package_removed = 0x7f1300d6;
    public static int package_system = 0x7f1300d7;
    public static int package_tethering = 0x7f1300d8;
    public static int project_id = 0x7f1300e1;
    public static int rate_us_description_1 = 0x7f1300e2;
    public static int rate_us_description_2 = 0x7f1300e3;
    public static int reset_time = 0x7f1300e4;
    public static int text_30_days = 0x7f1300f3;
    public static int text_7_days = 0x7f1300f4;
    public static int text_accept_location_sharing_permission = 0x7f1300f5;
    public static int text_access_point_scan_succees = 0x7f1300f6;
    public static int text_add_tv = 0x7f1300f7;
    public static int text_ads = 0x7f1300f8;
    public static int text_all = 0x7f1300f9;
    public static int text_allow = 0x7f1300fa;
    public static int text_allow_usage_access = 0x7f1300fb;
    public static int text_analyze_data_usage_and_find_out_which_apps_are_using_the_most_data_nyou_can_always_modify_permissions_in_the_app_s_settings = 0x7f1300fc;
    public static int text_antarctica = 0x7f1300fd;
    public static int text_australia = 0x7f1300fe;
    public static int text_automatic = 0x7f1300ff;
    public static int text_bandwidth = 0x7f130100;
    public static int text_can_help_data_usage = 0x7f130101;
    public static int text_cancel = 0x7f130102;
    public static int text_central_africa = 0x7f130103;
    public static int text_central_america = 0x7f130104;
    public static int text_central_europe = 0x7f130105;
    public static int text_change_server = 0x7f130106;
    public static int text_check = 0x7f130107;
    public static int text_check_the_strength_of_wifi_in_your_location = 0x7f130108;
    public static int text_choose_server = 0x7f130109;
    public static int text_choose_tools = 0x7f13010a;
    public static int text_choose_tools_ip = 0x7f13010b;
    public static int text_choose_tools_share_app = 0x7f13010c;
    public static int text_classification = 0x7f13010d;
    public static int text_close = 0x7f13010e;
    public static int text_content_high_rate = 0x7f13010f;
    public static int text_content_low_rate = 0x7f130110;
    public static int text_continue = 0x7f130111;
    public static int text_country = 0x7f130112;
    public static int text_data_usage = 0x7f130113;
    public static int text_date = 0x7f130114;
    public static int text_default_value = 0x7f130115;
    public static int text_delete = 0x7f130116;
    public static int text_delete_success = 0x7f130117;
    public static int text_distance = 0x7f130118;
    public static int text_download = 0x7f130119;
    public static int text_east_asia = 0x7f13011a;
    public static int text_eastern_europe = 0x7f13011b;
    public static int text_email_device = 0x7f13011c;
    public static int text_email_sdk = 0x7f13011d;
    public static int text_enable_permission = 0x7f13011e;
    public static int text_excellent = 0x7f13011f;
    public static int text_external_ip = 0x7f130120;
    public static int text_fair = 0x7f130121;
    public static int text_frequency = 0x7f130122;
    public static int text_good = 0x7f130123;
    public static int text_help = 0x7f130124;
    public static int text_hint_rate_app = 0x7f130125;
    public static int text_home = 0x7f130126;
    public static int text_internal_ip = 0x7f130127;
    public static int text_international = 0x7f130128;
    public static int text_isp = 0x7f130129;
    public static int text_jitter = 0x7f13012a;
    public static int text_loss = 0x7f13012b;
    public static int text_mac_address = 0x7f13012c;
    public static int text_maybe_later = 0x7f13012d;
    public static int text_measure_download = 0x7f13012e;
    public static int text_middle_east = 0x7f13012f;
    public static int text_mobile = 0x7f130130;
    public static int text_mobile_data_usage = 0x7f130131;
    public static int text_my_device = 0x7f130132;
    public static int text_need_feedback = 0x7f130133;
    public static int text_need_permission = 0x7f130134;
    public static int text_network = 0x7f130135;
    public static int text_network_signal = 0x7f130136;
    public static int text_new_zealand = 0x7f130137;
    public static int text_next = 0x7f130138;
    public static int text_no_connection = 0x7f130139;
    public static int text_no_results = 0x7f13013a;
    public static int text_normal = 0x7f13013b;
    public static int text_north_africa = 0x7f13013c;
    public static int text_north_america = 0x7f13013d;
    public static int text_north_asia = 0x7f13013e;
    public static int text_north_europe = 0x7f13013f;
    public static int text_not_search_result = 0x7f130140;
    public static int text_online_device = 0x7f130141;
    public static int text_online_device_connected = 0x7f130142;
    public static int text_pacific_islands = 0x7f130143;
    public static int text_permission_use = 0x7f130144;
    public static int text_please_accept_location_sharing = 0x7f130145;
    public static int text_please_check_again = 0x7f130146;
    public static int text_protect_your_wifi = 0x7f130147;
    public static int text_rate = 0x7f130148;
    public static int text_rate_google_play = 0x7f130149;
    public static int text_rate_now = 0x7f13014a;
    public static int text_recommend1 = 0x7f13014b;
    public static int text_reload = 0x7f13014c;
    public static int text_request_permission = 0x7f13014d;
    public static int text_restart = 0x7f13014e;
    public static int text_restart_test = 0x7f13014f;
    public static int text_result = 0x7f130150;
    public static int text_select_server = 0x7f130151;
    public static int text_select_your_area = 0x7f130152;
    public static int text_send_feedback = 0x7f130153;
    public static int text_send_feedback_2 = 0x7f130154;
    public static int text_server = 0x7f130155;
    public static int text_server_location = 0x7f130156;
    public static int text_server_name = 0x7f130157;
    public static int text_share_app_title = 0x7f130158;
    public static int text_share_location = 0x7f130159;
    public static int text_signal_strength = 0x7f13015a;
    public static int text_skip = 0x7f13015b;
    public static int text_south_america = 0x7f13015c;
    public static int text_south_asia = 0x7f13015d;
    public static int text_southeast_asia = 0x7f13015e;
    public static int text_southern_africa = 0x7f13015f;
    public static int text_southern_europe = 0x7f130160;
    public static int text_sponsor = 0x7f130161;
    public static int text_start = 0x7f130162;
    public static int text_start_test = 0x7f130163;
    public static int text_status = 0x7f130164;
    public static int text_strong = 0x7f130165;
    public static int text_submit = 0x7f130166;
    public static int text_support_delete = 0x7f130167;
    public static int text_test = 0x7f130168;
    public static int text_test_your_network_speed_fast = 0x7f130169;
    public static int text_thanks = 0x7f13016a;
    public static int text_the_application_automatically_exits_after = 0x7f13016b;
    public static int text_the_application_needs_this_permission_to_be_able_to_find_the_server_closest_to_you_and_help_increase_checking_accuracy = 0x7f13016c;
    public static int text_the_scanning_of_devices_connected_to_your_router = 0x7f13016d;
    public static int text_title_high_rate = 0x7f13016e;
    public static int text_title_low_rate = 0x7f13016f;
    public static int text_to_server_closest = 0x7f130170;
    public static int text_today = 0x7f130171;
    public static int text_tools = 0x7f130172;
    public static int text_total = 0x7f130173;
    public static int text_turn_on_wifiii = 0x7f130174;
    public static int text_type = 0x7f130175;
    public static int text_unit = 0x7f130176;
    public static int text_unknown = 0x7f130177;
    public static int text_unknown_name = 0x7f130178;
    public static int text_upload = 0x7f130179;
    public static int text_using_data = 0x7f13017a;
    public static int text_we_guarantee_the_application_will_not_collect_any_personal_infomation = 0x7f13017b;
    public static int text_weak = 0x7f13017c;
    public static int text_western_europe = 0x7f13017d;
    public static int text_who_has_connect_wifi = 0x7f13017e;
    public static int text_wifi = 0x7f13017f;
    public static int text_wifi_analyzer = 0x7f130180;
    public static int text_wifi_history = 0x7f130181;
    public static int text_wifi_name = 0x7f130182;
    public static int text_wifi_protect = 0x7f130183;
    public static int text_wifi_signal = 0x7f130184;
    public static int text_yes = 0x7f130185;
    public static int text_you_don_t_have_any_test_results_yet = 0x7f130186;
    public static int tv_50_dbm = 0x7f130187;
    public static int tv_50_to_60_dbm = 0x7f130188;
    public static int tv_60_to_70_dbm = 0x7f130189;
    public static int tv_70_dbm = 0x7f13018a;
    public static int tv_ping = 0x7f13018b;
    public static int tv_search_your_remote = 0x7f13018c;
    public static int tv_signal_strength = 0x7f13018d;
    public static int wifi_analyzer = 0x7f13018f;


    private string() {}
  }

  /**
   * Class containing style resource IDs.
   */
  public static final class style {
    public static int BottomSheet = 0x7f14011f;
    public static int MyBottomNavigationView = 0x7f140137;
    public static int MyBottomNavigationView_TextAppearance = 0x7f140138;
    public static int ThemeDark = 0x7f14027b;
    public static int ThemeDarkNoActionBar = 0x7f14027c;
    public static int ThemeLight = 0x7f14027d;
    public static int ThemeLightNoActionBar = 0x7f14027e;
    public static int ThemeOverlay = 0x7f14027f;
    public static int ThemeSystem = 0x7f1402f2;
    public static int ThemeSystemNoActionBar = 0x7f1402f3;
    public static int Theme_SpeedTestNew = 0x7f14027a;
    public static int WideDialog = 0x7f1402f4;
    public static int WindowAnimationTransition = 0x7f14046e;

    private style() {}
  }

  /**
   * Class containing style attribute resource IDs.
   */
  public static final class styleable {
    public static int[] CustomTextView = new int[] {0x7f040207};
    public static int CustomTextView_fontName = 0;
    public static int[] FastScroller = new int[] {0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f04021c,
        0x7f040228, 0x7f040404, 0x7f04040b, 0x7f040533};
    public static int FastScroller_bubbleColor = 0;
    public static int FastScroller_bubbleSize = 1;
    public static int FastScroller_bubbleTextColor = 2;
    public static int FastScroller_bubbleTextSize = 3;
    public static int FastScroller_handleColor = 4;
    public static int FastScroller_hideScrollbar = 5;
    public static int FastScroller_showBubble = 6;
    public static int FastScroller_showTrack = 7;
    public static int FastScroller_trackColor = 8;
    public static int[] GraphViewXML = new int[] {0x010101e1, 0x7f0403f0, 0x7f0403f1, 0x7f0403f2, 0x7f0403f3};
    public static int GraphViewXML_android_title = 0;
    public static int GraphViewXML_seriesColor = 1;
    public static int GraphViewXML_seriesData = 2;
    public static int GraphViewXML_seriesTitle = 3;
    public static int GraphViewXML_seriesType = 4;
    public static int[] BaseRatingBar = new int[] {0x7f040425, 0x7f040426,
        0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04042c, 0x7f04042d, 0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431};
    public static int BaseRatingBar_srb_clearRatingEnabled = 0;
    public static int BaseRatingBar_srb_clickable = 1;
    public static int BaseRatingBar_srb_drawableEmpty = 2;
    public static int BaseRatingBar_srb_drawableFilled = 3;
    public static int BaseRatingBar_srb_isIndicator = 4;
    public static int BaseRatingBar_srb_minimumStars = 5;
    public static int BaseRatingBar_srb_numStars = 6;
    public static int BaseRatingBar_srb_rating = 7;
    public static int BaseRatingBar_srb_scrollable = 8;
    public static int BaseRatingBar_srb_starHeight = 9;
    public static int BaseRatingBar_srb_starPadding = 10;
    public static int BaseRatingBar_srb_starWidth = 11;
    public static int BaseRatingBar_srb_stepSize = 12;

    private styleable() {}
  }

  /**
   * Class containing XML resource IDs.
   */
  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    public static int default_config = 0x7f160002;
    public static int default_values = 0x7f160003;

    private xml() {}
  }

}
