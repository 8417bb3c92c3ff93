/*
 * Shows the products of one group in a pull-to-refresh list under a header image; the group ID,
 * title and image come from the intent. loadProducts fetches pages, replacing the list on
 * pull-down and appending on pull-up, and treats a reply shorter than 20 items as the last page.
 * refreshList creates the adapter on the first data and only notifies it afterwards. The loading
 * flag and page counter are shared by all request callbacks, so one request runs at a time and
 * each load-more asks for the next page.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ProductByGroupBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.ProductByGroupAdapter;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ProductByGroupActivity extends BaseActivity {
    private int groupId;
    private String title;
    private String imageUrl;
    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;
    List<ProductByGroupBean> productList;
    @BindView(R.id.listView)
    PullToRefreshListView listView;

    private ImageView headerImage;
    private ProductByGroupAdapter adapter;
    /**
     * Next page to request. It is reset to 1 on a fresh load and advanced only after a full page
     * arrives.
     */
    int page = 1;
    /**
     * True while a request is in flight. Every callback clears it, and loadProducts ignores calls
     * while it is set.
     */
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_bygroup);
        // Binding must come before resetResourcesConfig and initHeader, which use commonTiltleBar
        // and listView.
        ButterKnife.bind(this);
        groupId = getIntent().getIntExtra("groupId", 0);
        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        resetResourcesConfig();
        initHeader();
        showProgressDialog();
        // The list must exist before loadProducts, which clears and fills it. The adapter is
        // created later, in refreshList, over this same list.
        productList = new ArrayList<>();
        loadProducts(false);
        initListView();
    }


    private void resetResourcesConfig() {
        commonTiltleBar.setText(title);
        commonTiltleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onRightActionClicked() {

            }
        });
    }

    final void loadProducts(boolean isLoadmore) {
        if (loading) return;
        loading = true;
        //first query
        if (!isLoadmore) {
            // A fresh load restarts paging: page 1, an emptied list, and pull-up enabled again in
            // case a short page had turned it off.
            page = 1;
            productList.clear(); // clear to load
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        ApiHttpClient.queryProductByGroup(groupId, page, new ListJsonHttpResponseHandler<ProductByGroupBean>(ProductByGroupBean.class) {
            @Override
            public void onLogicSuccess(String responseString,
                                       List<ProductByGroupBean> products) {
                MyLog.d("myy", "==queryProductByGroup===onLogicSuccess=====" + responseString);
                closeProgressDialog();
                loading = false;
                // Ends the spinner of the pull that triggered this load. The first load from
                // onCreate is not a pull, so this check skips it.
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // A null list still clears loading and the spinner but leaves the shown items as
                // they were.
                if (products != null) {
                    productList.addAll(products);
                    MyLog.d("myy", "1=======rawJsonResponse" + responseString);
                    // fewer than a full page means there is nothing more to load
                    if (products.size() < 20) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        // Example: a reply of 20 items moves page from 1 to 2 for the next
                        // pull-up. A reply of 7 leaves page unchanged and allows only pull-down.
                        page++;
                    }
                    refreshList();
                }
            }


            @Override
            public void onLogicFail(String errcode,
                                    String responseString, String msg) {
                MyLog.d("myy", "==queryProductByGroup===onLogicFail=====" + responseString);
                // Failures keep the current items and page, so the next pull-up asks for the same
                // page again.
                closeProgressDialog();
                loading = false;
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, Throwable arg2,
                                  String responseString) {
                MyLog.d("myy", "==queryProductByGroup===onFailure=====" + responseString);
                closeProgressDialog();
                loading = false;
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
            }
        });
    }


    private void initListView() {
        // Pull-down reloads from page 1, and pull-up appends the next page.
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

    private void initHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_product_by_group_header, null);
        headerImage = (ImageView) headerView.findViewById(R.id.groupimage);
        // The header is added here, before refreshList sets the adapter, because older ListView
        // versions accept headers only before setAdapter.
        listView.getRefreshableView().addHeaderView(headerView);
        ImageLoaderManager.loadAndDiskCache(this, imageUrl, R.mipmap.ic_default_header_big, headerImage);
    }


    final void refreshList() {
        // The first successful reply creates the adapter with productList. Later replies change
        // that list and only notify the adapter.
        if (adapter == null) {
            adapter = new ProductByGroupAdapter(this, productList);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
