/*
 * Nulls the title bar and list fields that the matching view binder set on a
 * GroupPurchaseActivity; unbind works once, and a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class GroupPurchaseActivity$$ViewBinder$InnerUnbinder<T extends GroupPurchaseActivity> implements Unbinder {
  private T target;

  protected GroupPurchaseActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.commonTitleBar = null;
    target.listView = null;
  }
}
