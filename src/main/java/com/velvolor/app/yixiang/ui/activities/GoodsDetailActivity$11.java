/*
 * Toggles the favorite state of the current product once the user is logged in. The selected state
 * of collectImage is the source of truth: selected means favorited. A tap flips the icon and label
 * first, then sends the matching remove or add request.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.R;

class GoodsDetailActivity$11 implements BaseActivity.OnLoginedCallback{

    final GoodsDetailActivity activity;

    GoodsDetailActivity$11(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlreadyLogin() {
        if (activity.collectImage.isSelected()) {
            activity.collectImage.setSelected(false);
            activity.collectTv.setText("收藏");
            activity.collectTv.setTextColor(activity.getResources().getColor(R.color.title_text));
            // Both branches use the same text color; only the label text and the request differ.
            activity.cancelCollection();
        } else {
            activity.collectImage.setSelected(true);
            activity.collectTv.setText("已收藏");
            activity.collectTv.setTextColor(activity.getResources().getColor(R.color.title_text));
            activity.addCollection();
        }
    }

}
