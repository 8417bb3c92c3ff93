/*
 * Fills a ViewHolder2's fields from a goods row view and returns the matching unbinder. Each view
 * is found by resource id through the Finder and cast to the field's type, with the quoted field
 * name used in error messages.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CarAdapter$ViewHolder2$$ViewBinder<T extends CarAdapter$ViewHolder2> implements ViewBinder<T> {

  protected CarAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CarAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<>(target);
  }


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CarAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_click_layout, "field 'goodsLayout'");
    target.goodsLayout = finder.castView(view, R.id.goods_click_layout, "field 'goodsLayout'");
    // space is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = view;
    return unbinder;
  }
}
