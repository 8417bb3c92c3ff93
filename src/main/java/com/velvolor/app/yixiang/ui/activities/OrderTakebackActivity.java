/*
 * Shows one order's details, loaded from the server by the order number in the launching Intent,
 * and offers the actions that fit its status. onCreate binds the views, starts loadOrderDetails
 * and shows a progress dialog that each load callback closes. A successful load goes to
 * fillOrderDetails, which fills the summary and rebuilds one row per item. By order type, it hands
 * button setup to updateButtonsForBean for group purchases or to updateButtonsForItems. Those
 * buttons lead to payment, cancel, reminder, confirm-receipt and delete requests, whose results
 * post EventBus events and mostly close the screen. A PayEvent with status 200 reloads the details
 * in place.
 */
package com.velvolor.app.yixiang.ui.activities;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderDetailsBean;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.event.OrderObligationOneEvent;
import com.velvolor.app.yixiang.event.OrderObligationEvent;
import com.velvolor.app.yixiang.event.PayEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.widget.ChoicePopupWindow;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderTakebackActivity extends BaseActivity {


    @BindView(R.id.commonTiltleBar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.total_freight)
    TextView totalFreight;
    @BindView(R.id.total_payment)
    TextView totalPayment;
    /**
     * button1 to button3 are the status action buttons; the status handlers set their text,
     * colors, visibility and click listeners.
     */
    @BindView(R.id.button1)
    TextView button1;
    @BindView(R.id.button2)
    TextView button2;
    @BindView(R.id.button3)
    TextView button3;
    @BindView(R.id.title)
    TextView title;
    /**
     * rlayout1 and rlayout4 to rlayout6 are info rows whose visibility each status sets. Among the
     * status handlers, only closed group orders without a non-empty refund status touch
     * orderRlayout7, hiding it.
     */
    @BindView(R.id.rlayout1)
    RelativeLayout rlayout1;
    @BindView(R.id.rlayout4)
    RelativeLayout rlayout4;
    @BindView(R.id.rlayout5)
    RelativeLayout rlayout5;
    @BindView(R.id.rlayout6)
    RelativeLayout rlayout6;
    @BindView(R.id.order_rlayout7)
    RelativeLayout orderRlayout7;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.receiving_time)
    TextView receivingTime;
    /**
     * Shows the order number, written from the Intent in onCreate before any details arrive.
     */
    @BindView(R.id.order_noA)
    TextView orderNoA;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.consign_time)
    TextView consignTime;
    @BindView(R.id.sss_time)
    TextView sssTime;
    @BindView(R.id.refunds_time)
    TextView refundsTime;
    /**
     * Holds the item rows, which fillOrderDetails clears and rebuilds on every successful load.
     */
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    /**
     * The shop area; fillOrderDetails makes tapping it open the order's shop.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Status icon shown beside title; each status sets its own mipmap.
     */
    @BindView(R.id.title_image_view)
    ImageView titleImageView;
    @BindView(R.id.coupon_text)
    TextView couponText;
    @BindView(R.id.coupon_ment_text)
    TextView couponMentText;
    /**
     * A RelativeLayout used as the delete control; closed and finished states show it and attach
     * the delete-order action.
     */
    @BindView(R.id.delete_image)
    RelativeLayout deleteImage;
    /**
     * Read from the Intent extra "orderNo" in onCreate, or 0 when the extra is absent. All
     * requests and posted events in this class use this number.
     */
    int orderNo;
    /**
     * Popup built by getpopupWindow; its touch handler sets the field back to null after
     * dismissing it.
     */
    PopupWindow popupWindow;
    /**
     * Picture URL of the last item row filled by fillOrderDetails; with three items it holds the
     * third item's picture. Both logistics buttons pass it as the "image" extra. It stays null
     * until a load fills at least one row.
     */
    String imageUrl;
    /**
     * Status from the last loaded order. It stays null until a load succeeds.
     */
    String orderStatus;

    /**
     * Only the back action does something, finishing the activity; the right action is left empty.
     */
    private void resetResourcesConfig() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdan_xiangqing);
        // Registered before the first load, so a PayEvent posted while this screen is open reaches
        // onEventMainThread.
        EventBus.getDefault().register(this);
        // Binding must follow setContentView, because the views are looked up in that layout. It
        // must also precede any use of a bound field, such as orderNoA just below.
        ButterKnife.bind(this);
        // A missing extra gives 0, and that 0 is then used as the order number for the load
        // request.
        orderNo = getIntent().getIntExtra("orderNo", 0);
        orderNoA.setText("" + orderNo);
        // The request is started before the progress dialog is shown; each of loadOrderDetails'
        // three callbacks closes the dialog.
        loadOrderDetails();
        resetResourcesConfig();
        showProgressDialog();
    }


    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // this finished activity and still deliver PayEvents to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers this method on the main thread because of its onEventMainThread name. Only
     * a non-null event whose getStatues() is 200 reloads the details; any other status leaves the
     * screen as it is.
     */
    public void onEventMainThread(PayEvent event) {
        MyLog.d("OrderTakebackActivity===========receive========");
        if (event != null) {
            if (event.getStatues() == 200) {
                loadOrderDetails();
            }
        }
    }

    /**
     * Offers five cancel reasons from string resources in a ChoicePopupWindow anchored at v. The
     * chosen text is sent unchanged as the reason with the cancel request for orderNo.
     */
    private void showChoicePopup(View v) {
        List<String> stringsList = new ArrayList<String>();
        stringsList.add(getString(R.string.cancle_reason_one));
        stringsList.add(getString(R.string.cancle_reason_two));
        stringsList.add(getString(R.string.cancle_reason_three));
        stringsList.add(getString(R.string.cancle_reason_four));
        stringsList.add(getString(R.string.cancle_reason_five));
        new ChoicePopupWindow(OrderTakebackActivity.this, stringsList, v, new ChoicePopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final String item) {
                ApiHttpClient.getCancelDingdan(orderNo, item, new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // A failure without a body shows nothing. A failure with a JSON body
                        // toasts its "msg", and a body that is not JSON only prints the stack
                        // trace.
                        if (responseString == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            showShortToast(jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.d("myy", "OrderWholeFragment2======rawJsonResponse==onFailure=====" + responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        MyLog.d("myy", "OrderWholeFragment2======rawJsonResponse==onSuccess=====" + responseString);
                        try {
                            // Any success response that parses as JSON closes the screen and posts
                            // the events, without reading a "success" field. Only an unparsable
                            // body keeps the screen open, posts nothing and shows no toast.
                            JSONObject jsonObject = new JSONObject(responseString);
                            OrderTakebackActivity.this.showShortToast(jsonObject.optString("msg"));
                            // The all-orders tab reloads; both OrderObligationEvent posts below are
                            // sent on every cancel.
                            EventBus.getDefault().post(new OrderObligationOneEvent(1, orderNo, true));
                            EventBus.getDefault().post(new OrderObligationEvent("TRADE_CLOSED", 1, orderNo, false));
                            EventBus.getDefault().post(new OrderObligationEvent("TRADE_CLOSED", 2, orderNo, true));
                            OrderTakebackActivity.this.finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Writes the summary fields from bean, lets the order type choose the button setup, then
     * rebuilds the item rows. It runs again after every successful reload, so it sets or clears
     * each view it touches instead of adding to what an earlier load left.
     */
    private void fillOrderDetails(final OrderDetailsBean bean) {
        final List<OrderWholeVoEntity> items = bean.getOrderDetailVo();
        consignee.setText("收货人：" + bean.getConsignee());
        address.setText("收货地址：" + bean.getAddress());
        shopName.setText(bean.getShopName());
        // Amounts pass through AppUtil.numFrormat with a ￥ prefix, and dates through
        // AppUtil.getDateToString, before display.
        totalFreight.setText("￥" + AppUtil.numFrormat(bean.getTotalFreight()));
        totalPayment.setText("￥" + AppUtil.numFrormat(bean.getTotalPayment()));
        createTime.setText(AppUtil.getDateToString(bean.getCreateTime()));
        payTime.setText(AppUtil.getDateToString(bean.getPayTime()));
        consignTime.setText(AppUtil.getDateToString(bean.getConsignTime()));
        refundsTime.setText(AppUtil.getDateToString(bean.getRefundTime()));
        orderStatus = bean.getOrderInfoStatus();
        // The coupon line shows only when the privileges amount is positive and the order type is
        // "COUPON". A COUPON order with amount 0, or another type with a positive amount, hides
        // both coupon views, so a reload also hides a line shown earlier.
        if (bean.getPrivilegesAmt() > 0 && "COUPON".equals(bean.getOrderType())) {
            couponText.setText("优惠券抵扣");
            couponMentText.setText("￥" + AppUtil.numFrormat(bean.getPrivilegesAmt()));
            couponMentText.setVisibility(View.VISIBLE);
            couponText.setVisibility(View.VISIBLE);
        } else {
            couponMentText.setVisibility(View.GONE);
            couponText.setVisibility(View.GONE);
        }
        sssTime.setText(AppUtil.getDateToString(bean.getFinishTime()));
        telephone.setText(bean.getPhone());
        // receivingTime is written only when AppUtil.isNicknameNull returns true for the countdown
        // value; otherwise it keeps its earlier text.
        if (AppUtil.isNicknameNull(bean.getCountDownConfirmDate())) {
            receivingTime.setText(bean.getCountDownConfirmDate());
        }
        // Group-purchase orders use updateButtonsForBean, which also reads refund status, group
        // status, coupon id and order type from the bean. Every other type uses
        // updateButtonsForItems, which needs only the status, the comment flag and the item list.
        if ("GROUPPURCHASE".equals(bean.getOrderType())) {
            updateButtonsForBean(bean.getOrderInfoStatus(),bean.getIsComment(),bean);
        } else {
            updateButtonsForItems(bean.getOrderInfoStatus(),bean.getIsComment(),bean.getOrderDetailVo());
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, StoreActivity.class);
                    intent.putExtra("shopId", (Integer) bean.getShopId());
                    OrderTakebackActivity.this.startActivity(intent);
                }
            });
        }

        // Removes rows from a previous load first; without this, a reload after a PayEvent would
        // append a second copy of every item.
        addLayout.removeAllViews();
        // For every order type, tapping the shop area opens StoreActivity with the order's shop
        // id.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderTakebackActivity.this, StoreActivity.class);
                intent.putExtra("shopId", (Integer) bean.getShopId());
                startActivity(intent);
            }
        });

        // One row is inflated per entry of the item list; an empty list leaves addLayout empty.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Inflated without a parent and then added to addLayout, so addLayout's default layout
            // parameters apply instead of the layout attributes on the row's root.
            View order = LayoutInflater.from(getApplicationContext()).inflate(R.layout.order_themostpart_item, null);
            MyLog.d("myy", "data===1111111========" + bean);
            TextView productName = (TextView) order.findViewById(R.id.product_name);
            TextView originalPriceText = (TextView) order.findViewById(R.id.original_price_text);
            TextView countText = (TextView) order.findViewById(R.id.count_text);
            TextView flavorText = (TextView) order.findViewById(R.id.flavor_text);
            TextView packingText = (TextView) order.findViewById(R.id.packing_text);
            ImageView simpleDraweeView = (ImageView) order.findViewById(R.id.simpleDraweeView);
            ImageView imageView3 = (ImageView) order.findViewById(R.id.imageView3);
            View viewItem_divider = order.findViewById(R.id.order_item_divider);
            addLayout.addView(order);
            // Only the last row hides its divider: with three items, rows 0 and 1 keep it and row
            // 2 hides it.
            if (i == size - 1) {
                viewItem_divider.setVisibility(View.GONE);
            }
            final OrderWholeVoEntity data = bean.getOrderDetailVo().get(i);

            productName.setText(data.getProName());
            TextView originText = (TextView) order.findViewById(R.id.origin_text);
            LinearLayout discountLayout = (LinearLayout) order.findViewById(R.id.discount_layout);
            // With a positive allocation amount, the row's main price is the actual payment. Group
            // rows show it alone with imageView3. Other rows add the list price struck through and
            // the discount layout; for example, actual payment 45 and price 50 show numFrormat of
            // 45 with numFrormat of 50 crossed out. Without a positive allocation, only the list
            // price shows, and discount_layout keeps the visibility it has in the inflated row.
            if (data.getAllocationAmt() > 0) {
                // 拼团价
                if ("GROUPPURCHASE".equals(bean.getOrderType())) {
                    originalPriceText.setText("￥" + AppUtil.numFrormat(data.getActualPayment()));
                    originText.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.GONE);
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    originalPriceText.setText("￥" + AppUtil.numFrormat(data.getActualPayment()));
                    originText.setText("￥" + AppUtil.numFrormat(data.getPrice()));
                    // setFlags replaces all of the paint's flags, leaving only strike-through and
                    // anti-aliasing on originText.
                    originText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    originText.setVisibility(View.VISIBLE);
                    discountLayout.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.GONE);
                }
            } else {
                originalPriceText.setText("￥" + AppUtil.numFrormat(data.getPrice()));
                originText.setVisibility(View.GONE);
            }
            // Group rows blank flavor and packing and show imageView3, even without a positive
            // allocation. Other rows show "口味:" and "包装:" with the item's values and hide
            // imageView3.
            if ("GROUPPURCHASE".equals(bean.getOrderType())) {
                flavorText.setText("");
                packingText.setText("");
                imageView3.setVisibility(View.VISIBLE);
            } else {
                flavorText.setText("口味:" + data.getFlavor());
                packingText.setText("包装:" + data.getPacking());
                imageView3.setVisibility(View.GONE);
                order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OrderTakebackActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("productId", data.getProductId());
                        OrderTakebackActivity.this.startActivity(intent);
                    }
                });
            }
            // Every row opens GoodsDetailActivity for its own product id when tapped, whatever the
            // order type.
            order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("productId", data.getProductId());
                    OrderTakebackActivity.this.startActivity(intent);
                }
            });

            countText.setText("X" + data.getCount());
            // Loads the item's first webp picture into the row through ImageLoaderManager's
            // disk-caching load, with ic_place_holder as the placeholder.
            ImageLoaderManager.loadAndDiskCache(OrderTakebackActivity.this, data.getWebpPicFirst(), R.mipmap.ic_place_holder, simpleDraweeView);
            imageUrl = data.getWebpPicFirst();
        }

    }

    /**
     * Runs one of two confirmed actions, chosen by the exact label text: "删除订单" deletes the order
     * and "确认收货" confirms receipt. Any other label does nothing. Both ask in MyAlertDialog first
     * and send the request only from sure(); cancel() leaves everything unchanged. items is used
     * only after a confirmed receipt, for the next screen.
     */
    private void handleOrderAction(String action, final int orderNo, final List<OrderWholeVoEntity> items) {
        if ("删除订单".equals(action)) {
            MyAlertDialog dialog = new MyAlertDialog(OrderTakebackActivity.this);
            // The prompt is built from the label, for example "确认要删除订单?".
            dialog.showDialog("确认要" + action + "?", "取消", "确定");
            dialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                @Override
                public void sure() {
                    // A failed delete shows a toast and leaves the screen open.
                    ApiHttpClient.getOrderDelete(orderNo, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            // A transport failure toasts the same text as a response whose
                            // "success" is false.
                            OrderTakebackActivity.this.showShortToast("删除失败");
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            MyLog.d("myy", "button1===onSuccess===responseString=====" + responseString);
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                // On "success" the all-orders and review tabs reload, which drops
                                // the deleted order, and the screen closes. Otherwise a failure
                                // toast shows and the screen stays open.
                                if (jsonObject.optBoolean("success")) {
                                    EventBus.getDefault().post(new OrderObligationOneEvent(1, orderNo, true));
                                    EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 5, orderNo, true));
                                    OrderTakebackActivity.this.showShortToast("删除成功");
                                    OrderTakebackActivity.this.finish();
                                } else {
                                    OrderTakebackActivity.this.showShortToast("删除失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void cancel() {
                }
            });
        } else if ("确认收货".equals(action)) {
            MyAlertDialog dialog = new MyAlertDialog(OrderTakebackActivity.this);
            dialog.showDialog(action + "?", "取消", "确定");
            dialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                @Override
                public void sure() {
                    ApiHttpClient.getConfirmReceipt(orderNo, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            // A failure without a body is silent; otherwise the server's "msg" is
                            // toasted and the screen stays open.
                            if (responseString == null) return;
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                String msg = jsonObject.optString("msg");
                                showShortToast(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                String msg = jsonObject.optString("msg");
                                // Only a true "success" opens TradeFinishedActivity with the order
                                // number and items and posts the four refresh events. The toast
                                // and finish below run either way, so a parsable response with
                                // success false also closes this screen.
                                if (jsonObject.optBoolean("success")) {
                                    Intent intent = new Intent(OrderTakebackActivity.this, TradeFinishedActivity.class);
                                    intent.putExtra("orderNo", orderNo);
                                    // The list travels as an Intent extra through a cast to
                                    // Serializable, so the list passed in has to be serializable.
                                    intent.putExtra("datas", (Serializable) items);
                                    startActivity(intent);
                                    EventBus.getDefault().post(new OrderObligationOneEvent(1, orderNo, true));
                                    EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 1, orderNo, false));
                                    EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 4, orderNo, true));
                                    EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 5, orderNo, true));
                                }
                                showShortToast(msg);
                                OrderTakebackActivity.this.finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * Sets title, status icon, action buttons and info rows for group-purchase orders from
     * orderInfoStatus. Because the status is compared with equals, it must be non-null. Each
     * recognised status sets its own visibilities and listeners; an unrecognised one changes
     * nothing, so the views keep what the layout or an earlier call left. isComment is read only
     * for TRADE_FINISHED.
     */
    private void updateButtonsForBean(String orderInfoStatus, String isComment,OrderDetailsBean bean) {
        List<OrderWholeVoEntity> items = bean.getOrderDetailVo();
        if (orderInfoStatus.equals("WAIT_BUYER_PAY")) {
            //待付款
            button1.setText("付款");
            button2.setText("取消订单");
            title.setText("等待买家付款");
            titleImageView.setImageResource(R.mipmap.query2);
            button1.setTextColor(getResources().getColor(R.color.new_red));
            button1.setBackgroundResource(R.drawable.red_whitd_bg);
            button2.setTextColor(getResources().getColor(R.color.gray2));
            rlayout1.setVisibility(View.GONE);
            rlayout4.setVisibility(View.GONE);
            rlayout5.setVisibility(View.GONE);
            rlayout6.setVisibility(View.GONE);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            deleteImage.setVisibility(View.GONE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, PayActivity.class);
                    // orderNos is a bracketed list of one number; for example, order 1024 becomes
                    // "[1024]".
                    intent.putExtra("orderNos", "[" + orderNo + "]");
                    // Only fillOrderDetails calls this method, and only for GROUPPURCHASE orders,
                    // so this check holds and the three group extras are added.
                    if ("GROUPPURCHASE".equals(bean.getOrderType())) {
                        intent.putExtra("isNeedJump", true);
                        intent.putExtra("openSuccessTag", 3);
                        intent.putExtra("isGroupBy", true);
                    }
                    startActivity(intent);
                }
            });
            // Cancelling opens the reason picker anchored at the tapped button.
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showChoicePopup(view);
                }
            });
            //待发货
        } else if (orderInfoStatus.equals("WAIT_SELLER_SEND_GOODS") || "WAIT_GROUP_PURCHASE".equals(orderInfoStatus)) {
            button1.setText("查看团详情");
            // A null or empty refund status gives "买家已付款". Otherwise the group status (succeeded
            // or failed) and the refund status (REFUNDING or REFUND_FINISH) pick one of four
            // titles; for example, GROUP_PURCHASE_FAIL with REFUNDING gives "未成团，退款中". Any other
            // combination leaves the title as it was.
            if (bean.getRefundStatus() != null) {
                if (!bean.getRefundStatus().isEmpty()) {
                    if ("GROUP_PURCHASE_SUCCEED".equals(bean.getGroupPurchaseStatus())) {
                        if ("REFUNDING".equals(bean.getRefundStatus())) {
                            title.setText("拼团成功，退款中");
                        } else if ("REFUND_FINISH".equals(bean.getRefundStatus())) {
                            title.setText("拼团成功，退款结束");
                        }
                    } else if ("GROUP_PURCHASE_FAIL".equals(bean.getGroupPurchaseStatus())) {
                        if ("REFUNDING".equals(bean.getRefundStatus())) {
                            title.setText("未成团，退款中");
                        } else if ("REFUND_FINISH".equals(bean.getRefundStatus())) {
                            title.setText("未成团，退款结束");
                        }
                    }
                } else {
                    title.setText("买家已付款");
                }
            } else {
                title.setText("买家已付款");
            }
            titleImageView.setImageResource(R.mipmap.query9);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            rlayout1.setVisibility(View.GONE);
            button1.setTextColor(getResources().getColor(R.color.gray2));
            button1.setBackgroundResource(R.drawable.gray_bg);
            rlayout4.setVisibility(View.VISIBLE);
            rlayout5.setVisibility(View.GONE);
            rlayout6.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, SpellgroupActivity.class);
                    // The group details screen is keyed by the bean's coupon id, passed as
                    // groupPurchaseInfoId; each button that opens SpellgroupActivity here uses the
                    // same extra.
                    intent.putExtra("groupPurchaseInfoId", bean.getCouponId());
                    startActivity(intent);
                }
            });
            //待收货
        } else if (orderInfoStatus.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            button1.setText("确认收货");
            button2.setText("查看物流");
            button3.setText("查看团详情");
            title.setText("卖家已发货");
            titleImageView.setImageResource(R.mipmap.query3);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            rlayout4.setVisibility(View.VISIBLE);
            rlayout5.setVisibility(View.VISIBLE);
            rlayout6.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
            button1.setTextColor(getResources().getColor(R.color.new_red));
            button1.setBackgroundResource(R.drawable.red_whitd_bg);
            button2.setTextColor(getResources().getColor(R.color.gray2));
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // handleOrderAction owns the dialog and the request, and matches on this exact
                    // label.
                    handleOrderAction("确认收货", orderNo, items);
                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logistics gets the order number and imageUrl, the picture of the last item
                    // row.
                    Intent intent = new Intent(OrderTakebackActivity.this.getApplicationContext().getApplicationContext(), CheckLogisticsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    MyLog.d("myy", "OderTakerbackActivity======orderNo=======" + orderNo);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            });
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, SpellgroupActivity.class);
                    intent.putExtra("groupPurchaseInfoId", bean.getCouponId());
                    startActivity(intent);
                }
            });
        } else if (orderInfoStatus.equals("TRADE_CLOSED")) {
            //交易已关闭
            if (bean.getRefundStatus() != null) {
                // Reached only with a non-null refund status. A non-empty one gets a refund title
                // and shows the details button and row 4. An empty one titles "交易已关闭", while a
                // null one (the outer else) titles a single space. Both of those hide the details
                // button, row 4 and orderRlayout7.
                if (!bean.getRefundStatus().isEmpty()) {
                    if ("GROUP_PURCHASE_SUCCEED".equals(bean.getGroupPurchaseStatus())) {
                        if ("REFUNDING".equals(bean.getRefundStatus())) {
                            title.setText("拼团成功，退款中");
                        } else if ("REFUND_FINISH".equals(bean.getRefundStatus())) {
                            title.setText("拼团成功，退款结束");
                        }
                    } else if ("GROUP_PURCHASE_FAIL".equals(bean.getGroupPurchaseStatus())) {
                        if ("REFUNDING".equals(bean.getRefundStatus())) {
                            title.setText("未成团，退款中");
                        } else if ("REFUND_FINISH".equals(bean.getRefundStatus())) {
                            title.setText("未成团，退款结束");
                        }
                    }
                    rlayout4.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.VISIBLE);
                } else {
                    title.setText("交易已关闭");
                    button1.setVisibility(View.GONE);
                    rlayout4.setVisibility(View.GONE);
                    orderRlayout7.setVisibility(View.GONE);
                }
            } else {
                title.setText(" ");
                button1.setVisibility(View.GONE);
                rlayout4.setVisibility(View.GONE);
                orderRlayout7.setVisibility(View.GONE);
            }
            titleImageView.setImageResource(R.mipmap.query1);
            // The text and listener are set for every closed case, even though the button is
            // visible only when a refund status is present.
            button1.setText("查看团详情");
            button2.setVisibility(View.GONE);
            button1.setTextColor(getResources().getColor(R.color.gray2));
            button1.setBackgroundResource(R.drawable.gray_bg);
            rlayout1.setVisibility(View.GONE);
            rlayout5.setVisibility(View.GONE);
            rlayout6.setVisibility(View.GONE);
            deleteImage.setVisibility(View.VISIBLE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, SpellgroupActivity.class);
                    intent.putExtra("groupPurchaseInfoId", bean.getCouponId());
                    startActivity(intent);
                }
            });
            // Delete goes through the same confirmation dialog and request as in the finished
            // state.
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleOrderAction("删除订单", orderNo, items);
                }
            });

        } else if (orderInfoStatus.equals("TRADE_FINISHED")) {
            //交易成功
            title.setText("交易成功");
            // Finished group order: rate, logistics, group details and delete are offered, and
            // rows 4 to 6 are shown.
            titleImageView.setImageResource(R.mipmap.query4);
            button1.setText("评价");
            button2.setText("查看物流");
            button3.setText("查看团详情");
            rlayout1.setVisibility(View.GONE);
            rlayout4.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.GONE);
            deleteImage.setVisibility(View.VISIBLE);
            button1.setTextColor(getResources().getColor(R.color.new_red));
            button1.setBackgroundResource(R.drawable.red_whitd_bg);
            button2.setTextColor(getResources().getColor(R.color.gray2));
            button3.setTextColor(getResources().getColor(R.color.gray2));
            rlayout5.setVisibility(View.VISIBLE);
            rlayout6.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            // "y" makes button1 a grey "已评论" whose click does nothing. "n" makes it a red "评论"
            // that opens EvaluateActivity with the items and closes this screen. Any other value
            // keeps the "评价" text and red look set above, along with whatever listener button1
            // already had.
            if (isComment.equals("y")) {
                MyLog.d("myy", "getIsComment==========" + isComment);
                button1.setText("已评论");
                button1.setTextColor(getResources().getColor(R.color.gray));
                button1.setBackgroundResource(R.drawable.button_background1);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else if (isComment.equals("n")) {
                MyLog.d("myy", "getIsComment==========" + isComment);
                button1.setText("评论");
                button1.setTextColor(getResources().getColor(R.color.new_red));
                button1.setBackgroundResource(R.drawable.red_whitd_bg);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OrderTakebackActivity.this, EvaluateActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("datas", (Serializable) items);
                        startActivity(intent);
                        OrderTakebackActivity.this.finish();
                    }
                });
            }
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this.getApplicationContext(), CheckLogisticsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            });
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, SpellgroupActivity.class);
                    intent.putExtra("groupPurchaseInfoId", bean.getCouponId());
                    startActivity(intent);
                }
            });

            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleOrderAction("删除订单", orderNo, items);
                }
            });
        }
    }

    /**
     * Maps each status to views for non-group orders. Unlike the group version, it has no
     * WAIT_GROUP_PURCHASE state or refund titles, and it pays without group extras. It also offers
     * a shipping reminder in place of group details and hides button3 in the finished state. An
     * unrecognised status changes nothing, and a null status throws at the first equals.
     */
    private void updateButtonsForItems(String orderInfoStatus, String isComment, List<OrderWholeVoEntity> orderDetailVo) {
        final List<OrderWholeVoEntity> items = orderDetailVo;
        if (orderInfoStatus.equals("WAIT_BUYER_PAY")) {
            //待付款
            button1.setText("付款");
            button2.setText("取消订单");
            title.setText("等待买家付款");
            titleImageView.setImageResource(R.mipmap.query2);
            button1.setTextColor(getResources().getColor(R.color.new_red));
            button1.setBackgroundResource(R.drawable.red_whitd_bg);
            button2.setTextColor(getResources().getColor(R.color.gray2));
            rlayout1.setVisibility(View.GONE);
            rlayout4.setVisibility(View.GONE);
            rlayout5.setVisibility(View.GONE);
            rlayout6.setVisibility(View.GONE);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            deleteImage.setVisibility(View.GONE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this, PayActivity.class);
                    intent.putExtra("orderNos", "[" + orderNo + "]");
                    startActivity(intent);
                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showChoicePopup(view);
                }
            });
            //待发货
        } else if (orderInfoStatus.equals("WAIT_SELLER_SEND_GOODS")) {
            button1.setText("提醒发货");
            title.setText("买家已付款");
            titleImageView.setImageResource(R.mipmap.query9);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            rlayout1.setVisibility(View.GONE);
            button1.setTextColor(getResources().getColor(R.color.gray2));
            button1.setBackgroundResource(R.drawable.gray_bg);
            rlayout4.setVisibility(View.VISIBLE);
            rlayout5.setVisibility(View.GONE);
            rlayout6.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap sends one reminder request; both callbacks only toast the server's
                    // "msg", and the screen stays open. A failure without a body shows nothing.
                    ApiHttpClient.getReminderdelivery(orderNo, new TextHttpResponseHandler() {
                        String msg;

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            MyLog.d("myy", "fragment3========responseString=======" + responseString);
                            if (responseString == null) return;
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                msg = jsonObject.optString("msg");
                                showShortToast(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            MyLog.d("myy", "fragment3========responseString=======" + responseString);
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                msg = jsonObject.optString("msg");
                                showShortToast(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            //待收货
        } else if (orderInfoStatus.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            button1.setText("确认收货");
            button2.setText("查看物流");
            title.setText("卖家已发货");
            titleImageView.setImageResource(R.mipmap.query3);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            rlayout4.setVisibility(View.VISIBLE);
            rlayout5.setVisibility(View.VISIBLE);
            rlayout6.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
            button1.setTextColor(getResources().getColor(R.color.new_red));
            button1.setBackgroundResource(R.drawable.red_whitd_bg);
            button2.setTextColor(getResources().getColor(R.color.gray2));
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleOrderAction("确认收货", orderNo, items);
                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this.getApplicationContext().getApplicationContext(), CheckLogisticsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    MyLog.d("myy", "OderTakerbackActivity======orderNo=======" + orderNo);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            });

        } else if (orderInfoStatus.equals("TRADE_CLOSED")) {
            //交易已关闭
            title.setText("交易已关闭");
            // Closed order: both action buttons and all info rows are hidden, leaving only delete.
            titleImageView.setImageResource(R.mipmap.query1);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button1.setTextColor(getResources().getColor(R.color.gray2));
            button1.setBackgroundResource(R.drawable.gray_bg);
            rlayout1.setVisibility(View.GONE);
            rlayout4.setVisibility(View.GONE);
            rlayout5.setVisibility(View.GONE);
            rlayout6.setVisibility(View.GONE);
            deleteImage.setVisibility(View.VISIBLE);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleOrderAction("删除订单", orderNo, items);
                }
            });
        } else if (orderInfoStatus.equals("TRADE_FINISHED")) {
            //交易成功
            title.setText("交易成功");
            // Matches the group finished state except that button3 stays hidden and there is no
            // group-details action.
            titleImageView.setImageResource(R.mipmap.query4);
            button1.setText("评价");
            button2.setText("查看物流");
            rlayout1.setVisibility(View.GONE);
            rlayout4.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.GONE);
            deleteImage.setVisibility(View.VISIBLE);
            button1.setTextColor(getResources().getColor(R.color.new_red));
            button1.setBackgroundResource(R.drawable.red_whitd_bg);
            button2.setTextColor(getResources().getColor(R.color.gray2));
            button3.setTextColor(getResources().getColor(R.color.gray2));
            rlayout5.setVisibility(View.VISIBLE);
            rlayout6.setVisibility(View.VISIBLE);
            button3.setVisibility(View.GONE);
            // Comment flag handling matches the group version: "y" is inert, "n" opens the rating
            // screen and finishes, and other values leave button1 as set above.
            if (isComment.equals("y")) {
                MyLog.d("myy", "getIsComment==========" + isComment);
                button1.setText("已评论");
                button1.setTextColor(getResources().getColor(R.color.gray));
                button1.setBackgroundResource(R.drawable.button_background1);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else if (isComment.equals("n")) {
                MyLog.d("myy", "getIsComment==========" + isComment);
                button1.setText("评论");
                button1.setTextColor(getResources().getColor(R.color.new_red));
                button1.setBackgroundResource(R.drawable.red_whitd_bg);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OrderTakebackActivity.this, EvaluateActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("datas", (Serializable) items);
                        startActivity(intent);
                        OrderTakebackActivity.this.finish();
                    }
                });
            }
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderTakebackActivity.this.getApplicationContext(), CheckLogisticsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            });
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleOrderAction("删除订单", orderNo, items);

                }
            });
        }
    }

    /**
     * Fetches the order by orderNo and parses it into OrderDetailsBean. A logic success fills the
     * screen only when data is non-null. A transport failure only closes the dialog, leaving the
     * screen as it is, and a logic failure toasts the server message and closes the screen. It
     * runs from onCreate and again on each PayEvent with status 200.
     */
    private void loadOrderDetails() {
        MyLog.d("myy", "OrderTake=====rawJsonResponse====orderNo======" + orderNo);

        ApiHttpClient.getOrderDetails(orderNo, new ObjectJsonHttpResponseHandler<OrderDetailsBean>(OrderDetailsBean.class) {
            @Override
            public void onLogicSuccess(String responseString, OrderDetailsBean data) {
                // Closed before the null check, so the dialog goes away even when no data came
                // back.
                closeProgressDialog();
                MyLog.d("myy", "OrderTake=====rawJsonResponse==========" + responseString);
                if (data != null) {
                    fillOrderDetails(data);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonResponse) {
                closeProgressDialog();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                showShortToast(msg);
                finish();
            }
        });
    }


    /**
     * Another cancel picker, built from popupwindow_1: each child of linearLayout_12 is a reason
     * whose text is sent with the cancel request. The popup fills the screen, takes focus and is
     * placed at the bottom of v's window.
     */
    public void getpopupWindow(View v) {
        View popuwindowView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_1, null, false);
        LinearLayout linearLayout = (LinearLayout) popuwindowView.findViewById(R.id.linearLayout_12);
        popupWindow = new PopupWindow(popuwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // A touch on the popup's root dismisses it and clears the field; returning false leaves
        // the touch unconsumed.
        popuwindowView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null & popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }


        });
        int size = linearLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            // The cast requires every child of linearLayout_12 to be a TextView.
            final TextView childAt = (TextView) linearLayout.getChildAt(i);
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chosen reason is toasted and the popup dismissed before the request is
                    // sent, so a failed request leaves no popup open.
                    OrderTakebackActivity.this.showShortToast(childAt.getText().toString());
                    popupWindow.dismiss();

                    ApiHttpClient.getCancelDingdan(orderNo, childAt.getText().toString(), new NodataJsonHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonResponse) {

                        }

                        // Posts the two obligation events and finishes; unlike showChoicePopup, it
                        // posts no OrderObligationOneEvent. A logic failure toasts the server
                        // message; a network failure does nothing.
                        @Override
                        public void onLogicSuccess(String responseString, boolean data) {
                            EventBus.getDefault().post(new OrderObligationEvent("TRADE_CLOSED", 1, orderNo, false));
                            EventBus.getDefault().post(new OrderObligationEvent("TRADE_CLOSED", 2, orderNo, true));
                            popupWindow.dismiss();
                            OrderTakebackActivity.this.finish();
                        }

                        @Override
                        public void onLogicFail(String errcode, String responseString, String msg) {
                            OrderTakebackActivity.this.showShortToast(msg);
                        }
                    });
                }
            });
        }
    }

}
