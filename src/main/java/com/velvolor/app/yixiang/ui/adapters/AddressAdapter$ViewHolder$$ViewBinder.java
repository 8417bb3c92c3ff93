/*
 * Fills an AddressAdapter.ViewHolder's five view fields from one address row and returns the
 * unbinder that later nulls them. bind creates the unbinder first, then looks up each id in the
 * row through the Finder and casts the view to the field's widget type. createUnbinder is the one
 * place the unbinder type is chosen, so a subclass can override it to clear extra fields.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

/**
 * Binds the views of one item_my_address row to an AddressAdapter.ViewHolder.
 */
public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
  // The unbinder only keeps a reference to target here; no field is cleared until its unbind is
  // called.
  final AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: a row layout missing one of these ids fails with the field name.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.<TextView>castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.<TextView>castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.<TextView>castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
    // addressEdit is cast to ImageView and addressEditLayout to LinearLayout, so changing either
    // widget type in the layout makes castView fail, naming that field.
    target.addressEdit = finder.<ImageView>castView(view, R.id.address_edit, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.address_edit_layout, "field 'addressEditLayout'");
    target.addressEditLayout = finder.<LinearLayout>castView(view, R.id.address_edit_layout, "field 'addressEditLayout'");
  return unbinder;
  }

  protected AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
