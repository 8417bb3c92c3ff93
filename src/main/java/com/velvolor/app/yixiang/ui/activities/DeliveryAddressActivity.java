/*
 * Shows the user's delivery addresses in a pull-to-refresh list, lets them add one and, in select
 * mode, pick one. onCreate binds views, registers with EventBus and starts the first fetch;
 * fetchAddresses sends one request at a time, and its response handler fills addresses and calls
 * refreshList to show either the list or the no-address layout. An AddressEvent triggers another
 * fetch.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DeliverBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.event.AddressEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.AddressAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressActivity extends BaseActivity {
    @BindView(R.id.common_title_bar) CommonTitleBar commonTiltleBar;
    @BindView(R.id.address_list) PullToRefreshListView addressList;
    @BindView(R.id.tx_next_button) LinearLayout add;
    @BindView(R.id.no_address_layout) LinearLayout noAddressLayout;

    /**
     * Read from the selectAddress extra; -1 when absent, and 1 turns item taps into address
     * selection.
     */
    int selectMode;
    List<DeliverBean> addresses = new ArrayList<>();
    private AddressAdapter adapter;
    /**
     * True while a request is pending; set in fetchAddresses and cleared by each response
     * callback.
     */
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        resetResourcesConfig();

        selectMode = getIntent().getIntExtra("selectAddress", -1);
        add.setOnClickListener(new DeliveryAddressActivity$1(this));
        showProgressDialog();
        fetchAddresses();
    }

    private void resetResourcesConfig() {
        commonTiltleBar.setmListener(new DeliveryAddressActivity$2(this));
        addressList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        addressList.setOnRefreshListener(new DeliveryAddressActivity$3(this));
        addressList.setOnItemClickListener(new DeliveryAddressActivity$4(this));
    }

    final void fetchAddresses() {
        // A pull or event that arrives while a request is pending is dropped, not queued.
        if (!loading) {
            loading = true;
            ApiHttpClient.addressList(new DeliveryAddressActivity$5(this, DeliverBean.class));
        }
    }

    final void refreshList() {
        if (addresses.isEmpty()) {
            noAddressLayout.setVisibility(View.VISIBLE);
            addressList.setEmptyView(noAddressLayout);
        } else {
            addressList.setVisibility(View.VISIBLE);
            noAddressLayout.setVisibility(View.GONE);
        }
        // The adapter is built once from addresses; later calls only notify it, since addresses is
        // cleared and refilled in place rather than reassigned.
        if (adapter == null) {
            adapter = new AddressAdapter(this, addresses);
            addressList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(AddressEvent event){
        if(event!=null){
            fetchAddresses();
        }
    }
}
