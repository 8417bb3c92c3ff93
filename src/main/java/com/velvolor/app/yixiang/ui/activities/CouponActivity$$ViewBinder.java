/*
 * Fills the eight view fields of a CouponActivity from source by required id lookup and returns
 * the unbinder that later clears them. Six fields are cast to their declared widget types, while
 * view1 and view2 are declared as plain View and are assigned as found.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

/**
 * 工具自动生成，请勿修改
 */
public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CouponActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name in its message when the layout lacks the
    // id, so every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.backLayout, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.backLayout, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.editTextview, "field 'editTextview'");
    target.editTextview = finder.castView(view, R.id.editTextview, "field 'editTextview'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.orderLayout, "field 'orderLayout'");
    target.orderLayout = finder.castView(view, R.id.orderLayout, "field 'orderLayout'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // No castView is needed because the field type is View itself.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    return unbinder;
  }

  protected CouponActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CouponActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
