/*
 * Skip button listener on the splash screen: a tap goes straight to the main screen, which also
 * finishes the splash.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

class AppStartActivity$2 implements View.OnClickListener {
    final AppStartActivity activity;
    AppStartActivity$2(AppStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                activity.goToMain();
            }
}
