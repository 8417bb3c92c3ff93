/*
 * Clears the view fields that the binder set on a ChoseSexDialog. unbind works only once: it nulls
 * sexMan, women and closePop and then drops its target, so a second call throws
 * IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.widget;

import butterknife.Unbinder;

public class ChoseSexDialogViewBinderInnerUnbinder<T extends ChoseSexDialog> implements Unbinder {
    private T target;

    protected ChoseSexDialogViewBinderInnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        target = null;
    }

    protected void clearViews(T target) {
        target.sexMan = null;
        target.women = null;
        target.closePop = null;

    }
}
