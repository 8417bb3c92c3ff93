/*
 * Nulls the seven view fields that MarketFragment$$ViewBinder assigned on a MarketFragment. unbind
 * works once per binding: it clears its target afterwards, so a second call throws
 * IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class MarketFragment$$ViewBinder$InnerUnbinder<T extends MarketFragment> implements Unbinder {
  private T target;

  protected MarketFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  protected void clearBindings(T target) {
    target.listView = null;
    target.shearchImage = null;
    target.lineView = null;
    target.titleBarView = null;
    target.title = null;
    target.searchLayoutX = null;
    target.gotop = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearBindings(target);
    target = null;
  }
}
