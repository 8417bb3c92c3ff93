/*
 * Applies the sex picked in the dialog. 1 shows 男 and sends MALE through updateSex; any other
 * value shows 女 and sends FEMALE. The label changes before the request is sent, whatever the
 * server replies.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.ui.widget.ChoseSexDialog;

/**
 * 编辑用户信息
 */
class EditUserInfoActivity$3 implements ChoseSexDialog.DialogOnclick {
  final EditUserInfoActivity activity;

  EditUserInfoActivity$3(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void select(int sex) {
    if (sex == 1) {
      this.activity.userSexValue.setText("男");
      this.activity.updateSex("MALE");
    }else{
    this.activity.userSexValue.setText("女");
    this.activity.updateSex("FEMALE");}
  }
}
