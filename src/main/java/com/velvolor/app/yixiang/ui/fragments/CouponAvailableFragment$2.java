/*
 * Handles the reply to an available-coupon page request. It works like the shop handler, but pages
 * hold 20 items and there is no reload flag. Each outcome closes the progress dialog that
 * loadCoupons opened and clears the loading flag so a later load can send again. Success appends
 * coupons, advances page, switches between list and empty view, and refreshes the adapter.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import org.apache.http.Header;

class CouponAvailableFragment$2 extends ListJsonHttpResponseHandler<DiscountBean> {
  final CouponAvailableFragment fragment;

  CouponAvailableFragment$2(CouponAvailableFragment fragment, Class beanClass) {
    super(beanClass);
    this.fragment = fragment;
  }

  @Override
  public void onLogicSuccess(String responseString, List<DiscountBean> beans) {
    MyLog.d("myy", "==getSelectUserCoupon=====onLogicSuccess===y"+responseString);
    // The dialog is closed first on every path, so it never stays up after a reply.
    fragment.closeProgressDialog();

    fragment.loading = false;
    if (fragment.listView.isRefreshing()) {
      fragment.listView.onRefreshComplete();
    }
    // A null list leaves the data and the page unchanged.
    if(beans != null){
      fragment.coupons.addAll(beans);
      // a short page means there is nothing more to load
      if(beans.size() < 20)fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      else fragment.page++;
      // This is checked after appending, so only an empty first page shows the empty layout.
      if(fragment.coupons == null || fragment.coupons.isEmpty()){
        fragment.relativeLayout.setVisibility(View.VISIBLE);
        fragment.listView.setEmptyView(fragment.relativeLayout);
      }else{
        fragment.listView.setVisibility(View.VISIBLE);
        fragment.relativeLayout.setVisibility(View.GONE);
      }
      fragment.updateAdapter();
    }

  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonResponse) {
    fragment.closeProgressDialog();
    MyLog.d("myy", "==getSelectUserCoupon=====onFailure===y"+rawJsonResponse);
    // page and coupons stay unchanged, so pulling again repeats the same page.
    fragment.loading = false;
    fragment.listView.onRefreshComplete();

  }

  @Override
  public void onLogicFail(String errcode, String responseString, String msg) {
    fragment.closeProgressDialog();
    MyLog.d("myy", "==getSelectUserCoupon=====onLogicFail===y"+responseString);
    fragment.loading = false;
    fragment.listView.onRefreshComplete();

  }
}
