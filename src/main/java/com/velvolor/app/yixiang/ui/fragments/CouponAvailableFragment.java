/*
 * Lists the user's available coupons in a pull-to-refresh list that pages from the server.
 * loadCoupons shows a progress dialog and sends a request guarded by the loading flag. The reply
 * handler appends to coupons, advances page and calls updateAdapter, which creates the adapter on
 * the first call and later only notifies it.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponAvailableFragment extends BaseFragment {
    private View rootView;
    /**
     * True from sending a request until a reply arrives. While it is set, loadCoupons sends
     * nothing.
     */
    boolean loading=false;
    /**
     * The page to request next. The reply handler increments it only after a full page of 20.
     */
    int page=1;
    @BindView(R.id.listview)
    PullToRefreshListView listView;
    private UniversalAdapter<DiscountBean> adapter;
    @BindView(R.id.empty)
    RelativeLayout relativeLayout;
    /**
     * Shared with the adapter, which also uses its size to decide which row gets the divider.
     */
    List<DiscountBean> coupons = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_available_coupon, null);
            ButterKnife.bind(this, rootView);
        }
        // Unlike the inflation and binding above, the load and the listener setup run on every
        // onCreateView. Each new view therefore restarts from page 1, unless a request is still in
        // flight.
        loadCoupons(false);
        initListView();
        return rootView;
    }

    /**
     * Example: after two full pages, page is 3 and a pull-up requests page 3 with the coupons
     * kept. A pull-down clears coupons and requests page 1.
     */
    final void loadCoupons(boolean isMore){
        if(!loading){
            loading = true;
            if(!isMore){
                page = 1;
                coupons.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // reset the mode so pulling up is possible again after a fresh load
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // The dialog is shown only when a request is actually sent, and each reply handler
            // closes it.
            showProgressDialog();
            ApiHttpClient.getSelectUserCoupon("n",page,true,new CouponAvailableFragment$2(this, DiscountBean.class));
        }
    }

    private void initListView(){
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new CouponAvailableFragment$1(this));
    }

    final void updateAdapter() {
        if (adapter == null) {
            adapter = new CouponAvailableFragment$3(this, getActivity(), coupons, R.layout.listitem_coupon);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
