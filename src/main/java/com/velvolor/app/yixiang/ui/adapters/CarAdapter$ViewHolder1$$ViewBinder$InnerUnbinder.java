/*
 * Undoes a ViewHolder1 binding by nulling its five view fields. unbind works only once: it clears
 * its target reference afterwards, so a second call throws IllegalStateException and does not
 * touch the holder again.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class CarAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<T extends CarAdapter$ViewHolder1> implements Unbinder {
  private T target;

  protected CarAdapter$ViewHolder1$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.ceilLayout = null;
    target.stroeName = null;
    target.stroeCheck = null;
    target.storeLayout = null;
    target.storeCheckLayout = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }
}
