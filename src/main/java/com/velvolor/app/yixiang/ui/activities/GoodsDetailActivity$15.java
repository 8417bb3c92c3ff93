/*
 * Confirm-dialog handler that opens the dialer with the service number read from SettingUtil;
 * cancel does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.net.Uri;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

class GoodsDetailActivity$15 implements MyAlertDialog.DialogOnclick {
    final GoodsDetailActivity activity;

    GoodsDetailActivity$15(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sure() {

        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + SettingUtil.getServiceTelephone()));
        // Checked so a device with no dialer app does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }

    }

    @Override
    public void cancel() {

    }
}
