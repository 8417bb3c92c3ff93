/*
 * Looks up each view OrderActivity needs by resource id and stores it in the matching activity
 * field, then returns an unbinder that later clears those same fields. For each field,
 * findRequiredView fetches the view from the source, and castView converts it to the field's
 * declared type. The five indicator fields are declared as plain View, so they take the found view
 * unchanged. The unbinder is created before any lookup and keeps the target.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class OrderActivity$$ViewBinder<T extends com.velvolor.app.yixiang.ui.activities.OrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target from the start, so the one returned below can null every field
    // assigned in this method.
    OrderActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.order_frag_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.order_frag_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.order_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.order_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.order_layout_text1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.order_layout_text1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.order_layout_text2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.order_layout_text2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.order_layout_text3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.order_layout_text3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.order_layout_text4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.order_layout_text4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.order_layout_text5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.order_layout_text5, "field 'textView5'");
    // view1 to view5 are plain View fields, so they are assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.order_layout_view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.order_layout_view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.order_layout_view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.order_layout_view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.order_layout_view5, "field 'view5'");
    target.view5 = view;
    return unbinder;
  }

  /**
   * Because this method is protected, a subclass binder can override it to return a different
   * unbinder for the same target.
   */
  protected OrderActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new OrderActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
