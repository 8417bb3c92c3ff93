/*
 * Clears the ButterKnife binding of ChoseHeadPop: unbind nulls postion1, positon2 and cancel, then
 * drops the target, so calling unbind a second time throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.widget;

import butterknife.Unbinder;

public class ChoseHeadPop$$ViewBinder$InnerUnbinder<T extends ChoseHeadPop> implements Unbinder {
  private T target;

  protected ChoseHeadPop$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    target.postion1 = null;
    target.positon2 = null;
    target.cancel = null;
  }
}
