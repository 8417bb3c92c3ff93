package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Looks up each bound view by id in source and assigns it to target. A missing view makes
 * findRequiredView throw, and the quoted field name goes into that message.
 */
public class MarketFragment$$ViewBinder<T extends MarketFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and holds target so its fields can be cleared later.
    MarketFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131427641, "field 'listView'");
    target.listView = finder.castView(view, 2131427641, "field 'listView'");
    view = finder.findRequiredView(source, 2131427709, "field 'shearchImage'");
    target.shearchImage = finder.castView(view, 2131427709, "field 'shearchImage'");
    view = finder.findRequiredView(source, 2131427531, "field 'lineView'");
    // lineView is a plain View, so it needs no cast.
    target.lineView = view;
    view = finder.findRequiredView(source, 2131427528, "field 'titleBarView'");
    target.titleBarView = finder.castView(view, 2131427528, "field 'titleBarView'");
    view = finder.findRequiredView(source, 2131427403, "field 'title'");
    target.title = finder.castView(view, 2131427403, "field 'title'");
    view = finder.findRequiredView(source, 2131427708, "field 'searchLayoutX'");
    target.searchLayoutX = finder.castView(view, 2131427708, "field 'searchLayoutX'");
    view = finder.findRequiredView(source, 2131427707, "field 'gotop'");
    target.gotop = finder.castView(view, 2131427707, "field 'gotop'");
    return unbinder;
  }

  protected MarketFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MarketFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
