/*
 * Handles the reply to the nickname update request. On success it broadcasts the new user info,
 * hands the edited text back to the caller as the "content" extra, closes the screen and stores
 * the name locally. A logic failure shows the server's message, and a transport failure is only
 * logged.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;

import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.event.ProfileEvent;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class EditUserNameActivity$2 extends ObjectJsonHttpResponseHandler<UserInfo> {
    final EditUserNameActivity activity;

    EditUserNameActivity$2(EditUserNameActivity editUserNameActivity, Class cls) {
        super(cls);
        this.activity = editUserNameActivity;
    }

    @Override
    public void onLogicSuccess(String responseString, UserInfo userInfo) {
        EventBus.getDefault().post(new ProfileEvent(userInfo));
        Intent intent = new Intent(this.activity, EditUserInfoActivity.class);
        intent.putExtra("content", this.activity.editText.getText().toString());
        // -1 is Activity.RESULT_OK. The text is read again from the box rather than from the
        // reply, so it is untrimmed, like the value that was submitted.
        this.activity.setResult(-1, intent);
        this.activity.finish();
        // finish() does not end this method, so the name is still saved after the screen has been
        // told to close.
        SettingUtil.setUserName(this.activity.editText.getText().toString());
    }

    @Override
    public void onFailure(int i, Header[] headerArr, Throwable th, String str) {
        MyLog.d("onFailure==========" + str);
    }

    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
        try {
            // responseString is parsed as the response body. The server's "msg" is shown only when
            // "success" is false. A parse error is printed, and the body is still logged.
            JSONObject jSONObject = new JSONObject(responseString);
            if (!jSONObject.optBoolean("success")) {
                this.activity.showShortToast(jSONObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLog.d("onLogicFail==========" + responseString);
    }
}
