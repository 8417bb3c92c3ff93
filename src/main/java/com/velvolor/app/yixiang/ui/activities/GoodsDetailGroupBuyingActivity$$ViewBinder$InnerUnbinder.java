/*
 * Releases the views that ButterKnife bound into the detail activity. The first unbind clears each
 * view field on the target and then drops the target, so any later call throws instead of clearing
 * again.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class GoodsDetailGroupBuyingActivity$$ViewBinder$InnerUnbinder<T extends GoodsDetailGroupBuyingActivity> implements Unbinder {
  private T target;

  protected GoodsDetailGroupBuyingActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A null target means unbind already ran, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Nulls each field the binder filled, so the activity holds no views after unbind.
   */
  protected void clearViews(T target) {
    target.verticalViewPager = null;
    target.telLayout = null;
    target.collectLayout = null;
    target.buyLayout = null;
    target.openGroupBuyLayout = null;
    target.goodsPrice = null;
    target.buy = null;
    target.soldOutLayout = null;
    target.soldOutTv = null;
    target.shopCar = null;
    target.collectImage = null;
    target.collectTv = null;
    target.purchasePrice = null;
    target.peopleNum = null;
    target.topBar = null;
    target.backImage = null;
    target.title = null;
    target.goods_imge = null;
    target.gotop = null;
  }
}
