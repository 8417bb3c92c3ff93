/*
 * Tab click listener: reads the page index that initOrderTabs stored as the clicked tab's tag,
 * records it as selectedIndex, moves the pager to that page and recolors the tabs.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import com.velvolor.app.yixiang.utils.MyLog;

class CouponActivity$1 implements View.OnClickListener {
    final CouponActivity activity;

    CouponActivity$1(CouponActivity couponActivity) {
        activity = couponActivity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = ((int) view.getTag());
        MyLog.d("myy", "position2=======" + activity.selectedIndex);
        activity.viewPager.setCurrentItem(activity.selectedIndex);
        activity.updateTabColors(activity.selectedIndex);
    }
}
