/*
 * Shows the full order list as a pull-to-refresh list that is fetched from the server one page at
 * a time. Each row lists an order's products and a set of action buttons chosen by the order's
 * status. loadOrders appends each page to orderList, and updateAdapter either builds the adapter
 * or refreshes it; each row's buttons come from bindWholeButtons for group-purchase orders and
 * from bindDetailButtons otherwise. Button actions call the server and, on success, edit orderList
 * in place, post an OrderObligationEvent and refresh the adapter. The fragment also reloads or
 * patches rows on EventBus events from other screens; orderList must exist from onCreate and the
 * views must be bound before the first load in onViewCreated.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.event.OrderObligationEvent;
import com.velvolor.app.yixiang.event.OrderObligationOneEvent;
import com.velvolor.app.yixiang.event.PayEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.CheckLogisticsActivity;
import com.velvolor.app.yixiang.ui.activities.EvaluateActivity;
import com.velvolor.app.yixiang.ui.activities.OrderTakebackActivity;
import com.velvolor.app.yixiang.ui.activities.PayActivity;
import com.velvolor.app.yixiang.ui.activities.SpellgroupActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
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

/**
 * 全部订单列表
 */
public class OrderWholeFragment extends BaseFragment {

    /**
     * Kept across onCreateView calls, so inflating, ButterKnife binding and EventBus registration
     * happen only the first time.
     */
    private View rootView;

    /**
     * Bound by ButterKnife on first inflate and looked up again in onViewCreated; both paths point
     * at the same widget inside rootView.
     */
    @BindView(R.id.order_whole_listview) PullToRefreshListView listView;

    /**
     * Shown in place of the list whenever orderList ends up empty after a load or a delete.
     */
    @BindView(R.id.emptyView) RelativeLayout emptyView;

    /**
     * Created on the first updateAdapter call and reused afterwards; it holds the same orderList
     * instance, so rows change by editing orderList and calling notifyDataSetChanged.
     */
    UniversalAdapter<OrderWhole> adapter;
    /**
     * The single backing list, created in onCreate; a fresh load clears it, paging appends to it,
     * and the action callbacks edit or remove entries in place.
     */
    List<OrderWhole> orderList;
    /**
     * Overwritten with the current row's status at the start of each showData call, then handed to
     * that row's button binder.
     */
    String orderStatus;
    /**
     * Guards loadOrders so only one list request runs at a time; set true before the request and
     * back to false in every request callback.
     */
    boolean isLoading = false;
    /**
     * Next page to request; reset to 1 on a fresh load and increased only after a full page of 20
     * arrives.
     */
    int page = 1;
    /**
     * Remind popup currently on screen; cleared to null once a touch dismisses it.
     */
    PopupWindow popupWindow;



    /**
     * 初始化下拉刷新控件
     */
    private void initRefresh() {

        // BOTH allows pull-down to reload and pull-up to fetch the next page; loadOrders narrows
        // this to PULL_FROM_START after a short page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);

        listView.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from page 1, clearing the current list first.
                loadOrders(false);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up appends the next page; it is dropped if a request is already running.
                loadOrders(true);

            }
        });
    }

    /**
     * Shows a full-screen popup anchored to the tapped button and, at the same moment, sends the
     * remind-delivery request for orderNo. The server reply is only logged, so the popup itself is
     * the user's only feedback.
     */
    private void showRemindPopup(final int orderNo, View v) {

        View remindV = LayoutInflater.from(getActivity()).inflate(
                R.layout.popup_orders_remind_delivery, null, false);

        LinearLayout layoutTop=(LinearLayout)remindV.findViewById(R.id.order_remind_popup_top);

        // The final true makes the popup focusable, so it takes input while shown.
        popupWindow = new PopupWindow(remindV,
                WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT, true);

        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Any touch on the popup's content dismisses it and clears the field; returning false
        // leaves the touch unconsumed.
        remindV.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (popupWindow != null & popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        // Sent without waiting for the user, so the reminder is requested even if the popup is
        // dismissed at once.
        ApiHttpClient.getReminderdelivery(orderNo,new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                MyLog.d("myy","=getReminderdelivery=======onFailure======="+responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                MyLog.d("myy","=getReminderdelivery========onSuccess======="+responseString);

            }
        });

    }



    /**
     * Sets the status text and the three buttons plus the delete area for a group-purchase order.
     * Each branch sets the visibility of all four views, because row views are reused between
     * orders. A status that matches no branch leaves text, listeners and visibility as they were.
     * orderInfoStatus must be non-null, since the first check calls equals on it.
     */
    private void bindWholeButtons(final int orderNo,final String getIsComment, final OrderWhole data, UniversalAdapter.ViewHoder holder, final String webpPicFirst, String orderInfoStatus) {

        // Captured so the evaluate button can pass the order's product list to the next screen.
        final List<OrderWholeVoEntity> orderWholeVoEntities = data.getOrderDetailVo();

        TextView primaryBtn = holder.getView(R.id.order_item_primary_btn);
        TextView secondaryBtn = holder.getView(R.id.order_item_secondary_btn);
        TextView tertiaryBtn = holder.getView(R.id.order_item_tertiary_btn);
        RelativeLayout delOrderLayout = holder.getView(R.id.order_item_layout_del);

        // Awaiting payment: the red primary button pays and the secondary button cancels; the
        // group-details button and the delete area are hidden.
        if (orderInfoStatus.equals("WAIT_BUYER_PAY")) {
            //待付款，
            holder.setText(R.id.order_item_tv_show_status, "等待买家付款");
            primaryBtn.setText("付款");
            secondaryBtn.setText("取消订单");

            primaryBtn.setTextColor(getResources().getColor(R.color.global));
            primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
            secondaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));

            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.VISIBLE);
            tertiaryBtn.setVisibility(View.GONE);
            delOrderLayout.setVisibility(View.GONE);

            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // PayActivity gets the order number in a bracketed list plus the
                    // group-purchase extras; this variant sends more extras than the plain-order
                    // pay button.
                    Intent intent=new Intent(getActivity(), PayActivity.class);
                    // A single number is wrapped as a one-element list, so order 1024 is sent as
                    // "[1024]".
                    intent.putExtra("orderNos","["+orderNo+"]");
                    intent.putExtra("isNeedJump",true);
                    intent.putExtra("openSuccessTag",3);
                    intent.putExtra("isGroupBy", true);
                    startActivity(intent);


                }
            });
            // Cancelling goes through the reason picker, which sends the chosen text with the
            // request.
            secondaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCancelChoices(orderNo, v);
                }
            });

        } else if(("WAIT_SELLER_SEND_GOODS".equals(orderInfoStatus) || "WAIT_GROUP_PURCHASE".equals(orderInfoStatus))){

            // A null or empty refundStatus means no refund, so the plain paid text is shown.
            // Otherwise the group status (succeeded or failed) and the refund state (refunding or
            // finished) pick one of four texts. For example, REFUNDING with GROUP_PURCHASE_FAIL
            // shows the not-formed, refunding text. Any other combination leaves the status text
            // unchanged.
            String refundStatus=data.getRefundStatus();
            if(refundStatus != null){
                if(refundStatus.isEmpty()){
                    holder.setText(R.id.order_item_tv_show_status, "买家已付款");
                }else {
                    if("GROUP_PURCHASE_SUCCEED".equals(data.getGroupPurchaseStatus())){
                        if("REFUNDING".equals(data.getRefundStatus())){
                            //拼团成功，退款中
                            holder.setText(R.id.order_item_tv_show_status, "拼团成功，退款中");
                        }else if("REFUND_FINISH".equals(data.getRefundStatus())){
                            //拼团成功，退款结束
                            holder.setText(R.id.order_item_tv_show_status, "拼团成功，退款结束");
                        }
                    }else if("GROUP_PURCHASE_FAIL".equals(data.getGroupPurchaseStatus())){
                        if("REFUNDING".equals(data.getRefundStatus())){
                            //未成团，退款中
                            holder.setText(R.id.order_item_tv_show_status, "未成团，退款中");
                        }else if("REFUND_FINISH".equals(data.getRefundStatus())){
                            //未成团，退款结束
                            holder.setText(R.id.order_item_tv_show_status, "未成团，退款结束");
                        }
                    }
                }
            }else {
                holder.setText(R.id.order_item_tv_show_status, "买家已付款");
            }

            // Grey outlined style marks this as a secondary action rather than a required step.
            primaryBtn.setText("查看团详情");

            primaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));
            primaryBtn.setBackgroundResource(R.drawable.btn_gray_shape_rectangle_stroke);


            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.GONE);
            tertiaryBtn.setVisibility(View.GONE);
            delOrderLayout.setVisibility(View.GONE);


            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent=new Intent(getActivity(), SpellgroupActivity.class);
                    // The order's couponId is passed to the group-details screen under the key
                    // groupPurchaseInfoId.
                    intent.putExtra("groupPurchaseInfoId",data.getCouponId());

                    startActivity(intent);

                }
            });
        } else if (orderInfoStatus.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            //卖家已发货
            holder.setText(R.id.order_item_tv_show_status, "卖家已发货");
            // Shipped: confirm receipt (with a dialog), view logistics, or view the group; delete
            // stays hidden until the trade ends.
            primaryBtn.setText("确认收货");
            secondaryBtn.setText("查看物流");
            tertiaryBtn.setText("查看团详情");


            primaryBtn.setTextColor(getResources().getColor(R.color.global));
            primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
            secondaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));

            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.VISIBLE);
            tertiaryBtn.setVisibility(View.VISIBLE);
            delOrderLayout.setVisibility(View.GONE);


            // Confirmation goes through showOperationDialog, which matches on this exact text.
            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //对话框，确认收货
                    showOperationDialog("确认收货", orderNo);
                }
            });
            secondaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The logistics screen receives the order number and the product picture the
                    // caller passed in.
                    Intent it = new Intent(getActivity(), CheckLogisticsActivity.class);

                    it.putExtra("orderNo", orderNo);
                    it.putExtra("image", webpPicFirst);

                    startActivity(it);

                }
            });
            tertiaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent=new Intent(getActivity(), SpellgroupActivity.class);
                    intent.putExtra("groupPurchaseInfoId",data.getCouponId());

                    startActivity(intent);
                }
            });


        } else if (orderInfoStatus.equals("TRADE_FINISHED")) {
            //交易成功
            holder.setText(R.id.order_item_tv_show_status, "交易成功");
            primaryBtn.setText("评价");
            secondaryBtn.setText("查看物流");
            tertiaryBtn.setText("查看团详情");


            primaryBtn.setTextColor(getResources().getColor(R.color.global));
            primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
            secondaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));
            tertiaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));

            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.VISIBLE);
            tertiaryBtn.setVisibility(View.VISIBLE);
            delOrderLayout.setVisibility(View.VISIBLE);

            // isComment "y" turns the primary button into a greyed already-reviewed label. Its
            // empty listener replaces any listener the reused view still carried. "n" restores the
            // red review button, which opens the evaluate screen. Any other value keeps the text
            // set above and whatever listener the view had. getIsComment must be non-null.
            if(getIsComment.equals("y") ){
                MyLog.d("myy","getIsComment=========="+getIsComment);
                primaryBtn.setText("已评论");
                primaryBtn.setTextColor(getResources().getColor(R.color.global_title_ff979797));
                primaryBtn.setBackgroundResource(R.drawable.btn_gray);
                primaryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


            }else if(getIsComment.equals("n")){
                MyLog.d("myy","getIsComment=========="+getIsComment);

                primaryBtn.setText("评论");
                primaryBtn.setTextColor(getResources().getColor(R.color.global));
                primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
                primaryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getActivity(), EvaluateActivity.class);

                        intent.putExtra("orderNo", orderNo);
                        // The cast needs the list returned by getOrderDetailVo to be Serializable
                        // at runtime; otherwise it throws ClassCastException when tapped.
                        intent.putExtra("datas",(Serializable)orderWholeVoEntities);

                        startActivity(intent);
                    }
                });

            }

            secondaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //检查当前订单的物流
                    Intent it = new Intent(getActivity(), CheckLogisticsActivity.class);

                    it.putExtra("orderNo",orderNo);

                    MyLog.d("myy","orderNo========+++++========"+orderNo);

                    it.putExtra("image", webpPicFirst);

                    startActivity(it);

                }
            });
            tertiaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent=new Intent(getActivity(), SpellgroupActivity.class);
                    intent.putExtra("groupPurchaseInfoId",data.getCouponId());

                    startActivity(intent);

                }
            });

            // Debug log of the order number before the delete area is wired.
            MyLog.d("myy", "orderNo=====1=2=3=4=5=6=======" + orderNo);

            // Delete always asks for confirmation first; see showOperationDialog.
            delOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOperationDialog("删除订单", orderNo);

                }
            });




        } else if (orderInfoStatus.equals("TRADE_CLOSED")) {

            // Same refund and group text rules as the waiting branch, except that with no refund
            // the group-details button is hidden and the plain closed text is shown.
            String refundStatus=data.getRefundStatus();
            if(refundStatus != null){
                if(refundStatus.isEmpty()){
                    holder.setText(R.id.order_item_tv_show_status, "交易关闭");
                    //不显示查看团详情
                    primaryBtn.setVisibility(View.GONE);
                }else {
                    // A refund is recorded, so the group-details button is shown to reach the
                    // group the refund came from.
                    primaryBtn.setVisibility(View.VISIBLE);

                    if("GROUP_PURCHASE_SUCCEED".equals(data.getGroupPurchaseStatus())){
                        if("REFUNDING".equals(data.getRefundStatus())){
                            //拼团成功，退款中
                            holder.setText(R.id.order_item_tv_show_status, "拼团成功，退款中");
                        }else if("REFUND_FINISH".equals(data.getRefundStatus())){
                            //拼团成功，退款结束
                            holder.setText(R.id.order_item_tv_show_status, "拼团成功，退款结束");
                        }
                    }else if("GROUP_PURCHASE_FAIL".equals(data.getGroupPurchaseStatus())){
                        if("REFUNDING".equals(data.getRefundStatus())){
                            //未成团，退款中
                            holder.setText(R.id.order_item_tv_show_status, "未成团，退款中");
                        }else if("REFUND_FINISH".equals(data.getRefundStatus())){
                            //未成团，退款结束
                            holder.setText(R.id.order_item_tv_show_status, "未成团，退款结束");
                        }
                    }
                }
            }else {
                primaryBtn.setVisibility(View.GONE);
                holder.setText(R.id.order_item_tv_show_status, "交易关闭");
            }

            // Text and style are applied whatever visibility was chosen above, so the button is
            // ready whenever it is shown.
            primaryBtn.setText("查看团详情");
            primaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));
            primaryBtn.setBackgroundResource(R.drawable.btn_gray_shape_rectangle_stroke);

            secondaryBtn.setVisibility(View.GONE);
            tertiaryBtn.setVisibility(View.GONE);


            // A closed order can always be deleted.
            delOrderLayout.setVisibility(View.VISIBLE);
            delOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOperationDialog("删除订单", orderNo);
                }
            });

            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent=new Intent(getActivity(), SpellgroupActivity.class);
                    intent.putExtra("groupPurchaseInfoId",data.getCouponId());

                    startActivity(intent);

                }
            });

        }

    }

    /**
     * 根据订单状态来绑定底部的按钮
     *
     * @param holder
     */
    private void bindDetailButtons(final int orderNo, final String getIsComment, final List<OrderWholeVoEntity> orderDetailVo, UniversalAdapter.ViewHoder holder, final String webpPicFirst, String orderInfoStatus) {

        TextView primaryBtn = holder.getView(R.id.order_item_primary_btn);
        TextView secondaryBtn = holder.getView(R.id.order_item_secondary_btn);
        TextView tertiaryBtn = holder.getView(R.id.order_item_tertiary_btn);
        RelativeLayout delOrderLayout = holder.getView(R.id.order_item_layout_del);

        if (orderInfoStatus.equals("WAIT_BUYER_PAY")) {
            //待付款，
            holder.setText(R.id.order_item_tv_show_status, "等待买家付款");
            primaryBtn.setText("付款");
            secondaryBtn.setText("取消订单");


            primaryBtn.setTextColor(getResources().getColor(R.color.global));
            primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
            secondaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));

            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.VISIBLE);
            tertiaryBtn.setVisibility(View.GONE);
            delOrderLayout.setVisibility(View.GONE);

            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the bracketed order list is passed here; the group-purchase extras are
                    // not set for plain orders.
                    Intent intent=new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("orderNos","["+orderNo+"]");

                    startActivity(intent);

                }
            });

            secondaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCancelChoices(orderNo, v);
                }
            });

        } else if (orderInfoStatus.equals("WAIT_SELLER_SEND_GOODS")) {
            //买家已付款，
            holder.setText(R.id.order_item_tv_show_status, "买家已付款");
            // Paid but not yet shipped: the only action is reminding the seller, through
            // showRemindPopup.
            primaryBtn.setText("提醒发货");

            primaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));
            primaryBtn.setBackgroundResource(R.drawable.btn_gray_shape_rectangle_stroke);

            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.GONE);
            tertiaryBtn.setVisibility(View.GONE);
            delOrderLayout.setVisibility(View.GONE);

            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped button is the popup's anchor view.
                    showRemindPopup(orderNo, v);

                }
            });

        } else if (orderInfoStatus.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            //卖家已发货
            holder.setText(R.id.order_item_tv_show_status, "卖家已发货");
            // Shipped: confirm receipt or view logistics; the tertiary button stays hidden for
            // plain orders.
            primaryBtn.setText("确认收货");
            secondaryBtn.setText("查看物流");

            primaryBtn.setTextColor(getResources().getColor(R.color.global));
            primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
            secondaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));

            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.VISIBLE);
            tertiaryBtn.setVisibility(View.GONE);
            delOrderLayout.setVisibility(View.GONE);


            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //对话框，确认收货
                    showOperationDialog("确认收货", orderNo);
                }
            });

            secondaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent it = new Intent(getActivity(), CheckLogisticsActivity.class);

                    it.putExtra("orderNo", orderNo);
                    it.putExtra("image", webpPicFirst);

                    startActivity(it);

                }
            });


        } else if (orderInfoStatus.equals("TRADE_FINISHED")) {
            //交易成功
            holder.setText(R.id.order_item_tv_show_status, "交易成功");
            // Trade finished: review and logistics buttons plus the delete area; the review state
            // follows the same "y"/"n" rule as group orders.
            primaryBtn.setText("评价");
            secondaryBtn.setText("查看物流");


            primaryBtn.setTextColor(getResources().getColor(R.color.global));
            primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
            secondaryBtn.setTextColor(getResources().getColor(R.color.order_whole_item_color));

            primaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setVisibility(View.VISIBLE);
            tertiaryBtn.setVisibility(View.GONE);
            delOrderLayout.setVisibility(View.VISIBLE);

            
            if(getIsComment.equals("y") ){
                MyLog.d("myy","getIsComment=========="+getIsComment);

                primaryBtn.setText("已评论");
                primaryBtn.setTextColor(getResources().getColor(R.color.global_title_ff979797));
                primaryBtn.setBackgroundResource(R.drawable.btn_gray);
                primaryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


            }else if(getIsComment.equals("n")){
                MyLog.d("myy","getIsComment=========="+getIsComment);

                primaryBtn.setText("评论");
                primaryBtn.setTextColor(getResources().getColor(R.color.global));
                primaryBtn.setBackgroundResource(R.drawable.blank_btn_red);
                primaryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getActivity(), EvaluateActivity.class);

                        intent.putExtra("orderNo", orderNo);
                        // Sends this order's product list, which the caller passes as
                        // orderDetailVo; the Serializable cast has the same runtime requirement as
                        // in the group binder.
                        intent.putExtra("datas",(Serializable)orderDetailVo);

                        startActivity(intent);
                    }
                });

            }

            secondaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //检查当前订单的物流
                    Intent it = new Intent(getActivity(), CheckLogisticsActivity.class);

                    it.putExtra("orderNo", orderNo);

                    MyLog.d("myy","orderNo========+++++========"+orderNo);

                    it.putExtra("image", webpPicFirst);

                    startActivity(it);

                }
            });

            MyLog.d("myy","orderNo=====1=2=3=4=5=6======="+orderNo);

            delOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOperationDialog("删除订单", orderNo);

                }
            });


        } else if (orderInfoStatus.equals("TRADE_CLOSED")) {
            //交易关闭
            holder.setText(R.id.order_item_tv_show_status, "交易关闭");
            // A closed plain order has no buttons; only the delete area remains.
            primaryBtn.setVisibility(View.GONE);
            secondaryBtn.setVisibility(View.GONE);
            tertiaryBtn.setVisibility(View.GONE);
            delOrderLayout.setVisibility(View.VISIBLE);

            delOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOperationDialog("删除订单", orderNo);
                }
            });

        }

    }

    /**
     * 显示对话框
     *
     * @param operation 要操作的东西
     * @param orderNo   订单号
     */

    private void showOperationDialog(final String operation, final int orderNo) {

        if("删除订单".equals(operation)){

            MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity());

            // The delete prompt wraps the operation text in a question, while confirm receipt
            // shows only the text and a question mark.
            myAlertDialog.showDialog("确认要" + operation + "?", "取消", "确定");

            myAlertDialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                @Override
                public void cancel() {

                }

                @Override
                public void sure() {

                    // A failed delete request shows nothing. A reply without success true also
                    // leaves the list and the screen unchanged, with no toast.
                    ApiHttpClient.getOrderDelete(orderNo, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {

                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse) {

                            MyLog.d("myy","button1===onSuccess===responseString====="+rawJsonResponse);

                            try {
                                final JSONObject object = new JSONObject(
                                        rawJsonResponse);
                                if (object.optBoolean("success")) {

                                    //true则列表中的此条订单应该变化

                                    for (OrderWhole mData : orderList) {
                                        if (orderNo == mData.getOrderNo()) {

                                            // Removing inside the for-each loop works only because
                                            // the loop breaks right after. One more iteration
                                            // would throw ConcurrentModificationException.
                                            orderList.remove(mData);
                                            //EventBus 通知状态的变化
                                            EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 5, mData.getOrderNo(), true));

                                            // Removing the last order switches to the empty view.
                                            if (orderList == null || orderList.isEmpty()) {

                                                emptyView.setVisibility(View.VISIBLE);
                                                listView.setEmptyView(emptyView);
                                            } else {
                                                listView.setVisibility(View.VISIBLE);
                                                emptyView.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                    }
                                    adapter.notifyDataSetChanged();

                                    ((BaseActivity) getActivity()).showShortToast(object.optString("msg"));

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });


        }else if("确认收货".equals(operation)){

            MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity());

            myAlertDialog.showDialog(operation + "?", "取消", "确定");

            myAlertDialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                @Override
                public void cancel() {

                }

                @Override
                public void sure() {


                    // On failure, a JSON body's msg is toasted; a null body is skipped, and a
                    // non-JSON body only prints the exception.
                    ApiHttpClient.getConfirmReceipt(orderNo, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {

                            if (rawJsonResponse == null) return;
                            try {
                                final JSONObject object = new JSONObject(
                                        rawJsonResponse);

                                ((BaseActivity)getActivity()).showShortToast(object.optString("msg"));



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse) {

                            try {
                                final JSONObject object = new JSONObject(
                                        rawJsonResponse);
                                if (object.optBoolean("success")) {

                                    //true则列表中的此条订单应该变化

                                    for (OrderWhole mData : orderList) {
                                        if (orderNo == mData.getOrderNo()) {

                                            // Changing the status in place means the next bind
                                            // draws this row with the finished-trade buttons:
                                            // review, logistics and delete.
                                            mData.setOrderInfoStatus("TRADE_FINISHED");


                                            //EventBus 通知状态的变化
                                            EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 4, mData.getOrderNo(), true));

                                            // Two events are posted, with indexes 4 and 5, both
                                            // carrying TRADE_FINISHED and this order number.
                                            EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 5, mData.getOrderNo(), true));

                                            break;
                                        }
                                    }

                                    // Notified even when no order matched, which simply redraws
                                    // the current rows.
                                    adapter.notifyDataSetChanged();

                                    ((BaseActivity)getActivity()).showShortToast(object.optString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

        }

    }


    /**
     * 加载订单列表，isLoadMore 为 false 时从第一页重新加载
     */
    final void loadOrders(final boolean isLoadMore) {
        if (!isLoading) {

            if (!isLoadMore) {

                page = 1;
                orderList.clear();
                // Redraws the list as empty right away; on the very first call this also creates
                // the adapter and attaches it.
                updateAdapter();
                // Ends in BOTH, so a pull-up that a short last page had turned off is available
                // again.
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }

            isLoading = true;
            // Requests the current page with an empty second argument; the handler parses each
            // item into OrderWhole.
            ApiHttpClient.getOrderList(page,"",new
                    ListJsonHttpResponseHandler<OrderWhole>(OrderWhole.class)
            {


                @Override
                public void onLogicSuccess(String responseString, List<OrderWhole> orderWholeList) {

                    isLoading = false;
                    closeProgressDialog();
                    // A null item list leaves the spinner state and page untouched; only the flags
                    // and the progress dialog above are reset.
                    if(orderWholeList!=null){

                        // The first load from onViewCreated is not a pull, so completion is
                        // signalled only while a refresh is showing.
                        if(listView.isRefreshing()){
                            listView.onRefreshComplete();
                        }

                        orderList.addAll(orderWholeList);

                        MyLog.d("myy","1=======rawJsonResponse" + responseString);

                        // 20 is the assumed page size: fewer items means no further page exists.
                        if(orderWholeList.size()<20){
                            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }else {
                            page++;
                        }

                        // orderList is never null here; only the empty check decides which view
                        // shows.
                        if (orderList == null || orderList.isEmpty()) {

                            emptyView.setVisibility(View.VISIBLE);
                            listView.setEmptyView(emptyView);
                        } else {
                            listView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }

                        updateAdapter();
                    }
                }


                @Override
                public void onLogicFail(String errcode,String responseString, String msg) {
                    isLoading = false;

                    // Business failure, such as an error code in the reply: stop the spinner and
                    // allow the next request.
                    listView.onRefreshComplete();

                    try{
                        // Any exception from closing the dialog is printed rather than thrown out
                        // of the callback.
                        closeProgressDialog();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      Throwable throwable, String errorResponse) {
                    // Network or HTTP failure: same reset as a business failure, and the list
                    // keeps what it had.
                    isLoading = false;
                    listView.onRefreshComplete();

                    try{
                        closeProgressDialog();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

    }


    /**
     * 更新listview
     */
    final void updateAdapter() {
        if (adapter == null) {
            adapter = new UniversalAdapter<OrderWhole>(getActivity(), orderList, R.layout.item_order_whole) {

                @Override
                public void showData(UniversalAdapter.ViewHoder holder, final OrderWhole data, int position) {

                    holder.setText(R.id.item_order_whole_shopname, data.getShopName());
                    // Freight and total are formatted by AppUtil.numFrormat before the currency
                    // text is added.
                    holder.setText(R.id.order_item_tv_whole_freight, " (含运费￥" + AppUtil.numFrormat(data.getTotalFreight()) + ")");
                    holder.setText(R.id.total_cost, "合计：￥" + AppUtil.numFrormat(data.getTotalPayment()));

                    // Written to the shared field first so that the button binders below receive
                    // this row's status.
                    orderStatus = data.getOrderInfoStatus();

                    LinearLayout layout = (LinearLayout) holder.getView(R.id.item_order_whole_liner);

                    // Row views are reused, so the previous order's product children must be
                    // removed before adding this order's products.
                    layout.removeAllViews();

                    //一个订单中复数件商品列表
                    final List<OrderWholeVoEntity> orderDetailVo = data
                            .getOrderDetailVo();
                    final int orderNo = data.getOrderNo();

                    // The product list must be non-null. An order with no products adds no
                    // children and binds no buttons, so the row's buttons keep their previous
                    // state.
                    int orderDetailSize = orderDetailVo.size();
                    for (int i = 0; i < orderDetailSize; i++) {

                        // Children are freshly inflated on every bind, so any child view not set
                        // below keeps its layout defaults.
                        View view = LayoutInflater.from(getActivity()).inflate(
                                R.layout.item_order_whole_children, null);


                        MyLog.d("myy","data===1111111========"+data);

                        TextView tv_product_name = (TextView) view.findViewById(R.id.order_item_detail_tv_pro_name);
                        TextView tv_real_pay = (TextView) view.findViewById(R.id.order_item_detail_tv_real_pay);
                        ImageView img_group_flag= (ImageView) view.findViewById(R.id.order_item_detail_img_group_flag);
                        TextView tv_count = (TextView) view.findViewById(R.id.order_item_detail_tv_count);
                        TextView tv_flavor = (TextView) view.findViewById(R.id.order_item_detail_tv_flavor);
                        TextView tv_packing = (TextView) view.findViewById(R.id.order_item_detail_tv_packing);
                        ImageView img_head = (ImageView) view.findViewById(R.id.adapter_store_listview_item_list_prod_head);
                        View viewline=view.findViewById(R.id.activity_order_whole_line);


                        layout.addView(view);

                        //分割线
                        if (i == orderDetailSize - 1) {
                            viewline.setVisibility(View.GONE);

                        }

                        // The same element as orderDetailVo.get(i), read again from the order.
                        final OrderWholeVoEntity orderDetailVo1 = data.getOrderDetailVo().get(i);

                        tv_product_name.setText(orderDetailVo1.getProName());
                        TextView tv_price = (TextView) view.findViewById(R.id.order_item_detail_tv_price);

                        LinearLayout linearRealPayLayout= (LinearLayout) view.findViewById(R.id.order_item_detail_layout_pro);

                        //有实付金额时显示实付价
                        if (orderDetailVo1.getActualPayment() > 0.0) {

                            if("GROUPPURCHASE".equals(data.getOrderType())){
                                tv_real_pay.setText("￥" + AppUtil.numFrormat(orderDetailVo1.getActualPayment()));
                                tv_price.setVisibility(View.GONE);
                                linearRealPayLayout.setVisibility(View.GONE);

                                //订单中的拼团标志
                                img_group_flag.setVisibility(View.VISIBLE);

                            }else {
                                tv_real_pay.setText("￥" + AppUtil.numFrormat(orderDetailVo1.getActualPayment()));
                                tv_price.setText("￥" + AppUtil.numFrormat(orderDetailVo1.getPrice()));
                                // setFlags replaces the paint's flags, so strike-through and
                                // anti-aliasing are the only flags left on.
                                tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                tv_price.setVisibility(View.VISIBLE);
                                linearRealPayLayout.setVisibility(View.VISIBLE);

                                //订单中的拼团标志
                                img_group_flag.setVisibility(View.GONE);

                            }

                        } else {

                            //获取不到actualPayment
                            tv_real_pay.setText("￥" + AppUtil.numFrormat(orderDetailVo1.getPrice()));
                            tv_price.setVisibility(View.GONE);
                        }
                        tv_count.setText("X" + orderDetailVo1.getCount());



                        ImageLoaderManager.loadAndDiskCache(getActivity(),orderDetailVo1.getWebpPicFirst(), R.drawable.icon_default_300x300, img_head);




                        // Tapping any product opens the order's detail screen for the whole order,
                        // not for that product.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent it = new Intent(getActivity(), OrderTakebackActivity.class);

                                it.putExtra("orderNo", orderNo);
                                startActivity(it);

                            }
                        });

                        //订单类型，确定底部的按钮是什么
                        if("GROUPPURCHASE".equals(data.getOrderType())){

                            bindWholeButtons(orderNo, data.getIsComment(),data,holder, orderDetailVo1.getWebpPicFirst(), orderStatus);

                            //口味
                            tv_flavor.setText("");
                            tv_packing.setText("");

                        }else {
                            //口味
                            tv_flavor.setText("口味:" + orderDetailVo1.getFlavor());
                            tv_packing.setText("包装:" + orderDetailVo1.getPacking());

                            bindDetailButtons(orderNo, data.getIsComment(),data.getOrderDetailVo(),
                                    holder, orderDetailVo1.getWebpPicFirst(), orderStatus);


                        }



                    }


                    RelativeLayout shopRelativeLayout = holder.getView(R.id.order_item_header);

                    shopRelativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            // shopId is a String parsed when tapped; a non-numeric value throws
                            // NumberFormatException.
                            intent.putExtra("shopId", Integer.parseInt(data.getShopId()));
                            startActivity(intent);
                        }
                    });


                }
            };
            // Attached only once; later refreshes go through notifyDataSetChanged.
            listView.setAdapter(adapter);

        } else {

            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 显示选择的取消订单理由
     */
    final void showCancelChoices(final int orderNo, View view) {
        ArrayList<String> list = new ArrayList<String>();
        list.add( getString( R.string.reason_1 ) );
        list.add( getString( R.string.reason_2 ) );
        list.add( getString( R.string.reason_3 ) );
        list.add( getString( R.string.reason_4 ) );
        list.add( getString(R.string.reason_5) );

        // This local popup shadows the popupWindow field, so the remind popup's reference is not
        // touched.
        ChoicePopupWindow popupWindow = new ChoicePopupWindow( getActivity(), list, view,
                new ChoicePopupWindow.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(String optionsText) {
                        ApiHttpClient.getCancelDingdan(orderNo, optionsText, new TextHttpResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {

                                // Failure with a JSON body toasts its msg; either way the raw body
                                // is logged.
                                if (rawJsonResponse != null) {
                                try {
                                    final JSONObject object = new JSONObject(
                                            rawJsonResponse);

                                    ((BaseActivity)getActivity()).showShortToast(object.optString("msg"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                }

                                MyLog.d("myy","OrderWholeFragment2======rawJsonResponse==onFailure====="+rawJsonResponse);
                            }

                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse) {

                                MyLog.d("myy", "OrderWholeFragment2======rawJsonResponse==onSuccess=====" + rawJsonResponse );


                                if(!TextUtils.isEmpty(rawJsonResponse)){
                                    try {
                                        final JSONObject object = new JSONObject(
                                                rawJsonResponse);
                                        if (object.optBoolean("success")) {

                                            for(OrderWhole detailData : orderList){
                                                if(orderNo==detailData.getOrderNo()){
                                                    // Marking the order closed in place makes the next
                                                    // bind show the closed-state layout with the delete
                                                    // area.
                                                    detailData.setOrderInfoStatus("TRADE_CLOSED");//设置状态为，"交易关闭"
                                                    MyLog.d("===========post========");
                                                    EventBus.getDefault().post(new OrderObligationEvent("TRADE_CLOSED", 2, detailData.getOrderNo(), true));
                                                    break;
                                                }
                                            }

                                            ((BaseActivity)getActivity()).showShortToast(object.optString("msg"));

                                            adapter.notifyDataSetChanged();

                                        } else {
                                            ((BaseActivity)getActivity()).showShortToast(object.optString("msg"));
                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                });

        popupWindow.show();

    }



    /**
     * The list must exist before onViewCreated starts the first load; the progress dialog opened
     * here is closed by that load's callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderList = new ArrayList<>();

        showProgressDialog();

    }

    /**
     * Reuses the inflated view when the fragment's view is created again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_order_whole, null);
            ButterKnife.bind(this, rootView);
            // Registration happens only alongside the first inflate and is undone in onDestroy, so
            // it occurs once per fragment instance.
            EventBus.getDefault().register(this);
        }

        // A view can have only one parent; the reused rootView is detached from its old container
        // before being returned, or attaching it again would throw IllegalStateException.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();

        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }


        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles only events with index 1: copies the event's status onto the matching order and
     * redraws. A review flag of "y" is copied, but the flag is never set back to "n" here. If no
     * load has run yet the list is empty, so nothing happens.
     */
    public void onEventMainThread(OrderObligationEvent event) {

        if (event != null && event.getIndex() == 1) {

            if (orderList != null) {
                for (OrderWhole orderWhole : orderList) {
                    if (orderWhole.getOrderNo() == event.getOrderNo()) {

                        orderWhole.setOrderInfoStatus(event.getStatues());

                        if("y".equals(event.getIsComment())){
                            orderWhole.setIsComment("y");
                        }

                        MyLog.d("myy","==getOrderInfoStatus()==1111111=="+orderWhole.getOrderInfoStatus()+
                                "===getOrderNo=="+orderWhole.getOrderNo());

                        adapter.notifyDataSetChanged();
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * An index-1 event that asks for a refresh triggers a full reload from page 1.
     */
    public void onEventMainThread(OrderObligationOneEvent event) {

        MyLog.d("myy","========1111111===receive========");

        if (event != null && event.getIndex() == 1) {


            if(event.isNeedRefresh()){
                loadOrders(false);
            }

        }

    }

    /**
     * A pay event with status 200 reloads the list from page 1; other statuses are only logged.
     */
    public void onEventMainThread(PayEvent event) {

        MyLog.d("OrderWholeFragment===========receive========");

        if (event != null) {

            if(event.getStatues()==200){
                loadOrders(false);
            }
        }
    }




    /**
     * Runs each time the view is created, so every return to this view reloads from page 1. The
     * views are looked up before the load because the load touches them at once, and the pull
     * listeners are attached just after.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        listView = (PullToRefreshListView) view.findViewById(R.id.order_whole_listview);
        emptyView = (RelativeLayout) view.findViewById(R.id.emptyView);

        loadOrders(false);
        initRefresh();
    }

}
