/*
 * Handles the trade button click. It opens EvaluateActivity with the order number and order list,
 * posts three OrderObligationEvents on the default EventBus, and then closes the activity.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.event.OrderObligationEvent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

class TradeFinishedActivity$1 implements View.OnClickListener {
    final TradeFinishedActivity activity;

    TradeFinishedActivity$1(TradeFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("orderNo", activity.orderNo);
        // orderList is cast to Serializable for putExtra. It came from getSerializableExtra and
        // may be null if that extra was absent.
        intent.putExtra("datas", (Serializable) activity.orderList);
        activity.startActivity(intent);
        // The three events are posted in this fixed order, all with the same orderNo and true.
        // Only the status text and number differ between them.
        EventBus.getDefault().post(
                new OrderObligationEvent("TRADE_FINISHED", 1, activity.orderNo, true));

        EventBus.getDefault().post(
                new OrderObligationEvent("WAIT_BUYER_CONFIRM_GOODS", 4, activity.orderNo, true));

        EventBus.getDefault().post(
                new OrderObligationEvent("TRADE_FINISHED", 5, activity.orderNo, true));
        // finish runs after startActivity, so this screen leaves the stack while EvaluateActivity
        // opens.
        activity.finish();
    }
}
