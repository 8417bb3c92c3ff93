/*
 * Handles the reply to a collected-shop page request. On success it appends the parsed shops,
 * advances the page counter, switches between the list and the empty view, and refreshes the
 * adapter. All three outcomes clear the fragment's loading flag, so the next loadShops call can
 * send a request again. All three also clear shouldReload and end the refresh animation.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvolor.app.yixiang.bean.CollecShopBean;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import org.apache.http.Header;

class CollecShopFragment$2 extends ListJsonHttpResponseHandler<CollecShopBean> {
  final CollecShopFragment fragment;

  CollecShopFragment$2(CollecShopFragment fragment, Class beanClass) {
    super(beanClass);
    this.fragment = fragment;
  }

  @Override
  public void onLogicSuccess(String responseString, List<CollecShopBean> beans) {
    MyLog.d("myy", "店铺加载成功" + "====onSuccess=====" + responseString);
    // Any reply cancels a pending reload that a collect event requested, so onResume will not
    // fetch again.
    fragment.shouldReload = false;
    fragment.loading = false;
    if (fragment.listView.isRefreshing()) {
      fragment.listView.onRefreshComplete();
    }
    // A null list leaves the data and the page unchanged.
    if (beans != null) {
      fragment.shops.addAll(beans);
      MyLog.d("myy", "1=======rawJsonResponse" +responseString);
      // a short page means there is nothing more to load
      if (beans.size() < 10) {
        // Example: a page of 7 shops is under 10, so pull-up is turned off and page stays where it
        // is. A full page of 10 increments page, so the next pull-up fetches the following page.
        fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      } else
        fragment.page++;
      // This is checked after appending. So an empty first page shows the empty layout, while a
      // short later page still leaves earlier shops visible.
      if (fragment.shops == null || fragment.shops.isEmpty()) {
        fragment.relativeLayout.setVisibility(View.VISIBLE);
        fragment.listView.setEmptyView(fragment.relativeLayout);
      } else {
        fragment.listView.setVisibility(View.VISIBLE);
        fragment.relativeLayout.setVisibility(View.GONE);
      }
      // The first success creates and attaches the adapter; later ones only notify it.
      fragment.updateAdapter();
    }

  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
    MyLog.d("myy", "店铺加载成功" + "====onFailure=====" + responseString);
    // page and shops are left unchanged here, so pulling again asks for the same page.
    fragment.loading = false;
    fragment.listView.onRefreshComplete();
    fragment.shouldReload = false;
  }

  @Override
  public void onLogicFail(String errcode, String responseString, String msg) {
    MyLog.d("myy", "店铺加载成功" + "====onLogicFail=====" + responseString);
    fragment.loading = false;
    fragment.listView.onRefreshComplete();
    fragment.shouldReload = false;
  }

}
