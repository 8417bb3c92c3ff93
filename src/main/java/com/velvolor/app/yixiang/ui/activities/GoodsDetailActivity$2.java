/*
 * Receives the parsed GoodsDetailInfo from the goods detail request and stores it on the activity.
 * An id of 0 means no such product: goodsDetail is cleared, a toast is shown and the activity is
 * finished. bindGoodsDetail runs in both cases, so it must cope with a null goodsDetail. A logical
 * failure toasts the server's message; a network failure only closes the dialog.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.bean.GoodsDetailInfo;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class GoodsDetailActivity$2 extends ObjectJsonHttpResponseHandler<GoodsDetailInfo> {

    final GoodsDetailActivity activity;

    GoodsDetailActivity$2(GoodsDetailActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String msg) {
        activity.closeProgressDialog();
    }

    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
        MyLog.d("onLogicFail========>:" + responseString);
        activity.closeProgressDialog();
        activity.showShortToast(msg);
    }

    @Override
    public void onLogicSuccess(String responseString, GoodsDetailInfo info) {
        MyLog.d("getGoodsDetail========>:" + responseString);
        if (info.getId() == 0) {
            activity.goodsDetail = null;
            activity.showShortToast("该商品不存在");
            activity.closeProgressDialog();
            activity.finish();
        } else {
            activity.goodsDetail = info;
        }
        activity.bindGoodsDetail();
    }
}
