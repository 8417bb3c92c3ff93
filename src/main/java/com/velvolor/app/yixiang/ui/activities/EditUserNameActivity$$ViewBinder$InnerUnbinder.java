/*
 * Releases the five view references that the binder set on an EditUserNameActivity, once per
 * binding.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class EditUserNameActivity$$ViewBinder$InnerUnbinder<T extends EditUserNameActivity> implements Unbinder {
  private T target;

  protected EditUserNameActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void unbindViews(T target) {
    target.cacel = null;
    target.save = null;
    target.editText = null;
    target.clearImage = null;
    target.layout = null;
  }

  @Override
  public final void unbind() {
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }
}
