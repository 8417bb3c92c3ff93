/*
 * Click listener for the popup's cancel button. It passes the int captured when the popup was
 * built, which is the long-pressed row's shop id, to cancelCollection.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

class CollecShopFragment$5 implements View.OnClickListener {
  final int position;

  final CollecShopFragment fragment;

  CollecShopFragment$5(CollecShopFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override public void onClick(View view) {
    fragment.cancelCollection(position);
  }
}
