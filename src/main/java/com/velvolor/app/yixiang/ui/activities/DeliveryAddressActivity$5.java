/*
 * Handles the address list response: every outcome closes the progress dialog, ends the
 * pull-to-refresh animation and clears the loading flag so fetchAddresses can send again; only
 * success replaces the stored addresses and redraws the list.
 */
package com.velvolor.app.yixiang.ui.activities;

import com.velvolor.app.yixiang.bean.DeliverBean;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;

class DeliveryAddressActivity$5 extends ListJsonHttpResponseHandler<DeliverBean> {
    final DeliveryAddressActivity activity;

    DeliveryAddressActivity$5(DeliveryAddressActivity activity, Class class1) {
        super(class1);
        this.activity = activity;
    }

    public void onFailure(final int i, final Header[] headers, final Throwable throwable, final String s) {
        activity.closeProgressDialog();
        activity.addressList.onRefreshComplete();
        activity.loading = false;
    }

    public void onLogicFail(final String errcode, final String responseString, final String msg) {
        activity.closeProgressDialog();
        activity.loading = false;
        activity.addressList.onRefreshComplete();
    }

    public void onLogicSuccess(final String responseString, final List<DeliverBean> list) {
        activity.closeProgressDialog();
        // Clearing before adding means each success replaces the earlier contents instead of
        // appending; a null list leaves it empty, and refreshList then shows the no-address
        // layout.
        activity.addresses.clear();
        activity.loading = false;
        if(activity.addressList.isRefreshing()) {
            activity.addressList.onRefreshComplete();
        }
        if(list != null) {
            activity.addresses.addAll(list);
        }
        activity.refreshList();
    }
}
