/*
 * Title bar listener for TradeFinishedActivity. Back posts the same three OrderObligationEvents as
 * the trade button and closes the activity, without opening EvaluateActivity.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.event.OrderObligationEvent;

import de.greenrobot.event.EventBus;

class TradeFinishedActivity$2 implements CommonTitleBar.ActionbarViewListener {
    final TradeFinishedActivity activity;

    TradeFinishedActivity$2(TradeFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClicked() {

        // The events are posted in the same order as in TradeFinishedActivity$1, so listeners see
        // the same sequence whichever way the screen is left.
        EventBus.getDefault().post(
                new OrderObligationEvent("TRADE_FINISHED", 1, activity.orderNo, true));
        EventBus.getDefault().post(
                new OrderObligationEvent("WAIT_BUYER_CONFIRM_GOODS", 4, activity.orderNo, true));
        EventBus.getDefault().post(
                new OrderObligationEvent("TRADE_FINISHED", 5, activity.orderNo, true));

        activity.finish();
    }

    /**
     * The right action does nothing on this screen.
     */
    @Override
    public void onRightActionClicked() {

    }
}
