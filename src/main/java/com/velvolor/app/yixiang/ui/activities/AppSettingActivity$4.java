/*
 * Answers the clear-cache dialog. On confirm it creates the handler on the calling thread and
 * starts a worker thread, which clears Glide's disk cache and then messages that handler to
 * finish.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;

class AppSettingActivity$4 implements MyAlertDialog.DialogOnclick {
    final AppSettingActivity activity;
    AppSettingActivity$4(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
     public void cancel() {
 
     }
 
    @Override
     public void sure() {
         AppSettingActivity$4$1 handler = new AppSettingActivity$4$1(this);
         new Thread(new AppSettingActivity$4$2(this, handler)).start();
     }
}
