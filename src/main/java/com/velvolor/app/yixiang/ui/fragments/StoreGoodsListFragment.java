/*
 * Shows a shop's goods in a ListView and loads them from the server one page at a time.
 * commoditylist requests the current page for a shop and appends the results to goodsList, which
 * the adapter built in onCreate displays. The scroll listener calls commoditylist again when the
 * list comes to rest on its last row. The loading flag allows one request at a time, and hasMore
 * stops further requests once a short page arrives. shopId is set only by commoditylist, so the
 * first call must come from outside; scroll-triggered loads reuse the stored id.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.SimpleGoods;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.adapters.ListGoodsAdapter;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class StoreGoodsListFragment extends Fragment implements AbsListView.OnScrollListener{
    private View rootView;

    ListGoodsAdapter adapter;
    List<SimpleGoods>goodsList;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page arrives, so a
     * failed or empty request retries the same page.
     */
    int pageIndex = 1;
    private int shopId;
    /**
     * Cleared when a page has fewer than 20 items; after that, reaching the bottom no longer
     * starts a load.
     */
    boolean hasMore = true;
    boolean loading = false;

    public static StoreGoodsListFragment newInstance(String param1) {
        StoreGoodsListFragment fragment = new StoreGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.scroll_view)
    ListView listview;

    public void commoditylist(int shopId){
        // Drops calls while a request is pending. Each of the three callbacks below resets loading
        // so the next call can proceed.
        if (loading)
            return;
        loading = true;
        this.shopId = shopId;
        ApiHttpClient.commoditylist(shopId,pageIndex, new ListJsonHttpResponseHandler<SimpleGoods>(SimpleGoods.class) {
            @Override
            public void onLogicSuccess(String responseString,List<SimpleGoods> data) {
                loading = false;

                MyLog.d("myy========?>"+responseString);
                if (null != data && !data.isEmpty()){
                    // A full page is 20 items. A page of 20 keeps hasMore true and moves pageIndex
                    // from 1 to 2; a page of 7 is still appended but ends paging.
                    if (data.size() < 20){
                        hasMore = false;
                    }
                    goodsList.addAll(data);
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                }

            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                loading = false;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                loading = false;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
        // The list and adapter are made here, before any view exists, so onViewCreated can attach
        // the adapter and later pages append to the same list.
        goodsList = new ArrayList<>();
        adapter = new ListGoodsAdapter(getActivity(),goodsList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation, so binding runs only on the first
        // inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.list_store_goods, null);
            ButterKnife.bind(this, rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so a cached rootView still attached to an old container
        // is detached before it is returned.
        if (parent != null) {
            parent.removeView(rootView);
        }



        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview.setAdapter(adapter);
        listview.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // getLastVisiblePosition equals getCount() - 1 only when the final row is on
                // screen, e.g. row 19 of 20.
                if (hasMore && (view.getLastVisiblePosition() == view.getCount() - 1)) {
                    // 滑动到底部
                    MyLog.d("myy", "滑到底部");
                    MyLog.d("myy", "shopIdNew+++++======" + shopId);


                    commoditylist(shopId);

                }
                ;
                break;

            default:
                break;
        }
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
