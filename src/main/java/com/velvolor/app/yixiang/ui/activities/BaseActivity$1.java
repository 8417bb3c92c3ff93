/*
 * Listener for the confirm dialog from showEditTipsDialog. Confirming finishes the activity passed
 * in, which may not be the BaseActivity that showed the dialog. Cancelling does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.app.Activity;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;

class BaseActivity$1
implements MyAlertDialog.DialogOnclick
{
final BaseActivity baseActivity;
final Activity activityToFinish;

BaseActivity$1(BaseActivity paramBaseActivity, Activity paramActivity)
{
  this.baseActivity = paramBaseActivity;
  this.activityToFinish = paramActivity;
}

@Override
public void cancel() {}

@Override
public void sure()
{
  this.activityToFinish.finish();
}
}
