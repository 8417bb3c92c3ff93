/*
 * Routes the list's pull gestures into the fragment: pulling down reloads from the first page, and
 * pulling up asks for the next page.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

 class CouponOverdueFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    CouponOverdueFragment$1(CouponOverdueFragment fragment) {
		this.fragment = fragment;
	}

	final CouponOverdueFragment fragment;

	@Override
	public void onPullDownToRefresh(
            final PullToRefreshBase<ListView> refreshView) {
        fragment.loadData(false);
    }

    @Override
    public void onPullUpToRefresh(
            final PullToRefreshBase<ListView> refreshView) {
    	// Passing true keeps the current rows and page number.
    	fragment.loadData(true);
    }
}
