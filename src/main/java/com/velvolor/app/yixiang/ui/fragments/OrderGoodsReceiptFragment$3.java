/*
 * Binds each OrderWhole in the fragment's order list to a card showing the shop name, a fixed
 * shipped label, freight and total. It then adds one inflated row per order detail entry into a
 * container. Each row and button gets its own click listener object holding the values it needs,
 * and those listeners reach the fragment through this adapter's fragment field. Group-purchase
 * orders hide per-row option details, show a group badge and show an invite button.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

class OrderGoodsReceiptFragment$3 extends UniversalAdapter<OrderWhole>
{
	final OrderGoodsReceiptFragment fragment;

	OrderGoodsReceiptFragment$3(OrderGoodsReceiptFragment orderGoodsReceiptfragment, Context context, List list, int layoutId)
	{
		super(context, list, layoutId);
		fragment = orderGoodsReceiptfragment;
	}

	/**
	 * Called for each visible item with a holder that may have shown another order, so the
	 * container is emptied and the visibility flags are set again on each call.
	 */
	public void showData(ViewHoder viewHoder, OrderWhole data, final int position)
	{
		viewHoder.setText(R.id.order_whole_item4_text1, data.getShopName());
		viewHoder.setText(R.id.order_whole_item4_text2, "卖家已发货");
		viewHoder.setText(R.id.order_whole_item4_text3, "" + AppUtil.numFrormat(data.getTotalFreight()) + ")");
		viewHoder.setText(R.id.order_whole_item4_text4, "" + AppUtil.numFrormat(data.getTotalPayment()));
		// This overwrites a fragment-wide field on every bind. After a scroll it holds the status
		// of the last order bound, which the row click handler later reads.
		fragment.orderInfoStatus = data.getOrderInfoStatus();
		LinearLayout layout_itemContainer = (LinearLayout)viewHoder.getView(R.id.add_layout);
		// Rows from a previous bind must be cleared, or reused holders would pile up duplicate
		// goods rows.
		layout_itemContainer.removeAllViews();
		final List<OrderWholeVoEntity> orderDetails = data.getOrderDetailVo();
		final int orderNo = data.getOrderNo();
		final int size = orderDetails.size();
		int i = 0;
		// Runs once per detail entry, with i from 0 to size - 1. The break at the top means an
		// empty detail list adds no rows.
		do
		{
			if (i >= size)
			{
				break;
			}
			View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.order_goods_receipt_goods, null);
			MyLog.d("", "data===1111111========" + data);
			final android.widget.TextView orderId = (android.widget.TextView)view.findViewById(R.id.order_fill_text1);
			TextView actualPay = (TextView)view.findViewById(R.id.order_fill_text2);
			TextView orderCount = (TextView)view.findViewById(R.id.order_fill_text3);
			TextView orderFlavor = (TextView)view.findViewById(R.id.order_flavor);
			TextView orderPacking = (TextView)view.findViewById(R.id.order_packing);
			ImageView detailsImage = (ImageView)view.findViewById(R.id.test);
			ImageView info_group_state = (ImageView)view.findViewById(R.id.spell_group_image);
			View line2 = view.findViewById(R.id.views);
			layout_itemContainer.addView(view);
			// Hides the divider under the last row only; with three entries, rows 0 and 1 keep it
			// and row 2 loses it.
			if (i == size - 1)
			{
				line2.setVisibility(View.GONE);
			}
			OrderWholeVoEntity orderentity = data.getOrderDetailVo().get(i);
			orderId.setText(orderentity.getProName());
			TextView cashPay = (TextView)view.findViewById(R.id.order_fill_text22);
			LinearLayout info_detail = (LinearLayout)view.findViewById(R.id.realtabcontent);
			// A positive actual payment shows the paid amount, and for ordinary orders the list
			// price beside it. At zero or below, only the list price is shown and the second price
			// text is hidden.
			if (orderentity.getActualPayment() > 0.0D)
			{
				if ("GROUPPURCHASE".equals(data.getOrderType()))
				{
					actualPay.setText("" + AppUtil.numFrormat(Double.valueOf(orderentity.getActualPayment())));
					cashPay.setVisibility(View.GONE);
					info_detail.setVisibility(View.GONE);
					info_group_state.setVisibility(View.VISIBLE);
				} else
				{
					actualPay.setText("" + AppUtil.numFrormat(Double.valueOf(orderentity.getActualPayment())));
					cashPay.setText("" + AppUtil.numFrormat(Double.valueOf(orderentity.getPrice())));
					cashPay.getPaint().setFlags(17);
					cashPay.setVisibility(View.VISIBLE);
					info_group_state.setVisibility(View.GONE);
					info_detail.setVisibility(View.VISIBLE);
				}
			} else
			{
				actualPay.setText("" + AppUtil.numFrormat(Double.valueOf(orderentity.getPrice())));
				cashPay.setVisibility(View.GONE);
			}
			// This is applied after the price block, so for group purchases the badge ends visible
			// whichever price branch ran.
			if ("GROUPPURCHASE".equals(data.getOrderType()))
			{
				orderFlavor.setText("");
				orderPacking.setText("");
				info_group_state.setVisibility(View.VISIBLE);
			} else
			{
				orderFlavor.setText("" + orderentity.getFlavor());
				orderPacking.setText("" + orderentity.getPacking());
				info_group_state.setVisibility(View.GONE);
			}
			orderCount.setText("" + orderentity.getCount());
			// Stores each row's picture URL in a fragment field; after the loop it holds the last
			// detail entry's value.
			fragment.imageUrl = orderentity.getOtherPicFirst();
			// The webp picture is loaded into the row image, with qf_list_loading shown until it
			// arrives.
			ImageLoaderManager.loadAndDiskCache(fragment.getActivity(), orderentity.getWebpPicFirst(), R.drawable.qf_list_loading, detailsImage);
			view.setOnClickListener(new OrderGoodsReceiptFragment$3$1(this, orderNo));
			TextView logisticsInf = (TextView)viewHoder.getView(R.id.order_whole_item4_button2);
			// The button belongs to the card, not the row. Each pass replaces its listener, so the
			// one built for the last detail entry is kept.
			logisticsInf.setOnClickListener(new OrderGoodsReceiptFragment$3$2(this, data, orderentity));
			i++;
		} while (true);
		RelativeLayout shopNews = (RelativeLayout)viewHoder.getView(R.id.order_fragment4_layout);
		shopNews.setOnClickListener(new OrderGoodsReceiptFragment$3$3(this, data));
		TextView confirmReceive = (TextView)viewHoder.getView(R.id.order_whole_item4_button);
		// Passes the adapter position rather than the order object; the handler resolves the
		// details from orderList when clicked.
		confirmReceive.setOnClickListener(new OrderGoodsReceiptFragment$3$4(this, orderNo, position));
		TextView info_invite = (TextView)viewHoder.getView(R.id.order_whole_item4_button3);
		// The invite button is hidden for other order types so that a reused card does not keep it
		// from a group-purchase order.
		if ("GROUPPURCHASE".equals(data.getOrderType()))
		{
			info_invite.setVisibility(View.VISIBLE);
			info_invite.setOnClickListener(new OrderGoodsReceiptFragment$3$5(this, data.getCouponId()));
		} else
		{
			info_invite.setVisibility(View.GONE);
		}
	}
}
