/*
 * Shows the user's shopping cart and lets them select items, see the total, delete items or go on
 * to order confirmation. onResume and login events call refreshLoginState, which starts
 * loadShopCar when logged in. fillCarBeans flattens the response into carBeans, the single list
 * that the adapter, price bar and selection helpers all read and change. Results reach the screen
 * through the handler, which calls refreshList to set visibility, attach or notify the adapter and
 * recompute the price bar. The edit toggle switches editMode, which decides whether the bottom
 * button sends the selected cells to confirmOrder or to deleteCells.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CarBean;
import com.velvolor.app.yixiang.bean.CarInfo;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.bean.ShopCarBean;
import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.event.AShopCarChangeEvent;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.event.ShopCarChangeEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.adapters.CarAdapter;
import com.velvolor.app.yixiang.ui.widget.DiscountCouponPop;
import com.velvolor.app.yixiang.ui.widget.MyLoginDialog;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 购物车
 */
public class ShopCarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in onCreate by ButterKnife.bind; each field is null before that call.
     */
    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView listView;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.iv_back)
    LinearLayout backLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.empty_shopcar)
    RelativeLayout emptyShopCarView;
    @BindView(R.id.right)
    TextView check;
    @BindView(R.id.select_image)
    ImageView selectImage;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.price)
    TextView price;
    /**
     * Created by the first refreshList and reused afterwards, so later updates only notify it of
     * changes in carBeans.
     */
    private CarAdapter carAdapter;
    /**
     * Set only from the edit button's label, and read by updatePriceView and onClick to pick the
     * bottom button's text and action.
     */
    private int editMode;//编辑模式。编辑0  删除1
    /**
     * True while a cart request is in flight; loadShopCar ignores calls made meanwhile, and each
     * of the three response callbacks clears it.
     */
    boolean loading = false;
    /**
     * Flat row list shared with CarAdapter. Type 0 rows hold a ShopCarBean group, type 1 rows hold
     * one expired cell, and type 2 is a single trailing row after them. It is cleared and refilled
     * in place, so the adapter keeps the same list object.
     */
    private List<CarBean> carBeans = new ArrayList<CarBean>();
    /**
     * Created during construction on the main thread, so handleMessage runs there; exceptions from
     * refreshList are printed and not rethrown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 200 is the only code handled, and it is sent after a successful cart load.
                case 200:
                    try {
                        refreshList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        // Binding must come before bindClickListeners and the other setup calls, which use the
        // bound fields directly.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; from here on, login and cart-change events reach
        // the onEventMainThread methods.
        EventBus.getDefault().register(this);
        bindClickListeners();
        initPullToRefresh();
        resetResourcesConfig();
    }


    /**
     * Inflates the coupon header, adds it above the cart rows and makes its coupon container
     * request coupons. It runs from onCreate, before refreshList first sets an adapter, which
     * older ListView versions require for addHeaderView.
     */
    private void resetResourcesConfig() {
        // 添加head
        View headView = LayoutInflater.from(ShopCarActivity.this).inflate(
                R.layout.list_header_shopcar, null);
        RelativeLayout coupons = (RelativeLayout) headView
                .findViewById(R.id.container_coupons);
        listView.getRefreshableView().addHeaderView(headView);
        coupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCoupons();
            }
        });
    }
    /**
     * Rebuilds carBeans from a cart response. Each active group becomes a type 0 row. When expired
     * cells exist, each becomes a type 1 row with the last one flagged, followed by one type 2
     * row. For example, 2 groups and 3 expired cells give rows 0,0,1,1,1(last),2, six in all; with
     * no expired cells there is no type 2 row.
     */
    private void fillCarBeans(CarInfo carInfo) {
        carBeans.clear();
        if (carInfo.getList() != null && !carInfo.getList().isEmpty()){
            for (ShopCarBean shopCarBean : carInfo.getList()) {
                CarBean bean = new CarBean();
                bean.setType(0);
                bean.setShopCarBean(shopCarBean);
                carBeans.add(bean);
            }
        }
        if (carInfo.getAbateList() != null && !carInfo.getAbateList().isEmpty()){
            int size = carInfo.getAbateList().size();
            for (int i = 0; i < size; i++) {
                CarBean bean = new CarBean();
                bean.setType(1);
                if (i == size - 1){
                    bean.setLastItem(true);
                }else{
                    bean.setLastItem(false);
                }
                bean.setShopCarCell(carInfo.getAbateList().get(i));
                carBeans.add(bean);
            }
            CarBean bean = new CarBean();
            bean.setType(2);
            carBeans.add(bean);
        }
    }

    /**
     * Sends the given cells' ids as one comma-separated string, e.g. ids 3, 7 and 9 become
     * "3,7,9". The cells are removed locally only after the server reports success; on either
     * failure callback the list stays as it was and nothing is shown.
     */
    private void deleteCells(final List<ShopCarCell> cells) {
        StringBuilder sb = new StringBuilder();
        int size = cells.size();
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                sb.append(cells.get(i).getId());
            } else {
                sb.append(cells.get(i).getId()).append(",");
            }
        }
        MyLog.d("===========>:" + sb.toString());
        ApiHttpClient.deleteShoppingCart(sb.toString(), new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean result) {
                MyLog.d("===========>" + responseString);
                onCellsDeleted(cells);
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

            }
        });
    }

    /**
     * Last successful cart response, read by requestCoupons; null until the first load succeeds.
     */
    CarInfo carInfo;
    /**
     * Requests the cart unless a request is already pending. With appendData false it first
     * empties the rows and notifies the adapter, so stale rows disappear while loading, and it
     * limits pulling to the start. Each call in this class passes false.
     */
    private void loadShopCar(boolean appendData) {
        if (!loading) {
            if (!appendData) {
                carBeans.clear();
                if (carAdapter != null) {
                    carAdapter.notifyDataSetChanged();
                }
                // Narrows the BOTH mode set in initPullToRefresh to pull-down only, the one
                // direction that triggers a reload here.
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            loading = true;
            ApiHttpClient.shoppingList(new ObjectJsonHttpResponseHandler<CarInfo>(CarInfo.class){

                @Override
                public void onLogicSuccess(String responseString, CarInfo carInfo) {
                    MyLog.d("============="+responseString);
                    loading = false;
                    ShopCarActivity.this.carInfo = carInfo;
                    // Only a pull shows the refresh indicator; loads started from onResume or
                    // events have none to end.
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    fillCarBeans(carInfo);

                    // The refresh goes through the handler rather than being called directly;
                    // message 200 makes handleMessage call refreshList.
                    handler.sendEmptyMessage(200);
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    // Failure paths end the indicator and clear loading but do not call
                    // refreshList, so rows emptied at the start of the reload stay empty until the
                    // next load.
                    listView.onRefreshComplete();
                    loading = false;
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                    listView.onRefreshComplete();
                    loading = false;
                }


            });
        }
    }

    /**
     * When logged in, the bottom bar stays hidden until refreshList sees whether rows exist. When
     * logged out, the list, the empty view and the bar are all hidden and the login button shows.
     */
    private void refreshLoginState() {
        // Login state is read from saved settings on each call, so returning from LoginActivity
        // through onResume picks up a new login.
        if (SettingUtil.getUserIsLogin()) {
            // The load only starts here; its result arrives later through the handler, which then
            // shows either the rows and bottom bar or the empty view.
            loadShopCar(false);
            findViewById(R.id.btn_login).setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_login).setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyShopCarView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Removes deleted cells from the local groups by id after the server confirms the deletion.
     * Each group's detail list is walked from the end, so removing one element does not skip the
     * next, and every matching id is removed. Only type 0 rows are searched. Groups left empty are
     * then dropped, rows and totals are redrawn, and a change event is posted.
     */
    final void onCellsDeleted(final List<ShopCarCell> cells) {
        if (carBeans != null) {
            for (ShopCarCell cell : cells) {
                for (CarBean carBean : carBeans) {
                    if (carBean.getType() == 0) {
                        List<ShopCarCell> details = carBean.getShopCarBean()
                                .getDetailList();
                        for (int i = details.size() - 1; i >= 0; i--) {
                            if (details.get(i).getId() == cell.getId()) {
                                details.remove(i);
                            }
                        }
                    }
                }
            }
            removeEmptyGroups();
            refreshList();
            EventBus.getDefault().post(new AShopCarChangeEvent(500));
        }
    }

    /**
     * Routes every button to this class's onClick, which dispatches on view id; the login button
     * has no bound field, so it is found by id.
     */
    private void bindClickListeners() {
        edit.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        selectImage.setOnClickListener(this);
        selectLayout.setOnClickListener(this);
        check.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }


    /**
     * Builds a bracketed id list, e.g. ids 3, 7 and 9 give "[3,7,9]", and asks the server for an
     * order preview. cells must not be empty, or the closing bracket is never appended; onClick
     * checks this before calling.
     */
    private void confirmOrder(final List<ShopCarCell> cells) {
        final StringBuilder sb = new StringBuilder("[");
        int size = cells.size();
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                sb.append(cells.get(i).getId() + "]");
            } else {
                sb.append(cells.get(i).getId()).append(",");
            }
        }
        MyLog.d("===========>:" + sb.toString());
        showProgressDialog();
        // On success, a non-null preview and its cart ids go to ConfirmOrderActivity as extras; a
        // null preview only closes the progress dialog.
        ApiHttpClient.orderView(sb.toString(), "",new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(ConfrmOrderBean.class) {
            @Override
            public void onLogicSuccess(String responseString, ConfrmOrderBean confrmOrderBean) {
                MyLog.d("======1=====>:" + sb.toString());
                closeProgressDialog();
                MyLog.d("myy","onLogicSuccess======orderView========"+responseString);
                if(confrmOrderBean!=null){
                    Intent intent = new Intent(ShopCarActivity.this,ConfirmOrderActivity.class);
                    intent.putExtra("ConfrmOrderBean",confrmOrderBean);
                    intent.putExtra("ids",confrmOrderBean.getShopCarIds());
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_hold);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("======2=====>:" + sb.toString());
                MyLog.d("myy","onLogicFail=======orderView========="+responseString);
                // Business failures show the server's message, while transport failures in
                // onFailure only close the dialog.
                showShortToast(msg);
                closeProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                MyLog.d("myy","onFailure=======orderView========="+responseString);
                closeProgressDialog();
            }

        });
    }

    /**
     * Starts in BOTH mode, but only pull-down reloads, and the first loadShopCar narrows the mode
     * to pull-down only.
     */
    private void initPullToRefresh() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadShopCar(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    /**
     * 选中所有
     */
    private void selectAll() {
        if (carBeans != null) {
            for (CarBean bean : carBeans) {
                // Only active groups are touched, so expired cells keep their flag and are never
                // counted in totals or returned by getSelectedCells.
                if (bean.getType() == 0) {
                    for (ShopCarCell cell : bean.getShopCarBean().getDetailList()) {
                        cell.setIsSelected(true);
                    }
                }
            }
        }
    }

    /**
     * 全部不选中
     */
    private void deselectAll() {
        if (carBeans != null) {
            for (CarBean bean : carBeans) {
                if (bean.getType() == 0) {
                    for (ShopCarCell cell : bean.getShopCarBean().getDetailList()) {
                        cell.setIsSelected(false);
                        MyLog.d("==========" + cell.getId());
                    }
                }
            }
        }
    }

    /**
     * Syncs the screen with carBeans. With no rows it shows the empty view and hides the bottom
     * bar and the edit button; otherwise it does the reverse. It then creates the adapter once or
     * notifies it, and recomputes totals. The adapter's change listener is set again on each call
     * and, whenever the adapter reports a change, refreshes totals and posts a change event.
     */
    final void refreshList() {
        if (carBeans.isEmpty()) {
            MyLog.d("========== is empty");
            emptyShopCarView.setVisibility(View.VISIBLE);
            // Hands the empty view to the pull-to-refresh list, so it shows in place of the list
            // when the adapter has no rows.
            listView.setEmptyView(emptyShopCarView);
            bottomLayout.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        } else {
            MyLog.d("========== has data ");
            bottomLayout.setVisibility(View.VISIBLE);
            emptyShopCarView.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
        }

        if (carAdapter == null) {
            carAdapter = new CarAdapter(ShopCarActivity.this, carBeans);
            listView.setAdapter(carAdapter);
        } else {
            carAdapter.notifyDataSetChanged();
        }
        updatePriceView();
        carAdapter.setDataChangeListener(new CarAdapter.DataChangeListener() {
            @Override
            public void dataChangeListener() {
                updatePriceView();
                EventBus.getDefault().post(new AShopCarChangeEvent(500));
            }
        });
    }

    /**
     * Recomputes the bottom bar from the selected type 0 cells, with the total as the float sum of
     * number × price. For example, a cell of 12.5 × 2 and one of 3 × 1, both selected, give 28.0
     * and count 2. That shows as 结算(2) in checkout mode, or as 删除(2) in delete mode, where the
     * price line is hidden.
     */
    final void updatePriceView() {
        float totalPrice = 0f;
        int selectedCount = 0;
        if (carBeans != null) {
            for (CarBean carBean : carBeans) {
                if (carBean.getType() == 0){
                    for (ShopCarCell cell : carBean
                            .getShopCarBean().getDetailList()) {
                        if (cell.isSelected()) {
                            totalPrice = (float) (totalPrice + cell
                                    .getNumber() * cell.getPrice());
                            selectedCount++;
                        }
                    }
                }
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        if (editMode == 0) {
            priceLayout.setVisibility(View.VISIBLE);
            // The text is cleared, then the grey label and the coloured amount are set and
            // appended as separate spans, so the two parts keep their own colours.
            price.setText("");
            SpannableString ss = new SpannableString("合计: ");
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(
                    R.color.black_99)), 0, ss.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setText(ss);

            ss = new SpannableString("￥" + AppUtil.numFrormat(totalPrice));
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(
                    R.color.primary_color)), 0, ss.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            price.append(ss);
            // Select-all shows as checked only when no active cell is unselected and at least one
            // is selected: with zero cells hasUnselectedCell returns false, so the count check
            // below forces it off.
            selectImage.setSelected(!hasUnselectedCell());
            check.setText("结算(" + selectedCount + ")");
            if (selectedCount == 0) {
                selectImage.setSelected(false);
            }
        } else if (editMode == 1) {
            priceLayout.setVisibility(View.GONE);
            selectImage.setSelected(!hasUnselectedCell());
            check.setText("删除(" + selectedCount + ")");
            if (selectedCount == 0) {
                selectImage.setSelected(false);
            }
        }
    }

    // 是否存在未选中的商品
    private boolean hasUnselectedCell() {
        // Stops at the first unselected active cell; expired rows are skipped, so they never keep
        // select-all unchecked.
        if (carBeans != null) {
            for (CarBean carBean : carBeans) {
                if (carBean.getType() == 0){
                    for (ShopCarCell cell : carBean
                            .getShopCarBean().getDetailList()) {
                        if (!cell.isSelected()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a new list on each call, holding the selected cell objects themselves in row order;
     * onClick calls it once to test the size and again to pass the cells on.
     */
    private List<ShopCarCell> getSelectedCells() {
        List<ShopCarCell> selectedCells = new ArrayList<ShopCarCell>();
        if (carBeans != null) {
            for (CarBean carBean : carBeans) {
                if (carBean.getType() == 0){
                    for (ShopCarCell cell : carBean
                            .getShopCarBean().getDetailList()) {
                        if (cell.isSelected()) {
                            selectedCells.add(cell);
                        }
                    }
                }
            }
        }
        return selectedCells;
    }

    /**
     * Walks backwards, so removing index i does not shift rows still to be checked; only type 0
     * groups are removed, and expired rows and the trailing row stay.
     */
    private void removeEmptyGroups() {//删除子项为空的数据
        if (carBeans != null) {
            for (int i = carBeans.size() - 1; i >= 0; i--) {
                if (carBeans.get(i).getType() == 0){
                    if (carBeans.get(i).getShopCarBean().getDetailList()
                            .isEmpty()) {
                        carBeans.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Collects the product id of every cell in the active groups of the last response, serializes
     * them with Gson as a JSON array and asks the server for coupons. A non-empty result opens the
     * coupon popup, and an empty one shows the no-coupon dialog. Nothing happens before the first
     * successful load. Expired cells are not included, and a product held in several cells is sent
     * once per cell.
     */
    final void requestCoupons() {
        if (carInfo != null) {
                List<Integer> assembles = new ArrayList<>();
                if(carInfo!=null&&carInfo.getList()!=null){
                    List<ShopCarBean> list = carInfo.getList();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        List<ShopCarCell> detailList = list.get(i).getDetailList();
                        int sizeAss = detailList.size();
                        for (int j = 0; j < sizeAss; j++) {
                            ShopCarCell shopCarCell = detailList.get(j);
                            assembles.add(shopCarCell.getProductId());
                        }
                    }
                }
                Gson gson = new Gson();
                String stringMap = gson.toJson(assembles);
                MyLog.d("myy", "===========" + stringMap);
                if (!TextUtils.isEmpty(stringMap)) {
                    showProgressDialog();
                    ApiHttpClient.selectCoupons(stringMap, 1, false, new ListJsonHttpResponseHandler<DiscountBean>(DiscountBean.class) {
                        @Override
                        public void onLogicSuccess(String responseString, List<DiscountBean> discountBeen) {
                            MyLog.d("myy", "===selectCoupons====onLogicSuccess======" + responseString);
                            closeProgressDialog();
                            if(discountBeen!=null&&!discountBeen.isEmpty()){
                                // A new popup is created for each request and kept in discountPop,
                                // so onKeyDown can close it with the back key.
                                discountPop = new DiscountCouponPop(ShopCarActivity.this, ShopCarActivity.this
                                        .findViewById(android.R.id.content));
                                discountPop
                                        .showPop(discountBeen);
                            }else{
                                showNoCouponDialog();
                            }
                        }

                        @Override
                        public void onLogicFail(String errcode, String responseString, String msg) {
                            MyLog.d("myy", "===selectCoupons====onLogicFail======" + responseString);
                            closeProgressDialog();
                            showShortToast(msg);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                            MyLog.d("myy", "===selectCoupons====onFailure======" + responseString);
                            closeProgressDialog();
                        }

                    });
                }
        }
    }
    DiscountCouponPop discountPop;
    final void showNoCouponDialog() {// 显示没有可领取优惠券的dialog
        MyLoginDialog avaliLoginDialog = new MyLoginDialog(ShopCarActivity.this);
        avaliLoginDialog.showDialog("暂无可领取优惠券", "确定");
        // 登录对话框的监听事件
        avaliLoginDialog
                .setDialogOnclick(new MyLoginDialog.DialogOnclick() {
                    @Override
                    public void sure() {

                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    /**
     * Dispatches on view id. The bottom button acts on the current selection according to
     * editMode, and both modes refuse an empty selection with a toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right:
                if (editMode == 0) {
                    if (getSelectedCells().size() > 0) {
                        confirmOrder(getSelectedCells());
                    } else {
                        showShortToast("请选择商品");
                    }
                } else if (editMode == 1) {
                    if (getSelectedCells().size() > 0) {
                        deleteCells(getSelectedCells());
                    } else {
                        showShortToast("请选择商品");
                    }
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_image:
            case R.id.select_layout:
                // The image's own selected state decides the direction: checked means clear all
                // and unchecked means select all. Rows and totals are then redrawn.
                if (selectImage.isSelected()) {
                    selectImage.setSelected(false);
                    deselectAll();
                } else {
                    selectImage.setSelected(true);
                    selectAll();
                }
                refreshList();
                updatePriceView();
                break;
            case R.id.edit:
                // The mode follows the edit button's visible text: 编辑 switches to delete mode and
                // relabels the button 完成, and 完成 switches back and shows the price line again. Any
                // other text leaves the mode unchanged.
                if ("编辑".equals(edit.getText().toString())) {
                    edit.setText("完成");
                    editMode = 1;
                    updatePriceView();
                } else if ("完成".equals(edit.getText().toString())) {
                    priceLayout.setVisibility(View.VISIBLE);
                    edit.setText("编辑");
                    editMode = 0;
                    updatePriceView();
                }
                break;
            case R.id.btn_login:
                Intent newIntent = new Intent(ShopCarActivity.this,
                        LoginActivity.class);
                startActivity(newIntent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_hold);
                break;
            default:
                break;

        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LoginCallbackEvent event) {
        if (event != null) {
            MyLog.d("ShoppingCarFragment========LoginCallbackEvent======"
                    + event.getStatues());
            refreshLoginState();
        }
    }

    // 购物车更新后
    @SuppressWarnings("unused")
    public void onEventMainThread(ShopCarChangeEvent event) {
        if (event != null) {
            // 刷新
            loadShopCar(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && discountPop != null
                && discountPop.isShowing()) {
            discountPop.closePop();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen returns to the foreground, so login state and cart contents
        // are read again every time.
        refreshLoginState();
    }
}
