/*
 * Gives each tab an empty View as its TabHost content. The fragment class passed to addTab
 * supplies what the tab shows.
 */
package com.velvolor.app.yixiang;

import android.view.View;
import android.widget.TabHost;

class MainActivity$3 implements TabHost.TabContentFactory {
   MainActivity$3(final  MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createTabContent(String tag) {
        return new View(activity);
    }

    final MainActivity activity;
}
