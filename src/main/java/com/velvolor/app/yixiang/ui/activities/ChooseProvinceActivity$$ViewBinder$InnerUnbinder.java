/*
 * Clears the two views the matching binder assigned on a ChooseProvinceActivity. Unbind works
 * once: it drops the target, so a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class ChooseProvinceActivity$$ViewBinder$InnerUnbinder<T extends com.velvolor.app.yixiang.ui.activities.ChooseProvinceActivity> implements Unbinder {
  private T target;

  protected ChooseProvinceActivity$$ViewBinder$InnerUnbinder(T target) {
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
