/*
 * Unbinder for ViewHolder3. unbind() nulls cover and mRecyclerView once, then nulls its target, so
 * any later call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class GoodsAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<T extends GoodsAdapter$ViewHolder3> implements Unbinder {
  private T target;

  protected GoodsAdapter$ViewHolder3$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.cover = null;
    target.mRecyclerView = null;
  }
}
