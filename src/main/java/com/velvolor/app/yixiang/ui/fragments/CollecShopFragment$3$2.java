/*
 * A long press on a row opens the fragment's cancel popup, anchored to the pressed view, for that
 * row's shop id. Returning true consumes the press, so no click follows it.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.velvolor.app.yixiang.bean.CollecShopBean;

class CollecShopFragment$3$2 implements View.OnLongClickListener {
  final CollecShopFragment$3 adapter;

  final CollecShopBean bean;

  CollecShopFragment$3$2(CollecShopFragment$3 adapter, CollecShopBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override public boolean onLongClick(View view) {
    adapter.fragment.getpopupWindow(view, bean.getShopId());
    return true;
  }
}
