/*
 * Maps each layout name to an int ID that Android inflates into a view tree. Callers pass these to
 * Activity.setContentView or LayoutInflater.inflate, then reach children with R$id constants;
 * mixing the two kinds still compiles because every constant is int. Each value is a compile-time
 * constant inlined into callers.
 */
package com.velvolor.app.helper;

/**
 * Final and static-only: there is no instance state and no required call order.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int abc_simple_dropdown_hint = 2130903064;
    /**
     * Values skip numbers: abc_simple_dropdown_hint is 2130903064 and activity_main_test is
     * 2130903068, so never reach a layout by arithmetic on another layout's ID.
     */
    public static final int activity_main_test = 2130903068;
    public static final int adv_layout = 2130903074;
    public static final int banner_ad_gallery = 2130903077;
    public static final int banner_gallery_image = 2130903078;
    /**
     * A layout ID only selects the file; inflating it with a null root gives a view without the
     * parent's layout parameters, while passing a root with attachToRoot false keeps them.
     */
    public static final int choose_activity_default = 2130903083;
    public static final int choose_cmp_customer_actionbar = 2130903085;
    public static final int choose_fragment_multi_image = 2130903086;
    public static final int choose_list_item_camera = 2130903087;
    public static final int choose_list_item_folder = 2130903088;
    public static final int choose_list_item_image = 2130903089;
    public static final int choose_list_item_text = 2130903090;
    public static final int choose_show = 2130903092;
    public static final int crop_main = 2130903113;
    /**
     * An ID that names no packaged layout makes inflate throw Resources.NotFoundException at run
     * time; the compiler cannot detect this.
     */
    public static final int notification_media_action = 2130903169;
    public static final int notification_media_cancel_action = 2130903170;
    public static final int notification_template_big_media = 2130903171;
    public static final int notification_template_big_media_narrow = 2130903172;
    public static final int notification_template_lines = 2130903173;
    public static final int notification_template_media = 2130903174;
    public static final int notification_template_part_chronometer = 2130903175;
    public static final int notification_template_part_time = 2130903176;
    public static final int select_dialog_item_material = 2130903206;
    public static final int select_dialog_multichoice_material = 2130903207;
    public static final int select_dialog_singlechoice_material = 2130903208;
    public static final int support_simple_spinner_dropdown_item = 2130903225;
}
