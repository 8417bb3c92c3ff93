/*
 * Detaches a SearchActivity from its six bound views: unbind nulls each view field through
 * releaseViews and then drops the target, so a second unbind call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class SearchActivity$$ViewBinder$InnerUnbinder<T extends SearchActivity> implements Unbinder {
  private T target;

  protected SearchActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    this.target = null;
  }

  protected void releaseViews(T target) {
    target.seachCancel = null;
    target.seachTypeTv = null;
    target.inputEdit = null;
    target.clearLayout = null;
    target.listView = null;
    target.searchList = null;
  }
}
