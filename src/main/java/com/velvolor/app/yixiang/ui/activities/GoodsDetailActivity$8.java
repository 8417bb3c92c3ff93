/*
 * Reacts to page changes in the vertical pager. Page 1 shows the web container and the go-to-top
 * button, and loads the product's HTML description URL if the detail is loaded. Any other page
 * hides both.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import com.velvolor.app.helper.verticalpage.VerticalViewPager;

class GoodsDetailActivity$8 implements VerticalViewPager.OnPageChangeListener {
    final GoodsDetailActivity           activity;

    GoodsDetailActivity$8(GoodsDetailActivity goodsdetailactivity) {
        super();
        this.activity = goodsdetailactivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {

        if (i == 1) {
            activity.webContainer.setVisibility(View.VISIBLE);
            if (activity.goodsDetail != null) {
                // Runs on each selection of page 1, so returning to that page reloads the
                // description.
                activity.webView.loadUrl(activity.goodsDetail.getHtmUrl());
            }
        } else {
            activity.webContainer.setVisibility(View.GONE);
        }
        if (i == 1) {
            activity.gotop.setVisibility(View.VISIBLE);
        } else {
            activity.gotop.setVisibility(View.GONE);
        }
    }
}
