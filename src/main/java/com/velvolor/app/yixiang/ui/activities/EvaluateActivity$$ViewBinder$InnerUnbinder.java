/*
 * Holds the activity whose three bound view fields it clears, and lets that clearing happen only
 * once.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

// Generated code from Butter Knife. Do not modify!
public class EvaluateActivity$$ViewBinder$InnerUnbinder<T extends EvaluateActivity> implements Unbinder {
  private T target;

  protected EvaluateActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void releaseViews(T target) {
    target.commonTiltleBar = null;
    target.addlayout = null;
    target.delAddressLayout = null;
  }

  @Override
  public final void unbind() {
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }
}
