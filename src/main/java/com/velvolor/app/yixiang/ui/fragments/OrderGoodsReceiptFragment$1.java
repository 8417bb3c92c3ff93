/*
 * Connects the pull-to-refresh list to the fragment's loader. Pulling down reloads from page one,
 * and pulling up asks for the next page.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderGoodsReceiptFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView>
{
	final OrderGoodsReceiptFragment fragment;

	OrderGoodsReceiptFragment$1(OrderGoodsReceiptFragment orderGoodsReceiptfragment)
	{
		this.fragment = orderGoodsReceiptfragment;

	}

	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		fragment.loadOrders(false);
	}

	/**
	 * This only fires while the list mode allows pulling from the end. The success handler turns
	 * that off once a short page arrives.
	 */
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		fragment.loadOrders(true);
	}
}
