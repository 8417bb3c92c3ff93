/*
 * Binds OrderCouponActivity's back row, list and empty-state layout by resource id from the
 * source. Each view is cast to its field's type, and the method returns an unbinder that later
 * nulls these fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class OrderCouponActivity$$ViewBinder<T extends com.velvolor.app.yixiang.ui.activities.OrderCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    OrderCouponActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The relativeLayout field is filled from the empty_view id; it is the layout the activity
    // shows when there are no coupons.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.empty_view, "field 'relativeLayout'");
    return unbinder;
  }

  protected OrderCouponActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new OrderCouponActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
