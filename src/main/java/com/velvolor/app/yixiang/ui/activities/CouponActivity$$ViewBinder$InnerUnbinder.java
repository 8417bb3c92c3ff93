/*
 * Undoes CouponActivity view binding: unbind nulls all eight bound fields, including the two tab
 * indicator views, through releaseViews and then drops its target, so a second unbind throws
 * IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

/**
 * 工具自动生成，请勿修改
 */
public class CouponActivity$$ViewBinder$InnerUnbinder<T extends CouponActivity> implements Unbinder {
  private T target;

  protected CouponActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void releaseViews(T target) {
    target.backLayout = null;
    target.editTextview = null;
    target.viewPager = null;
    target.orderLayout = null;
    target.textView1 = null;
    target.textView2 = null;
    target.view1 = null;
    target.view2 = null;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }
}
