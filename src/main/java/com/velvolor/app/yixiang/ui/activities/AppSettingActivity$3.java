/*
 * Answers the logout confirmation dialog: cancel does nothing, and confirm calls the activity's
 * logout, which sends the sign-out request.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;

class AppSettingActivity$3 implements MyAlertDialog.DialogOnclick {
    final AppSettingActivity activity;
    AppSettingActivity$3(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
     public void cancel() {
 
     }
 
    @Override
     public void sure() {
         activity.logout();
 
     }
}
