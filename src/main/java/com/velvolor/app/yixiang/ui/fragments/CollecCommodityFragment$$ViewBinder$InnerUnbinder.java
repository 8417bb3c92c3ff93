/*
 * Clears the two view fields that a ButterKnife binding set on a CollecCommodityFragment, and
 * refuses to clear the same target twice.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class CollecCommodityFragment$$ViewBinder$InnerUnbinder<T extends CollecCommodityFragment> implements Unbinder {
    private T target;

    protected CollecCommodityFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // A null target means unbind already ran, so a second call throws rather than passing
        // silently.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.clearViews(this.target);
            this.target = null;
        }
    }

    protected void clearViews(T target) {
        target.listView = null;
        target.relativeLayout = null;
    }
}
