/*
 * Fills a ViewHolder1's view fields from a row view and returns an unbinder that can clear them
 * again. Each field is looked up by its resource id through the Finder and then cast to the
 * field's declared type. The quoted field name is passed to the Finder for its error messages.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CarAdapter$ViewHolder1$$ViewBinder<T extends CarAdapter$ViewHolder1> implements ViewBinder<T> {

  protected CarAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CarAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<>(target);
  }


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CarAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is absent from source, so the layout must contain all
    // five ids, or binding stops at the first missing one.
    view = finder.findRequiredView(source, R.id.car_cell_layout, "field 'ceilLayout'");
    target.ceilLayout = finder.castView(view, R.id.car_cell_layout, "field 'ceilLayout'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'stroeName'");
    target.stroeName = finder.castView(view, R.id.store_name, "field 'stroeName'");
    view = finder.findRequiredView(source, R.id.store_check, "field 'stroeCheck'");
    target.stroeCheck = finder.castView(view, R.id.store_check, "field 'stroeCheck'");
    view = finder.findRequiredView(source, R.id.car_store, "field 'storeLayout'");
    target.storeLayout = finder.castView(view, R.id.car_store, "field 'storeLayout'");
    view = finder.findRequiredView(source, R.id.store_check_line, "field 'storeCheckLayout'");
    target.storeCheckLayout = finder.castView(view, R.id.store_check_line, "field 'storeCheckLayout'");
    return unbinder;
  }
}
