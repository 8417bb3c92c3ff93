/*
 * Undoes ContactWayActivity view binding: unbind nulls the four bound view fields through
 * releaseViews, then drops its own reference to the activity.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

/**
 * 工具自动生成，请勿修改
 */
public class ContactWayActivity$$ViewBinder$InnerUnbinder<T extends ContactWayActivity> implements Unbinder {
  private T target;

  protected ContactWayActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void releaseViews(T target) {
    target.commonTiltleBar = null;
    target.linearLayout = null;
    target.telephone = null;
    target.wechat = null;
  }

  @Override public final void unbind() {
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }
}
