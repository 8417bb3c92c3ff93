/*
 * Receives the reply to ChooseDisActivity.updateHomeAddress. On a logical success with non-null
 * user data, it returns to EditUserInfoActivity with the new province, city and district, clearing
 * screens above it if that activity is already in the task. Both kinds of failure are ignored.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;

import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class ChooseDisActivity$3 extends ObjectJsonHttpResponseHandler<UserInfo> {
  final ChooseDisActivity activity;

  ChooseDisActivity$3(ChooseDisActivity activity, Class clazz) {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void onLogicSuccess(String responseString, UserInfo data) {
    MyLog.d("============" + responseString);
    // With null data, nothing happens and the district screen stays in front.
    if (data != null) {
      MyLog.d("============");
      Intent intent = new Intent(activity, EditUserInfoActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("selectPro", activity.newProvince);
      intent.putExtra("selectCity", activity.newCity);
      intent.putExtra("selectDis", activity.newDistrict);
      activity.startActivity(intent);
    }
  }

  @Override
  public void onLogicFail(String errcode, String responseString, String msg) {

  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

  }
}
