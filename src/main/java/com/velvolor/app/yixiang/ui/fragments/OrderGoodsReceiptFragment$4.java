/*
 * Button handler for the confirm-receipt dialog: on confirm it sends the receipt request for the
 * captured order, and cancel does nothing.
 */
package com.velvolor.app.yixiang.ui.fragments;

import com.velvolor.app.yixiang.http.ApiHttpClient;

import java.util.List;

class OrderGoodsReceiptFragment$4 implements com.velvolor.app.yixiang.ui.widget.MyAlertDialog.DialogOnclick
{
	final OrderGoodsReceiptFragment fragment;
	final int orderNo;
	final List orderDetails;

	OrderGoodsReceiptFragment$4(OrderGoodsReceiptFragment orderGoodsReceiptfragment, int orderNo1, List list)
	{
		super();
		fragment = orderGoodsReceiptfragment;
		orderNo = orderNo1;
		orderDetails = list;
	}

	public void sure()
	{
		// The response handler reads orderNo and orderDetails back from this object to open the
		// finished-trade screen.
		ApiHttpClient.getConfirmReceipt(orderNo, new OrderGoodsReceiptFragment$4$1(this));
		
	}

	public void cancel()
	{
	}
}
