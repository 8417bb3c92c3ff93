package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;

class GoodsDetailActivity$4 implements View.OnClickListener {
    final GoodsDetailActivity           activity;

    GoodsDetailActivity$4(GoodsDetailActivity goodsdetailactivity) {
        super();
        this.activity = goodsdetailactivity;
    }

    @Override
    public void onClick(View v) {
        // goodsDetail must be loaded before this click. The flash-sale screen receives the flash
        // sale's id (which its request sends), skuId and productId.
        Intent it=new Intent(activity,GoodsDetailFlashSaleActivity.class);
        it.putExtra("flashSaleId",activity.goodsDetail.getActivity().getId());
        it.putExtra("skuId",activity.goodsDetail.getSkuId());
        it.putExtra("productId",activity.productId);
        activity.startActivity(it);
    }
}
