/*
 * Title-bar listener for ChooseDisActivity: the back action finishes the activity, and the right
 * action does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class ChooseDisActivity$2 implements CommonTitleBar.ActionbarViewListener {
  final ChooseDisActivity activity;

  ChooseDisActivity$2(ChooseDisActivity activity) {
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
