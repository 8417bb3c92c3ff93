/*
 * Undoes a ViewHolder3 binding by nulling its clean field. unbind clears its target afterwards, so
 * a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class CarAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<T extends CarAdapter$ViewHolder3> implements Unbinder {
  private T target;

  protected CarAdapter$ViewHolder3$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.clean = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }
}
