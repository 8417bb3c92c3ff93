/*
 * Listener for the retry button, set by setRetryEvent. A click requests the logistics again and
 * switches the loading manager back to its loading view until the response arrives.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

class CheckLogisticsActivity$2
implements View.OnClickListener
{
final CheckLogisticsActivity activity;

CheckLogisticsActivity$2(CheckLogisticsActivity paramCheckLogisticsActivity)
{
  this.activity = paramCheckLogisticsActivity;
}

@Override
public void onClick(View paramView)
{
  this.activity.loadLogistics();
  this.activity.loadingManager.showLoading();
}
}
