package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

/**
 * Binds the cover field of a DiscoverAdapter.ViewHolder.
 */
public class DiscoverAdapter$ViewHolder$$ViewBinder<T extends DiscoverAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
  final DiscoverAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup is required: a missing view fails with an error naming field 'cover'.
    view = finder.findRequiredView(source, R.id.cover, "field 'cover'");
    // Casting fails if the found view is not an ImageView.
    target.cover = finder.<ImageView>castView(view, R.id.cover, "field 'cover'");
  return unbinder;
  }

  protected DiscoverAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DiscoverAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
