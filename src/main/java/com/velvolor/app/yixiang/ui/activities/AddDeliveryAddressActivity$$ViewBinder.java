/*
 * Binds the twelve views of AddDeliveryAddressActivity. bind looks up each id in source through
 * the Finder, casts the view to the field's type, stores it on the target, and returns the
 * unbinder from createUnbinder, whose unbind nulls the same twelve fields. A field added here
 * needs a matching line in the InnerUnbinder's clearViews, or it stays set after unbind.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class AddDeliveryAddressActivity$$ViewBinder<T extends AddDeliveryAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; if a required lookup throws, bind exits without
    // returning it, and the fields assigned before the failing one stay set.
    AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required: a layout missing one of these ids fails here, naming the field.
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTitleBar'");
    // castView checks the found view against the field's declared type; the id and the quoted
    // field name are passed along so a failure can name them.
    target.commonTitleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTitleBar'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.name, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.clear_image_layout_name, "field 'clearNameLayout'");
    target.clearNameLayout = finder.castView(view, R.id.clear_image_layout_name, "field 'clearNameLayout'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.address_dist, "field 'regionText'");
    target.regionText = finder.castView(view, R.id.address_dist, "field 'regionText'");
    // Several ids differ from their field names (address_dist_jiedao is streetEdit, layout is
    // defaultLayout, select_dafult_image is defaultImage), so a rename must keep the @BindView
    // annotation and this line in step.
    view = finder.findRequiredView(source, R.id.address_dist_jiedao, "field 'streetEdit'");
    target.streetEdit = finder.castView(view, R.id.address_dist_jiedao, "field 'streetEdit'");
    view = finder.findRequiredView(source, R.id.clear_image_layout_jiedao, "field 'clearStreetLayout'");
    target.clearStreetLayout = finder.castView(view, R.id.clear_image_layout_jiedao, "field 'clearStreetLayout'");
    view = finder.findRequiredView(source, R.id.address_detail, "field 'detailEdit'");
    target.detailEdit = finder.castView(view, R.id.address_detail, "field 'detailEdit'");
    view = finder.findRequiredView(source, R.id.clear_image_layout_address_detail, "field 'clearDetailLayout'");
    target.clearDetailLayout = finder.castView(view, R.id.clear_image_layout_address_detail, "field 'clearDetailLayout'");
    view = finder.findRequiredView(source, R.id.layout, "field 'defaultLayout'");
    target.defaultLayout = finder.castView(view, R.id.layout, "field 'defaultLayout'");
    view = finder.findRequiredView(source, R.id.select_dafult_image, "field 'defaultImage'");
    target.defaultImage = finder.castView(view, R.id.select_dafult_image, "field 'defaultImage'");
    view = finder.findRequiredView(source, R.id.del_address_layout, "field 'delAddressLayout'");
    target.delAddressLayout = finder.castView(view, R.id.del_address_layout, "field 'delAddressLayout'");
    // The returned unbinder keeps the target until its unbind is called.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder subclass that clears extra fields; bind
   * returns whatever this gives.
   */
  protected AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
