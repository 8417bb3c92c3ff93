/*
 * Maps each drawable name to a fixed int ID that the Android resource system resolves against the
 * app's packaged resources. Callers pass these IDs to lookups such as Resources.getDrawable or
 * View.setBackgroundResource instead of loading image files themselves. Every field is a public
 * static final int with a constant initializer, so it is a compile-time constant: javac copies the
 * number into each class that reads it, and editing a value here changes nothing in callers until
 * they are recompiled. The class holds no state and has no methods, so call order never matters.
 */
package com.velvolor.app.helper;

/**
 * Declared final so it cannot be subclassed; no constructor is declared, so Java supplies a public
 * no-argument one, though an instance is never needed because every member is static.
 */
public final class R$drawable {
    /**
     * An ID is a handle, not the image: passing it where an ordinary number is expected, such as a
     * pixel size, compiles because both are int but gives a meaningless result.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    /**
     * IDs are not always consecutive: action_btn is 2130837563 while the next entry, adv_point_1,
     * is 2130837565, so never derive an ID by adding an offset to a neighbour's value; name each
     * constant directly.
     */
    public static final int action_btn = 2130837563;
    public static final int adv_point_1 = 2130837565;
    public static final int adv_point_2 = 2130837566;
    /**
     * Entries are ordered by name, not by value: app_common_color_green holds 2130837870 yet sits
     * between adv_point_2 (2130837566) and asv (2130837621), so code must not assume the values
     * are sorted.
     */
    public static final int app_common_color_green = 2130837870;
    public static final int asv = 2130837621;
    public static final int asy = 2130837622;
    public static final int black_transparent = 2130837871;
    public static final int black_transparent1 = 2130837872;
    public static final int btn_selected = 2130837632;
    public static final int btn_unselected = 2130837633;
    public static final int default_check = 2130837651;
    public static final int default_check_s = 2130837652;
    public static final int default_error = 2130837653;
    public static final int dialog_white = 2130837891;
    public static final int gallery_selector = 2130837666;
    public static final int ic_back = 2130837670;
    public static final int ic_menu_back = 2130837672;
    public static final int image_border_bg = 2130837673;
    /**
     * A value that names no packaged drawable makes Resources.getDrawable throw
     * Resources.NotFoundException rather than return null, so a mismatched ID fails at run time,
     * not at compile time.
     */
    public static final int notification_template_icon_bg = 2130837892;
    public static final int pop_bg = 2130837893;
    public static final int qf_top_loading = 2130837825;
    public static final int qf_xiangqing_big = 2130837826;
    public static final int selector_indicator = 2130837844;
    public static final int text_indicator = 2130837861;
    /**
     * Names that differ by a trailing digit, such as white and white1, are unrelated constants
     * with their own values, here 2130837894 and 2130837895; nothing links them beyond the name.
     */
    public static final int white = 2130837894;
    public static final int white1 = 2130837895;
}
