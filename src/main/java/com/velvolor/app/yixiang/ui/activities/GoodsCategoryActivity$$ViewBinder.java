/*
 * Looks up each required view of a GoodsCategoryActivity in the given source through the
 * ButterKnife Finder, casts it to its field's type and stores it on the target, then returns an
 * unbinder that nulls the same six fields. The unbinder is created first through createUnbinder,
 * which a subclass can override to supply another unbinder.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class GoodsCategoryActivity$$ViewBinder<T extends GoodsCategoryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    GoodsCategoryActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error the Finder reports when the id is not
    // found in the source.
    view = finder.findRequiredView(source, R.id.sort_layout, "field 'sortLayout'");
    target.sortLayout = finder.castView(view, R.id.sort_layout, "field 'sortLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleTextview'");
    target.titleTextview = finder.castView(view, R.id.title, "field 'titleTextview'");
    view = finder.findRequiredView(source, R.id.header_back, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.header_back, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.header_search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.header_search_layout, "field 'searchLayout'");
    return unbinder;
  }

  protected GoodsCategoryActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GoodsCategoryActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
