/*
 * Click handler for one goods row of an order: opens OrderTakebackActivity with the order number
 * captured when the row was bound.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.velvolor.app.yixiang.utils.MyLog;

class OrderGoodsReceiptFragment$3$1 implements android.view.View.OnClickListener
{
	final OrderGoodsReceiptFragment$3 outer;
	final int orderNo;

	OrderGoodsReceiptFragment$3$1(OrderGoodsReceiptFragment$3 orderGoodsReceiptfragment3, int orderNo1)
	{
		super();
		outer = orderGoodsReceiptfragment3;
		orderNo = orderNo1;
	}

	public void onClick(View view)
	{
		android.content.Intent intent = new android.content.Intent(outer.fragment.getActivity(), com.velvolor.app.yixiang.ui.activities.OrderTakebackActivity.class);
		// Reads orderInfoStatus from the fragment at click time, so it carries whatever value the
		// adapter stored for the most recently bound item.
		intent.putExtra("orderInfoStatus", outer.fragment.orderInfoStatus);
		intent.putExtra("orderNo", orderNo);
		MyLog.d("", "4===123123====orderNo" + outer.fragment.orderInfoStatus);
		outer.fragment.startActivity(intent);
		
	}
}
