/*
 * Binds a CollecCommodityFragment's views for ButterKnife. bind looks up the pull-to-refresh list
 * and the empty-state layout by resource id in the given source, casts them and stores them in the
 * fragment's fields. It then returns an unbinder that later nulls those same fields.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;

public class CollecCommodityFragment$$ViewBinder<T extends CollecCommodityFragment> implements ViewBinder<T> {
    public CollecCommodityFragment$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the views are assigned. createUnbinder is protected, so a
        // subclass can override it to supply an unbinder that clears more fields.
        CollecCommodityFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        target.listView = (PullToRefreshListView)finder.castView(finder.findRequiredView(source, R.id.order_fragment_whole_listview, "field \'listView\'"), R.id.order_fragment_whole_listview, "field \'listView\'");
        target.relativeLayout = (RelativeLayout)finder.castView(finder.findRequiredView(source, R.id.empty_view, "field \'relativeLayout\'"), R.id.empty_view, "field \'relativeLayout\'");
        return unbinder;
    }

    protected CollecCommodityFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new CollecCommodityFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
