/*
 * Clears the view references that CollectionActivity$$ViewBinder put into a CollectionActivity.
 * unbind nulls each bound field, then drops its own target, so each unbinder works once and a
 * second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class CollectionActivity$$ViewBinder$InnerUnbinder<T extends CollectionActivity>  implements Unbinder {
    private T target;

    protected CollectionActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    public final void unbind() {
        // A null target means unbind already ran, so a repeat call fails loudly instead of passing
        // silently.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.clearViews(this.target);
            this.target = null;
        }
    }

    protected void clearViews(T target) {
        target.viewPager = null;
        target.titleReturn = null;
        target.titleLayout = null;
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
    }
}
