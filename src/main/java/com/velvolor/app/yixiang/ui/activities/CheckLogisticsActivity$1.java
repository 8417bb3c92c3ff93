/*
 * Passed to LoadingAndRetryManager.generate in onCreate. When the manager supplies its retry view,
 * this forwards it to the activity's setRetryEvent, which wires up the retry button.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import com.velvolor.app.yixiang.compoent.loadandretry.OnLoadingAndRetryListener;

class CheckLogisticsActivity$1
extends OnLoadingAndRetryListener
{
final CheckLogisticsActivity activity;

CheckLogisticsActivity$1(CheckLogisticsActivity paramCheckLogisticsActivity)
{
  super();
  this.activity = paramCheckLogisticsActivity;
}

@Override
public void setRetryEvent(View paramView)
{
  this.activity.setRetryEvent(paramView);
}
}
