/*
 * Returns the tapped address to the caller when the screen was opened in select mode (selectMode
 * 1); in any other mode a tap does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvolor.app.yixiang.bean.DeliverBean;

class DeliveryAddressActivity$4 implements AdapterView.OnItemClickListener {
    final DeliveryAddressActivity activity;

    DeliveryAddressActivity$4(DeliveryAddressActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if(activity.selectMode == 1) {
            final Intent intent = new Intent(activity, ConfirmOrderActivity.class);
            // List positions are one ahead of indexes into addresses, so position 1 maps to index
            // 0.
            final DeliverBean deliverBean = activity.addresses.get(position - 1);
            intent.putExtra("address_id", deliverBean.getId());
            // -1 is Activity.RESULT_OK; the caller reads the chosen address id from the address_id
            // extra.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
