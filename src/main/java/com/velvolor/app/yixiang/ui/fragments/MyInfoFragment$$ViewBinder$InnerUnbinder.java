/*
 * Drops the ten view references that binding stored on a MyInfoFragment, so the fragment no longer
 * holds those views after unbind.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class MyInfoFragment$$ViewBinder$InnerUnbinder<T extends MyInfoFragment> implements Unbinder {

    private T target;

    protected MyInfoFragment$$ViewBinder$InnerUnbinder (T target) {

        this.target = target;
    }

    protected void unbindViews(T target) {

        target.headView = null;
        target.setting = null;
        target.userRlayout = null;
        target.userName = null;
        target.orderLayout = null;
        target.addressLayout = null;
        target.collec = null;
        target.shopCarLayout = null;
        target.kefuLayout = null;
        target.couponLayout = null;
    }


    @Override public final void unbind() {

        // Target is nulled after the first unbind, so any second call throws IllegalStateException
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        target = null;
    }
}
