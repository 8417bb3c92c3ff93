package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the title bar and list fields. findRequiredView throws when a view is absent and names the
 * field in its message. castView fails on a type mismatch.
 */
public class ChooseCityActivity$$ViewBinder<T extends com.velvolor.app.yixiang.ui.activities.ChooseCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups and handed back to the caller, which calls unbind once.
    ChooseCityActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131427438, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, 2131427438, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, 2131427548, "field 'addressList'");
    target.addressList = finder.castView(view, 2131427548, "field 'addressList'");
    return unbinder;
  }

  protected ChooseCityActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ChooseCityActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
