/*
 * Releases the six view references held by a bound CommonTitleBar; unbind works once.
 */
package com.velvolor.app.yixiang.compoent;

import butterknife.Unbinder;

public class CommonTitleBar$$ViewBinder$InnerUnbinder<T extends CommonTitleBar> implements Unbinder {
  /**
   * Non-null until unbind runs. A null value marks the bindings as already released, which is why
   * a second unbind throws.
   */
  private T target;

  protected CommonTitleBar$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void releaseViews(T target) {
    target.backLayout = null;
    target.back = null;
    target.txt_title = null;
    target.rightAction = null;
    target.bg = null;
    target.line = null;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }
}
