/*
 * Fades the top bar in and the header out as the scroll view moves. getScrollAlpha turns the
 * vertical offset y into an alpha. The top bar and title take that alpha and the header takes 1 -
 * alpha, so one fades out as the other appears.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.velvolor.app.helper.verticalpage.ScrollViewForTop;
import com.velvolor.app.yixiang.R;

class GoodsDetailActivity$9 implements ScrollViewForTop.OnScroll {

    final GoodsDetailActivity activity;

    GoodsDetailActivity$9(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
        float alpha = activity.getScrollAlpha(y);
        ViewHelper.setAlpha(activity.topBar, alpha);
        ViewHelper.setAlpha(activity.title, alpha);
        ViewHelper.setAlpha(activity.headerLayout, 1 - alpha);
        // At full opacity the bar and title show with the back_img icon. Below 0.25 both are
        // hidden outright, and between the two they stay visible while fading. For example, alpha
        // 0.1 hides them, while 0.5 shows them with the plain back icon.
        if (alpha >= 1) {
            activity.backImage.setImageResource(R.drawable.back_img);
            activity.title.setVisibility(View.VISIBLE);
            activity.topBar.setVisibility(View.VISIBLE);
        } else {
            activity.backImage.setImageResource(R.drawable.back);
            if (alpha < 0.25) {
                activity.title.setVisibility(View.GONE);
                activity.topBar.setVisibility(View.GONE);
            } else {
                activity.title.setVisibility(View.VISIBLE);
                activity.topBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
