package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeliveryAddressActivity$$ViewBinder<T extends DeliveryAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it holds the same target that gets filled
    // below.
    DeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required, so a layout missing any of these ids fails here rather than leaving a
    // null field.
    view = finder.findRequiredView(source, 2131427438, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, 2131427438, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, 2131427548, "field 'addressList'");
    target.addressList = finder.castView(view, 2131427548, "field 'addressList'");
    view = finder.findRequiredView(source, 2131427650, "field 'add'");
    target.add = finder.castView(view, 2131427650, "field 'add'");
    view = finder.findRequiredView(source, 2131427627, "field 'noAddressLayout'");
    target.noAddressLayout = finder.castView(view, 2131427627, "field 'noAddressLayout'");
    return unbinder;
  }

  protected DeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DeliveryAddressActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
