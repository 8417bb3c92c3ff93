/*
 * Click handler for the invite button shown on group-purchase orders: opens SpellgroupActivity for
 * the captured id.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.view.View;

class OrderGoodsReceiptFragment$3$5 implements View.OnClickListener
{
	final OrderGoodsReceiptFragment$3 outer;
	final int orderNo;

	OrderGoodsReceiptFragment$3$5(OrderGoodsReceiptFragment$3 orderGoodsReceiptfragment3, int orderNo1)
	{
		super();
		outer = orderGoodsReceiptfragment3;
		orderNo = orderNo1;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(outer.fragment.getActivity(), com.velvolor.app.yixiang.ui.activities.SpellgroupActivity.class);
		// The value held in orderNo is the order's coupon id as passed by showData, sent under the
		// key groupPurchaseInfoId.
		intent.putExtra("groupPurchaseInfoId", orderNo);
		outer.fragment.startActivity(intent);
		
	}
}
