/*
 * Fills ConfirmOrderActivity's nine view fields from a view source. bind first creates the
 * InnerUnbinder that will later null those same fields. It then looks up each required view by id
 * and casts it to the field's type. The description strings name the field in Butter Knife's error
 * when a view is missing or has the wrong type, and such an error stops binding at that field.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ViewBinder<T> {
  /**
   * A protected factory, so a subclass can supply its own unbinder; bind always gets its unbinder
   * from here.
   */
  protected ConfirmOrderActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ConfirmOrderActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ConfirmOrderActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup reuses the single view variable. The id-to-field pairs here match the @BindView
    // annotations and the fields nulled in clearFields.
    view = finder.findRequiredView(source, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    target.commonTiltleBar = (CommonTitleBar) finder.castView(view, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'hasAddressLayout'");
    target.hasAddressLayout = (LinearLayout) finder.castView(view, R.id.address_layout, "field 'hasAddressLayout'");
    view = finder.findRequiredView(source, R.id.no_address_layout, "field 'noAddressLayout'");
    target.noAddressLayout = (LinearLayout) finder.castView(view, R.id.no_address_layout, "field 'noAddressLayout'");
    view = finder.findRequiredView(source, R.id.address_person, "field 'receivePerson'");
    target.receivePerson = (TextView) finder.castView(view, R.id.address_person, "field 'receivePerson'");
    view = finder.findRequiredView(source, R.id.address_tel, "field 'tel'");
    target.tel = (TextView) finder.castView(view, R.id.address_tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.address_addr, "field 'address'");
    target.address = (TextView) finder.castView(view, R.id.address_addr, "field 'address'");
    view = finder.findRequiredView(source, R.id.product_listview, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.product_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.total, "field 'totalTv'");
    target.totalTv = (TextView) finder.castView(view, R.id.total, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = (TextView) finder.castView(view, R.id.check, "field 'check'");
    // The unbinder keeps target until unbind, which nulls every field bound above.
    return unbinder;
  }
}
