/*
 * Looks up the activity's four views in the given source by resource id, casts each to its field's
 * type and assigns it, then returns an unbinder that later clears the same four fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class DeliveryAddressActivity$$ViewBinder<T extends DeliveryAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    DeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.address_list, "field 'addressList'");
    target.addressList = finder.castView(view, R.id.address_list, "field 'addressList'");
    view = finder.findRequiredView(source, R.id.tx_next_button, "field 'add'");
    target.add = finder.castView(view, R.id.tx_next_button, "field 'add'");
    view = finder.findRequiredView(source, R.id.no_address_layout, "field 'noAddressLayout'");
    target.noAddressLayout = finder.castView(view, R.id.no_address_layout, "field 'noAddressLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass can hand back its own unbinder for the same target.
   */
  protected DeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DeliveryAddressActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
