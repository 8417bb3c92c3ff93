/*
 * Opens the group-buying detail screen, passing the loaded detail's skuId and the activity's
 * productId. goodsDetail must be loaded before the click.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;

class GoodsDetailActivity$3 implements View.OnClickListener {
    final GoodsDetailActivity           activity;

    GoodsDetailActivity$3(GoodsDetailActivity goodsdetailactivity) {
        super();
        this.activity = goodsdetailactivity;
    }

    @Override
    public void onClick(View v) {
        Intent it=new Intent(activity,GoodsDetailGroupBuyingActivity.class);
        it.putExtra("skuId",activity.goodsDetail.getSkuId());
        it.putExtra("productId",activity.productId);
        activity.startActivity(it);
    }
}
