/*
 * Clears the two views the matching binder assigned on a ChooseDisActivity. Unbind works once: it
 * drops the target, so a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class ChooseDisActivity$$ViewBinder$InnerUnbinder<T extends com.velvolor.app.yixiang.ui.activities.ChooseDisActivity> implements Unbinder {
  private T target;

  protected ChooseDisActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.commonTiltleBar = null;
    target.addressList = null;
  }
}
