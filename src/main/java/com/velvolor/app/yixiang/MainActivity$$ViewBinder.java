/*
 * Binds MainActivity's view field. bind finds the view with the platform tabhost id in source,
 * casts it to FragmentTabHost, stores it in mTabHost, and returns an unbinder that later clears
 * that field.
 */
package com.velvolor.app.yixiang;

import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  protected MainActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MainActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MainActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if no view has this id. The description string names the field in
    // that error.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    // castView fails if the found view is not a FragmentTabHost.
    target.mTabHost = (FragmentTabHost) finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
    return unbinder;
  }
}
