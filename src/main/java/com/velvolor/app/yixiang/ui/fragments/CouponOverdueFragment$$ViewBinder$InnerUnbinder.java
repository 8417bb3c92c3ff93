/*
 * Holds the fragment whose views were bound and, on unbind, nulls its list and empty-view fields;
 * a second unbind throws because the stored target was set to null.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class CouponOverdueFragment$$ViewBinder$InnerUnbinder<T extends CouponOverdueFragment> implements Unbinder {
  private T target;

  protected CouponOverdueFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    target.listView = null;
    target.relativeLayout = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }
}
