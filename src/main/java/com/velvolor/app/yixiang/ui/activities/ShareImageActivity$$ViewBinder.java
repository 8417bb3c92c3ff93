package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each view is bound by resource id. A missing view fails the binding, and the string names the
 * field in the error.
 */
public class ShareImageActivity$$ViewBinder<T extends ShareImageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131428008, "field 'weiChat'");
    target.weiChat = finder.castView(view, 2131428008, "field 'weiChat'");
    view = finder.findRequiredView(source, 2131428009, "field 'weiSession'");
    target.weiSession = finder.castView(view, 2131428009, "field 'weiSession'");
    view = finder.findRequiredView(source, 2131428011, "field 'shareWeibo'");
    target.shareWeibo = finder.castView(view, 2131428011, "field 'shareWeibo'");
    view = finder.findRequiredView(source, 2131428007, "field 'view1'");
    // view1 and view2 are plain View fields, so no cast is needed.
    target.view1 = view;
    view = finder.findRequiredView(source, 2131428010, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, 2131427516, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, 2131427516, "field 'shareLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends ShareImageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws. Clearing the fields drops this activity's references to the views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearViews(target);

      target = null;
    }

    protected void clearViews(T target) {
      target.weiChat = null;
      target.weiSession = null;
      target.shareWeibo = null;
      target.view1 = null;
      target.view2 = null;
      target.shareLayout = null;
    }
  }
}
