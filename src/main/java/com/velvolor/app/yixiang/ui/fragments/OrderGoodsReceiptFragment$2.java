/*
 * Handles the order-list response for the fragment. Every outcome clears the loading flag and ends
 * the refresh animation. A successful page is appended to the shared order list before the adapter
 * is refreshed. The size of the page decides whether more pages may be pulled.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import org.apache.http.Header;

class OrderGoodsReceiptFragment$2 extends ListJsonHttpResponseHandler<OrderWhole>
{
	final OrderGoodsReceiptFragment fragment;

	OrderGoodsReceiptFragment$2(OrderGoodsReceiptFragment fragment, Class clazz)
	{
		super(clazz);
		this.fragment = fragment;
	}

	public void onLogicFail(String errcode, String responseString, String msg)
	{
		// Clearing the flag here lets the next loadOrders call go through; without it every later
		// pull would be ignored.
		fragment.isLoading = false;
		if (fragment.listView.isRefreshing())
		{
			fragment.listView.onRefreshComplete();
		}
	}

	public void onLogicSuccess(String responseString, List<OrderWhole> array)
	{
		MyLog.d("", "4=======rawJsonResponse" + responseString);
		fragment.isLoading = false;
		if (fragment.listView.isRefreshing())
		{
			fragment.listView.onRefreshComplete();
		}
		fragment.orderList.addAll(array);
		// A page with fewer than 20 orders is taken as the last one, so pull-up is switched off. A
		// full page advances the counter, e.g. 20 results on page 1 make the next pull-up request
		// page 2.
		if (array.size() < 20)
		{
			fragment.listView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_START);
		} else
		{
			fragment.page += 1;
		}
		// The check runs on the whole accumulated list, so an empty later page keeps the earlier
		// rows showing.
		if (fragment.orderList == null || fragment.orderList.isEmpty())
		{
			fragment.emptyView.setVisibility(View.VISIBLE);
			fragment.listView.setEmptyView(fragment.emptyView);
		} else
		{
			fragment.listView.setVisibility(View.VISIBLE);
			fragment.emptyView.setVisibility(View.GONE);
		}
		fragment.refreshAdapter();
		
	}

	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString)
	{
		fragment.isLoading = false;
		if (fragment.listView.isRefreshing())
		{
			fragment.listView.onRefreshComplete();
		}
	}
}
