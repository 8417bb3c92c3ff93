/*
 * Handles title bar actions: back closes the address screen, and the right action does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class DeliveryAddressActivity$2 implements CommonTitleBar.ActionbarViewListener {
    final DeliveryAddressActivity activity;

    DeliveryAddressActivity$2(DeliveryAddressActivity activity) {
        this.activity = activity;
    }

    public void onBackClicked() {
        activity.finish();
    }

    public void onRightActionClicked() {
    }
}
