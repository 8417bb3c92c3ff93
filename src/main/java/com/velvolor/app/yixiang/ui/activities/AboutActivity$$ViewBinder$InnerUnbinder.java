/*
 * Releases the four AboutActivity view fields filled by the matching ViewBinder when unbind is
 * called.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class AboutActivity$$ViewBinder$InnerUnbinder<T extends AboutActivity> implements Unbinder {
  private T target;

  protected AboutActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void releaseViews(T target) {
    target.commonTiltleBar = null;
    target.version = null;
    target.telLayout = null;
    target.pingfengLayout = null;
  }

  @Override public final void unbind() {
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }
}
