/*
 * Holds int IDs for five integer resources; Resources.getInteger(id) returns the configured
 * number, not the ID itself.
 */
package com.velvolor.app.helper;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131296257;
    public static final int abc_config_activityShortDur = 2131296258;
    public static final int abc_max_action_buttons = 2131296256;
    public static final int cancel_button_image_alpha = 2131296259;
    public static final int status_bar_notification_info_maxnum = 2131296260;
}
