/*
 * Click listener the advert image has before an advert loads: a tap goes straight to the main
 * screen.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

class AppStartActivity$3 implements View.OnClickListener {
    final AppStartActivity activity;
    AppStartActivity$3(AppStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                activity.goToMain();
            }

}
