/*
 * Relays a tap in the goods popup to the activity's fly-to-cart animation, passing the tapped
 * item's drawable and its on-screen location. It reaches the activity through the enclosing login
 * callback's field.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.graphics.drawable.Drawable;

import com.velvolor.app.yixiang.ui.widget.GoodsPop;

class GoodsDetailActivity$13$1 implements GoodsPop.HolderClickListener{
    final GoodsDetailActivity$13           loginCallback;

    GoodsDetailActivity$13$1(GoodsDetailActivity$13 goodsdetailactivity) {
        super();
        this.loginCallback = goodsdetailactivity;
    }


    @Override
    public void onHolderClick(Drawable drawable, final int[] location) {

        loginCallback.activity.flyToCart(drawable, location);
    }

}
