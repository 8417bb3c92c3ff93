/*
 * Looks up the title bar and address list in a ChooseProvinceActivity's layout and stores them in
 * its fields. It returns an unbinder that later nulls the same two fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class ChooseProvinceActivity$$ViewBinder<T extends com.velvolor.app.yixiang.ui.activities.ChooseProvinceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChooseProvinceActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if this id is missing, so the layout set before binding must contain
    // both views.
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.address_list, "field 'addressList'");
    target.addressList = finder.castView(view, R.id.address_list, "field 'addressList'");
    return unbinder;
  }

  protected ChooseProvinceActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ChooseProvinceActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
