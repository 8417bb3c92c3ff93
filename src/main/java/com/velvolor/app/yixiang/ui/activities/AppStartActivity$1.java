/*
 * Handler for the splash screen's delayed message: every message, whatever its what value, starts
 * the advert request through resetResourcesConfig.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Handler;
import android.os.Message;

class AppStartActivity$1 extends Handler {
    final AppStartActivity activity;
    AppStartActivity$1(AppStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
                   activity.resetResourcesConfig();
               }
}
