/*
 * Clears the three view fields bound on a ReceiveCouponActivity when unbind is called, and keeps
 * the target only until that first unbind.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class ReceiveCouponActivity$$ViewBinder$InnerUnbinder<T extends ReceiveCouponActivity> implements Unbinder {
    private T target;

    protected ReceiveCouponActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        T t = target;
        t.commonTiltleBar = null;
        t.listView = null;
        t.relativeLayout = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.unbindViews(this.target);
            // Nulling the target makes a second unbind throw instead of clearing fields again.
            this.target = null;
        }
    }
}
