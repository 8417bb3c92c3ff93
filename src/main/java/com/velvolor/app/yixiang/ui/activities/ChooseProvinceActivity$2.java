/*
 * Title-bar listener for ChooseProvinceActivity: the back action finishes the activity, and the
 * right action is left empty.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class ChooseProvinceActivity$2 implements CommonTitleBar.ActionbarViewListener {
  final ChooseProvinceActivity activity;

  ChooseProvinceActivity$2(ChooseProvinceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRightActionClicked() {

  }

  @Override
  public void onBackClicked() {
    activity.finish();
  }
}
