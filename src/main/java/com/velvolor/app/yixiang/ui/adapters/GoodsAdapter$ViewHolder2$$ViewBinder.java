/*
 * Binds ViewHolder2's fields from an inflated image row through the Finder and returns an unbinder
 * that was created before any lookup. Only the image is cast, because space is typed as View.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GoodsAdapter$ViewHolder2$$ViewBinder<T extends GoodsAdapter$ViewHolder2> implements ViewBinder<T> {
  protected GoodsAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GoodsAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GoodsAdapter$ViewHolder2$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw, with the field named in the message.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.view_space, "field 'space'");
    target.space = view;
    return unbinder;
  }
}
