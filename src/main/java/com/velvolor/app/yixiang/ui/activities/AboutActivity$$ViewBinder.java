package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  protected AboutActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AboutActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  /**
   * Each view is found and then cast to the field's type. The string names the field in error
   * messages. The returned unbinder clears these same four fields.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AboutActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131427438, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, 2131427438, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, 2131427439, "field 'version'");
    target.version = finder.castView(view, 2131427439, "field 'version'");
    view = finder.findRequiredView(source, 2131427441, "field 'telLayout'");
    target.telLayout = finder.castView(view, 2131427441, "field 'telLayout'");
    view = finder.findRequiredView(source, 2131427440, "field 'pingfengLayout'");
    target.pingfengLayout = finder.castView(view, 2131427440, "field 'pingfengLayout'");
    return unbinder;
  }
}
