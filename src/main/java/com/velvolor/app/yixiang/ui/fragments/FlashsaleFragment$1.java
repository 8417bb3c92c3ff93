/*
 * On click, opens the flash-sale goods detail screen for the fragment's current flash item.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.ui.activities.GoodsDetailFlashSaleActivity;
import com.velvolor.app.yixiang.utils.MyLog;

class FlashsaleFragment$1 implements View.OnClickListener {
    final FlashsaleFragment fragment;

    FlashsaleFragment$1(FlashsaleFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        MyLog.d("myy", "=============");
        Intent intent = new Intent(this.fragment.getActivity(), GoodsDetailFlashSaleActivity.class);
        // flashBean is read at click time. onCreate has already set it from the arguments, and its
        // sale id and product id go in as extras.
        intent.putExtra("flashSaleId", this.fragment.flashBean.getId());
        intent.putExtra("productId", this.fragment.flashBean.getProductId());
        this.fragment.getActivity().startActivity(intent);
    }
}
