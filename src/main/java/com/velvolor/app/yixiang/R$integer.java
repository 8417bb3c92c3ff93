/*
 * Holds five Android integer resource identifiers, all beginning 0x7f09; field order differs from
 * value order, and abc_max_action_buttons is lowest.
 */
package com.velvolor.app.yixiang;

public final class R$integer {

	public static final int abc_config_activityDefaultDur=0x7f090001;
	public static final int abc_config_activityShortDur=0x7f090002;

	public static final int abc_max_action_buttons=0x7f090000;

	public static final int cancel_button_image_alpha=0x7f090003;
	public static final int status_bar_notification_info_maxnum=0x7f090004;
}
