/*
 * Finds the coupon list view and the empty-state layout in the source by resource id and stores
 * them in the fragment's fields. It returns an unbinder that can later null those fields again.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class CouponAvailableFragment$$ViewBinder<T extends com.velvolor.app.yixiang.ui.fragments.CouponAvailableFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups. findRequiredView throws if either id is missing
    // from the inflated layout, so a bind either sets both fields or fails.
    CouponAvailableFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listView'"), R.id.listview, "field 'listView'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.empty, "field 'relativeLayout'"), R.id.empty, "field 'relativeLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder.
   */
  protected CouponAvailableFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CouponAvailableFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
