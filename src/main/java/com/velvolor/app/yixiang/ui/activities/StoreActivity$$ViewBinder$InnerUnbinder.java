/*
 * Clears the view fields that StoreActivity$$ViewBinder filled on an activity, so the activity
 * stops holding its views after unbinding. unbind works once; a second call throws
 * IllegalStateException because the target reference has already been set to null.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class StoreActivity$$ViewBinder$InnerUnbinder<T extends StoreActivity> implements Unbinder {
    private T target;

    protected StoreActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        // Dropping the target marks this unbinder as used, which is what the null check in unbind
        // tests.
        target = null;
    }

    protected void unbindViews(T target) {
        target.logo = null;
        target.merName = null;
        target.mViewPager = null;
        target.layout = null;
        target.textView1 = null;
        target.textView2 = null;
        target.view1 = null;
        target.view2 = null;
        target.commonTiltleBar = null;
        target.lineView = null;
        target.titleText = null;
        target.imageView = null;
        target.relativeLayout = null;
        target.collectionLayout = null;
        target.collectionTv = null;
        target.stickyNavLayout = null;
    }
}
