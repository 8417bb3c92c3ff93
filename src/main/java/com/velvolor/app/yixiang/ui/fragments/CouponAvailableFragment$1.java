/*
 * Sends the pull-to-refresh gestures to the coupon loader. Pulling down clears the coupons and
 * restarts from page 1, and pulling up requests the current page while keeping the coupons already
 * listed.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CouponAvailableFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final CouponAvailableFragment fragment;

  CouponAvailableFragment$1(CouponAvailableFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.loadCoupons(false);
  }

  @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.loadCoupons(true);
  }
}
