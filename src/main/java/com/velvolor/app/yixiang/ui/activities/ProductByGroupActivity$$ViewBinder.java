/*
 * Binds the two views ProductByGroupActivity needs, the pull-to-refresh list and the title bar, to
 * its fields by resource ID. It returns an unbinder that sets those fields back to null. bind must
 * run before either field is used, and unbind may run only once.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;

public class ProductByGroupActivity$$ViewBinder<T extends ProductByGroupActivity> implements ViewBinder<T> {
  protected ProductByGroupActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ProductByGroupActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * findRequiredView fails with the quoted field description if the layout lacks the ID, so a
   * missing view shows up at bind time rather than as a later null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ProductByGroupActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.listView = finder.<PullToRefreshListView>castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.commonTiltleBar = finder.<CommonTitleBar>castView(finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'"), R.id.common_title_bar, "field 'commonTiltleBar'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends ProductByGroupActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
      target.listView = null;
      target.commonTiltleBar = null;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
