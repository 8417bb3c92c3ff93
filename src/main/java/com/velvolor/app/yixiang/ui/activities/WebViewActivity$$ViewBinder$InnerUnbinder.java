/*
 * Keeps the WebViewActivity that its ViewBinder bound and nulls its title bar, web view and
 * progress bar fields on the first unbind call. A second call throws.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class WebViewActivity$$ViewBinder$InnerUnbinder<T extends WebViewActivity> implements Unbinder {
  private T target;

  protected WebViewActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.commonTiltleBar = null;
    target.webView = null;
    target.progressBar = null;
  }

  @Override
  public final void unbind() {
    // The target is nulled only after unbindViews, so a null target here means the fields were
    // already cleared.
    if(this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.unbindViews(this.target);
      this.target = null;
    }
  }
}
