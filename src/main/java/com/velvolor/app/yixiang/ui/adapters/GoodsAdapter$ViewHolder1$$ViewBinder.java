/*
 * Binds ViewHolder1's fields to the views of an inflated text row. bind() creates the unbinder
 * first. For each id it then asks the Finder for the required view and casts it to the field's
 * type. It returns the unbinder so the three bindings can be cleared later.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GoodsAdapter$ViewHolder1$$ViewBinder<T extends GoodsAdapter$ViewHolder1> implements ViewBinder<T> {
  protected GoodsAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GoodsAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GoodsAdapter$ViewHolder1$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the row, and its message names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.home_goods_banner, "field 'goodsBanner'");
    target.goodsBanner = finder.castView(view, R.id.home_goods_banner, "field 'goodsBanner'");
    view = finder.findRequiredView(source, R.id.view_, "field 'views'");
    // The views field is declared as a plain View, so the view is assigned without castView.
    target.views = view;
    view = finder.findRequiredView(source, R.id.linear2, "field 'layout'");
    target.layout = finder.castView(view, R.id.linear2, "field 'layout'");
    return unbinder;
  }
}
