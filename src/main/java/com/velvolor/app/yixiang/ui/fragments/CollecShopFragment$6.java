/*
 * Handles the reply to a cancel-collection request for one shop id. On success it removes the
 * matching shop from the fragment's list, toggles the empty view and notifies the adapter. On
 * failure it shows a short toast. Both paths dismiss the popup if the field still holds one.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.bean.CollecShopBean;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class CollecShopFragment$6 extends TextHttpResponseHandler {
  final CollecShopFragment fragment;

  final int shopId;

  CollecShopFragment$6(CollecShopFragment fragment, int shopId) {
    this.fragment = fragment;
    this.shopId = shopId;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
    MyLog.d("myy", "取消收藏成功" + " ====onFailure=====" + s);
    // getActivity returns null once the fragment is detached, and a toast needs a context.
    if (fragment.getActivity() != null) {
      Toast.makeText(fragment.getActivity(), "取消收藏失败", Toast.LENGTH_SHORT).show();
    }
    if (fragment.popupWindow != null) {
      fragment.popupWindow.dismiss();
    }
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String s) {
    MyLog.d("myy", "取消收藏成功" + " ====onSuccess=====" + s);
    for (CollecShopBean bean : fragment.shops) {
      if (shopId == bean.getShopId()) {
        MyLog.d("myy", "取消收藏成功" + " ====productIds=====" + shopId);
        fragment.shops.remove(bean);
        if (fragment.shops == null || fragment.shops.isEmpty()) {
          fragment.relativeLayout.setVisibility(View.VISIBLE);
          fragment.listView.setEmptyView(fragment.relativeLayout);
        } else {
          fragment.listView.setVisibility(View.VISIBLE);
          fragment.relativeLayout.setVisibility(View.GONE);

        }
        // Leaving the loop right after remove stops the for-each iterator from advancing over a
        // modified list, which would throw ConcurrentModificationException. It also means only the
        // first shop with that id is removed.
        break;
      }
    }
    // This runs even when no shop matched, in which case the list is unchanged.
    fragment.adapter.notifyDataSetChanged();
    // the popup may already have been closed by a touch outside
    if (fragment.popupWindow != null) {
      fragment.popupWindow.dismiss();
    }
  }
}
