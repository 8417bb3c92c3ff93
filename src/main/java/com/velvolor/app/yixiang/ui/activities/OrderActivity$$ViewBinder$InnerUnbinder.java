/*
 * Clears the view references that OrderActivity's binder filled in. unbind() nulls every bound
 * field on the activity and then drops its own reference to the activity, so it works only once
 * and a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class OrderActivity$$ViewBinder$InnerUnbinder<T extends com.velvolor.app.yixiang.ui.activities.OrderActivity> implements Unbinder {
  private T target;

  protected OrderActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    // Nulling target here is what makes a repeated unbind() fail at the null check above.
    target = null;
  }

  protected void unbindViews(T target) {
    target.viewPager = null;
    target.layout = null;
    target.commonTiltleBar = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
  }
}
