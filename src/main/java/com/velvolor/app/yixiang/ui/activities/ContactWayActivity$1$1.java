/*
 * Handles the buttons of the dial confirmation dialog: cancel does nothing, while sure opens the
 * phone dialer with the stored service telephone, reaching the activity through the click listener
 * that created it.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.net.Uri;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

class ContactWayActivity$1$1 implements MyAlertDialog.DialogOnclick {
    final ContactWayActivity$1 outerListener;

    ContactWayActivity$1$1(ContactWayActivity$1 listener) {
        outerListener = listener;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void sure() {
        Intent intent = new android.content.Intent("android.intent.action.DIAL");
        Uri uri = android.net.Uri.parse("tel:" + SettingUtil.getServiceTelephone());
        intent.setData(uri);
        // The dialer starts only if some app can handle the dial intent, so a device without one
        // does not throw ActivityNotFoundException.
        if (intent.resolveActivity(outerListener.activity.getPackageManager()) != null) {
            outerListener.activity.startActivity(intent);
        }
    }
}
