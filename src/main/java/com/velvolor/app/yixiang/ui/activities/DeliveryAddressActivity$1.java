/*
 * Opens the add-address screen when the add button is tapped, passing the current selectMode on as
 * the selectAddress extra.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;

class DeliveryAddressActivity$1 implements View.OnClickListener {
    final DeliveryAddressActivity activity;

    DeliveryAddressActivity$1(DeliveryAddressActivity activity) {
        this.activity =  activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AddDeliveryAddressActivity.class).putExtra("selectAddress", activity.selectMode));
    }
}
