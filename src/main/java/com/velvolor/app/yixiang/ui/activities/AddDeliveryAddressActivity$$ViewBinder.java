package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AddDeliveryAddressActivity$$ViewBinder<T extends AddDeliveryAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required: a layout missing one of these ids fails here, naming the field.
    view = finder.findRequiredView(source, 2131427438, "field 'commonTitleBar'");
    target.commonTitleBar = finder.castView(view, 2131427438, "field 'commonTitleBar'");
    view = finder.findRequiredView(source, 2131427484, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, 2131427484, "field 'nameEdit'");
    view = finder.findRequiredView(source, 2131427485, "field 'clearNameLayout'");
    target.clearNameLayout = finder.castView(view, 2131427485, "field 'clearNameLayout'");
    view = finder.findRequiredView(source, 2131427487, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, 2131427487, "field 'phoneEdit'");
    view = finder.findRequiredView(source, 2131427488, "field 'regionText'");
    target.regionText = finder.castView(view, 2131427488, "field 'regionText'");
    view = finder.findRequiredView(source, 2131427489, "field 'streetEdit'");
    target.streetEdit = finder.castView(view, 2131427489, "field 'streetEdit'");
    view = finder.findRequiredView(source, 2131427490, "field 'clearStreetLayout'");
    target.clearStreetLayout = finder.castView(view, 2131427490, "field 'clearStreetLayout'");
    view = finder.findRequiredView(source, 2131427491, "field 'detailEdit'");
    target.detailEdit = finder.castView(view, 2131427491, "field 'detailEdit'");
    view = finder.findRequiredView(source, 2131427492, "field 'clearDetailLayout'");
    target.clearDetailLayout = finder.castView(view, 2131427492, "field 'clearDetailLayout'");
    view = finder.findRequiredView(source, 2131427493, "field 'defaultLayout'");
    target.defaultLayout = finder.castView(view, 2131427493, "field 'defaultLayout'");
    view = finder.findRequiredView(source, 2131427494, "field 'defaultImage'");
    target.defaultImage = finder.castView(view, 2131427494, "field 'defaultImage'");
    view = finder.findRequiredView(source, 2131427495, "field 'delAddressLayout'");
    target.delAddressLayout = finder.castView(view, 2131427495, "field 'delAddressLayout'");
    return unbinder;
  }

  protected AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
