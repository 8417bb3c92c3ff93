/*
 * Pull-to-refresh callbacks for the legend list.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DiscoverFragment$2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final DiscoverFragment fragment;

    DiscoverFragment$2(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pulling down reloads hometown info for the current area and restarts the legends from page
     * one.
     */
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadHometownInfo(this.fragment.areaCode);
        this.fragment.loadFoodLegends(false);
    }

    /**
     * true keeps pageNum and the current list, so the next page is appended.
     */
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadFoodLegends(true);
    }
}
