/*
 * Callback for the update check started in MainActivity.checkAppUpdate. Only forceClose acts, by
 * finishing the activity. Closing the dialog, a failed request and an already-newest app do
 * nothing.
 */
package com.velvolor.app.yixiang;

import com.velvolor.app.yixiang.appupdate.ApkUpdateUtil;

class MainActivity$4 implements ApkUpdateUtil.UpdateCallback {
   MainActivity$4(final  MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void onReqFail() {
    }

    @Override
    public void forceClose() {
        activity.finish();
    }

    @Override
    public void isNewest() {
    }

    final MainActivity activity;
}
