/*
 * Lists finished orders, requested from the server with the status TRADE_FINISHED, in a
 * pull-to-refresh list and keeps only those whose isComment is not "y". loadOrders fetches one
 * page at a time into the shared orders list. updateOrderList prunes that list and refreshes the
 * single adapter bound to it. The adapter draws each order as a card with one inflated child row
 * per detail entry. The first view creation, a pull-down and an OrderObligationEvent with index 5
 * all restart from page 1, while a pull-up appends the next page. Taps on a card open the order,
 * logistics, group, shop or comment screens, passing the order's number or ids as extras.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.event.OrderObligationEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.CheckLogisticsActivity;
import com.velvolor.app.yixiang.ui.activities.EvaluateActivity;
import com.velvolor.app.yixiang.ui.activities.OrderTakebackActivity;
import com.velvolor.app.yixiang.ui.activities.SpellgroupActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter.ViewHoder;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class OrderStayEvaluateFragment extends BaseFragment {

    /**
     * Inflated once and kept across view recreations, so the bound views and the adapter outlive a
     * single onCreateView call.
     */
    private View rootView;
    @BindView(R.id.order_listView)
    PullToRefreshListView orderListView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * Backing list shared with the adapter. It is cleared on reload, appended once per page and
     * pruned of commented orders in place. Once the adapter exists, it must not be replaced by a
     * new list object.
     */
    List<OrderWhole> orders;
    /**
     * Stops loadOrders from starting overlapping requests. It is set before the request and
     * cleared in each of the three response callbacks.
     */
    boolean loading = false;
    /**
     * Next page to request, starting at 1. It only advances after a full page of 20 orders
     * arrives.
     */
    int page = 1;
    String orderInfoStatus;

    String otherPicFirst;
    /**
     * Created on the first updateOrderList call and reused by every later call.
     */
    private UniversalAdapter<OrderWhole> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The list is created here, before any view exists, so loadOrders and the adapter always
        // find a non-null list.
        super.onCreate(savedInstanceState);

        orders = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and EventBus registration run only on the first inflation, so the fragment
        // registers once; onDestroy removes that registration.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_stay_evaluate, null);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
        }
        // A cached root view may still be attached to the container of an earlier view, and adding
        // a view that already has a parent fails, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread for each posted OrderObligationEvent. Only a non-null
     * event with index 5 that asks for a refresh reloads from page 1. While a request is in
     * flight, the loading guard drops that reload.
     */
    public void onEventMainThread(OrderObligationEvent event) {
        MyLog.d("myy", "========555===receive========");
        if (event != null && event.getIndex() == 5 && event.isNeedRefresh()) {
            loadOrders(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the same two views again from the view passed in, after ButterKnife has already
        // bound them in onCreateView.
        orderListView = (PullToRefreshListView)view.findViewById(R.id.order_listView);
        emptyView = (RelativeLayout)view.findViewById(R.id.empty_view);


        // Runs on every view creation, so returning to this fragment reloads from page 1 before
        // the refresh listener is attached.
        loadOrders(false);
        setupRefresh();

    }

    private void setupRefresh(){
        // 设置下拉刷新与上拉加载更多都有效
        orderListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down restarts from page 1. Pull-up requests the page held in page, which only
        // exceeds 1 after a full page came back.
        orderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadOrders(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadOrders(true);
            }
        });
    }

    /**
     * The request is skipped while loading is true. Every response, success or failure, sets it
     * back to false.
     */
    final void loadOrders(boolean loadMore) {
        if (loading == false) {
            loading = true;
            // A fresh load resets paging and empties the shared list at once. Calling
            // updateOrderList makes the list show no rows before any data returns, and on the
            // first call it also creates the adapter.
            if (loadMore == false) {
                page = 1;
                orders.clear();
                updateOrderList();
                // Setting PULL_FROM_START and then BOTH turns pull-up back on after an earlier
                // short page switched it off.
                orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                orderListView.setMode(PullToRefreshBase.Mode.BOTH);

            }

            // Logic failures and HTTP failures clear the loading flag and end the refresh
            // indicator. The list stays as it was.
            ApiHttpClient.getOrderList(page, "TRADE_FINISHED", new ListJsonHttpResponseHandler<OrderWhole>(OrderWhole.class) {
                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    loading = false;
                    if (orderListView.isRefreshing()) {
                        orderListView.onRefreshComplete();
                    }
                    // The response can arrive after the fragment is detached, so the message toast
                    // is shown only while an activity is attached.
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).showShortToast(msg);
                    }
                }

                @Override
                public void onLogicSuccess(String responseString, List<OrderWhole> orderData) {
                    MyLog.d("myy", "5=======rawJsonResponse" + responseString);
                    loading = false;
                    if (orderListView.isRefreshing()) {
                        orderListView.onRefreshComplete();
                    }
                    // This page's orders are appended whole; updateOrderList removes the commented
                    // ones afterwards.
                    orders.addAll(orderData);

                    // The end of the data is judged by the raw page size of 20, counted before
                    // commented orders are removed. Example: page 1 returns 20 orders, 5 of them
                    // commented, so page becomes 2 and 15 rows show. Page 2 then returns 7,
                    // pull-up is switched off and page stays 2.
                    if (orderData.size() < 20) {
                        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        page++;
                    }

                    updateOrderList();
                    // The empty view is chosen from the list after updateOrderList removes
                    // commented orders.
                    if (orders == null || orders.isEmpty() == true) {
                        emptyView.setVisibility(View.VISIBLE);
                        orderListView.setEmptyView(emptyView);
                    } else {
                        orderListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                    // A transport failure shows no message, unlike onLogicFail.
                    loading = false;
                    if (orderListView.isRefreshing()) {
                        orderListView.onRefreshComplete();
                    }
                }
            });
        }
    }


    /**
     * Removes every order whose isComment is "y" from the shared list, then tells the adapter to
     * redraw. Only the first call creates and attaches the adapter, and both branches run the same
     * pruning loop.
     */
    final void updateOrderList() {
        if (adapter == null) {
            // The adapter holds the orders list itself, so later adds, clears and removals reach
            // the rows through notifyDataSetChanged.
            adapter = new UniversalAdapter<OrderWhole>(getActivity(), orders, R.layout.list_item_order_4) {
                @Override
                public void showData(ViewHoder holder, final OrderWhole item, final int position) {
                    holder.setText(R.id.order_shop_name, item.getShopName());
                    holder.setText(R.id.order_delivery, "交易成功");
                    holder.setText(R.id.order_deliveryfee, "(含运费￥" + AppUtil.numFrormat(item.getTotalFreight()) + ")");
                    holder.setText(R.id.order_totalPrice, "合计：￥" + AppUtil.numFrormat(item.getTotalPayment()));
                    // orderInfoStatus is a fragment field. Each bound row overwrites it. The row
                    // click reads the status of its own order.
                    orderInfoStatus = item.getOrderInfoStatus();
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_orders);
                    // Card views are reused, so child rows left from an earlier order are removed
                    // before this order's details are added.
                    linearLayout.removeAllViews();
                    List<OrderWholeVoEntity> myClassifyTitles = item.getOrderDetailVo();
                    // Held in a final local so the click listeners created in the loop can capture
                    // it.
                    final int orderNo = item.getOrderNo();
                    int myClassifyTitlesCount = myClassifyTitles.size();
                    for (int i = 0; i < myClassifyTitlesCount; i++) {
                        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.childline_order_item_4, null);
                        MyLog.d("myy","data===1111111========"+item);
                        TextView title = (TextView) view.findViewById(R.id.order_name);
                        TextView order_price = (TextView) view.findViewById(R.id.order_price);
                        TextView pname_number = (TextView) view.findViewById(R.id.pname_number);
                        TextView flavorname = (TextView) view.findViewById(R.id.flavorname);
                        TextView normname = (TextView) view.findViewById(R.id.normname);
                        ImageView webpPicFirst = (ImageView) view.findViewById(R.id.webpPicFirst);
                        ImageView image_group = (ImageView) view.findViewById(R.id.image_group);
                        View line = view.findViewById(R.id.view_line);
                        linearLayout.addView(view);    //将该layout添加到上面创建的LinearLayout
                        // Only the last child row hides its divider, so dividers appear between
                        // details but not under the final one.
                        if(i == myClassifyTitlesCount - 1){
                            line.setVisibility(View.GONE);
                        }

                        final OrderWholeVoEntity orderWholeVoEntity = item.getOrderDetailVo().get(i);
                        title.setText(orderWholeVoEntity.getProName());
                        TextView order_price_strike = (TextView) view.findViewById(R.id.order_price_strike);//删除线
                        LinearLayout ll_strike = (LinearLayout) view.findViewById(R.id.ll_strike);
                        // A positive actual payment is shown as the price. Group orders then hide
                        // the struck price and show the group icon, while other orders show the
                        // list price struck through beside it. With zero or less, the list price
                        // is shown alone.
                        if(orderWholeVoEntity.getActualPayment() > 0){
                            if ("GROUPPURCHASE".equals(item.getOrderType())) {
                                order_price.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getActualPayment()));
                                order_price_strike.setVisibility(View.GONE);
                                ll_strike.setVisibility(View.GONE);
                                image_group.setVisibility(View.VISIBLE);
                            } else {
                                order_price.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getActualPayment()));
                                order_price_strike.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getPrice()));
                                order_price_strike.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                order_price_strike.setVisibility(View.VISIBLE);
                                image_group.setVisibility(View.GONE);
                                ll_strike.setVisibility(View.VISIBLE);
                            }
                        }else {
                            order_price.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getPrice()));
                            order_price_strike.setVisibility(View.GONE);
                        }
                        // This second order-type check runs for every child row and sets the group
                        // icon's visibility again, so it decides the final state. It also blanks
                        // flavor and packing for group orders.
                        if ("GROUPPURCHASE".equals(item.getOrderType())) {
                            flavorname.setText("");
                            normname.setText("");
                            image_group.setVisibility(View.VISIBLE);
                        }else {
                            flavorname.setText("口味:" + orderWholeVoEntity.getFlavor());
                            normname.setText("包装:" + orderWholeVoEntity.getPacking());
                            image_group.setVisibility(View.GONE);
                        }
                        pname_number.setText("X" + orderWholeVoEntity.getCount());
                        otherPicFirst = orderWholeVoEntity.getOtherPicFirst();
                        // product_dumb is the fallback drawable passed along with the image
                        // address for the row's image view.
                        ImageLoaderManager.loadAndDiskCache(getActivity(), orderWholeVoEntity.getWebpPicFirst(), R.drawable.product_dumb, webpPicFirst);
                        // Tapping any detail row opens the order screen with the order's status
                        // and number, so all rows of one order send the same extras.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), OrderTakebackActivity.class);
                                intent.putExtra("orderInfoStatus", item.getOrderInfoStatus());
                                intent.putExtra("orderNo", orderNo);
                                startActivity(intent);
                            }
                        });
                        TextView tv_btn_type1 = (TextView) holder.getView(R.id.tv_btn_type1);
                        tv_btn_type1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), CheckLogisticsActivity.class);
                                intent.putExtra("orderNo", orderNo);
                                MyLog.d("myy","orderNo========+++++========"+orderNo);
                                intent.putExtra("image", orderWholeVoEntity.getWebpPicFirst());
                                startActivity(intent);
                            }
                        });
                    }

                    final TextView tv_group_detalis = (TextView) holder.getView(R.id.detalis_group);
                    final RelativeLayout order_group_detalis = (RelativeLayout) holder.getView(R.id.order_group_detalis);
                    // Group orders show a link to the group screen and other orders hide it.
                    // Hiding matters because the card view may be reused from a group order.
                    if (("GROUPPURCHASE").equals(item.getOrderType())) {
                        tv_group_detalis.setVisibility(View.VISIBLE);
                        tv_group_detalis.setText("查看团详情");
                        tv_group_detalis.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), SpellgroupActivity.class);
                                // The group id (the order's couponId) is sent under the key
                                // groupPurchaseInfoId.
                                intent.putExtra("groupPurchaseInfoId", item.getCouponId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        tv_group_detalis.setVisibility(View.GONE);
                    }

                    final RelativeLayout rl_shop = (RelativeLayout) holder.getView(R.id.order_shop);
                    rl_shop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            intent.putExtra("shopId", Integer.parseInt(item.getShopId()));
                            startActivity(intent);
                        }
                    });
                    final TextView comment_button = (TextView) holder.getView(R.id.tv_btn_type2);
                    // Only the values "y" and "n" restyle the button. For "n", a tap opens the
                    // comment screen. At tap time the order is looked up by position in the shared
                    // list rather than captured when the row is bound.
                    if (orders.get(position).getIsComment().equals("y") ){
                       MyLog.d("myy","getIsComment=========="+orders.get(position).getIsComment());
                        comment_button.setText("已评论");
                        comment_button.setTextColor(getResources().getColor(R.color.white));
                        comment_button.setBackgroundResource(R.drawable.tv_4bf);
                    }else if(orders.get(position).getIsComment().equals("n")){
                        MyLog.d("myy","getIsComment=========="+orders.get(position).getIsComment());
                        comment_button.setText("评论");
                        comment_button.setTextColor(getResources().getColor(R.color.red_order));
                        comment_button.setBackgroundResource(R.drawable.tv_4br);
                        comment_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), EvaluateActivity.class);
                                intent.putExtra("orderNo", orders.get(position).getOrderNo());
                                MyLog.d("myy", "orderNo=====1=111111===========" + orders.get(position).getOrderNo());
                                // The cast selects the Serializable overload of putExtra, so the
                                // detail list travels to the comment screen in serialized form.
                                intent.putExtra("datas", (Serializable) orders.get(position).getOrderDetailVo());
                                startActivity(intent);
                            }
                        });
                    }
                }

            };
            // The adapter is attached before the first pruning; the notifyDataSetChanged call
            // below then redraws the pruned list.
            orderListView.setAdapter(adapter);
            // The loop runs from the end, so removing an entry does not shift the indices still to
            // be visited.
            for (int i = orders.size() - 1 ; i >= 0; i--) {
                   if ("y".equals(orders.get(i).getIsComment())) {
                       orders.remove(i);
                }
            }
        }else {
            for (int i = orders.size() - 1 ; i >= 0; i--) {
                if ("y".equals(orders.get(i).getIsComment())) {
                    orders.remove(i);
                }
            }
        }
        // Runs on both paths, so the list view matches the pruned list after every call, including
        // the reset call made with an empty list.
        adapter.notifyDataSetChanged();
    }

}
