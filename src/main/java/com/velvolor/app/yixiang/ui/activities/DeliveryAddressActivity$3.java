/*
 * Starts a reload of the addresses when the list is pulled down; pulling up does nothing, and the
 * list's mode only allows pulling from the start.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DeliveryAddressActivity$3 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final DeliveryAddressActivity activity;

    DeliveryAddressActivity$3(DeliveryAddressActivity activity) {
        this.activity = activity;
    }

    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshBase) {
        activity.fetchAddresses();
    }

    public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshBase) {
    }
}
