/*
 * After login, replaces any earlier goods popup with a new one shown in mode 1 over the content
 * root. Unlike mode 0, it moves no image and sets no tap listener.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.ui.widget.GoodsPop;

class GoodsDetailActivity$14 implements BaseActivity.OnLoginedCallback {
    final GoodsDetailActivity activity;

    GoodsDetailActivity$14(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlreadyLogin() {
        activity.goodsPop = new GoodsPop(activity, activity.findViewById(android.R.id.content));
        activity.goodsPop.showPop(activity.goodsDetail,1);
    }
}
