/*
 * Title-bar listener for ChooseCityActivity: the back action finishes the activity, and the right
 * action does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class ChooseCityActivity$2 implements CommonTitleBar.ActionbarViewListener {
  final ChooseCityActivity activity;

  ChooseCityActivity$2(ChooseCityActivity activity) {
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
