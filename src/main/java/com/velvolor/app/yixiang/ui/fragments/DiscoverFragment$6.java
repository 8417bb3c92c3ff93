/*
 * Applies one page of food legends. Success appends the page, decides whether more pages exist and
 * refreshes the list. Both failure paths only release the loading flag and end the refresh
 * animation.
 */
package com.velvolor.app.yixiang.ui.fragments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import org.apache.http.Header;

class DiscoverFragment$6 extends ListJsonHttpResponseHandler<FoodLegend> {
    final DiscoverFragment fragment;

    DiscoverFragment$6(DiscoverFragment fragment, Class<FoodLegend> clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    public void onLogicSuccess(String responseString, List<FoodLegend> object) {
        MyLog.d("myy", "=======getFoodLegend========" + responseString);
        // Clearing the flag lets loadFoodLegends accept the next request.
        this.fragment.loading = false;
        if(this.fragment.listView.isRefreshing()) {
            this.fragment.listView.onRefreshComplete();
        }

        this.fragment.foodLegends.addAll(object);
        // A page shorter than 20 is taken as the last one, and pull-up is turned off by leaving
        // only pull-from-start. For example, 20 items on page 1 make pageNum 2, while 7 items
        // leave it at 1 and disable pull-up.
        if(object.size() < 20) {
            this.fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            this.fragment.pageNum++;
        }

        this.fragment.refreshAdapter();
        this.fragment.loadingManager.showContent();
    }

    /**
     * pageNum and the list stay unchanged, so the same page is requested again on the next
     * pull-up.
     */
    public void onLogicFail(String errcode, String responseString, String msg) {
        this.fragment.loading = false;
        this.fragment.listView.onRefreshComplete();
    }

    public void onFailure(int statusCode, Header[] headerArray, Throwable error, String content) {
        this.fragment.loading = false;
        this.fragment.listView.onRefreshComplete();
    }
}
