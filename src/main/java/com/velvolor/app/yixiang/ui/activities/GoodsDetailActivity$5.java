/*
 * Click listener for one product picture. It opens the image browser on the full WebP picture
 * list, starting at the index this listener was built with. A null or empty list makes the click
 * do nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class GoodsDetailActivity$5 implements View.OnClickListener {
    final GoodsDetailActivity           activity;
    final int index;

    GoodsDetailActivity$5(GoodsDetailActivity goodsdetailactivity, int i) {
        this.activity = goodsdetailactivity;
        this.index = i;
    }

    @Override
    public void onClick(View v) {

        if (activity.goodsDetail.getWebpPic() == null || activity.goodsDetail.getWebpPic().isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        // The cast selects the Serializable putExtra overload, so the list's runtime type must be
        // serializable.
        intent.putExtra("datas", (Serializable) activity.goodsDetail.getWebpPic());
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }
}
