/*
 * Clears CommentSuccessActivity's single bound view. unbind nulls textReturn and then its own
 * target, so a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class CommentSuccessActivity$$ViewBinder$InnerUnbinder<T extends CommentSuccessActivity>  implements Unbinder {
    private T target;

    protected CommentSuccessActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    public final void unbind() {
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.clearViews(this.target);
            // Dropping the target also means this unbinder no longer holds on to the activity.
            this.target = null;
        }
    }

    protected void clearViews(T target) {
        target.textReturn = null;
    }
}
