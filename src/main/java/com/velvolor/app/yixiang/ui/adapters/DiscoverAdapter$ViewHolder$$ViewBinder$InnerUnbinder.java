/*
 * Releases a DiscoverAdapter.ViewHolder's cover binding, once.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

/**
 * Clears the views bound to a DiscoverAdapter.ViewHolder.
 */
public class DiscoverAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends DiscoverAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected DiscoverAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding twice throws IllegalStateException, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  /**
   * Only cover is cleared, the one field the matching binder sets.
   */
  protected void unbindViews(T target) {
    target.cover = null;
  }
}
