/*
 * Clears the eleven view fields bound on a GoodsSortLayout. unbind may be called only once: it
 * nulls the fields, then drops the target, and a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.widget;

import butterknife.Unbinder;

public class GoodsSortLayout$$ViewBinder$InnerUnbinder<T extends GoodsSortLayout> implements Unbinder {
  private T target;

  protected GoodsSortLayout$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled only after its fields are cleared, so a later call hits the check
    // above.
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.zonghe = null;
    target.zongheTv = null;
    target.line1 = null;
    target.xiaoliang = null;
    target.xiaoliangTv = null;
    target.line2 = null;
    target.price = null;
    target.priceTv = null;
    target.line3 = null;
    target.priceDrown = null;
    target.priceUp = null;
  }
}
