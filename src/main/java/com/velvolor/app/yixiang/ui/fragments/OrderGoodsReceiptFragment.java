/*
 * Lists orders waiting for the buyer to confirm receipt, paged from the server into orderList and
 * shown through a lazily built adapter. loadOrders starts each request, and the response handler
 * appends results and refreshes the adapter. Pull gestures or an EventBus event trigger reloads.
 * isLoading and page are shared with the handler classes and keep at most one list request in
 * flight.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.event.OrderObligationEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易（订单）
 */
public class OrderGoodsReceiptFragment extends BaseFragment {
    private View rootView;
    PullToRefreshListView listView;
    RelativeLayout emptyView;
    /**
     * Created in onCreate and kept for the fragment's life. The adapter holds this same list, so
     * clear and addAll show up on notify.
     */
    List<OrderWhole> orderList;
    boolean isLoading = false;
    /**
     * One-based page to request next; it is reset to 1 on a full reload and advanced only after a
     * full page.
     */
    int page = 1;
    private UniversalAdapter<OrderWhole> adapter;
    /**
     * Written by the adapter while binding and read by the row click handler.
     */
    String orderInfoStatus;
    String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderList = new ArrayList<OrderWhole>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated once and reused when the fragment's view is recreated. EventBus
        // registration happens with it, so the fragment is not registered twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.order_goods_receipt_fragment, null);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
        }
        // A reused view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(OrderObligationEvent event) {
        MyLog.d("========4444===receive========");
        // Only events for index 4 that ask for a refresh trigger a reload from page one.
        if (event != null && event.getIndex() == 4 && event.isNeedRefresh()) {
            loadOrders(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (PullToRefreshListView) view.findViewById(R.id.order_fragment_whole_listview);
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        // listView must be assigned before this call because loadOrders changes its mode; the
        // refresh listener is attached afterwards.
        loadOrders(false);
        initPullToRefresh();
    }

    private void initPullToRefresh() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new OrderGoodsReceiptFragment$1(this));

    }

    final void showConfirmDialog(String title, final int orderNo, final List<OrderWholeVoEntity> orderDetails) {
        final MyAlertDialog dialog = new MyAlertDialog(getActivity());
        // The title gets a question mark appended, e.g. 确认收货 becomes 确认收货?.
        dialog.showDialog(title + "?", "取消", "确定");
        dialog.setDialogOnclick(new OrderGoodsReceiptFragment$4(this, orderNo, orderDetails));
    }

    final void loadOrders(boolean isLoadMore) {
        // A call made while a request is pending is dropped, not queued.
        if (isLoading) {

            return;
        }

        if (!isLoadMore) {
            page = 1;
            orderList.clear();
            refreshAdapter();
            // The mode ends as BOTH, which re-enables pull-up after an earlier short page turned
            // it off.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        isLoading = true;
        // Asks only for orders in status WAIT_BUYER_CONFIRM_GOODS; the handler clears isLoading on
        // every outcome.
        ApiHttpClient.getOrderList(page, "WAIT_BUYER_CONFIRM_GOODS", new OrderGoodsReceiptFragment$2(this, OrderWhole.class));
    }

    final void refreshAdapter() {
        // The adapter is built on first use and then only notified, since it keeps a reference to
        // orderList.
        if (adapter == null) {
            adapter = new OrderGoodsReceiptFragment$3(this, getActivity(),
                    orderList, R.layout.order_goods_receipt_item);

            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


}
