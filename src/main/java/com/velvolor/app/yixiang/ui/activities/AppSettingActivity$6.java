/*
 * Receives the result of the update check started from the settings screen. A failed request and a
 * closed dialog need nothing here. When the check reports the newest version, it tells the user,
 * hides the update dot and clears the stored flag, so later calls to onResume keep the dot hidden.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import com.velvolor.app.yixiang.BaseApplication;
import com.velvolor.app.yixiang.appupdate.ApkUpdateUtil;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

class AppSettingActivity$6 implements ApkUpdateUtil.UpdateCallback {
    final AppSettingActivity activity;
    AppSettingActivity$6(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
     public void onReqFail() {
 
     }
 
    @Override
     public void onCloseDialog() {
 
     }
 
    @Override
     public void forceClose() {
         // Below the minimum version the app closes, as MainActivity's callback does.
         ((BaseApplication) activity.getApplication()).exitApp();
 
     }
 
    @Override
     public void isNewest() {
         activity.showShortToast("已是最新版本");
         activity.dot.setVisibility(View.GONE);
         SettingUtil.setVersionDot(false);
     }
}
