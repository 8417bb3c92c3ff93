/*
 * Fills the four view fields of an AppStartActivity from the given source, with one required
 * lookup and one type cast per field, and returns an unbinder for the same target. A missing id or
 * a view of the wrong type makes bind throw, with the quoted field name in the message, so the
 * activity can use every field afterwards without null checks.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class AppStartActivity$$ViewBinder<T extends AppStartActivity> implements ViewBinder<T> {
  protected AppStartActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AppStartActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AppStartActivity$$ViewBinder$InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.custom_progress5, "field 'mCustomProgressBar'");
    target.mCustomProgressBar = finder.castView(view, R.id.custom_progress5, "field 'mCustomProgressBar'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.adv_image, "field 'advImage'");
    target.advImage = finder.castView(view, R.id.adv_image, "field 'advImage'");
    view = finder.findRequiredView(source, R.id.skipRl, "field 'skipLayout'");
    target.skipLayout = finder.castView(view, R.id.skipRl, "field 'skipLayout'");
    return viewBinding;
  }
}
