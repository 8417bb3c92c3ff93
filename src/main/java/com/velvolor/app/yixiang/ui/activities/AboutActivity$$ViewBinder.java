/*
 * Fills AboutActivity's four view fields by finding each id in source through the Finder and
 * casting it to the field's type. It then returns the unbinder that later nulls those fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  /**
   * Protected and not final, so a subclass can return its own unbinder.
   */
  protected AboutActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AboutActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  /**
   * findRequiredView fails with the given field description if the id is absent, and castView uses
   * the same text if the view has the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AboutActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.current_version, "field 'version'");
    target.version = finder.castView(view, R.id.current_version, "field 'version'");
    view = finder.findRequiredView(source, R.id.tel_layout, "field 'telLayout'");
    target.telLayout = finder.castView(view, R.id.tel_layout, "field 'telLayout'");
    view = finder.findRequiredView(source, R.id.pingfeng_layout, "field 'pingfengLayout'");
    target.pingfengLayout = finder.castView(view, R.id.pingfeng_layout, "field 'pingfengLayout'");
    return unbinder;
  }
}
