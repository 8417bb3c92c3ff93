/*
 * Finds each of the fragment's seven annotated views in the source by resource id and assigns it
 * to the matching field, then returns an unbinder that later nulls the same fields.
 * findRequiredView fails with a message naming the field when an id is absent, and castView
 * converts the found view to the field's declared type. createUnbinder is a protected hook, so a
 * subclass binder can supply its own unbinder.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class MarketFragment$$ViewBinder<T extends MarketFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup but is only returned once every required view has
    // been found.
    MarketFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ic_shearch, "field 'shearchImage'");
    target.shearchImage = finder.castView(view, R.id.ic_shearch, "field 'shearchImage'");
    view = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
    // lineView is declared as a plain View, so the found view is assigned without a cast.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.titleBar_view, "field 'titleBarView'");
    target.titleBarView = finder.castView(view, R.id.titleBar_view, "field 'titleBarView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.search_layout_x, "field 'searchLayoutX'");
    target.searchLayoutX = finder.castView(view, R.id.search_layout_x, "field 'searchLayoutX'");
    view = finder.findRequiredView(source, R.id.go_top, "field 'gotop'");
    target.gotop = finder.castView(view, R.id.go_top, "field 'gotop'");
    return unbinder;
  }

  protected MarketFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MarketFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
