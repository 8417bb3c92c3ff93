/*
 * Handles the server reply to a sex update, parsed into UserInfo. A transport failure shows a
 * fixed toast and a logic failure shows the server's message. On success with a body it posts a
 * ProfileEvent and saves the server's sex value in settings. None of these paths touches
 * userSexValue, because the dialog already set the label before the request.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.event.ProfileEvent;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 编辑用户信息
 */
class EditUserInfoActivity$5 extends ObjectJsonHttpResponseHandler<UserInfo> {
    final EditUserInfoActivity activity;

    EditUserInfoActivity$5(EditUserInfoActivity activity, Class<UserInfo> responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
        this.activity.showShortToast("修改性别失败");
    }

    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
        // A logic failure shows the server's message.
        this.activity.showShortToast(msg);
    }

    @Override
    public void onLogicSuccess(String responseString, UserInfo result) {
        MyLog.d("=====" + responseString);
        // A null result counts as failure, so nothing is posted or saved.
        if (result != null) {
            EventBus.getDefault().post(new ProfileEvent(result));
            MyLog.d("myy", "======11=========" + result.getSex());
            // The saved value is what the server returned, which may differ in form from the MALE
            // or FEMALE string that was sent.
            SettingUtil.setSex(result.getSex());

        } else {
            this.activity.showShortToast("修改性别失败");
        }
    }
}
