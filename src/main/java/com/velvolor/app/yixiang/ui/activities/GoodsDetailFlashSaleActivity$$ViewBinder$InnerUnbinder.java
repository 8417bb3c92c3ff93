/*
 * Releases the view references that the binder put on a GoodsDetailFlashSaleActivity. unbind()
 * nulls every bound view field through unbindViews and then drops its own target, so each unbinder
 * can be used only once.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder<T extends GoodsDetailFlashSaleActivity>
        implements Unbinder {
    private T target;

    protected GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // A null target means unbind already ran, so a second call throws instead of silently
        // clearing nothing.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.unbindViews(this.target);
            this.target = null;
        }
    }

    protected void unbindViews(T target) {
        target.verticalViewPager = null;

        target.telLayout = null;
        target.collectLayout = null;
        target.buy = null;
        target.soldOutLayout = null;
        target.soldOutTv = null;
        target.shopCar = null;
        target.collectImage = null;
        target.collectTv = null;

        target.topBar = null;
        target.backImage = null;
        target.title = null;
        target.gotop = null;
    }
}
