/*
 * Nulls the four view fields of an AppStartActivity that its binder filled in. unbind works once:
 * it clears the fields and forgets the target, and a repeat call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class AppStartActivity$$ViewBinder$InnerUnbinder<T extends AppStartActivity> implements Unbinder {
  private T target;

  protected AppStartActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.mCustomProgressBar = null;
    target.test = null;
    target.advImage = null;
    target.skipLayout = null;
  }
}
