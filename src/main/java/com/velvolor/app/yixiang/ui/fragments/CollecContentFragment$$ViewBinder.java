/*
 * Binds the fragment's list and empty-state views. bind looks up each view by resource id in the
 * source through the Finder, casts it into the matching field, and returns an unbinder that later
 * clears both fields.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class CollecContentFragment$$ViewBinder<T extends CollecContentFragment> implements ViewBinder<T> {
  /** Creates a unbinder for the specified target. */
  protected CollecContentFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CollecContentFragment$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CollecContentFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if either id is absent from the layout, and names the field in its
    // message.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"),R.id.listView, "field 'listView'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"),R.id.relativeLayout, "field 'relativeLayout'");
    return unbinder;
  }
}
