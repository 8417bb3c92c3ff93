/*
 * Binds the hist_tv view of a row into HistroyAdapter.ViewHolder's tv field and returns an
 * unbinder that can clear it later.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class HistroyAdapter$ViewHolder$$ViewBinder<T extends HistroyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
  final HistroyAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the field description when the row has no hist_tv, and castView
    // checks that the view is a TextView before it is assigned.
    view = finder.findRequiredView(source, R.id.hist_tv, "field 'tv'");
    target.tv = finder.<TextView>castView(view, R.id.hist_tv, "field 'tv'");
  return unbinder;
  }

  /**
   * This factory is protected, so a subclass may override it to return a different unbinder.
   */
  protected HistroyAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new HistroyAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
