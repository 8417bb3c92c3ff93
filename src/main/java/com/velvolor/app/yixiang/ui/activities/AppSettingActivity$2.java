/*
 * Answers the service-phone dialog on the settings screen. Cancel does nothing; confirm opens the
 * dialer with the number from SettingUtil filled in, without placing the call.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.net.Uri;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

class AppSettingActivity$2 implements MyAlertDialog.DialogOnclick {
    final AppSettingActivity activity;
    AppSettingActivity$2(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
     public void cancel() {
 
     }
 
    @Override
     public void sure() {
         Intent intent = new Intent(Intent.ACTION_DIAL);
         Uri data = Uri.parse("tel:" + SettingUtil.getServiceTelephone());
         intent.setData(data);
         // Skipping the start when no app handles ACTION_DIAL avoids an ActivityNotFoundException.
         if (intent.resolveActivity(activity.getPackageManager())!=null) {
             activity.startActivity(intent);
         }
 
     }
}
