/*
 * Shows a paged, pull-to-refresh list of goods for a category, or for a search title when no
 * category id is passed in. loadProducts allows one request at a time through the loading flag,
 * and reloadPending remembers any fresh load asked for meanwhile. Each response handler clears
 * loading and either starts that queued reload or ends the refresh. On success it also appends the
 * models and calls refreshList, which shows the empty layout or updates the adapter. Pulling down
 * reloads from page 1 and pulling up fetches the next page. Choosing a sort stores the sort field
 * and order and reloads.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.SimpleGoods;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.adapters.ListGoodsAdapter;
import com.velvolor.app.yixiang.ui.widget.GoodsSortLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class GoodsCategoryActivity extends BaseActivity {


    @BindView(R.id.list)
    PullToRefreshListView listView;
    @BindView(R.id.empty)
    RelativeLayout emptyLayout;
    @BindView(R.id.sort_layout)
    GoodsSortLayout sortLayout;
    @BindView(R.id.title)
    TextView titleTextview;
    /**
     * Backing list shared with the adapter; emptied on each fresh load and appended to on each
     * successful page.
     */
    List<SimpleGoods> goods = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on a fresh load and advanced only after a full page of 20
     * arrives.
     */
    int page = 1;
    private int cateId;
    private String titleName;
    /**
     * Null until a sort is picked in sortLayout; passed as they are to the search request.
     */
    String sortField;
    String sortOrder;
    private ListGoodsAdapter adapter;
    /**
     * True while a request is in flight; set in loadProducts and cleared by each response handler.
     */
    boolean loading = false;
    /**
     * Set when a fresh load is asked for while another request is in flight; the reload then
     * starts as soon as that request ends.
     */
    boolean reloadPending = false;

    @BindView(R.id.header_back)
    LinearLayout backLayout;
    @BindView(R.id.header_search_layout)
    LinearLayout searchLayout;

    /**
     * Lets the list be pulled both ways: pulling down reloads from page 1 and pulling up appends
     * the next page.
     */
    private void resetResourcesConfig(){
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadProducts(false);
            }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadProducts(true);
            }
        });
    }

    /**
     * Starts one search request. With loadMore false it resets to page 1 and empties the list
     * first; with true it requests the current page and appends. A call made while loading is
     * dropped, except that a fresh load is remembered in reloadPending.
     */
    final void loadProducts(boolean loadMore){
        if(loading){
            if(!loadMore){
                reloadPending = true;
            }
            return;
        }
        loading = true;
        if(!loadMore){
            page = 1;
            // The list is emptied and the adapter notified at once, so the old results disappear
            // before the new page arrives.
            goods.clear();
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
            // Switching to PULL_FROM_START and back to BOTH turns pull-up on again after an
            // earlier short page turned it off.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        // With cateId 0 the title is sent as the keyword and the category is empty; otherwise the
        // keyword is empty and the id is sent as a string, e.g. cateId 12 becomes "12".
        ApiHttpClient.searchProductList(cateId == 0 ? titleName : "",cateId == 0 ? "" : cateId+"",sortField,sortOrder,page,new ListJsonHttpResponseHandler<SimpleGoods>(SimpleGoods.class) {
            @Override
            public void onLogicSuccess(String responseString, List<SimpleGoods> models) {
                closeProgressDialog();
                loading = false;
                // A reload asked for during this request makes this response stale, so it is
                // dropped and page 1 is fetched again with the current sort.
                if(reloadPending){
                    reloadPending = false;
                    loadProducts(false);
                    return;
                }
                if(listView.isRefreshing()){
                    listView.onRefreshComplete();
                }
                goods.addAll(models);
                // Fewer than 20 items marks the last page: pull-up is turned off and page stays
                // put. A full page of 20 moves page on, e.g. from 1 to 2.
                if(models.size()<20){
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else{
                    page++;
                }
                refreshList();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                loading = false;
                if(reloadPending){
                    reloadPending = false;
                    loadProducts(false);
                    return;
                }
                listView.onRefreshComplete();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s) {
                closeProgressDialog();
                listView.onRefreshComplete();
                loading = false;
                if(reloadPending){
                    reloadPending = false;
                    loadProducts(false);
                }
            }
        });
    }

    /**
     * Shows the empty layout when goods has no items and hides it otherwise. The adapter is built
     * once over goods and afterwards only notified, since it reads the same list.
     */
    final void refreshList(){
        if(goods.isEmpty()){
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setEmptyView(emptyLayout);
        }else{
            emptyLayout.setVisibility(View.GONE);
        }
        if(adapter == null){
            adapter = new ListGoodsAdapter(this,goods);
            listView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_category_layout);
        // Binding must come before any of the view fields below are used.
        ButterKnife.bind(this);

        // Started from search there is no category (0): the goods are searched by titleName.
        cateId = getIntent().getIntExtra("cateId",0);
        titleName = getIntent().getStringExtra("titleName");
        titleTextview.setText(titleName);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsCategoryActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        resetResourcesConfig();
        // The progress dialog shown here is closed by whichever response handler runs.
        showProgressDialog();
        loadProducts(false);
        sortLayout.setSortSelectListener(new GoodsSortLayout.SortSelectListener() {
            @Override
            public void sortSelectListener(String sortF, String sortO) {
                // The new sort is stored before the reload, so the request sends it.
                sortField=sortF;
                sortOrder=sortO;
                // Restricting the mode to pull-from-start shows the refresh as a pull-down. A manual
                // refresh calls no listener, so the reload from page 1 with the new sort starts
                // here, and loadProducts sets BOTH again.
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                listView.setRefreshing();
                // If a request is already running this only sets reloadPending, and the reload
                // starts when that request ends.
                loadProducts(false);
            }
        });
    }
}
