/*
 * Shows a paged, pull-to-refresh list of group-purchase offers under a fixed title. onCreate binds
 * the views, creates the backing list, sets up the title bar, starts the first load and then sets
 * up pull-to-refresh. loadProducts requests 20 items per page, and the loading flag keeps it to
 * one request at a time. A successful response appends the models and calls showList, which builds
 * the adapter once and notifies it after that. Each row shows prices, group size and either a
 * discount or a start time. It opens a group-buying detail page or a plain product page, depending
 * on whether the offer has started.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.GroupPurchaseListBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class GroupPurchaseActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.list)
    PullToRefreshListView listView;
    /**
     * Created in onCreate before the first load and shared with the adapter; loadProducts clears
     * it, so it must exist before any load.
     */
    List<GroupPurchaseListBean> groupPurchases;
    /**
     * True while a request is in flight; any loadProducts call in that time, including a pull-down
     * refresh, returns without effect.
     */
    boolean loading = false;

    /**
     * Next page to request; set to 1 on each fresh load and advanced only after a full page of 20
     * arrives.
     */
    int page;

    /**
     * Pulling down reloads from page 1; pulling up asks for the next page and appends it.
     */
    private void resetResourcesConfig() {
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
     * Starts one page request. With loadMore false it resets page to 1 and empties the list first;
     * with true it asks for the current page and appends. Nothing is queued for a call that is
     * skipped because loading is set.
     */
    final void loadProducts(boolean loadMore) {
        if (loading) {
            return;
        }
        loading = true;
        if (!loadMore) {
            page = 1;
            groupPurchases.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Switching to PULL_FROM_START and back to BOTH turns pull-up on again after a short
            // page turned it off.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // The dialog opens for every load, pull-up ones included, and each response handler closes
        // it.
        showProgressDialog();
        // The page size of 20 matches the threshold below that detects the last page.
        ApiHttpClient.getProdcutList(page, 20, new ListJsonHttpResponseHandler<GroupPurchaseListBean>(GroupPurchaseListBean.class) {
            @Override
            public void onLogicSuccess(String responseString, List<GroupPurchaseListBean> models) {
                closeProgressDialog();
                MyLog.d("myy", "==getProdcutList=====onLogicSuccess====" + responseString);
                loading = false;
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // A null model list leaves the list and page unchanged and skips showList.
                if (models != null) {
                    groupPurchases.addAll(models);
                    // For example, 20 items on page 1 move page to 2, while 7 items mark the last
                    // page, turn pull-up off and leave page where it was.
                    if (models.size() < 20) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        page++;
                    }
                    showList();

                }
            }

            // On a logic or transport failure the indicator is closed and loading cleared, while
            // page and the list stay as they were, so the same page can be requested again.
            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("myy", "==getProdcutList=====onLogicFail====" + responseString);
                closeProgressDialog();
                loading = false;
                listView.onRefreshComplete();
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s) {
                MyLog.d("myy", "==getProdcutList=====onFailure====" + s);
                closeProgressDialog();
                loading = false;
                listView.onRefreshComplete();
            }
        });
    }


    /**
     * Sets the fixed title and makes the back action finish the activity; the right action does
     * nothing.
     */
    private void initTitleBar() {
        commonTitleBar.setText("天天拼团");
        commonTitleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onRightActionClicked() {

            }
        });
    }

    /**
     * Created on the first showList and reused afterwards; loadProducts checks it for null before
     * notifying.
     */
    UniversalAdapter<GroupPurchaseListBean> adapter;

    /**
     * The adapter keeps the same groupPurchases list, so later pages only need
     * notifyDataSetChanged.
     */
    final void showList() {
        if (adapter == null) {
            adapter = new UniversalAdapter<GroupPurchaseListBean>(this, groupPurchases, R.layout.item_group_purchase) {
                @Override
                public void showData(UniversalAdapter.ViewHoder holder, final GroupPurchaseListBean bean, int posion) {
                    ImageView productPic = (ImageView) holder.getView(R.id.iv);
                    TextView productPrice = (TextView) holder.getView(R.id.tv_sale_price);
                    LinearLayout wxShare = (LinearLayout) holder.getView(R.id.btn);
                    TextView discountTv = (TextView) holder.getView(R.id.tv_discount);
                    TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                    TextView tvAction = (TextView) holder.getView(R.id.tv_action);
                    ImageLoaderManager.loadAndDiskCache(GroupPurchaseActivity.this,
                            bean.getProductPicWebp(), R.mipmap.defalut_square_icon, productPic);
                    holder.setText(R.id.tv_product_name, bean.getProductName());
                    // The purchase price is shown as the main price and the product price as the
                    // struck-through original price, each after the yuan sign.
                    String product = "￥" + bean.getPurchasePrice();
                    holder.setText(R.id.tv_product_price,product);
                    holder.setText(R.id.tv_sale_price,"￥"+bean.getProductPrice());
                    // setFlags replaces all of the paint's flags, so anti-aliasing is set again
                    // alongside strike-through.
                    productPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    String personUnm = bean.getPurchasePeopleNumber() + "人团";
                    holder.setText(R.id.tv_person_unm,personUnm);
                    // A started offer shows its discount rate with a suffix, e.g. 8.5 becomes
                    // "8.5折", and hides the time. An offer not yet started hides the discount and
                    // shows its start time; the action label differs between the two cases.
                    if (bean.isStart()) {
                        discountTv.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.GONE);
                        String dis = bean.getDiscountRate() + "折";
                        discountTv.setText(dis);
                        tvAction.setText("去开团");
                    } else {
                        discountTv.setVisibility(View.GONE);
                        tvTime.setVisibility(View.VISIBLE);
                        String times = "将于 " + bean.getStartTime() + " 开售";
                        tvTime.setText(times);
                        tvAction.setText("查看详情");
                    }

                    // The button and the image route the same way. A started offer opens the
                    // group-buying detail with both the offer id and the product id; otherwise the
                    // plain product detail gets only the product id.
                    wxShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.isStart()) {
                                Intent intent = new Intent(GroupPurchaseActivity.this, GoodsDetailGroupBuyingActivity.class);
                                intent.putExtra("id", bean.getId());
                                intent.putExtra("productId", bean.getProductId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(GroupPurchaseActivity.this, GoodsDetailActivity.class);
                                intent.putExtra("productId", bean.getProductId());
                                startActivity(intent);
                            }
                        }
                    });
                    productPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.isStart()) {
                                Intent intent = new Intent(GroupPurchaseActivity.this, GoodsDetailGroupBuyingActivity.class);
                                intent.putExtra("id", bean.getId());
                                intent.putExtra("productId", bean.getProductId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(GroupPurchaseActivity.this, GoodsDetailActivity.class);
                                intent.putExtra("productId", bean.getProductId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            };
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_purchase);
        // Binding must come before initTitleBar and loadProducts use the view fields.
        ButterKnife.bind(this);

        // The list must exist before loadProducts clears it.
        groupPurchases = new ArrayList<>();
        initTitleBar();
        // The first load starts before resetResourcesConfig attaches the refresh listener; a fresh
        // load already sets the mode to BOTH itself.
        loadProducts(false);
        resetResourcesConfig();
    }

}
