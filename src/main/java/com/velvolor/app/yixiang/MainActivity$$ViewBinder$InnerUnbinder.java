/*
 * Holds the bound activity until unbind is called. unbind nulls mTabHost and then drops its own
 * reference, so a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang;

import butterknife.Unbinder;

public class MainActivity$$ViewBinder$InnerUnbinder<T extends MainActivity> implements Unbinder {
  private T target;

  protected MainActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void clearViews(T target) {
    target.mTabHost = null;

  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }
}
