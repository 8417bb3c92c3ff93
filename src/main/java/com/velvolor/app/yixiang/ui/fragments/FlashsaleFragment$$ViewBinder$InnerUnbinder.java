/*
 * Clears the seven view fields that the FlashsaleFragment binder filled. It keeps the fragment
 * only until the first unbind.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class FlashsaleFragment$$ViewBinder$InnerUnbinder<T extends FlashsaleFragment> implements Unbinder {
    private T target;

    protected FlashsaleFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.saleText = null;
        target.commodityName = null;
        target.commodityPrice = null;
        target.imageview = null;
        target.logoimage = null;
        target.countDownTimerLayout = null;
        target.linearLayout = null;
    }

    /**
     * Unbinding twice throws IllegalStateException, because target is nulled after the fields are
     * cleared. The clearing must come first, since unbindViews needs the fragment.
     */
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.unbindViews(this.target);
            this.target = null;
        }
    }
}
