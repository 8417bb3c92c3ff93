/*
 * Releases the views that ConfirmOrderActivity$$ViewBinder wrote into an activity: unbind nulls
 * the same nine view fields through clearFields and then drops its own target, so a second unbind
 * throws IllegalStateException instead of clearing again.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class ConfirmOrderActivity$$ViewBinder$InnerUnbinder<T extends ConfirmOrderActivity> implements Unbinder {
  private T target;

  protected ConfirmOrderActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.commonTiltleBar = null;
    target.hasAddressLayout = null;
    target.noAddressLayout = null;
    target.receivePerson = null;
    target.tel = null;
    target.address = null;
    target.listView = null;
    target.totalTv = null;
    target.check = null;
  }
}
