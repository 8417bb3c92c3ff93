/*
 * Keeps the TestActivity that TestActivity$$ViewBinder bound and clears its listView reference on
 * the first unbind call.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class TestActivity$$ViewBinder$InnerUnbinder<T extends TestActivity> implements Unbinder {
  private T target;

  protected TestActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.listView = null;
  }

  @Override
  public final void unbind() {
    // A null target means unbind has already run, so a repeat call throws instead of silently
    // doing nothing.
    if(this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.unbindViews(this.target);
      this.target = null;
    }
  }
}
