/*
 * Shows a paged, pull-to-refresh list of the orders the server returns for status
 * WAIT_SELLER_SEND_GOODS, with per-order shortcuts to the shop, to order details, to
 * group-purchase details or to a delivery reminder. onCreateView inflates the layout once and
 * registers for EventBus events. onViewCreated finds the list, starts the first load and then
 * wires the pull gestures. loadOrders fetches a page into the shared orders list, and
 * refreshAdapter binds that list to the rows. The loading flag, page counter and orders list are
 * shared by the pull gestures, the event callbacks and the network handler, so a new load is
 * ignored while one is still pending.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.event.OrderObligationEvent;
import com.velvolor.app.yixiang.event.PayEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.OrderTakebackActivity;
import com.velvolor.app.yixiang.ui.activities.SpellgroupActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 待发货
 */
public class OrderStayDeliveryFragment extends BaseFragment {
    /**
     * Created on the first refreshAdapter call and attached to the list then; later calls only
     * notify it.
     */
    private UniversalAdapter<OrderWhole> orderAdapter;
    List<OrderWhole> orders;
    PullToRefreshListView listView;
    RelativeLayout emptyLayout;
    /**
     * Set when a request starts and cleared in each of the three response callbacks, so a pull or
     * event arriving meanwhile is dropped.
     */
    boolean loading = false;
    /**
     * Page to request next: reset to 1 on a reload and advanced only after a full page of 20
     * arrives.
     */
    int page = 1;
    /**
     * Overwritten each time a row is bound, so it holds the status of whichever order was bound
     * last.
     */
    String orderStatus;

    /**
     * The reminder popup currently shown; the touch handler sets it back to null when the popup is
     * dismissed.
     */
    PopupWindow popupWindow;
    /**
     * Kept across view recreation so the inflated layout and its bindings are reused.
     */
    private View rootView;

    /**
     * Both pull directions are enabled at first: pulling down reloads from page 1, and pulling up
     * appends the next page.
     */
    private void setupPullToRefresh() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
     * The orders list is created here, before onViewCreated first loads into it, and it outlives
     * any recreated view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orders = new ArrayList<>();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflating, binding and registering happen only the first time, so the fragment is never
        // registered with EventBus twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_whole, null);
            ButterKnife.bind(this, rootView);
            de.greenrobot.event.EventBus.getDefault().register(this);
        }

        // The cached root may still be attached to an earlier container. A view can have only one
        // parent, so it is detached here; adding it again would otherwise throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;

    }

    /**
     * Registration is tied to the fragment, not the view, so events can still arrive between
     * onDestroyView and this call.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Views are looked up before loadOrders, which uses listView right away. Pull listeners are
     * installed only after that first load has been started.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.empty_layout);
        loadOrders(false);
        setupPullToRefresh();
    }

    /**
     * Only events with index 3 whose refresh flag is set trigger a reload from page 1; any other
     * index is ignored.
     */
    public void onEventMainThread(OrderObligationEvent event) {
        if (event != null) {
            if (event.getIndex() == 3) {
                if (event.isNeedRefresh()) {
                    loadOrders(false);
                }
            }

        }

    }

    /**
     * A payment result with status 200 reloads the list from page 1; other statuses leave it as it
     * is.
     */
    public void onEventMainThread(PayEvent event) {
        MyLog.d("myy", "OrderWholeFragment3===========receive========");

        if (event != null) {
            if (event.getStatues() == 200) {//成功执行返回码
                loadOrders(false);
            }
        }
    }

    /**
     * Opens a full-screen, focusable popup at the bottom of the window that holds parentView, and
     * sends the reminder request for orderNo at the same time. The server's reply is only logged,
     * so the popup shows the same content whether or not the request succeeds.
     */
    final void showReminderPopup(int orderNo, View parentView) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View viewGroup = inflater.inflate(R.layout.popup_reminder_delivery, null, false);

        LinearLayout layout = (LinearLayout) viewGroup.findViewById(R.id.llPopupContainer);

        // Creating the PopupWindow
        popupWindow = new PopupWindow(viewGroup, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // Touching anywhere on the popup content dismisses it. Returning false leaves the touch
        // unconsumed.
        viewGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null & popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        ApiHttpClient.getReminderdelivery(orderNo, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                MyLog.d("myy", "=getReminderdelivery=======onFailure=======" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                MyLog.d("myy", "=getReminderdelivery========onSuccess=======" + responseString);


            }
        });
    }

    /**
     * With isLoadMore false, the current list is thrown away and page 1 is requested. With
     * isLoadMore true, the current page is requested and appended to the list.
     */
    final void loadOrders(final boolean isLoadMore) {
        if (loading) {
            return;
        }
        loading = true;
        if (!isLoadMore) {
            page = 1;
            // The list is cleared and the adapter refreshed at once, so old rows vanish while the
            // new page is loading.
            orders.clear();
            refreshAdapter();
            // Switching to start-only and back to BOTH turns pull-up on again after an earlier
            // short page turned it off.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        ApiHttpClient.getOrderList(page, "WAIT_SELLER_SEND_GOODS", new ListJsonHttpResponseHandler<OrderWhole>(OrderWhole.class) {
            @Override
            public void onLogicSuccess(String responseString, List<OrderWhole> resultBeanList) {
                MyLog.d("myy", "3=======rawJsonResponse" + responseString);
                // The flag is cleared first so that a new pull is accepted even if a later step in
                // this callback fails.
                loading = false;
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                orders.addAll(resultBeanList);
                // A page of fewer than 20 orders is treated as the last one. For example, page 1
                // returns 20 orders and page becomes 2; page 2 then returns 7, giving 27 orders in
                // all. page stays 2, and pull-up stays off until the next reload.
                if (resultBeanList.size() < 20) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    page++;
                }
                // If no orders arrived, the empty layout is shown and registered as the list's
                // empty view.
                if (orders == null || orders.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    listView.setEmptyView(emptyLayout);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                refreshAdapter();
            }

            // A failed call leaves page and orders unchanged, so the next pull-up asks for the
            // same page again. After a reload, the list remains as cleared.
            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("myy", "3==onLogicFail=====rawJsonResponse" + responseString);
                loading = false;
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData) {
                loading = false;
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * The first call builds the adapter over orders and sets it on the list. Each later call only
     * notifies it that the data changed.
     */
    final void refreshAdapter() {
        if (orderAdapter == null) {
            orderAdapter = new UniversalAdapter<OrderWhole>(getActivity(), orders, R.layout.item_whole) {
                @Override
                public void showData(ViewHoder holder, final OrderWhole data, int position) {
                    holder.setText(R.id.tvShopName, data.getShopName());
                    // A reused row may hold the other field's text from its last order.
                    holder.setText(R.id.tvOrderStatus, "");
                    holder.setText(R.id.tvBuyerPayStatus, "");
                    // A null or empty refund status shows the buyer-paid label. Otherwise one of
                    // four texts is chosen from the group and refund statuses. For example,
                    // GROUP_PURCHASE_FAIL with REFUNDING shows the not-grouped, refunding text.
                    // Any other combination leaves both labels blank.
                    if (data.getRefundStatus() != null) {
                        if (!data.getRefundStatus().isEmpty()) {
                            if ("GROUP_PURCHASE_SUCCEED".equals(data.getGroupPurchaseStatus())) {
                                if ("REFUNDING".equals(data.getRefundStatus())) {
                                    holder.setText(R.id.tvOrderStatus, "拼团成功，退款中");
                                } else if ("REFUND_FINISH".equals(data.getRefundStatus())) {
                                    holder.setText(R.id.tvOrderStatus, "拼团成功，退款结束");
                                }
                            } else if ("GROUP_PURCHASE_FAIL".equals(data.getGroupPurchaseStatus())) {
                                if ("REFUNDING".equals(data.getRefundStatus())) {
                                    holder.setText(R.id.tvOrderStatus, "未成团，退款中");
                                } else if ("REFUND_FINISH".equals(data.getRefundStatus())) {
                                    holder.setText(R.id.tvOrderStatus, "未成团，退款结束");
                                }
                            }
                        } else {
                            holder.setText(R.id.tvBuyerPayStatus, "买家已付款");
                        }
                    } else {
                        holder.setText(R.id.tvBuyerPayStatus, "买家已付款");
                    }

                    holder.setText(R.id.tvTotalFreight, "(含运费￥" + AppUtil.numFrormat(data.getTotalFreight()) + ")");
                    holder.setText(R.id.tvTotalPayment, "合计：￥" + AppUtil.numFrormat(data.getTotalPayment()));

                    // Holds the order's status field; nothing in this class reads it back.
                    orderStatus = data.getOrderInfoStatus();
                    LinearLayout mContainer = holder.getView(R.id.llContainer);
                    // Clears the detail views left by the order this row showed before, so items
                    // do not pile up.
                    mContainer.removeAllViews();
                    final List<OrderWholeVoEntity> lvovd = data.getOrderDetailVo();
                    final int orderNo = data.getOrderNo();
                    int size = lvovd.size();
                    // Inflates one child view per detail entry. The divider is hidden on the last
                    // one; for example, with 3 entries it is hidden at i == 2.
                    for (int i = 0; i < size; i++) {
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        View viewGroup = inflater.inflate(R.layout.item_whole_data, null);
                        MyLog.d("myy", "data===1111111========" + data);
                        TextView tvProName = (TextView) viewGroup.findViewById(R.id.tvProName);
                        TextView tvPrice = (TextView) viewGroup.findViewById(R.id.tvPrice);
                        TextView tvCount = (TextView) viewGroup.findViewById(R.id.tvCount);
                        TextView tvFlavor = (TextView) viewGroup.findViewById(R.id.tvFlavor);//口味
                        TextView tvPacking = (TextView) viewGroup.findViewById(R.id.tvPacking);//包装
                        ImageView imgView = (ImageView) viewGroup.findViewById(R.id.imgView);
                        ImageView imgSpellgroup = (ImageView) viewGroup.findViewById(R.id.imgSpellgroup);//拼团
                        View bottomView = viewGroup.findViewById(R.id.bottomView);
                        mContainer.addView(viewGroup);
                        //最后一行隐藏分割线
                        if (i == size - 1) {
                            bottomView.setVisibility(View.GONE);
                        }
                        final OrderWholeVoEntity item = data.getOrderDetailVo().get(i);
                        tvProName.setText(item.getProName());
                        TextView tvOldPrice = (TextView) viewGroup.findViewById(R.id.tvOldPrice);
                        LinearLayout layOldPrice = (LinearLayout) viewGroup.findViewById(R.id.layOldPrice);
                        // A positive actual payment is shown as the price. Group-purchase orders
                        // hide the original price and show the group badge. Other orders show the
                        // list price struck through beside it. With no actual payment, only the
                        // list price is shown.
                        if (item.getActualPayment() > 0) {
                            if ("GROUPPURCHASE".equals(data.getOrderType())) {
                                tvPrice.setText("￥" + AppUtil.numFrormat(item.getActualPayment()));
                                tvOldPrice.setVisibility(View.GONE);
                                layOldPrice.setVisibility(View.GONE);
                                imgSpellgroup.setVisibility(View.VISIBLE);
                            } else {
                                tvPrice.setText("￥" + AppUtil.numFrormat(item.getActualPayment()));
                                tvOldPrice.setText("￥" + AppUtil.numFrormat(item.getPrice()));
                                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                tvOldPrice.setVisibility(View.VISIBLE);
                                imgSpellgroup.setVisibility(View.GONE);
                                layOldPrice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvPrice.setText("￥" + AppUtil.numFrormat(item.getPrice()));
                            tvOldPrice.setVisibility(View.GONE);
                        }
                        tvCount.setText("X" + item.getCount());

                        ImageLoaderManager.loadAndDiskCache(getActivity(), item.getWebpPicFirst(), R.drawable.nopic, imgView);
                        // Group-purchase items show no flavor or packing text and always show the
                        // badge. This overrides the badge visibility set in the price branch.
                        if ("GROUPPURCHASE".equals(data.getOrderType())) {
                            tvFlavor.setText("");
                            tvPacking.setText("");
                            imgSpellgroup.setVisibility(View.VISIBLE);
                        } else {
                            tvFlavor.setText("口味:" + item.getFlavor());
                            tvPacking.setText("包装:" + item.getPacking());
                            imgSpellgroup.setVisibility(View.GONE);
                        }

                        // Tapping any item opens the order-detail screen for the whole order,
                        // using orderNo.
                        viewGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), OrderTakebackActivity.class);
                                intent.putExtra("orderNo", orderNo);
                                startActivity(intent);
                            }
                        });
                    }

                    RelativeLayout layStoreName = holder.getView(R.id.layStoreName);
                    // The shop id must be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException if it is not.
                    layStoreName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            intent.putExtra("shopId", Integer.parseInt(data.getShopId()));
                            startActivity(intent);

                        }
                    });
                    // Group-purchase orders get a button that opens the group details, passing the
                    // coupon id as groupPurchaseInfoId. Other orders get a reminder button that
                    // opens the popup from the tapped button.
                    final TextView tvOperate = holder.getView(R.id.tvOperate);
                    if ("GROUPPURCHASE".equals(data.getOrderType())) {
                        tvOperate.setText("查看团详情");
                        tvOperate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), SpellgroupActivity.class);
                                intent.putExtra("groupPurchaseInfoId", data.getCouponId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        tvOperate.setText("提醒发货");
                        tvOperate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showReminderPopup(orderNo, v);
                            }
                        });
                    }

                }
            };
            // Set only once; the branch below handles every later refresh.
            listView.setAdapter(orderAdapter);
        } else {
            orderAdapter.notifyDataSetChanged();
        }
    }


}
