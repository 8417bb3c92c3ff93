/*
 * After login, opens the coupon screen for the current product, passing its id under the "id"
 * extra. goodsDetail must already be loaded before this runs.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;

import com.velvolor.app.yixiang.utils.MyLog;

class GoodsDetailActivity$16 implements BaseActivity.OnLoginedCallback{

    final GoodsDetailActivity activity;

    GoodsDetailActivity$16(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlreadyLogin() {

        Intent it=new Intent(activity, ReceiveCouponActivity.class);
        it.putExtra("id",activity.goodsDetail.getId());
        // Debug log of the product id being sent.
        MyLog.d("myy","=====xxxxxxxxx======="+activity.goodsDetail.getId());
        activity.startActivity(it);
    }

}
