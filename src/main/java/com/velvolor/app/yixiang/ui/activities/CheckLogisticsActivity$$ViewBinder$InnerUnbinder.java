/*
 * Clears the six view fields that CheckLogisticsActivity$$ViewBinder set on a
 * CheckLogisticsActivity, so the activity no longer references those views. unbind works once:
 * target is nulled after the release, so a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class CheckLogisticsActivity$$ViewBinder$InnerUnbinder<T extends CheckLogisticsActivity> implements Unbinder {
  private T target;

  protected CheckLogisticsActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    this.target = null;
  }

  protected void releaseViews(T target) {
    target.commonTiltleBar = null;
    target.viewPager = null;
    target.tAbs = null;
    target.line = null;
    target.space = null;
    target.content = null;
  }
}
