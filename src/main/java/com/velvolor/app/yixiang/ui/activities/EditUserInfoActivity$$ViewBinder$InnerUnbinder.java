/*
 * Releases the view references that the matching binder put on an EditUserInfoActivity. unbind
 * works once per instance: it nulls all eleven bound fields through clearViews and then drops
 * target, so a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

/**
 * 编辑用户信息
 */
public class EditUserInfoActivity$$ViewBinder$InnerUnbinder<T extends EditUserInfoActivity> implements Unbinder {
  private T target;

  protected EditUserInfoActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Protected so a subclass can clear extra fields; it nulls the same eleven fields that bind
   * assigns.
   */
  protected void clearViews(T target) {
    target.commonTiltleBar = null;
    target.headImage = null;
    target.imageLayout = null;
    target.userNameLayout = null;
    target.userNameValue = null;
    target.userSexLayout = null;
    target.userSexValue = null;
    target.userHomeLayout = null;
    target.userHomeValue = null;
    target.userCountLayout = null;
    target.userCountValue = null;
  }
}
