/*
 * Counts running overlay animations: each start increments animationCount and each end decrements
 * it. When the last one ends, overlayBusy is set and message 0 asks the handler to clear the
 * overlay, which resets the flag.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.animation.Animation;

class GoodsDetailActivity$20 implements Animation.AnimationListener {
    final GoodsDetailActivity           activity;

    GoodsDetailActivity$20(GoodsDetailActivity goodsdetailactivity) {
        super();
        this.activity = goodsdetailactivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animationCount--;
        // For example, with two items in flight the count goes 1, 2, then 1, 0, and only the
        // second end posts the message.
        if (activity.animationCount == 0)
        {
            activity.overlayBusy = true;
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.animationCount++;
    }
}
