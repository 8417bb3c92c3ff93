/*
 * Fills the four view fields of a ContactWayActivity by looking up each required id in source and
 * casting the view to the field's type, then returns an unbinder that can clear them again. The
 * unbinder is created before any lookup, and each quoted field name only labels lookup errors.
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
public class ContactWayActivity$$ViewBinder<T extends ContactWayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass may override it to return its own unbinder.
    ContactWayActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.kefu_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.kefu_layout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.telephone, "field 'telephone'");
    target.telephone = finder.castView(view, R.id.telephone, "field 'telephone'");
    view = finder.findRequiredView(source, R.id.wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'");
    return unbinder;
  }

  protected ContactWayActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ContactWayActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
