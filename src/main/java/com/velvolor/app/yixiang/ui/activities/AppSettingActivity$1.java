/*
 * Title-bar listener for the settings screen: the back button finishes the activity, and the right
 * action does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class AppSettingActivity$1 implements CommonTitleBar.ActionbarViewListener {
    final AppSettingActivity activity;
    AppSettingActivity$1(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
     public void onBackClicked() {
         activity.finish();
     }

    @Override
     public void onRightActionClicked() {
 
     }
}
