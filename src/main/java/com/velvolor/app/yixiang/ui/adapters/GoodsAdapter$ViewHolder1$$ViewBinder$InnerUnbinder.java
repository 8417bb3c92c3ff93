/*
 * Unbinder for ViewHolder1. unbind() nulls the holder's three bound fields and then drops its own
 * target, so a second call throws IllegalStateException instead of clearing again.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class GoodsAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<T extends GoodsAdapter$ViewHolder1> implements Unbinder {
  private T target;

  protected GoodsAdapter$ViewHolder1$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.goodsBanner = null;
    target.views = null;
    target.layout = null;
  }
}
