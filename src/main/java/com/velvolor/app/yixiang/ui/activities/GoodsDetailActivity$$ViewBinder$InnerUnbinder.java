/*
 * Releases the activity's bound view references so the views can be collected once the screen is
 * gone. unbind clears every field through unbindViews and then drops target, so a second call
 * throws instead of running again.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

/**
 * Clears the views bound to a {@link GoodsDetailActivity}.
 */
public class GoodsDetailActivity$$ViewBinder$InnerUnbinder<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Set to null after unbind, which also marks the bindings as already cleared.
   */
  private T target;

  protected GoodsDetailActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  /**
   * Clears the same sixteen fields the binder fills; a subclass may override it to clear more.
   */
  protected void unbindViews(T target) {
    target.verticalViewPager = null;
    target.telLayout = null;
    target.collectLayout = null;
    target.addShopCar = null;
    target.buy = null;
    target.soldOutLayout = null;
    target.soldOutTv = null;
    target.shopCar = null;
    target.shareGoods = null;
    target.collectImage = null;
    target.collectTv = null;
    target.topBar = null;
    target.backImage = null;
    target.title = null;
    target.goods_imge = null;
    target.gotop = null;
  }
}
