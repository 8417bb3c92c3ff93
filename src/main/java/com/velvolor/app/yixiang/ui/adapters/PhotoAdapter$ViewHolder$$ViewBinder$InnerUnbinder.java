/*
 * Holds the PhotoAdapter row whose views were bound; on unbind it nulls the four containers,
 * images and delete badges, then drops the row reference so a second unbind fails.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

/**
 * Clears the twelve views bound for a PhotoAdapter row. Unbinding twice throws IllegalStateException.
 */
public class PhotoAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends PhotoAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected PhotoAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * Every field the matching ViewBinder sets must be cleared here, otherwise the row keeps holding
   * that view after unbind.
   */
  protected void unbindViews(T target) {
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.del1 = null;
    target.del2 = null;
    target.del3 = null;
    target.del4 = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }
}
