/*
 * Reacts to the avatar popup choice. Each choice first sets a fresh time-stamped tempImagePath,
 * which the camera output and later crop target both use. Index 1 then opens the camera and any
 * other index opens the gallery.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.ui.widget.ChoseHeadPop;

/**
 * 编辑用户信息
 */
class EditUserInfoActivity$2 implements ChoseHeadPop.PopItemSelector {
  final EditUserInfoActivity activity;

  EditUserInfoActivity$2(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void select(int index) {
    this.activity.tempImagePath = (AppConfig.TEMP_IMAGE_DIR + System.currentTimeMillis() + "_avatar.jpg");
    if (index == 1) {  // 拍照获取图片
        this.activity.openCamera();
    }else // 从图库获取图片

    this.activity.openGallery();
  }
}
