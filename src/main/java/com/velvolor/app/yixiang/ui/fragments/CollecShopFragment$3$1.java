/*
 * Opens the store screen for a tapped collected-shop row and puts the row's shop id in the
 * "shopId" extra. The bean is captured when the adapter binds the row, so each click uses the shop
 * that row is showing.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.CollecShopBean;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;

class CollecShopFragment$3$1 implements View.OnClickListener {
  final CollecShopFragment$3 adapter;

  final CollecShopBean bean;

  CollecShopFragment$3$1(CollecShopFragment$3 adapter, CollecShopBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(adapter.fragment.getActivity(), StoreActivity.class);
    intent.putExtra("shopId", bean.getShopId());
    adapter.fragment.startActivity(intent);
  }
}
