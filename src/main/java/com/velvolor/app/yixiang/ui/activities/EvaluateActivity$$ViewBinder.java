/*
 * Fills the three view fields of EvaluateActivity by looking up each id in the source, casting the
 * view to the field's type and assigning it. It then returns an unbinder that nulls the same three
 * fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;

// Generated code from Butter Knife. Do not modify!
public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ViewBinder<T> {
  protected EvaluateActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EvaluateActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    EvaluateActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not of the
    // field's type. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    target.commonTiltleBar = (CommonTitleBar) finder.castView(view, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.addlayout, "field 'addlayout'");
    target.addlayout = (LinearLayout) finder.castView(view, R.id.addlayout, "field 'addlayout'");
    view = finder.findRequiredView(source, R.id.del_address_layout, "field 'delAddressLayout'");
    target.delAddressLayout = (LinearLayout) finder.castView(view, R.id.del_address_layout, "field 'delAddressLayout'");
    return unbinder;
  }
}
