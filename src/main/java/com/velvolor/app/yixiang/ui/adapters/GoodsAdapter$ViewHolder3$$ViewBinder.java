/*
 * Binds ViewHolder3's cover image and RecyclerView from an inflated group row. Each field is
 * looked up as a required view and cast to its declared type. The unbinder created at the start is
 * returned for clearing later.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GoodsAdapter$ViewHolder3$$ViewBinder<T extends GoodsAdapter$ViewHolder3> implements ViewBinder<T> {
  protected GoodsAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GoodsAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GoodsAdapter$ViewHolder3$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.group_image, "field 'cover'");
    target.cover = finder.castView(view, R.id.group_image, "field 'cover'");
    // GoodsAdapter sets a horizontal layout manager on this RecyclerView right after binding, so
    // the lookup must succeed before that call.
    view = finder.findRequiredView(source, R.id.group_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.group_recyclerView, "field 'mRecyclerView'");
    return unbinder;
  }
}
