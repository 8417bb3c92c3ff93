/*
 * Releases the cart screen's view bindings: unbind clears every bound field on the held activity
 * through unbindViews, then drops the activity itself.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

/**
 * 购物车
 */
public class ShopCarActivity$$ViewBinder$InnerUnbinder<T extends ShopCarActivity> implements Unbinder {
    private T target;

    protected ShopCarActivity$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }
    
    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching a
      // released screen.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }
    
    protected void unbindViews(T target) {
      target.listView = null;
      target.edit = null;
      target.backLayout = null;
      target.bottomLayout = null;
      target.emptyShopCarView = null;
      target.check = null;
      target.selectImage = null;
      target.selectLayout = null;
      target.priceLayout = null;
      target.price = null;
    }
}
