/*
 * Binds ShareImageActivity's layout views into its fields and later clears them. bind looks up
 * each required view by id and casts it to the field's type. It then returns an unbinder that
 * holds the target until unbind nulls every field. Subclasses can override createUnbinder or
 * clearViews to change what is created or cleared.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class ShareImageActivity$$ViewBinder<T extends ShareImageActivity> implements ViewBinder<T> {
  /**
   * Butter Knife's findRequiredView throws when an id is absent from the source, so binding stops
   * at the first missing view; the single view local is reused for every lookup.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.share_weixin_chat, "field 'weiChat'");
    target.weiChat = finder.castView(view, R.id.share_weixin_chat, "field 'weiChat'");
    view = finder.findRequiredView(source, R.id.share_weixin_session, "field 'weiSession'");
    target.weiSession = finder.castView(view, R.id.share_weixin_session, "field 'weiSession'");
    view = finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'");
    target.shareWeibo = finder.castView(view, R.id.share_weibo, "field 'shareWeibo'");
    // view1 and view2 are plain View fields, so they are assigned directly without castView.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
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

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears its bindings
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearViews(target);

      // Dropping the reference lets the activity be collected even if the unbinder is still held
      // somewhere.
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
