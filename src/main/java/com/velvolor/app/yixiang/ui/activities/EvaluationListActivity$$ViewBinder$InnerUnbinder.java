/*
 * Releases an EvaluationListActivity's view bindings: unbind nulls each bound view field through
 * unbindViews, then drops its own reference to the activity, so the activity's views are no longer
 * held through this object.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

/**
 * Clears the views bound to an {@link EvaluationListActivity}.
 */
public class EvaluationListActivity$$ViewBinder$InnerUnbinder<T extends EvaluationListActivity> implements Unbinder {
  private T target;

  protected EvaluationListActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.listView = null;
    target.commonTiltleBar = null;
    target.layout = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.rlauoutButton1 = null;
    target.rlauoutButton2 = null;
    target.rlauoutButton3 = null;
    target.rlauoutButton4 = null;
  }
}
