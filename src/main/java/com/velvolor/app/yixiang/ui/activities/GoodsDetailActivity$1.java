/*
 * Handler that, on message 0, clears the animations and child views from the activity's overlay
 * layer and marks the overlay as no longer busy. Any other message code is ignored.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Handler;
import android.os.Message;

class GoodsDetailActivity$1 extends Handler {
    final GoodsDetailActivity           activity;

    GoodsDetailActivity$1(GoodsDetailActivity goodsdetailactivity) {
        super();
        this.activity = goodsdetailactivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 0:
                try {
                    activity.overlayLayout.clearAnimation();
                    activity.overlayLayout.removeAllViews();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Reset even if clearing threw, so the flag never stays set after this message.
                activity.overlayBusy = false;
                break;
        }
    }
}
