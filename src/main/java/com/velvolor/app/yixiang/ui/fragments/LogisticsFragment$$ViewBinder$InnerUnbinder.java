/*
 * Releases the one view reference that binding set on a LogisticsFragment, and allows this only
 * once.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class LogisticsFragment$$ViewBinder$InnerUnbinder<T extends LogisticsFragment> implements Unbinder {

    private T target;

    protected LogisticsFragment$$ViewBinder$InnerUnbinder (T target) {

        this.target = target;
    }

    protected void unbindViews(T target) {

        target.listView = null;
    }


    @Override public final void unbind() {

        // Target is set to null after the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        target = null;
    }
}
