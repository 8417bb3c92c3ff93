/*
 * Clears the list view and empty-layout fields that the matching binder set on a
 * CouponAvailableFragment. unbind works once per instance: it nulls the stored target, so a second
 * call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class CouponAvailableFragment$$ViewBinder$InnerUnbinder<T extends CouponAvailableFragment> implements Unbinder {
  private T target;

  protected CouponAvailableFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void clearViews(T target) {
    target.listView = null;
    target.relativeLayout = null;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }
}
