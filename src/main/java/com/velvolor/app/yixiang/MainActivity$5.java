/*
 * Runs after a short delay when the market fragment was not found during onCreate. It repeats the
 * lookup by the market tab's tag and caches the result in marketFragment.
 */
package com.velvolor.app.yixiang;

import android.support.v4.app.Fragment;

import com.velvolor.app.yixiang.ui.fragments.MarketFragment;

class MainActivity$5 implements Runnable {
   MainActivity$5(final  MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.tab_bottom_market));
        // The cast throws if the tagged fragment is not a MarketFragment. If the fragment is still
        // absent, marketFragment becomes null.
        activity.marketFragment = (MarketFragment) f;
    }

    final MainActivity activity;
}
