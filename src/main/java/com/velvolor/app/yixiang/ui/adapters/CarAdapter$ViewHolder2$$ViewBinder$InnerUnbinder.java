/*
 * Undoes a ViewHolder2 binding by nulling its four view fields. Because unbind clears its target
 * afterwards, a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class CarAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<T extends CarAdapter$ViewHolder2> implements Unbinder {
  private T target;

  protected CarAdapter$ViewHolder2$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsLayout = null;
    target.space = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }
}
