/*
 * Handles the server reply to an avatar upload, parsed into UserInfo. A transport failure shows a
 * fixed failure toast, and a logic failure shows the server's message. On success with a body it
 * posts a ProfileEvent for other screens and loads the new portrait into headImage as a circle. It
 * then saves the portrait URL in settings and calls DataCashManager.deleteFolderFile on the temp
 * image directory.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.event.ProfileEvent;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.DataCashManager;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 编辑用户信息
 */
class EditUserInfoActivity$4 extends ObjectJsonHttpResponseHandler<UserInfo> {
  final EditUserInfoActivity activity;

  EditUserInfoActivity$4(EditUserInfoActivity activity, Class<UserInfo> responseClass) {
    super(responseClass);
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
    this.activity.showShortToast("修改图像失败");
  }

  @Override
  public void onLogicFail(String errcode, String responseString, String msg) {
    // A logic failure shows the server's message.
    this.activity.showShortToast(msg);
  }

  @Override
  public void onLogicSuccess(String responseString, UserInfo result) {
    MyLog.d("=====" + responseString);
    // A success reply without a parsed body is treated like a failure, and in that case the temp
    // images are not touched.
    if (result != null) {
      EventBus.getDefault().post(new ProfileEvent(result));
      // The portrait shown here and the one saved on the next line come from the server's result,
      // not from the local cropped file.
      ImageLoaderManager.loadAndDiskCropCircleImage(this.activity, result.getPortrait(), R.drawable.default_avatar, this.activity.headImage);
      SettingUtil.setPortrait(result.getPortrait());
      DataCashManager.deleteFolderFile(AppConfig.TEMP_IMAGE_DIR, false);

    } else {
      this.activity.showShortToast("修改图像失败");
    }
  }
}
