/*
 * Fills TestActivity's listView from the view with id R.id.list found in the given source. It
 * returns an unbinder that can later set that field back to null.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ViewBinder<T> {
  protected TestActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TestActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookup and holds the target, so unbind can null the field
    // later.
    TestActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
    Object view;
    // findRequiredView fails when no view with R.id.list exists, and castView fails when that view
    // is not a ListView. The quoted text names listView in either error.
    view = (ListView)finder.castView(finder.findRequiredView(source, R.id.list, "field \'listView\'"), R.id.list, "field \'listView\'");
    target.listView = (ListView)view;
    return unbinder;
  }

}
