/*
 * Handles the response to the logout request. Both outcomes first close the progress dialog that
 * logout opened, and a failure only shows a toast. A success clears local user state through
 * UserInfoManager, posts a LoginCallbackEvent carrying 500 on the default EventBus, and finishes
 * the settings screen.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.manager.UserInfoManager;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class AppSettingActivity$5 extends TextHttpResponseHandler {
    final AppSettingActivity activity;
    AppSettingActivity$5(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                activity.closeProgressDialog();
                activity.showShortToast("退出账号失败");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                activity.closeProgressDialog();
                UserInfoManager.loginOut();
                EventBus.getDefault().post(new LoginCallbackEvent(500));
                activity.finish();
    }
}
