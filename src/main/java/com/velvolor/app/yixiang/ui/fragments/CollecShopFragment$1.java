/*
 * Sends the pull-to-refresh gestures to the fragment's loader. Pulling down restarts from page 1
 * with a cleared list, and pulling up asks for the current page on top of the shops already shown.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CollecShopFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final CollecShopFragment fragment;

  CollecShopFragment$1(CollecShopFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.loadShops(false);
  }

  @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.loadShops(true);
  }
}
