/*
 * Title bar listener for the contact screen: the back action finishes the activity and the right
 * action does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class ContactWayActivity$3 implements CommonTitleBar.ActionbarViewListener {
    final ContactWayActivity activity;

    ContactWayActivity$3(ContactWayActivity contactWayActivity) {
        activity = contactWayActivity;
    }

    @Override
    public void onBackClicked() {
        activity.finish();
    }

    @Override
    public void onRightActionClicked() {
    }
}
