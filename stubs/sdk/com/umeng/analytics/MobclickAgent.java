// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent. There are no analytics
// here: every method does nothing. Not the real SDK.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /**
     * Would start the page session; does nothing.
     */
    public static void onResume(Context context) {
    }

    /**
     * Would end the page session; does nothing.
     */
    public static void onPause(Context context) {
    }

    /**
     * Would save the analytics data before the process is killed; does nothing.
     */
    public static void onKillProcess(Context context) {
    }
}
