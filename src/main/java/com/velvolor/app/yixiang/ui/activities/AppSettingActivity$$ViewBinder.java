/*
 * Looks up each view an AppSettingActivity needs in the given source, stores it in the matching
 * field, and returns an unbinder that can null the same fields. bind runs one find-then-cast pair
 * per field, and the quoted field description goes into the error text if a lookup or cast fails.
 * The layout must already be inflated, which is why the activity calls ButterKnife.bind after
 * setContentView.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class AppSettingActivity$$ViewBinder<T extends AppSettingActivity> implements ViewBinder<T> {
  /**
   * Protected hook so a subclass can return its own unbinder, for example one whose clearViews
   * also nulls extra fields.
   */
  protected AppSettingActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AppSettingActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AppSettingActivity$$ViewBinder$InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, so
    // every field below is non-null once bind returns. castView then checks that the view fits the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.feedBack_layout, "field 'feedBack'");
    target.feedBack = finder.castView(view, R.id.feedBack_layout, "field 'feedBack'");
    view = finder.findRequiredView(source, R.id.cash_layout, "field 'cashLayout'");
    target.cashLayout = finder.castView(view, R.id.cash_layout, "field 'cashLayout'");
    view = finder.findRequiredView(source, R.id.cashSize_tv, "field 'cashSize'");
    target.cashSize = finder.castView(view, R.id.cashSize_tv, "field 'cashSize'");
    view = finder.findRequiredView(source, R.id.version_name_layout, "field 'versionLayout'");
    target.versionLayout = finder.castView(view, R.id.version_name_layout, "field 'versionLayout'");
    view = finder.findRequiredView(source, R.id.about_layout, "field 'aboutLayout'");
    target.aboutLayout = finder.castView(view, R.id.about_layout, "field 'aboutLayout'");
    view = finder.findRequiredView(source, R.id.tousu_layout, "field 'toushuLayout'");
    target.toushuLayout = finder.castView(view, R.id.tousu_layout, "field 'toushuLayout'");
    view = finder.findRequiredView(source, R.id.modify_pw_layout, "field 'modifyLayout'");
    target.modifyLayout = finder.castView(view, R.id.modify_pw_layout, "field 'modifyLayout'");
    view = finder.findRequiredView(source, R.id.logout_layout, "field 'logout'");
    target.logout = finder.castView(view, R.id.logout_layout, "field 'logout'");
    view = finder.findRequiredView(source, R.id.app_version_name, "field 'versionName'");
    target.versionName = finder.castView(view, R.id.app_version_name, "field 'versionName'");
    view = finder.findRequiredView(source, R.id.dot, "field 'dot'");
    target.dot = finder.castView(view, R.id.dot, "field 'dot'");
    return viewBinding;
  }
}
