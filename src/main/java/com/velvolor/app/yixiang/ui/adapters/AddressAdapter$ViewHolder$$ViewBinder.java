package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the views of one item_my_address row to an AddressAdapter.ViewHolder.
 */
public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
  final AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: a row layout missing one of these ids fails with the field name.
    view = finder.findRequiredView(source, 2131427484, "field 'name'");
    target.name = finder.<TextView>castView(view, 2131427484, "field 'name'");
    view = finder.findRequiredView(source, 2131427487, "field 'phone'");
    target.phone = finder.<TextView>castView(view, 2131427487, "field 'phone'");
    view = finder.findRequiredView(source, 2131427497, "field 'address'");
    target.address = finder.<TextView>castView(view, 2131427497, "field 'address'");
    view = finder.findRequiredView(source, 2131427996, "field 'addressEdit'");
    target.addressEdit = finder.<ImageView>castView(view, 2131427996, "field 'addressEdit'");
    view = finder.findRequiredView(source, 2131427995, "field 'addressEditLayout'");
    target.addressEditLayout = finder.<LinearLayout>castView(view, 2131427995, "field 'addressEditLayout'");
  return unbinder;
  }

  protected AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
