/*
 * Click handler for an order's shop header: opens StoreActivity for that order's shop.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.view.View;

class OrderGoodsReceiptFragment$3$3 implements View.OnClickListener
{
	final OrderGoodsReceiptFragment$3 outer;
	final com.velvolor.app.yixiang.bean.OrderWhole whole;

	OrderGoodsReceiptFragment$3$3(OrderGoodsReceiptFragment$3 orderGoodsReceiptfragment3, com.velvolor.app.yixiang.bean.OrderWhole orderwhole)
	{
		super();
		outer = orderGoodsReceiptfragment3;
		whole = orderwhole;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(outer.fragment.getActivity(), com.velvolor.app.yixiang.ui.activities.StoreActivity.class);
		// The shop id arrives as a string and is parsed to int here; a non-numeric value throws
		// NumberFormatException inside the click.
		intent.putExtra("shopId", Integer.parseInt(whole.getShopId()));
		outer.fragment.startActivity(intent);
	}
}
