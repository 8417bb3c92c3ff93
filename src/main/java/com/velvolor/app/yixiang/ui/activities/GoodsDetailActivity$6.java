/*
 * Keeps the dot indicators of the horizontal image pager in step with the selected page. With no
 * indicators or only one, nothing changes. The selected dot gets the focus drawable and every
 * other dot the unfocus drawable. position must be a valid index into indicatorImages.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.support.v4.view.ViewPager;

import com.velvolor.app.yixiang.R;

class GoodsDetailActivity$6 implements ViewPager.OnPageChangeListener {
    final GoodsDetailActivity           activity;

    GoodsDetailActivity$6(GoodsDetailActivity goodsdetailactivity) {
        super();
        this.activity = goodsdetailactivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.indicatorImages != null && activity.indicatorImages.length > 1) {
            for (int i = 0; i < activity.indicatorImages.length; i++) {
                // Re-applied on each pass. With 3 dots and position 1, dots 0 and 2 end unfocused
                // and dot 1 focused.
                activity.indicatorImages[position].setBackgroundResource(R.drawable.ic_tab_focus);
                if (position != i)
                    activity.indicatorImages[i].setBackgroundResource(R.drawable.ic_tab_unfocus);
            }
        }
    }
}
