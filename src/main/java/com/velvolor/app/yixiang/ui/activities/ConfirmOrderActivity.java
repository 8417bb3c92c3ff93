/*
 * Shows an order for confirmation, lets the user change the delivery address and coupon, and
 * submits the order. onCreate binds the views, reads the order bean and flags from the Intent, and
 * renders them through showOrder. An address change, by activity result or AddressSelectedEvent,
 * reloads the order from the server by cart ids (orderType 0) or by SKU and count (orderType 1);
 * each non-null response replaces orderBean and goes through showOrder again. showOrder rebuilds
 * the items list that ConfirmOrderAdapter shares. submitOrder sends the type 0 rows and opens
 * PayActivity, and a later PayEvent closes the screen.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.ConfromListInfo;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.bean.InfoListEntity;
import com.velvolor.app.yixiang.bean.OrderDetailVoEntity;
import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.bean.SubmitOrderInfo;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.event.AddressSelectedEvent;
import com.velvolor.app.yixiang.event.PayEvent;
import com.velvolor.app.yixiang.event.ShopCarChangeEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.adapters.ConfirmOrderAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {


    /**
     * The bound view fields are package-private because ConfirmOrderActivity$$ViewBinder assigns
     * them directly. They stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.commonTiltleBar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.address_layout)
    LinearLayout hasAddressLayout;
    @BindView(R.id.no_address_layout)
    LinearLayout noAddressLayout;
    @BindView(R.id.address_person)
    TextView receivePerson;
    @BindView(R.id.address_tel)
    TextView tel;
    @BindView(R.id.address_addr)
    TextView address;
    @BindView(R.id.product_listview)
    ListView listView;
    @BindView(R.id.total)
    TextView totalTv;
    @BindView(R.id.check)
    TextView check;

    /**
     * Picks how an address change reloads the order: 0 (the Intent default) calls loadOrder with
     * cartIds, 1 calls loadPromotionOrder with productSkuId and itemCount, and any other value
     * reloads nothing.
     */
    int orderType;
    /**
     * Cart ids from the ids extra; loadOrder wraps them in brackets, so 3,7 is sent as [3,7].
     */
    private String cartIds;
    private int itemCount;
    private int productSkuId;
    /**
     * The same list instance is handed to ConfirmOrderAdapter, so buildItemList refills it in
     * place and notifyDataSetChanged is enough. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ConfromListInfo> items = new ArrayList<>();
    private ConfirmOrderAdapter adapter;

    /**
     * The order currently shown. It is set from the Intent and replaced by each non-null server
     * response, and its address, payment and freight feed onClick, submitOrder and the coupon
     * total.
     */
    ConfrmOrderBean orderBean;
    private int businessId;
    /**
     * Both come from the Intent and go to the server unchanged; GROUPPURCHASE also adds a type 3
     * row and the group extras for PayActivity.
     */
    String promotionType;
    String classify;


    /**
     * Defaults to true and is overwritten from the useCoupons extra; when false, buildItemList
     * adds no type 2 coupon row.
     */
    private boolean useCoupons = true;
    /**
     * Id of the chosen coupon, 0 for none; it is set from the id extra of the coupon screen's
     * result and sent with submitOrderInfo.
     */
    private int couponId;

    /**
     * Wires the title bar's back action and the three clickable views to onClick. It reads bound
     * fields, so onCreate calls it only after ButterKnife.bind. The back action closes with the
     * same transition as the back key in onKeyDown.
     */
    private void resetResourcesConfig() {
        commonTiltleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.activity_close);
            }

            @Override
            public void onRightActionClicked() {
            }
        });
        noAddressLayout.setOnClickListener(this);
        hasAddressLayout.setOnClickListener(this);
        check.setOnClickListener(this);

    }

    /**
     * 处理网络请求
     *
     * @param skuId
     * @param conut
     * @param adds
     */
    private void loadPromotionOrder(int skuId, int conut, String adds) {
        // Every callback below closes this dialog; onFailure only logs, while onLogicFail also
        // toasts the server message.
        showProgressDialog();
        // Sends promotionType with the SKU, the count and the address id as text; the response is
        // parsed into ConfrmOrderBean.
        ApiHttpClient.orderViewP(promotionType,skuId, conut, adds, new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(ConfrmOrderBean.class) {
            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, String s) {
                MyLog.d("myy", "============onFailure=========" + s);
                closeProgressDialog();

            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("myy", "============onLogicFail=========" + responseString);
                closeProgressDialog();
                showShortToast(msg);

            }

            @Override
            public void onLogicSuccess(String responseString, ConfrmOrderBean confrmOrderBean) {
                MyLog.d("onLogicSuccess==============" + responseString);
                // A null bean leaves the previous orderBean and the screen untouched; only the
                // dialog is closed.
                if (confrmOrderBean != null) {
                    orderBean = confrmOrderBean;
                    showOrder(confrmOrderBean);
                }
                closeProgressDialog();
            }
        });
    }

    /**
     * The filled address block appears only when the address object exists and has a non-zero id;
     * otherwise the add-address block shows. With a null bean the address blocks keep their
     * visibility, the total shows only the label, the button is disabled and the list is not
     * rebuilt.
     */
    final void showOrder(ConfrmOrderBean bean) {
        if (bean != null) {
            if (bean.getOrderValidationAddressVo() != null && bean.getOrderValidationAddressVo().getAddressId() != 0) {
                hasAddressLayout.setVisibility(View.VISIBLE);
                noAddressLayout.setVisibility(View.GONE);
                receivePerson.setText(bean.getOrderValidationAddressVo().getReceiver());
                tel.setText(bean.getOrderValidationAddressVo().getPhone());
                address.setText("地址：" + bean.getOrderValidationAddressVo().getAddress());
            } else {
                hasAddressLayout.setVisibility(View.GONE);
                noAddressLayout.setVisibility(View.VISIBLE);
            }
        }

        // The total is two spans. The label in color cc is set with setText, which replaces any
        // earlier total; then the payment is appended in shop_price_gray after a yuan sign,
        // formatted by AppUtil.numFrormat.
        totalTv.setText("");
        Spannable spn = new SpannableString("合计: ");
        spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cc)), 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalTv.setText(spn);
        if (bean != null) {
            spn = new SpannableString("￥" + AppUtil.numFrormat(bean.getPayment()));
            spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.shop_price_gray)), 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalTv.append(spn);
        }

        // Submitting needs at least one purchasable group, so an empty or missing list disables
        // the button; onClick checks the same condition again.
        if (bean != null && bean.getOrderValidationInfoVoList() != null && !bean.getOrderValidationInfoVoList().isEmpty()) {
            check.setEnabled(true);
        } else {
            check.setEnabled(false);
        }
        // This passes b false to buildItemList, so any coupon amount shown earlier is dropped,
        // and the chosen coupon with it.
        couponId = 0;
        updateListView(bean);

    }

    /**
     * 组装显示需要显示的内容
     * 2：表示优惠券
     * 1：表示不能购买的
     * 0：表示采购订单
     *
     * @param bean
     * @param b     判断是不是选择了优惠券
     * @param coups 选择使用优惠券使用金额
     */
    private void buildItemList(ConfrmOrderBean bean, boolean b, float coups) {
        // Rebuilds the rows in a fixed order: one per purchasable group, a coupon row if
        // useCoupons is set, a type 3 row for GROUPPURCHASE, then one type 1 row per disabled cart
        // cell. For example, 2 groups with coupons on, group purchase and 1 disabled cell give 5
        // rows. bean must be non-null.
        items.clear();
        if (bean.getOrderValidationInfoVoList() != null && !bean.getOrderValidationInfoVoList().isEmpty()) {
            //0:产品 1：不能购买的
            for (InfoListEntity entity : bean.getOrderValidationInfoVoList()) {
                ConfromListInfo info2 = new ConfromListInfo();
                entity.setType(0);
                info2.setPromotionType("GROUPPURCHASE");
                info2.setInfoListEntity(entity);
                items.add(info2);
            }
        }
        // The coupon row carries the bean's coupon list. Its money is set only when b is true,
        // which happens after a coupon is picked in onActivityResult.
        if (useCoupons) {
            ConfromListInfo info2 = new ConfromListInfo();
            info2.setType(2);
            info2.setIsuse(false);
            if (b) {
                info2.setMoney(coups);
            }
            info2.setUserCouponVoList(bean.getUserCouponVoList());
            items.add(info2);
        }
        //拼团时追加类型 3 的条目
        if ("GROUPPURCHASE".equals(promotionType)) {
            ConfromListInfo info2 = new ConfromListInfo();
            info2.setType(3);
            items.add(info2);
        }

        if (bean.getDisableOrderValidationDetailVoList() != null && !bean.getDisableOrderValidationDetailVoList().isEmpty()) {
            for (ShopCarCell cell : bean.getDisableOrderValidationDetailVoList()) {
                ConfromListInfo info3 = new ConfromListInfo();
                // Disabled cells become type 1 rows with position 1; submitOrder skips them
                // because it reads only type 0 rows.
                info3.setType(1);
                info3.setPosition(1);
                info3.setShopCarCell(cell);
                items.add(info3);
            }
        }

    }


    /**
     * Reloads a cart order for a new address. The callbacks match loadPromotionOrder: the dialog
     * closes on every path, a logic failure toasts its message, and a non-null bean is stored and
     * rendered.
     */
    private void loadOrder(String shopCarids, String addressId) {
        showProgressDialog();
        MyLog.d("myy", "==========" + shopCarids + "=====" + addressId);
        ApiHttpClient.orderView("[" + shopCarids + "]", addressId, new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(ConfrmOrderBean.class) {

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, String s) {
                MyLog.d("myy", "onFailure======orderView=========" + s);
                closeProgressDialog();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("myy", "onLogicSuccess=====orderView==========" + responseString);
                closeProgressDialog();
                showShortToast(msg);
            }

            @Override
            public void onLogicSuccess(String responseString, ConfrmOrderBean confrmOrderBean) {
                MyLog.d("myy", "onLogicSuccess====orderView===========" + responseString);
                if (confrmOrderBean != null) {
                    orderBean = confrmOrderBean;
                    showOrder(confrmOrderBean);
                }
                closeProgressDialog();
            }
        });
    }

    /**
     * Builds one SubmitOrderInfo per product detail of every type 0 row and sends them as JSON
     * with the ids and couponId. On success it opens PayActivity with the returned order numbers.
     * Each entry copies the address id and province from orderBean, which onClick has checked
     * first.
     */
    private void submitOrder() {
        showProgressDialog();
        List<SubmitOrderInfo> list = new ArrayList<>();

        if (items != null) {
            for (ConfromListInfo info : items) {
                if (info.getType() == 0) {
                    InfoListEntity entity1 = info.getInfoListEntity();
                    // A group with three details yields three entries, each also carrying that
                    // group's merchant and shop ids.
                    for (OrderDetailVoEntity detailVo : entity1.getOrderValidationDetailVoList()) {
                        SubmitOrderInfo info1 = new SubmitOrderInfo();
                        info1.setMerchantsId(entity1.getMerchantsId());
                        info1.setProId(detailVo.getProductId());
                        info1.setProSKUId(detailVo.getProductSkuId());
                        info1.setShopId(entity1.getShopId());
                        info1.setCount(detailVo.getCount());
                        info1.setAddressId(orderBean.getOrderValidationAddressVo().getAddressId());
                        info1.setProvince(orderBean.getOrderValidationAddressVo().getProvince());
                        list.add(info1);
                    }
                }

            }
            String json = new Gson().toJson(list);
            MyLog.d("带泛型的list转化为json==" + json + "=========" + couponId);
            MyLog.d("带泛型的list转化为json==" + orderBean.getShopCarIds());
            // The cart ids come from orderBean rather than from cartIds. couponId is 0 unless a
            // coupon was picked after the last showOrder.
            ApiHttpClient.submitOrderInfo(businessId, promotionType, classify, json, orderBean.getShopCarIds(), couponId, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    MyLog.d("myy", "==submitOrderInfo===onFailure==========" + s);
                    closeProgressDialog();
                }

                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    closeProgressDialog();
                    MyLog.d("myy", "==submitOrderInfo===onSuccess==========" + s);
                    // An empty response body ends here with no message; the dialog was already
                    // closed above.
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    JSONObject mJsonObject = null;
                    try {
                        mJsonObject = new JSONObject(s);
                        boolean success = mJsonObject.optBoolean("success");
                        // Any failure toasts the server message and closes the screen; error code
                        // 320007 also posts ShopCarChangeEvent(500) first.
                        if (!success) {


                            String errorCode = mJsonObject.optString("errorCode");
                            String msg = mJsonObject.optString("msg");
                            if ("320007".equals(errorCode)) {
                                EventBus.getDefault().post(new ShopCarChangeEvent(500));
                                showShortToast(msg);
                                finish();
                            } else {
                                showShortToast(msg);
                                finish();
                            }
                            return;
                        }
                        // The data field goes to PayActivity unparsed, as orderNos.
                        final String data = mJsonObject.optString("data");

                        //购物车下订单成功--刷新购物车界面
                        if (orderType == 0) {
                            EventBus.getDefault().post(new ShopCarChangeEvent(500));
                        }

                        MyLog.i("data=====", "data====" + data);
                        MyLog.i("myy", "data=xxxxxxxxxxxxxxxxxxxx===" + data);
                        Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                        intent.putExtra("orderNos", data);
                        // A group purchase adds isGroupBy, plus an openSuccessTag of 1 for
                        // OPENGROUP or 2 for JOINGROUP; any other classify sends no tag.
                        if ("GROUPPURCHASE".equals(promotionType)) {
                            intent.putExtra("isGroupBy", true);
                            if ("OPENGROUP".equals(classify)) {
                                intent.putExtra("openSuccessTag", 1);
                            } else if ("JOINGROUP".equals(classify)) {
                                intent.putExtra("openSuccessTag", 2);
                            }
                        }
                        intent.putExtra("isNeedJump", true);
                        // The button is disabled before PayActivity starts, so returning here
                        // can't submit the same order twice. The screen stays open until a
                        // PayEvent finishes it.
                        check.setEnabled(false);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }


                }
            });

        }
    }

    /**
     * The adapter is created for the first non-null bean and only notified after that. Its coupon
     * callback is set again on every call.
     */
    private void updateListView(ConfrmOrderBean bean) {
        if (bean != null) {
            buildItemList(bean, false, 0.0f);
            if (adapter == null) {
                adapter = new ConfirmOrderAdapter(this, items);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            adapter.setUseCoupon(new ConfirmOrderAdapter.UseCoupon() {
                @Override
                public void isUseCoupon(List<DiscountBean> userCouponVoList) {
                    Intent intent = new Intent(ConfirmOrderActivity.this, OrderCouponActivity.class);
                    intent.putExtra("userCouponVoList", (Serializable) userCouponVoList);
                    // Request code 500 routes the coupon screen's result to the coupon branch of
                    // onActivityResult.
                    startActivityForResult(intent, 500);
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled address or coupon screen changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择地址/新增地址后返回刷新地址
                case 200:
                    // The address result reloads the order for the returned address_id, chosen by
                    // orderType, just as onEventMainThread(AddressSelectedEvent) does.
                    if (data.getExtras() != null) {
                        int id = data.getExtras().getInt("address_id");
                        MyLog.d("addressId================" + id);
                        if (this.orderType == 0) {
                            loadOrder(cartIds, "" + id);
                        } else if (this.orderType == 1) {
                            loadPromotionOrder(productSkuId, itemCount, "" + id);
                        }
                    }
                    break;
                case 500:
                    MyLog.d("myy", "========" + data.getFloatExtra("money", 0.0f));
                    // The coupon result's id, type, discountAmt, productAmt (held in the local
                    // freight) and money extras drive the new total and the coupon row.
                    couponId = data.getIntExtra("id", 0);
                    String type = data.getStringExtra("type");
                    float discount = data.getFloatExtra("discountAmt", 0.0f);
                    float freight = data.getFloatExtra("productAmt", 0.0f);
                    MyLog.d("myy", "=====************========" + freight);
                    totalTv.setText("");
                    Spannable spn = new SpannableString("合计: ");
                    spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cc)), 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    totalTv.setText(spn);
                    if (this.orderBean != null) {

                        //如果是满减优惠券
                        if ("DISCOUNT_COUPONS".equals(type)) {
                            // Subtracts both freights and the discount from payment, then adds the
                            // freights back, so a coupon can reduce only the non-freight part.
                            // Example: payment 100, order freight 10, freight 5 and discount 20
                            // give 65, shown as 80. A discount of 120 gives -35, so only 15 is
                            // shown.
                            float total = this.orderBean.getPayment() - this.orderBean.getFreight() - freight - discount;
                            //不小于零
                            if (total >= 0) {
                                total = total + this.orderBean.getFreight() + freight;
                                spn = new SpannableString("￥" + AppUtil.numFrormat(total));
                            } else {
                                float tt = this.orderBean.getFreight() + freight;
                                spn = new SpannableString("￥" + AppUtil.numFrormat(tt));
                            }
                            spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.shop_price_gray)), 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            totalTv.append(spn);
                        } else {
                            // Other coupon types use the money extra in place of discountAmt but
                            // keep the same floor at zero.
                            float total = this.orderBean.getPayment() - this.orderBean.getFreight() - freight - data.getFloatExtra("money", 0.0f);
                            //不小于零
                            if (total >= 0) {
                                total = total + this.orderBean.getFreight() + freight;
                                spn = new SpannableString("￥" + AppUtil.numFrormat(total));
                            } else {
                                float tt = this.orderBean.getFreight() + freight;
                                spn = new SpannableString("￥" + AppUtil.numFrormat(tt));
                            }
                            spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.shop_price_gray)), 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            totalTv.append(spn);
                        }

                    }
                    // The coupon row is rebuilt with the same amount used for the total,
                    // discountAmt or money, before the list is refreshed.
                    if ("DISCOUNT_COUPONS".equals(type)) {
                        buildItemList(this.orderBean, true, discount);
                    } else {
                        buildItemList(this.orderBean, true, data.getFloatExtra("money", 0.0f));
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both address blocks open a screen with request code 200; its result reloads the
            // order in onActivityResult.
            case R.id.address_layout:
                // 选择收货地址
                Intent intent = new Intent(this, DeliveryAddressActivity.class);
                intent.putExtra("selectAddress", 1);
                startActivityForResult(intent, 200);
                break;
            case R.id.no_address_layout:
                // 添加收货地址
                Intent intent3 = new Intent(this, AddDeliveryAddressActivity.class);
                intent3.putExtra("selectAddress", 1);
                startActivityForResult(intent3, 200);
                break;
            case R.id.check:
                // The address is checked before the product list, so when both are missing only
                // the address toast shows.
                if (orderBean == null || orderBean.getOrderValidationAddressVo() == null || orderBean.getOrderValidationAddressVo().getAddressId() == 0) {
                    showShortToast("请选择收货地址");
                    return;
                }
                if (orderBean == null || orderBean.getOrderValidationInfoVoList() == null || orderBean.getOrderValidationInfoVoList().isEmpty()) {
                    showShortToast("商品不在配送范围内，请选择其他的地址");
                    return;
                }
                submitOrder();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and binding come first because resetResourcesConfig and showOrder use
        // the bound views. The EventBus register here is paired with unregister in onDestroy.
        setContentView(R.layout.app_confrim_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        resetResourcesConfig();
        // The Intent supplies the first bean, so the screen renders without a network call; a
        // missing bean goes through showOrder's null branch.
        orderBean = (ConfrmOrderBean) getIntent().getSerializableExtra("ConfrmOrderBean");
        cartIds = getIntent().getStringExtra("ids");
        orderType = getIntent().getIntExtra("type", 0);//默认为从购物车中下单
        itemCount = getIntent().getIntExtra("count", 0);//商品数量
        productSkuId = getIntent().getIntExtra("proSkuId", 0);//商品id
        useCoupons = getIntent().getBooleanExtra("useCoupons", true);
        businessId = getIntent().getIntExtra("businessId", 0);
        promotionType = getIntent().getStringExtra("promotionType");
        classify = getIntent().getStringExtra("classify");
        showOrder(orderBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***
     *选择地址后   eventbus接收
     *
     * @param event
     * */
    public void onEventMainThread(AddressSelectedEvent event) {
        // Performs the same reload as the address result; any orderType other than 0 or 1 does
        // nothing.
        if (event != null) {
            if (this.orderType == 0) {
                loadOrder(cartIds, "" + event.getAddressId());
            } else if (this.orderType == 1) {
                loadPromotionOrder(productSkuId, itemCount, "" + event.getAddressId());
            }
        }
    }

    /***
     *支付成功后   eventbus接收
     *
     * @param event
     * */
    public void onEventMainThread(PayEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and finishes with the same transition as the title bar's back action;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.activity_close);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
