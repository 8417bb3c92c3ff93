/*
 * Handles the response to the logistics request sent by loadLogistics and parses results as lists
 * of ViewLogisticsBean. Network failures and logic failures both show the retry view, whose button
 * sends the request again. On success it shows the content area and builds one page per package.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.bean.ViewLogisticsBean;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;

class CheckLogisticsActivity$4
extends ListJsonHttpResponseHandler<ViewLogisticsBean>
{
final CheckLogisticsActivity activity;

CheckLogisticsActivity$4(CheckLogisticsActivity paramCheckLogisticsActivity, Class<ViewLogisticsBean> paramClass)
{
  super(paramClass);
  this.activity = paramCheckLogisticsActivity;
}

@Override
public void onFailure(int paramInt, Header[] paramArrayOfHeader, Throwable paramThrowable, String paramString)
{
  this.activity.loadingManager.showRetry();
}

@Override
public void onLogicFail(String errcode, String responseString, String msg)
{
  this.activity.loadingManager.showRetry();
}

@Override
public void onLogicSuccess(String responseString, List<ViewLogisticsBean> paramList)
{
  // showContent is called first. With a null list the content area still shows, but
  // showLogisticsPages then builds no pages.
  this.activity.loadingManager.showContent();
  this.activity.showLogisticsPages(paramList);
}
}
