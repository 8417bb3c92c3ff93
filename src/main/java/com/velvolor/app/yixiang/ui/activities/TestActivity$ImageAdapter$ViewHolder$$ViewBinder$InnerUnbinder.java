/*
 * Keeps the ViewHolder bound by TestActivity$ImageAdapter$ViewHolder$$ViewBinder and clears its tv
 * field on the first unbind call. A second call throws.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class TestActivity$ImageAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends TestActivity$ImageAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected TestActivity$ImageAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.tv = null;
  }

  @Override
  public final void unbind() {
    // The target is nulled after unbindViews runs, so a null target here marks bindings that were
    // already cleared.
    if(this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.unbindViews(this.target);
      this.target = null;
    }
  }
}
