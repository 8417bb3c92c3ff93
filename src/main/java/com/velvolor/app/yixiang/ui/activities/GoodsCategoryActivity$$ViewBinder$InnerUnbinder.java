/*
 * Clears the six view fields that the matching view binder set on a GoodsCategoryActivity; unbind
 * works once, after which target is null and a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class GoodsCategoryActivity$$ViewBinder$InnerUnbinder<T extends GoodsCategoryActivity> implements Unbinder {
  private T target;

  protected GoodsCategoryActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.sortLayout = null;
    target.listView = null;
    target.emptyLayout = null;
    target.titleTextview = null;
    target.backLayout = null;
    target.searchLayout = null;
  }
}
