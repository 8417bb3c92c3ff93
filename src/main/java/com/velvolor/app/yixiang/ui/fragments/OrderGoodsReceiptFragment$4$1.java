/*
 * Handles the confirm-receipt reply. A body whose success flag is true opens TradeFinishedActivity
 * with the order number and its detail list. A false flag is routed to the failure path, which
 * shows the server's msg as a short toast.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;

import java.io.Serializable;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class OrderGoodsReceiptFragment$4$1 extends TextHttpResponseHandler
{
	final OrderGoodsReceiptFragment$4 outer;

	OrderGoodsReceiptFragment$4$1(OrderGoodsReceiptFragment$4 orderGoodsReceiptfragment4)
	{
		super();
		outer = orderGoodsReceiptfragment4;
	}

	public void onSuccess(int statusCode, Header[] headers, String responseString)
	{
		try
		{
			// optBoolean returns false when success is missing, so such a body also counts as a
			// failure.
			if (!new JSONObject(responseString).optBoolean("success"))
			{
				onFailure(statusCode, headers, responseString, null);
				return;
			}
		}
		catch (JSONException e)
		{
			// A body that is not JSON only prints the exception and falls through to open the
			// finished screen.
			e.printStackTrace();
		}
		Intent intent = new Intent(outer.fragment.getActivity(), com.velvolor.app.yixiang.ui.activities.TradeFinishedActivity.class);
		intent.putExtra("orderNo", outer.orderNo);
		// The list is cast to Serializable to go into the intent; the cast succeeds only if the
		// concrete list class implements it.
		intent.putExtra("datas", (Serializable)outer.orderDetails);
		outer.fragment.startActivity(intent);

	}

	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
	{
		// A null body leaves nothing to parse, so no toast is shown.
		if (responseString == null) return;
		try
		{
			JSONObject obj = new JSONObject(responseString);
			String msg = obj.optString("msg");
			((BaseActivity)outer.fragment.getActivity()).showShortToast(msg);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}
}
