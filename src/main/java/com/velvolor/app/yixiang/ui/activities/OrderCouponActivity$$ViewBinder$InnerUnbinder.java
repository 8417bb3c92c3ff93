/*
 * Clears OrderCouponActivity's three bound view fields once. unbind() then drops the activity
 * reference, so any later call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class OrderCouponActivity$$ViewBinder$InnerUnbinder<T extends com.velvolor.app.yixiang.ui.activities.OrderCouponActivity> implements Unbinder {
  private T target;

  protected OrderCouponActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  /**
   * Nulls only the fields that the matching binder assigned.
   */
  protected void unbindViews(T target) {
    target.backLayout = null;
    target.listView = null;
    target.relativeLayout = null;
  }
}
