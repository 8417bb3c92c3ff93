/*
 * Click listener for the customer service row: shows a dialog with the stored service telephone
 * plus cancel and dial buttons, then attaches the callback that dials on confirm.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

class ContactWayActivity$1 implements View.OnClickListener {
    final ContactWayActivity activity;

    ContactWayActivity$1(ContactWayActivity contactWayActivity) {
        activity = contactWayActivity;
    }

    @Override
    public void onClick(View view) {
        MyAlertDialog localMyAlertDialog = new MyAlertDialog(activity);
        localMyAlertDialog.showDialog(SettingUtil.getServiceTelephone(), "取消", "拨号");
        // Passes this listener so the callback can reach the activity when it starts the dialer.
        localMyAlertDialog.setDialogOnclick(new ContactWayActivity$1$1(this));
    }
}
