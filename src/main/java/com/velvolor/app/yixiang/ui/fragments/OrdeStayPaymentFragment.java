/*
 * Shows a paged, pull-to-refresh list of orders requested with status "WAIT_BUYER_PAY", where each
 * row expands into one child view per product and offers pay, store, order-detail and cancel
 * actions. loadOrders is the single fetch path: a pull-down, a matching event or the first view
 * creation resets to page 1 and clears orderList, while a pull-up appends the page held in page.
 * The isLoading flag keeps requests from overlapping. orderList is shared by reference between the
 * adapter, the loader and the cancel callbacks, which remove the cancelled order locally and post
 * an OrderObligationEvent. EventBus registration happens once in onCreateView and ends in
 * onDestroy; index-2 refresh events and PayEvent status 200 trigger a reload.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.event.OrderObligationEvent;
import com.velvolor.app.yixiang.event.PayEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.OrderTakebackActivity;
import com.velvolor.app.yixiang.ui.activities.PayActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.ui.widget.ChoicePopupWindow;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;

/**
 * 我的订单界面
 *
 */
public class OrdeStayPaymentFragment extends BaseFragment {

  /**
   * ButterKnife binds these in onCreateView, and onViewCreated assigns them again with
   * findViewById from the same view.
   */
  @BindView(R.id.listview_order) PullToRefreshListView listView;
  @BindView(R.id.no_data_layout) RelativeLayout emptyLayout;

  /**
   * Cached so inflation, binding and EventBus registration run only once, even when the fragment's
   * view is recreated.
   */
  private View rootView;
  /**
   * Built by the first refreshAdapter call, which loadOrders(false) makes before its request
   * starts; later calls only notify it.
   */
  UniversalAdapter<OrderWhole> adapter;
  /**
   * The adapter holds this same list, so the loader and cancel callbacks change it in place and
   * then notify the adapter instead of replacing it.
   */
  List<OrderWhole> orderList = new ArrayList<>();
  boolean isLoading = false;
  /**
   * Next page to request: reset to 1 on reload and incremented only when a full page of 20
   * arrives.
   */
  int page = 1;
  String orderInfoStatus;
  /**
   * Assigned by getpopupWindow; the touch handler dismisses it and sets it back to null.
   */
  PopupWindow popupWindow;


  /**
   * Mode BOTH turns on both gestures: pull-down reloads from the first page, pull-up requests the
   * page stored in page.
   */
  private void initPullToRefresh() {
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
   * Offers five reason strings in a ChoicePopupWindow anchored at view; the chosen text is sent as
   * the cancel reason for orderNo.
   */
  final void showCancelOptions(final int orderNo,View view){

    ArrayList<String> textArrayList = new ArrayList<>();
    textArrayList.add(getString(R.string.wrong_page_select_mine));
    textArrayList.add(getString(R.string.default_page_select_mine));
    textArrayList.add(getString(R.string.same_page_select_mine));
    textArrayList.add(getString(R.string.new_page_select_mine));
    textArrayList.add(getString(R.string.other_page_select_mine));
   new ChoicePopupWindow(getActivity(), textArrayList, view, new ChoicePopupWindow.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(String reason) {
        MyLog.d("myy", "orderNo==22222=22=33=======" + reason);
        // On success the cancelled order is removed locally rather than reloading the whole list.
        ApiHttpClient.getCancelDingdan(orderNo, reason,
                new NodataJsonHttpResponseHandler() {
                  @Override
                  public void onFailure(int i, Header[] headers, Throwable throwable, String s) {
                    // The response can arrive after the fragment has detached, so the toast is
                    // shown only while an activity is attached.
                    if (getActivity() != null) {
                      ((BaseActivity) getActivity()).showShortToast("取消订单失败");
                    }
                  }

                  @Override
                  public void onLogicFail(String errcode, String responseString, String msg) {
                    if (getActivity() != null) {
                      ((BaseActivity) getActivity()).showShortToast(msg);
                    }
                  }

                  @Override
                public void onLogicSuccess(String responseString, boolean data) {
                  // Removes the first order with a matching number; breaking right after
                  // list.remove avoids calling next() on an iterator that would then throw
                  // ConcurrentModificationException.
                  Iterator<OrderWhole> iterator = orderList.iterator();
                  while (iterator.hasNext()) {
                    OrderWhole orderWhole = iterator.next();
                    if (orderNo == orderWhole.getOrderNo()) {
                      orderList.remove(orderWhole);
                      break;
                    }
                  }
                  // Posted with index 1 and needRefresh false, so this fragment's own handler,
                  // which reacts only to index 2, does not reload.
                  EventBus.getDefault().post(new OrderObligationEvent("TRADE_CLOSED", 1, orderNo, false));
                  adapter.notifyDataSetChanged();
                  if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showShortToast("取消订单成功");
                  }

                }
              });

      }
    }).show();



  }


  /**
   * 加载默认订单数据
   */
  final void loadOrders(boolean isNewPage) {
    // A call does nothing while isLoading is true; every callback resets it to false.
    if (isLoading) return;
    // Reload path: page returns to 1 and the list is cleared and redrawn at once, then the mode
    // goes back to BOTH so pull-up works again after a short last page had switched it off.
    if (!isNewPage) {
      page = 1;
      orderList.clear();
      refreshAdapter();
      listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      listView.setMode(PullToRefreshBase.Mode.BOTH);
    }
    // Set before the request goes out; each of the three callbacks below clears it.
    isLoading = true;
    ApiHttpClient.getOrderList(page, "WAIT_BUYER_PAY",
            new ListJsonHttpResponseHandler<OrderWhole>(OrderWhole.class) {
              @Override
              public void onFailure(int i, Header[] headers, Throwable throwable, String s) {
                // On failure, page and list stay unchanged, so a retry requests the same page
                // again.
                isLoading = false;
                listView.onRefreshComplete();
              }


              @Override
              public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("myy", "2=onLogicFail======rawJsonResponse" + responseString);
                isLoading = false;
                listView.onRefreshComplete();
              }

              @Override
              public void onLogicSuccess(String responseString, List<OrderWhole> data) {
                MyLog.d("myy", "2=======rawJsonResponse" + responseString);
                isLoading = false;
                // Only calls onRefreshComplete when a gesture is in progress, since the first load
                // and event reloads start without one.
                if (listView.isRefreshing()) {
                  listView.onRefreshComplete();
                }
                // On a reload the list was cleared earlier, so this leaves exactly the first page.
                orderList.addAll(data);
                // Page size 20 marks more data: 20 results move page from 1 to 2 and keep pull-up
                // on; 7 results leave page as it is and allow only pull-down. A final page of
                // exactly 20 is followed by an empty pull-up that then switches it off.
                if (data.size() < 20) {
                  listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                  page++;
                }
                // An empty result shows the no-data layout and makes it the list's empty view;
                // otherwise the list is shown and the layout hidden.
                if (orderList == null || orderList.isEmpty()) {
                  emptyLayout.setVisibility(View.VISIBLE);
                  listView.setEmptyView(emptyLayout);
                } else {
                  listView.setVisibility(View.VISIBLE);
                  emptyLayout.setVisibility(View.GONE);
                }
                refreshAdapter();
              }
            });

  }

  /**
   * The first call creates the adapter over orderList and attaches it; later calls only notify,
   * because the adapter already sees the updated list.
   */
  final void refreshAdapter() {
    if (adapter == null) {
      adapter = new UniversalAdapter<OrderWhole>(getActivity(), orderList,
              R.layout.item_order_layout) {
        @Override
        public void showData(ViewHoder holder, final OrderWhole data, int position) {
          holder.setText(R.id.tv_shop_name, data.getShopName());
          holder.setText(R.id.tv_order_num,
                  "合计：￥" + AppUtil.numFrormat(data.getTotalPayment()));
          double freight = data.getTotalFreight();
          holder.setText(R.id.tv_order_freight, "(含运费￥" + AppUtil.numFrormat(freight) + ")");
          // The label is constant because this list only ever requests orders in the
          // waiting-for-payment state.
          String payStatus = "等待买家付款";
          holder.setText(R.id.tv_order_status, payStatus);
          // This field is overwritten on every row bind. The item click below reads the status of
          // its own row's order at click time.
          orderInfoStatus = data.getOrderInfoStatus();
          LinearLayout child_order_layout = (LinearLayout) holder.getView(R.id.item_child_order);
          // Row views are recycled, so child views left from the order previously bound to this
          // row must be cleared, or products would pile up.
          child_order_layout.removeAllViews();
          List<OrderWholeVoEntity> orderDetailVo = data.getOrderDetailVo();
          // Captured as final so the click listeners created below can use this row's order
          // number.
          final int orderNo = data.getOrderNo();
          // A null product list would throw here; an empty one adds no product views.
          int len = orderDetailVo.size();

          for (int i = 0; i < len; i++) {

            View child_order = LayoutInflater.from(getActivity()).inflate(
                    R.layout.item_child_order_layout, null);
            MyLog.d("myy", "data===1111111========" + data);
            TextView name = (TextView) child_order.findViewById(R.id.tv_order_product_name);
            TextView price = (TextView) child_order.findViewById(R.id.tv_order_price);
            TextView count = (TextView) child_order.findViewById(R.id.tv_order_product_num);
            TextView taste = (TextView) child_order.findViewById(R.id.tv_order_product_taste);
            TextView packing = (TextView) child_order.findViewById(R.id.tv_order_product_package);
            ImageView picture = (ImageView) child_order.findViewById(R.id.iv_order_product_img);
            ImageView iv_trian = (ImageView) child_order.findViewById(R.id.item_iv_trian);
            View child_order_bottom = child_order.findViewById(R.id.item_child_order_buttom);

            child_order_layout.addView(child_order);
            // Hides the bottom divider on the last product, e.g. with three products only the
            // third has none.
            if (i == len - 1) {
              child_order_bottom.setVisibility(View.GONE);
            }
            OrderWholeVoEntity orderWholeVoEntity = data.getOrderDetailVo().get(i);
            name.setText(orderWholeVoEntity.getProName());
            TextView product_delPrice = (TextView) child_order.findViewById(R.id.tv_order_product_del);
            LinearLayout ll_product_order = (LinearLayout) child_order.findViewById(R.id.ll_product_order);

            // A positive actual payment is shown as the price: group purchases show it alone with
            // the group icon, and other orders add the list price struck through. Otherwise only
            // the list price is shown.
            if (orderWholeVoEntity.getActualPayment() > 0) {
              if ("GROUPPURCHASE".equals(data.getOrderType())) {

                price.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getActualPayment()));
                product_delPrice.setVisibility(View.GONE);
                ll_product_order.setVisibility(View.GONE);
                iv_trian.setVisibility(View.VISIBLE);
              } else {
                price.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getActualPayment()));
                product_delPrice.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getPrice()));
                // setFlags replaces every paint flag with just strike-through and anti-aliasing.
                product_delPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                product_delPrice.setVisibility(View.VISIBLE);
                iv_trian.setVisibility(View.GONE);
                ll_product_order.setVisibility(View.VISIBLE);

              }
            } else {
              price.setText("￥" + AppUtil.numFrormat(orderWholeVoEntity.getPrice()));
              product_delPrice.setVisibility(View.GONE);
            }

            // The pay button belongs to the whole row, so each product iteration sets its listener
            // again; the order type is the same on every iteration, so each one installs the same
            // kind of listener.
            final TextView tv_wait_pay = (TextView) holder.getView(R.id.wait_pay);
            if ("GROUPPURCHASE".equals(data.getOrderType())) {
              taste.setText("");
              packing.setText("");
              iv_trian.setVisibility(View.VISIBLE);

              tv_wait_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Intent intent = new Intent(getActivity(), PayActivity.class);
                  // The order number is sent as a one-element bracketed list, e.g. 1024 becomes
                  // "[1024]".
                  intent.putExtra("orderNos", "[" + orderNo + "]");
                  // Group purchases also pass a jump flag, a success tag of 3 and a group flag to
                  // PayActivity.
                  intent.putExtra("isNeedJump", true);
                  intent.putExtra("openSuccessTag", 3);
                  intent.putExtra("isGroupBy", true);

                  startActivity(intent);
                }
              });

            } else {
              taste.setText("口味:" + orderWholeVoEntity.getFlavor());
              packing.setText("包装:" + orderWholeVoEntity.getPacking());
              iv_trian.setVisibility(View.GONE);

              tv_wait_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Intent intent = new Intent(getActivity(), PayActivity.class);
                  intent.putExtra("orderNos", "[" + orderNo + "]");
                  startActivity(intent);
                }
              });
            }

            count.setText("X" + orderWholeVoEntity.getCount());
            // Loads the product's first picture with a default placeholder and disk caching.
            ImageLoaderManager.loadAndDiskCache(getActivity(), orderWholeVoEntity.getWebpPicFirst(),
                    R.drawable.bg_pic_default, picture);
            // Tapping a product opens the detail screen with this row's order number and its
            // status read at click time.
            child_order.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderTakebackActivity.class);

                intent.putExtra("orderNo", orderNo);
                intent.putExtra("orderInfoStatus", data.getOrderInfoStatus());
                startActivity(intent);
              }
            });
          }

          //商家店铺的点击事件
          RelativeLayout rl_share_merchants = (RelativeLayout) holder.getView(R.id.rl_share_merchants);
          rl_share_merchants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              Intent intent = new Intent(getActivity(), StoreActivity.class);
              // shopId arrives as a string and is parsed here; a non-numeric value throws
              // NumberFormatException.
              intent.putExtra("shopId", Integer.parseInt(data.getShopId()));
              startActivity(intent);
            }
          });

          TextView tv_cancelOrder = (TextView) holder.getView(R.id.tv_cancelOrder);
          // Opens the cancel reason chooser anchored at the tapped button.
          tv_cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              showCancelOptions(orderNo,v);
            }
          });

        }
      };
      listView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
  }
  //自定义弹窗
  public void  getpopupWindow(final int orderNo,View parent){
    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_cancel, null,false);
    LinearLayout popup_order_cancel = (LinearLayout)contentView.findViewById(R.id.popup_order_cancel);
    popupWindow = new PopupWindow(contentView,
                      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
     popupWindow.showAtLocation(parent, Gravity.BOTTOM,0, 0);
    //为空白部分设置触屏监听器
    contentView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if(popupWindow!=null && popupWindow.isShowing()){
          popupWindow.dismiss();
          popupWindow=null;
        }
        return false;
      }
    });
   int count =popup_order_cancel.getChildCount();
    for (int i = 0; i < count; i++) {
      final TextView childAt = (TextView) popup_order_cancel.getChildAt(i);
      childAt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((BaseActivity) getActivity()).showShortToast(childAt.getText().toString());
          MyLog.d("myy", "orderNo==22222=22=33=======" + orderNo);
          ApiHttpClient.getCancelDingdan(orderNo, childAt.getText().toString(),
                  new NodataJsonHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, String s) {

                    }

                    @Override
                    public void onLogicFail(String errcode, String responseString, String msg) {
                      ((BaseActivity) getActivity()).showShortToast(msg);
                    }

                    @Override
                    public void onLogicSuccess(String responseString, boolean data) {
                      // Same single-match removal as in showCancelOptions, breaking before the
                      // iterator is used again.
                      Iterator<OrderWhole> iterator = orderList.iterator();
                      while (iterator.hasNext()) {
                        OrderWhole orderWhole = iterator.next();
                        if (orderNo == orderWhole.getOrderNo()) {
                          orderList.remove(orderWhole);
                          break;
                        }
                      }
                      EventBus.getDefault().post(new OrderObligationEvent("TRADE_CLOSED", 1, orderNo, false));
                      adapter.notifyDataSetChanged();
                      popupWindow.dismiss();
                      ((BaseActivity) getActivity()).showShortToast("取消订单成功");
                      // Also checks the empty state again, so cancelling the last order shows the
                      // no-data layout.
                      if (orderList == null || orderList.isEmpty()) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        listView.setEmptyView(emptyLayout);
                      } else {
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                      }
                    }
                  });
        }
      });
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }



  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflation, binding and EventBus registration happen only when no cached view exists, so
    // registration is never repeated.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_order_wait_pay_layout, null);
      ButterKnife.bind(this, rootView);
      EventBus.getDefault().register(this);
    }
    // A reused rootView may still be attached to its previous container; returning it without
    // detaching would make the framework throw IllegalStateException when adding it again.
    ViewGroup parent = (ViewGroup) rootView.getParent();
    if (parent != null) {
      parent.removeView(rootView);
    }
    return rootView;
  }




  @Override
  public void onDestroy() {
    // Pairs with the single registration in onCreateView, so events keep arriving while the view
    // is gone but the fragment is still alive.
    EventBus.getDefault().unregister(this);
    super.onDestroy();

  }

  /**
   * EventBus delivers methods with this name on the main thread, so list and view changes here are
   * safe to make directly.
   */
  public void onEventMainThread(OrderObligationEvent event) {
    // Only index-2 events that ask for a refresh reload from page 1; the index-1 events posted by
    // cancellation are ignored.
    if (event != null && event.getIndex() == 2) {//该订单的状态发生改变
      if (event.isNeedRefresh()) {//重新刷新
        loadOrders(false);
      }
    }
  }

  public void onEventMainThread(PayEvent event) {
    MyLog.d("OrderWholeFragment2===========receive========");
    // A status of 200 reloads the list from page 1.
    if (event != null && event.getStatues() == 200) {/**全款支付完成*/
      loadOrders(false);
    }
  }
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Assigns the views again from the view just created; with a cached rootView these are the
    // same views that were bound before.
    listView = (PullToRefreshListView) view.findViewById(R.id.listview_order);
    emptyLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
    // The first load runs before the refresh listener is attached, and its reset path creates the
    // adapter.
    loadOrders(false);
    initPullToRefresh();
    // Attaches the adapter again; on a recreated view the list keeps the same adapter and its
    // rows.
    listView.setAdapter(adapter);
  }
}
