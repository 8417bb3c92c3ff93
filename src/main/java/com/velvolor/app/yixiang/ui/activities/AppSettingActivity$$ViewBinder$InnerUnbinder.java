/*
 * Nulls the eleven view fields of an AppSettingActivity that its binder filled in, so the activity
 * stops holding those views. unbind works once: it clears the fields through clearViews and then
 * forgets the target, so a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class AppSettingActivity$$ViewBinder$InnerUnbinder<T extends AppSettingActivity> implements Unbinder {
  private T target;

  protected AppSettingActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.commonTiltleBar = null;
    target.feedBack = null;
    target.cashLayout = null;
    target.cashSize = null;
    target.versionLayout = null;
    target.aboutLayout = null;
    target.toushuLayout = null;
    target.modifyLayout = null;
    target.logout = null;
    target.versionName = null;
    target.dot = null;
  }
}
