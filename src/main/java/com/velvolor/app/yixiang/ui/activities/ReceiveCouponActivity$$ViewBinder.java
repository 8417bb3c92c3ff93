/*
 * Finds the title bar, pull-to-refresh list and empty layout of a ReceiveCouponActivity in the
 * source, casts each to its field's type and assigns it. It returns an unbinder that later nulls
 * those same three fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;

public class ReceiveCouponActivity$$ViewBinder<T extends ReceiveCouponActivity> implements ViewBinder<T> {
    public ReceiveCouponActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup. Each findRequiredView call gets the field
        // description so that a missing id can be reported by field name.
        ReceiveCouponActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createInnerUnbinder(target);
        target.commonTiltleBar = (CommonTitleBar)finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field 'commonTiltleBar'"), R.id.common_title_bar, "field 'commonTiltleBar'");
        target.listView = (PullToRefreshListView)finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.relativeLayout = (RelativeLayout)finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'relativeLayout'"), R.id.empty_view, "field 'relativeLayout'");
        return unbinder;
    }

    protected ReceiveCouponActivity$$ViewBinder$InnerUnbinder<T> createInnerUnbinder(T target) {
        return new ReceiveCouponActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
