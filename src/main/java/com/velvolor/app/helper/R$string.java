/*
 * Maps each string name to an int ID; Context.getString or Resources.getString turns it into the
 * localized text for the current configuration, and TextView.setText also accepts the ID directly.
 * Each value is a compile-time constant copied into callers, so editing one needs the callers
 * recompiled.
 */
package com.velvolor.app.helper;

public final class R$string {
    public static final int abc_action_bar_home_description = 2131034112;
    public static final int abc_action_bar_home_description_format = 2131034135;
    public static final int abc_action_bar_home_subtitle_description_format = 2131034136;
    public static final int abc_action_bar_up_description = 2131034113;
    public static final int abc_action_menu_overflow_description = 2131034114;
    public static final int abc_action_mode_done = 2131034115;
    public static final int abc_activity_chooser_view_see_all = 2131034116;
    public static final int abc_activitychooserview_choose_application = 2131034117;
    /**
     * Values are not in name order: abc_search_hint is 2131034137 yet sits between entries valued
     * 2131034117 and 2131034118.
     */
    public static final int abc_search_hint = 2131034137;
    public static final int abc_searchview_description_clear = 2131034118;
    public static final int abc_searchview_description_query = 2131034119;
    public static final int abc_searchview_description_search = 2131034120;
    public static final int abc_searchview_description_submit = 2131034121;
    public static final int abc_searchview_description_voice = 2131034122;
    public static final int abc_shareactionprovider_share_with = 2131034123;
    public static final int abc_shareactionprovider_share_with_application = 2131034124;
    public static final int abc_toolbar_collapse_description = 2131034138;
    public static final int action_settings = 2131034143;
    public static final int app_name = 2131034158;
    public static final int disable = 2131034219;
    public static final int enable = 2131034229;
    public static final int enable_camera = 2131034230;
    public static final int folder_all = 2131034248;
    public static final int go_select = 2131034253;
    public static final int gravity_center = 2131034254;
    public static final int gravity_left = 2131034255;
    public static final int gravity_right = 2131034256;
    public static final int hint_default_amount = 2131034268;
    public static final int max_select_amount = 2131034285;
    public static final int mode_multi = 2131034292;
    public static final int mode_single = 2131034293;
    public static final int msg_amount_limit = 2131034304;
    public static final int msg_no_camera = 2131034305;
    /**
     * This ID, 2131034352, differs from R$id.preview (2131427555); passing it to findViewById
     * yields null, while getString with a number that names no string throws
     * Resources.NotFoundException.
     */
    public static final int preview = 2131034352;
    public static final int select_mode = 2131034387;
    public static final int status_bar_notification_info_overflow = 2131034404;
}
