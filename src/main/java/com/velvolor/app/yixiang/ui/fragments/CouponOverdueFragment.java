/*
 * Shows a paged, pull-to-refresh list of the user's coupons, fetched with the "y" flag.
 * onCreateView inflates and binds the layout once, then starts a first load and sets up the
 * refresh listener. loadData blocks overlapping requests, resets state on a fresh load, and sends
 * the request; its handler appends rows, advances page and calls refreshAdapter. The handler, the
 * refresh listener and the row adapter all read and write the package-visible fields directly.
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

public class CouponOverdueFragment extends BaseFragment {
	@BindView(R.id.listView)
	PullToRefreshListView listView;
	@BindView(R.id.empty_view)
	RelativeLayout relativeLayout;
	private View rootView;
    private UniversalAdapter<DiscountBean> adapter;
    /**
     * Set by loadData and cleared by the response handler on every outcome; while it is true,
     * further load requests are dropped.
     */
    boolean isLoading = false;
    int page = 1;
    List<DiscountBean> coupons = new ArrayList<>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated only once and reused if onCreateView runs again, but loading
		// restarts each time.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_coupon_overdue, null);
            ButterKnife.bind(this, rootView);
        }
		loadData(false);
		initPullToRefresh();
		
		return rootView;
	}
    /**
     * 初始化下拉刷新和上啦记载更多控件
     */
    private void initPullToRefresh() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView
                .setOnRefreshListener(new CouponOverdueFragment$1(this));
    }
    /**
     * 加载数据  上啦或下拉
     */
    final void loadData(boolean isLoadMore) {
        if (isLoading) {
            return;
        }
        if (!isLoadMore) {
            page = 1;
            coupons.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Ends in BOTH, which restores pull-up if a short page had switched it off.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        isLoading = true;
        ApiHttpClient.getSelectUserCoupon("y",page,true,

                new CouponOverdueFragment$2(this, DiscountBean.class));

    }
    /**
     * 刷新优惠券列表
     */
    final void refreshAdapter() {
        if (adapter == null) {
            adapter = new CouponOverdueFragment$3(this, getActivity(), coupons, R.layout.coupon_list_item_layout);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
