/*
 * Handles the title bar actions for EditUserInfoActivity: back finishes the activity, and the
 * right action does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

/**
 * 编辑用户信息
 */
class EditUserInfoActivity$1 implements CommonTitleBar.ActionbarViewListener {
  final EditUserInfoActivity activity;

  EditUserInfoActivity$1(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClicked() {
    this.activity.finish();
  }

  @Override
  public void onRightActionClicked() {
  }
}
