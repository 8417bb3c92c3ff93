/*
 * Click handler for an order's logistics button: opens CheckLogisticsActivity with the order
 * number and a picture of the detail entry it was created with.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.utils.MyLog;

class OrderGoodsReceiptFragment$3$2 implements View.OnClickListener
{
	final OrderGoodsReceiptFragment$3 outer;
	final com.velvolor.app.yixiang.bean.OrderWhole whole;
	final com.velvolor.app.yixiang.bean.OrderWholeVoEntity entity;

	OrderGoodsReceiptFragment$3$2(OrderGoodsReceiptFragment$3 orderGoodsReceiptfragment3, com.velvolor.app.yixiang.bean.OrderWhole orderwhole, com.velvolor.app.yixiang.bean.OrderWholeVoEntity orderwholevoentity)
	{
		super();
		outer = orderGoodsReceiptfragment3;
		whole = orderwhole;
		entity = orderwholevoentity;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(outer.fragment.getActivity(), com.velvolor.app.yixiang.ui.activities.CheckLogisticsActivity.class);
		intent.putExtra("orderNo", whole.getOrderNo());
		MyLog.d("", "OrderWholeFragment4======orderNo=======" + whole.getOrderNo());
		// The receiving screen gets getOtherPicFirst of the captured entity under the key image.
		// Because showData replaces this listener on every row pass, that entity is the order's
		// last detail entry.
		intent.putExtra("image", entity.getOtherPicFirst());
		MyLog.d("", "image====================" + entity.getWebpPicFirst());
		outer.fragment.startActivity(intent);
		
	}
}
