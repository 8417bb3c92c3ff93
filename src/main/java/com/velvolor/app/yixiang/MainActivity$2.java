/*
 * Click listener for one bottom tab. It records the index in currentTab, so onNewIntent can return
 * to that tab, and then switches the tab host.
 */
package com.velvolor.app.yixiang;

import android.view.View;

class MainActivity$2 implements View.OnClickListener {
   MainActivity$2(final  MainActivity activity, final  int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        activity.currentTab = tabIndex;
        activity.mTabHost.setCurrentTab(tabIndex);
    }

    final int tabIndex;
    final MainActivity activity;
}
