/*
 * Fills CheckLogisticsActivity's view fields from source through the Finder, looking each one up
 * by resource id and requiring it to exist. The description string names the field in any error
 * message. bind creates the unbinder before any lookup, and a subclass can supply its own through
 * createUnbinder.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class CheckLogisticsActivity$$ViewBinder<T extends CheckLogisticsActivity> implements ViewBinder<T> {
  protected CheckLogisticsActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CheckLogisticsActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CheckLogisticsActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout, so
    // every field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.common_title_bar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.frag_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.frag_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tAbs'");
    target.tAbs = finder.castView(view, R.id.tabs, "field 'tAbs'");
    // line and space are declared as plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    return unbinder;
  }
}
