/*
 * Finds the title bar and list views of a GroupPurchaseActivity in the source through the
 * ButterKnife Finder, casts each one to its field type and assigns it to the target. It then
 * returns an unbinder that clears both fields; createUnbinder supplies that unbinder and can be
 * overridden.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class GroupPurchaseActivity$$ViewBinder<T extends GroupPurchaseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    GroupPurchaseActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.commonTitleBar, "field 'commonTitleBar'");
    target.commonTitleBar = finder.castView(view, R.id.commonTitleBar, "field 'commonTitleBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    return unbinder;
  }

  protected GroupPurchaseActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GroupPurchaseActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
