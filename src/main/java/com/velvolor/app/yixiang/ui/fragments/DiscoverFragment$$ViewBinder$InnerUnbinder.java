/*
 * Clears the five view fields that the DiscoverFragment binder filled. It holds the fragment only
 * until the first unbind.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class DiscoverFragment$$ViewBinder$InnerUnbinder<T extends DiscoverFragment> implements Unbinder {
    private T target;

    protected DiscoverFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.listView = null;
        target.topBar = null;
        target.line = null;
        target.title = null;
        target.gotop = null;
    }

    public final void unbind() {
        // A null target means unbind already ran, so a second call throws instead of clearing
        // fields again.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.unbindViews(this.target);
            // The fields are cleared before the reference is dropped, so unbindViews still
            // receives the fragment.
            this.target = null;
        }
    }
}
