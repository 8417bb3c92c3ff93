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

	public void showData(ViewHoder viewHoder, OrderWhole data, final int position)
	{
		viewHoder.setText(R.id.order_whole_item4_text1, data.getShopName());
		viewHoder.setText(R.id.order_whole_item4_text2, "卖家已发货");
		viewHoder.setText(R.id.order_whole_item4_text3, (new StringBuilder()).append("").append(AppUtil.numFrormat(data.getTotalFreight())).append(")").toString());
		viewHoder.setText(R.id.order_whole_item4_text4, (new StringBuilder()).append("").append(AppUtil.numFrormat(data.getTotalPayment())).toString());
		fragment.orderInfoStatus = data.getOrderInfoStatus();
		LinearLayout layout_itemContainer = (LinearLayout)viewHoder.getView(R.id.add_layout);
		layout_itemContainer.removeAllViews();
		final List<OrderWholeVoEntity> orderDetails = data.getOrderDetailVo();
		final int orderNo = data.getOrderNo();
		final int size = orderDetails.size();
		int i = 0;
		do
		{
			if (i >= size)
			{
				break;
			}
			View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.order_goods_receipt_goods, null);
			MyLog.d("", (new StringBuilder()).append("data===1111111========").append(data).toString());
			final android.widget.TextView orderId = (android.widget.TextView)view.findViewById(R.id.order_fill_text1);
			TextView actualPay = (TextView)view.findViewById(R.id.order_fill_text2);
			TextView orderCount = (TextView)view.findViewById(R.id.order_fill_text3);
			TextView orderFlavor = (TextView)view.findViewById(R.id.order_flavor);
			TextView orderPacking = (TextView)view.findViewById(R.id.order_packing);
			ImageView detailsImage = (ImageView)view.findViewById(R.id.test);
			ImageView info_group_state = (ImageView)view.findViewById(R.id.spell_group_image);
			View line2 = view.findViewById(R.id.views);
			layout_itemContainer.addView(view);
			if (i == size - 1)
			{
				line2.setVisibility(8);
			}
			OrderWholeVoEntity orderentity = (OrderWholeVoEntity)data.getOrderDetailVo().get(i);
			orderId.setText(orderentity.getProName());
			TextView cashPay = (TextView)view.findViewById(R.id.order_fill_text22);
			LinearLayout info_detail = (LinearLayout)view.findViewById(R.id.realtabcontent);
			if (orderentity.getActualPayment() > 0.0D)
			{
				if ("GROUPPURCHASE".equals(data.getOrderType()))
				{
					actualPay.setText((new StringBuilder()).append("").append(AppUtil.numFrormat(Double.valueOf(orderentity.getActualPayment()))).toString());
					cashPay.setVisibility(8);
					info_detail.setVisibility(8);
					info_group_state.setVisibility(0);
				} else
				{
					actualPay.setText((new StringBuilder()).append("").append(AppUtil.numFrormat(Double.valueOf(orderentity.getActualPayment()))).toString());
					cashPay.setText((new StringBuilder()).append("").append(AppUtil.numFrormat(Double.valueOf(orderentity.getPrice()))).toString());
					cashPay.getPaint().setFlags(17);
					cashPay.setVisibility(0);
					info_group_state.setVisibility(8);
					info_detail.setVisibility(0);
				}
			} else
			{
				actualPay.setText((new StringBuilder()).append("").append(AppUtil.numFrormat(Double.valueOf(orderentity.getPrice()))).toString());
				cashPay.setVisibility(8);
			}
			if ("GROUPPURCHASE".equals(data.getOrderType()))
			{
				orderFlavor.setText("");
				orderPacking.setText("");
				info_group_state.setVisibility(0);
			} else
			{
				orderFlavor.setText((new StringBuilder()).append("").append(orderentity.getFlavor()).toString());
				orderPacking.setText((new StringBuilder()).append("").append(orderentity.getPacking()).toString());
				info_group_state.setVisibility(8);
			}
			orderCount.setText((new StringBuilder()).append("").append(orderentity.getCount()).toString());
			fragment.imageUrl = orderentity.getOtherPicFirst();
			ImageLoaderManager.loadAndDiskCache(fragment.getActivity(), orderentity.getWebpPicFirst(), R.drawable.qf_list_loading, detailsImage);
			view.setOnClickListener(new OrderGoodsReceiptFragment$3$1(this, orderNo));
			TextView logisticsInf = (TextView)viewHoder.getView(R.id.order_whole_item4_button2);
			logisticsInf.setOnClickListener(new OrderGoodsReceiptFragment$3$2(this, data, orderentity));
			i++;
		} while (true);
		RelativeLayout shopNews = (RelativeLayout)viewHoder.getView(R.id.order_fragment4_layout);
		shopNews.setOnClickListener(new OrderGoodsReceiptFragment$3$3(this, data));
		TextView confirmReceive = (TextView)viewHoder.getView(R.id.order_whole_item4_button);
		confirmReceive.setOnClickListener(new OrderGoodsReceiptFragment$3$4(this, orderNo, position));
		TextView info_invite = (TextView)viewHoder.getView(R.id.order_whole_item4_button3);
		if ("GROUPPURCHASE".equals(data.getOrderType()))
		{
			info_invite.setVisibility(0);
			info_invite.setOnClickListener(new OrderGoodsReceiptFragment$3$5(this, data.getCouponId()));
		} else
		{
			info_invite.setVisibility(8);
		}
	}
}
