/*
 * Maps each view name to an int ID that Android uses to find views inside inflated layouts. The
 * usual path is to inflate a layout chosen by an R$layout constant, then call findViewById on the
 * resulting view or activity with one of these constants to reach a child. findViewById searches
 * only the hierarchy it is called on and returns null when no view there carries the ID, so a
 * valid constant can still yield null if the current layout lacks that view. Each value is a
 * compile-time constant inlined into callers, so changes here need callers recompiled.
 */
package com.velvolor.app.helper;

/**
 * Final and static-only: there is no instance state and nothing to initialise before reading a
 * field.
 */
public final class R$id {
    /**
     * Listed by name, not by value: action0 is 2131427863 while the next entry, action_bar, is
     * 2131427423, so neighbours in this list are not neighbours in value.
     */
    public static final int action0 = 2131427863;
    public static final int action_bar = 2131427423;
    public static final int action_bar_activity_content = 2131427328;
    public static final int action_bar_container = 2131427422;
    public static final int action_bar_root = 2131427418;
    public static final int action_bar_spinner = 2131427329;
    public static final int action_bar_subtitle = 2131427395;
    public static final int action_bar_title = 2131427394;
    public static final int action_context_bar = 2131427424;
    public static final int action_divider = 2131427867;
    public static final int action_menu_divider = 2131427330;
    public static final int action_menu_presenter = 2131427331;
    public static final int action_mode_bar = 2131427420;
    public static final int action_mode_bar_stub = 2131427419;
    public static final int action_mode_close_button = 2131427396;
    public static final int activity_chooser_view_content = 2131427397;
    /**
     * Names sort by character code, where upper-case letters come before underscore, which is why
     * adGallery precedes ad_container.
     */
    public static final int adGallery = 2131427504;
    public static final int ad_container = 2131427505;
    public static final int alertTitle = 2131427407;
    public static final int always = 2131427369;
    public static final int banner_root = 2131427503;
    public static final int beginning = 2131427366;
    /**
     * View.setId can assign one of these values at run time, and findViewById then matches on the
     * number alone, whatever name the calling code used to spell it.
     */
    public static final int btn_back = 2131427549;
    public static final int butt = 2131427363;
    public static final int button = 2131427471;
    public static final int buttonPanel = 2131427413;
    public static final int cancel_action = 2131427864;
    public static final int category_btn = 2131427554;
    public static final int checkbox = 2131427415;
    public static final int checkmark = 2131427561;
    public static final int choice_mode = 2131427461;
    public static final int chronometer = 2131427868;
    public static final int clip = 2131427649;
    public static final int collapseActionView = 2131427370;
    public static final int commit = 2131427550;
    public static final int contentPanel = 2131427408;
    public static final int cover = 2131427557;
    public static final int custom = 2131427412;
    public static final int customPanel = 2131427411;
    public static final int decor_content_parent = 2131427421;
    public static final int default_activity_button = 2131427400;
    public static final int dialog = 2131427386;
    public static final int disableHome = 2131427348;
    public static final int dropdown = 2131427387;
    public static final int edit_query = 2131427425;
    public static final int end = 2131427367;
    public static final int end_padder = 2131427872;
    public static final int expand_activities_button = 2131427398;
    public static final int expanded_menu = 2131427414;
    public static final int footer = 2131427553;
    public static final int gallery_image = 2131427534;
    public static final int gallerypop = 2131427532;
    public static final int grid = 2131427551;
    public static final int height = 2131427355;
    public static final int home = 2131427334;
    public static final int homeAsUp = 2131427349;
    public static final int home_pop_gallery_mark = 2131427533;
    public static final int icon = 2131427402;
    public static final int ifRoom = 2131427371;
    public static final int image = 2131427399;
    public static final int image_grid = 2131427547;
    public static final int indicator = 2131427558;
    public static final int info = 2131427871;
    public static final int iv_choose_area = 2131427556;
    public static final int iv_result = 2131427473;
    public static final int line = 2131427357;
    public static final int line1 = 2131427757;
    public static final int line3 = 2131427764;
    public static final int linear = 2131427360;
    public static final int listMode = 2131427345;
    public static final int list_item = 2131427401;
    public static final int mScaleImageView = 2131427566;
    public static final int mask = 2131427560;
    public static final int media_actions = 2131427866;
    public static final int middle = 2131427368;
    public static final int multi = 2131427462;
    public static final int multiply = 2131427389;
    public static final int name = 2131427484;
    public static final int never = 2131427372;
    public static final int no_show = 2131427467;
    public static final int no_show_text = 2131427470;
    public static final int none = 2131427350;
    public static final int normal = 2131427346;
    public static final int parentPanel = 2131427404;
    /**
     * preview here is 2131427555, while R$string.preview is 2131034352; both are int, so passing
     * the wrong one compiles and then finds no view or fails the string lookup.
     */
    public static final int preview = 2131427555;
    public static final int progress_circular = 2131427339;
    public static final int progress_horizontal = 2131427340;
    public static final int radial = 2131427361;
    public static final int radio = 2131427417;
    public static final int request_num = 2131427464;
    public static final int result = 2131427472;
    public static final int round = 2131427364;
    public static final int screen = 2131427390;
    public static final int scrollView = 2131427409;
    public static final int search_badge = 2131427427;
    public static final int search_bar = 2131427426;
    public static final int search_button = 2131427428;
    public static final int search_close_btn = 2131427433;
    public static final int search_edit_frame = 2131427429;
    public static final int search_go_btn = 2131427435;
    public static final int search_mag_icon = 2131427430;
    public static final int search_plate = 2131427431;
    public static final int search_src_text = 2131427432;
    public static final int search_voice_btn = 2131427436;
    public static final int select_dialog_listview = 2131427437;
    public static final int shortcut = 2131427416;
    public static final int show = 2131427466;
    public static final int showCustom = 2131427351;
    public static final int showHome = 2131427352;
    public static final int showTitle = 2131427353;
    public static final int show_camera = 2131427465;
    public static final int show_text = 2131427469;
    public static final int show_text_group = 2131427468;
    public static final int single = 2131427463;
    public static final int size = 2131427559;
    public static final int solid = 2131427358;
    public static final int solid_line = 2131427359;
    public static final int split_action_bar = 2131427342;
    public static final int square = 2131427365;
    public static final int src_atop = 2131427391;
    public static final int src_in = 2131427392;
    public static final int src_over = 2131427393;
    public static final int status_bar_latest_event_content = 2131427865;
    public static final int submit_area = 2131427434;
    public static final int sweep = 2131427362;
    public static final int tabMode = 2131427347;
    /**
     * text is 2131427870 and text2 is 2131427869: the suffixed name has the smaller value, so a
     * digit suffix implies no ordering.
     */
    public static final int text = 2131427870;
    public static final int text2 = 2131427869;
    public static final int textSpacerNoButtons = 2131427410;
    public static final int time = 2131427655;
    public static final int timeline_area = 2131427552;
    /**
     * IDs need only be unique within the tree being searched; if two views in one tree share an
     * ID, findViewById returns the first match its traversal reaches.
     */
    public static final int title = 2131427403;
    public static final int title_template = 2131427406;
    public static final int topPanel = 2131427405;
    public static final int tv_save = 2131427648;
    public static final int up = 2131427343;
    public static final int useLogo = 2131427354;
    public static final int width = 2131427356;
    public static final int withText = 2131427373;
    /**
     * Because these are compile-time constants, they can serve as case labels in a switch over
     * View.getId(), for example inside one click listener shared by several views.
     */
    public static final int wrap_content = 2131427388;
}
