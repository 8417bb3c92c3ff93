/*
 * Opens the shopping cart screen, run as a login callback so it fires once the user is logged in.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;

class GoodsDetailActivity$12 implements BaseActivity.OnLoginedCallback{

    final GoodsDetailActivity activity;

    GoodsDetailActivity$12(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlreadyLogin() {
        Intent it = new Intent(activity, ShopCarActivity.class);
        activity.startActivity(it);
    }

}
