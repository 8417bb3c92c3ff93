/*
 * After login, shows a fresh goods popup in mode 0 over the activity's content root. It then moves
 * the product image up by the popup's height and listens for taps in the popup to animate them
 * into the cart.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.ui.widget.GoodsPop;

class GoodsDetailActivity$13 implements BaseActivity.OnLoginedCallback{

    final GoodsDetailActivity activity;
    GoodsDetailActivity$13(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlreadyLogin() {
        activity.goodsPop = new GoodsPop(activity, activity.findViewById(android.R.id.content));
        activity.goodsPop.showPop(activity.goodsDetail,0);
        // For example, with a 1920 px tall screen and a 600 px popup, goods_imge is placed at y
        // 1320, just above the popup.
        activity.setLayoutY(activity.goods_imge, activity.getResources().getDisplayMetrics().heightPixels - activity.goodsPop.getHeight());
        activity.goodsPop.SetOnSetHolderClickListener(new GoodsDetailActivity$13$1(this));
    }

}
