/*
 * Clears the view fields that the binder set on a DiscountAdapterViewHolder. unbind nulls price,
 * des, time and button and then drops its target. A second call therefore finds target null and
 * throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.widget;

import butterknife.Unbinder;

public class DiscountAdapterViewHolderViewBinderInnerUnbinder<T extends DiscountAdapterViewHolder> implements Unbinder {
    private T target;

    protected DiscountAdapterViewHolderViewBinderInnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        target = null;
    }

    protected void clearViews(T target) {
        target.price = null;
        target.des = null;
        target.time = null;
        target.button = null;

    }
}
