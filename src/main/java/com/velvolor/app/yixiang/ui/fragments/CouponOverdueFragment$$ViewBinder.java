/*
 * Binds the fragment's pull-to-refresh list and empty-state layout from the inflated view tree,
 * then returns an unbinder that later clears those same two fields. bind creates the unbinder
 * first, then looks up each view by id and casts it to the field's type before assigning it.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;

public class CouponOverdueFragment$$ViewBinder<T extends CouponOverdueFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CouponOverdueFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.empty_view, "field 'relativeLayout'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own unbinder.
   */
  protected CouponOverdueFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CouponOverdueFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
