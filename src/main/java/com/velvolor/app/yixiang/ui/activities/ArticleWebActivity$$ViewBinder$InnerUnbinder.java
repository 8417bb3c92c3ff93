/*
 * Holds the activity whose views were bound and, on unbind, nulls every view field the matching
 * binder set, then drops its own reference so the activity no longer holds those views.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class ArticleWebActivity$$ViewBinder$InnerUnbinder<T extends ArticleWebActivity> implements Unbinder {
  private T target;

  protected ArticleWebActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void releaseViews(T target) {
    target.webView = null;
    target.topBar = null;
    target.line = null;
    target.title = null;
    target.bg = null;
    target.backImage = null;
    target.shareLayout = null;
    target.zanLayout = null;
    target.zanIage = null;
    target.zanCount = null;
    target.shareImage = null;
    target.shareCount = null;
    target.progressBar = null;
    target.webContainer = null;
    target.collecLayout = null;
    target.collecImage = null;
    target.collecCount = null;
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    this.target = null;
  }
}
