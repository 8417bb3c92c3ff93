package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class AppSettingActivity$$ViewBinder<T extends AppSettingActivity> implements ViewBinder<T> {
  protected AppSettingActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AppSettingActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and returned at the end. It keeps the target so
    // clearViews can later null these same fields.
    AppSettingActivity$$ViewBinder$InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The string names the field in the error message if the lookup fails, or if castView finds a
    // view that is not the field's type.
    view = finder.findRequiredView(source, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.feedBack, "field 'feedBack'");
    target.feedBack = finder.castView(view, R.id.feedBack, "field 'feedBack'");
    view = finder.findRequiredView(source, R.id.cashLayout, "field 'cashLayout'");
    target.cashLayout = finder.castView(view, R.id.cashLayout, "field 'cashLayout'");
    view = finder.findRequiredView(source, R.id.cashSize, "field 'cashSize'");
    target.cashSize = finder.castView(view, R.id.cashSize, "field 'cashSize'");
    view = finder.findRequiredView(source, R.id.versionLayout, "field 'versionLayout'");
    target.versionLayout = finder.castView(view, R.id.versionLayout, "field 'versionLayout'");
    view = finder.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout'");
    target.aboutLayout = finder.castView(view, R.id.aboutLayout, "field 'aboutLayout'");
    view = finder.findRequiredView(source, R.id.toushuLayout, "field 'toushuLayout'");
    target.toushuLayout = finder.castView(view, R.id.toushuLayout, "field 'toushuLayout'");
    view = finder.findRequiredView(source, R.id.modifyLayout, "field 'modifyLayout'");
    target.modifyLayout = finder.castView(view, R.id.modifyLayout, "field 'modifyLayout'");
    view = finder.findRequiredView(source, R.id.logout, "field 'logout'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'");
    view = finder.findRequiredView(source, R.id.versionName, "field 'versionName'");
    target.versionName = finder.castView(view, R.id.versionName, "field 'versionName'");
    view = finder.findRequiredView(source, R.id.dot, "field 'dot'");
    target.dot = finder.castView(view, R.id.dot, "field 'dot'");
    return viewBinding;
  }
}
