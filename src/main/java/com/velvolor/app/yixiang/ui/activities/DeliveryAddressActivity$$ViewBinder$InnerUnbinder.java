/*
 * Clears the four view fields that the binder set on a DeliveryAddressActivity, so the activity no
 * longer holds those views after unbinding.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class DeliveryAddressActivity$$ViewBinder$InnerUnbinder<T extends DeliveryAddressActivity> implements Unbinder {
  private T target;

  protected DeliveryAddressActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind finds target already null and throws, so each unbinder can unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.commonTiltleBar = null;
    target.addressList = null;
    target.add = null;
    target.noAddressLayout = null;
  }
}
