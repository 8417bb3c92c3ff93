/*
 * Binds the footer row's clean layout into a ViewHolder3 by finding R.id.car_clean through the
 * Finder and casting it, then returns the unbinder. Binding fails if that id is missing from the
 * view.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CarAdapter$ViewHolder3$$ViewBinder<T extends CarAdapter$ViewHolder3> implements ViewBinder<T> {

  protected CarAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CarAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<>(target);
  }


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CarAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.car_clean, "field 'clean'");
    target.clean = finder.castView(view, R.id.car_clean, "field 'clean'");
    return unbinder;
  }
}
