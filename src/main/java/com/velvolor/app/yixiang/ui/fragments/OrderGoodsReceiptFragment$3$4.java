/*
 * Click handler for the confirm-receipt button: asks the fragment to show its confirmation dialog
 * for this order.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

class OrderGoodsReceiptFragment$3$4 implements View.OnClickListener
{
	final OrderGoodsReceiptFragment$3 outer;
	final int orderNo;
	final int position;

	OrderGoodsReceiptFragment$3$4(OrderGoodsReceiptFragment$3 orderGoodsReceiptfragment3, int orderNo1, int position1)
	{
		super();
		outer = orderGoodsReceiptfragment3;
		orderNo = orderNo1;
		position = position1;
	}

	public void onClick(View view)
	{
		// Looks the order up by adapter position at click time, so it passes the detail list of
		// whichever order sits at that index in orderList then.
		outer.fragment.showConfirmDialog("确认收货", orderNo, outer.fragment.orderList.get(position).getOrderDetailVo());
		
	}
}
