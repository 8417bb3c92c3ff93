/*
 * Dismisses the fragment's popup on a touch of its content and nulls the field, so the cancel
 * handler's null checks skip it afterwards. Returning false leaves the touch event unconsumed.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

class CollecShopFragment$4 implements View.OnTouchListener {
  final CollecShopFragment fragment;

  CollecShopFragment$4(CollecShopFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
      fragment.popupWindow.dismiss();
      fragment.popupWindow = null;
    }
    return false;
  }
}
