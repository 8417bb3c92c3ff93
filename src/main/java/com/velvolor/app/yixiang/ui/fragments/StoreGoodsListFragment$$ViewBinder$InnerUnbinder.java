/*
 * Clears the ButterKnife binding of StoreGoodsListFragment: unbind nulls the listview field and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class StoreGoodsListFragment$$ViewBinder$InnerUnbinder<T extends StoreGoodsListFragment> implements Unbinder {
  private T target;

  protected StoreGoodsListFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    target.listview = null;
  }
}
