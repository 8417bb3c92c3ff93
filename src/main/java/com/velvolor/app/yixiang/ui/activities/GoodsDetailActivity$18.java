/*
 * Handles the reply to the other favorite request in the same way. The progress dialog closes on
 * network failure, logical failure and success alike. Success alone posts a "PRODUCT" CollectEvent
 * carrying productId on the default EventBus for any subscriber.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.event.CollectEvent;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class GoodsDetailActivity$18 extends NodataJsonHttpResponseHandler {

    final GoodsDetailActivity activity;

    GoodsDetailActivity$18(GoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String msg) {
        activity.closeProgressDialog();
    }

    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
        activity.closeProgressDialog();
    }

    @Override
    public void onLogicSuccess(String responseString, boolean term) {
        activity.closeProgressDialog();
        // Uses productId as it stands when the reply arrives.
        EventBus.getDefault().post(new CollectEvent("PRODUCT", activity.productId));
    }
}
