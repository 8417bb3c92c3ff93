/*
 * Listener for the confirm dialog from appExit. Confirming casts the activity's Application to
 * BaseApplication and calls its exitApp. Cancelling does nothing here.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.BaseApplication;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;

class BaseActivity$2
implements MyAlertDialog.DialogOnclick
{
final BaseActivity baseActivity;

BaseActivity$2(BaseActivity paramBaseActivity)
{
  this.baseActivity = paramBaseActivity;
}

@Override
public void cancel() {}

@Override
public void sure()
{
  ((BaseApplication)this.baseActivity.getApplication()).exitApp();
}
}
