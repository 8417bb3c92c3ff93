/*
 * Receives the reply to ChooseCityActivity.updateHomeAddress. On a logical success with non-null
 * user data, it returns to EditUserInfoActivity with the new province and city. Logic failures are
 * only logged; transport failures are logged and also show a short toast.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;

import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class ChooseCityActivity$3 extends ObjectJsonHttpResponseHandler<UserInfo> {
  final ChooseCityActivity activity;

  ChooseCityActivity$3(ChooseCityActivity activity, Class clazz) {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void onLogicSuccess(String responseString, UserInfo data) {
    MyLog.d("============" + responseString);
    if (data != null) {
      MyLog.d("============");
      Intent intent = new Intent(activity, EditUserInfoActivity.class);
      // If an EditUserInfoActivity is already in the task, CLEAR_TOP returns to it and closes the
      // selection screens above it. The names are read from the activity when the reply arrives.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("selectPro", activity.newProvince);
      intent.putExtra("selectCity", activity.newCity);
      intent.putExtra("type", 1);
      activity.startActivity(intent);
    }
  }

  @Override
  public void onLogicFail(String errcode, String responseString, String msg) {
    MyLog.d("============" + responseString);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
    MyLog.d("============" + statusCode + " " + throwable);
    activity.showShortToast("修改地区失败");
  }
}
