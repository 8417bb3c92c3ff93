/*
 * Keeps the TradeFinishedActivity that its ViewBinder bound and nulls its button and
 * commonTiltleBar fields on the first unbind call. A second call throws.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class TradeFinishedActivity$$ViewBinder$InnerUnbinder<T extends TradeFinishedActivity> implements Unbinder {
  private T target;

  protected TradeFinishedActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.button = null;
    target.commonTiltleBar = null;
  }

  @Override
  public final void unbind() {
    // A null target shows that unbind already ran, because the target is cleared only after
    // unbindViews.
    if(this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.unbindViews(this.target);
      this.target = null;
    }
  }
}
