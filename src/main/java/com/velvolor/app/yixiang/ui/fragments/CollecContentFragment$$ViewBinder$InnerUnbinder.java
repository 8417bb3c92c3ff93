/*
 * Releases the fragment's bound views: unbind nulls the list and empty-state fields through
 * clearViews, then drops its own target reference.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class CollecContentFragment$$ViewBinder$InnerUnbinder<T extends CollecContentFragment> implements Unbinder {
  private T target;

  protected CollecContentFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
      target.listView = null;
      target.relativeLayout = null;
  }
}
