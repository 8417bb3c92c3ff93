/*
 * Title bar listener for CheckLogisticsActivity. The back action finishes the activity, and the
 * right-side action is left empty, so it has no effect.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class CheckLogisticsActivity$3
implements CommonTitleBar.ActionbarViewListener
{
final CheckLogisticsActivity activity;

CheckLogisticsActivity$3(CheckLogisticsActivity paramCheckLogisticsActivity)
{
  this.activity = paramCheckLogisticsActivity;
}

@Override
public void onBackClicked()
{
  this.activity.finish();
}

@Override
public void onRightActionClicked() {}
}
