/*
 * Unbinder for ViewHolder2. unbind() nulls the goodsImage and space fields and then clears its
 * target, so calling unbind() twice throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class GoodsAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<T extends GoodsAdapter$ViewHolder2> implements Unbinder {
  private T target;

  protected GoodsAdapter$ViewHolder2$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.goodsImage = null;
    target.space = null;
  }
}
