/*
 * Shows a bottom popup where the user picks a goods specification and a quantity, then either adds
 * the chosen SKU to the shopping cart or requests an order preview and opens the order
 * confirmation screen. The constructor builds the views once; showPop fills them from a
 * GoodsDetailInfo and picks a mode by how many SKUs and specification dimensions the goods has.
 * With two dimensions, choosing a flavor filters which packing tags stay enabled and vice versa,
 * and once both are chosen the matching SKU sets the price and caps the quantity. The buttons
 * resolve the SKU through findSku, which needs showPop to have run first.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvolor.app.helper.flowlayout.FlowLayout;
import com.velvolor.app.helper.flowlayout.TagAdapter;
import com.velvolor.app.helper.flowlayout.TagFlowLayout;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.GoodsDetailInfo;
import com.velvolor.app.yixiang.bean.SkuDto;
import com.velvolor.app.yixiang.bean.SkuName;
import com.velvolor.app.yixiang.bean.SkuNameBean;
import com.velvolor.app.yixiang.event.ShopCarChangeEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The context passed in is cast to both Activity and BaseActivity throughout, so it must be an
 * instance of both or the casts throw ClassCastException.
 */
public class GoodsPop extends PopupWindow {

    private TextView nameView, priceView, flavorTitle, packingTitle;
    private TextView confirmButton;
    private LinearLayout contentLayout;
    LayoutInflater inflater;
    private View parentView;
    Context context;
    HolderClickListener holderClickListener;
    ImageView goodsImage;
    private LinearLayout flavorLayout;
    TagFlowLayout flavorFlowLayout;
    private LinearLayout packingLayout;
    private TagFlowLayout packingFlowLayout;
    ImageView addButton;
    ImageView minusButton;
    TextView countView;
    private TagAdapter<SkuNameBean> flavorAdapter;
    private TagAdapter<SkuNameBean> packingAdapter;

    private GoodsDetailInfo goodsInfo;
    /**
     * Per-tag state for the two-dimension mode: each bean carries its name, list index, and
     * enabled and selected flags, which the tag adapters read every time they render.
     */
    List<SkuNameBean> flavorBeans;
    List<SkuNameBean> packingBeans;
    /**
     * Index 0 holds the first dimension (shown as flavor) and index 1 the second (shown as
     * packing); each entry supplies a title and its list of value names.
     */
    List<SkuName> skuNameList;
    /**
     * Null or "" both mean nothing is chosen, since every check goes through TextUtils.isEmpty; a
     * real value is matched against SkuDto flavor or packing by equals.
     */
    String selectedFlavor, selectedPacking;
    private int skuMode;    //0没有规格   1一种规格  2:两种规格

    /**
     * Shared by the plus, minus and confirm buttons and by updatePrice, and kept across showPop
     * calls; the plus button never raises it above the stock of the current SKU.
     */
    int quantity = 1;
    /**
     * Set by showPop: 0 makes confirm add to the cart, and any other value makes it request an
     * order preview.
     */
    int actionType;

    /**
     * parentView is only used as the anchor for showAtLocation. The focusable and outside-touch
     * settings made here are overwritten by initView, which runs afterwards, so the values set in
     * initView are the ones that stay.
     */
    public GoodsPop(Context context, View parentView) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initView();
    }


    private void initView() {

        // The inflated root fills the whole window and serves as the backdrop; contentLayout
        // inside it gets a fixed height further down.
        View popView = inflater.inflate(R.layout.layout_goods_pop, null);
        setContentView(popView);

        // Screen height in pixels, used only to size contentLayout to two thirds of it, e.g. 1920
        // gives (int)(0.667 * 1920) = 1280.
        int h = DensityUtils.getScreenH(context);
        setHeight(LayoutParams.MATCH_PARENT);
        setWidth(LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.BottomPopAnim);

        // The host activity's window is dimmed here, once, at construction; only closePop restores
        // alpha 1 and clears FLAG_DIM_BEHIND, and showPop does not dim again.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 0.6f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((Activity) context).getWindow().setAttributes(params);

        goodsImage = (ImageView) popView.findViewById(R.id.goods_image);
        nameView = (TextView) popView.findViewById(R.id.name);
        priceView = (TextView) popView.findViewById(R.id.price);
        flavorTitle = (TextView) popView.findViewById(R.id.flavor_title);

        flavorTitle = (TextView) popView.findViewById(R.id.flavor_title);

        flavorLayout = (LinearLayout) popView.findViewById(R.id.flavor_layout);
        flavorTitle = (TextView) popView.findViewById(R.id.flavor_title);
        flavorFlowLayout = (TagFlowLayout) popView.findViewById(R.id.flavor_flow_layout);
        contentLayout = (LinearLayout) popView.findViewById(R.id.content_layout);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (0.667 * h)));
        packingLayout = (LinearLayout) popView.findViewById(R.id.packing_layout);
        packingTitle = (TextView) popView.findViewById(R.id.packing_title);
        packingFlowLayout = (TagFlowLayout) popView.findViewById(R.id.packing_flow_layout);
        addButton = (ImageView) popView.findViewById(R.id.count_plus);
        minusButton = (ImageView) popView.findViewById(R.id.count_minus);
        countView = (TextView) popView.findViewById(R.id.count);
        countView.setText(quantity + "");
        // Raises quantity by one only while it is below the stock of the SKU findSku resolves;
        // with no SKU resolved the tap does nothing. E.g. stock 3 and quantity 2 gives quantity 3,
        // after which the plus button is disabled.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkuDto skuDto = findSku(selectedFlavor, selectedPacking);
                if (skuDto != null) {
                    // Reaching stock shows an insufficient-stock toast instead of incrementing, so
                    // quantity never passes getCount here.
                    if (quantity >= skuDto.getCount()) {
                        ((BaseActivity) context).showShortToast("库存不足");
                    } else {
                        quantity += 1;
                        countView.setText(quantity + "");
                        if (quantity == 1) {
                            minusButton.setEnabled(false);
                        } else {
                            minusButton.setEnabled(true);
                        }
                        if (quantity == skuDto.getCount()) {
                            addButton.setEnabled(false);
                        } else {
                            addButton.setEnabled(true);
                        }
                    }
                }
            }
        });
        // Lowers quantity by one but never below 1; like the plus button it ignores taps while no
        // SKU is resolved, and it re-enables plus if quantity is now under stock.
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkuDto skuDto = findSku(selectedFlavor, selectedPacking);
                if (skuDto != null) {
                    if (quantity > 1) {
                        quantity -= 1;
                        countView.setText(quantity + "");
                        if (quantity == 1) {
                            minusButton.setEnabled(false);
                        } else {
                            minusButton.setEnabled(true);
                        }
                        if (quantity == skuDto.getCount()) {
                            addButton.setEnabled(false);
                        } else {
                            addButton.setEnabled(true);
                        }
                    }
                }

            }
        });
        confirmButton = (TextView) popView.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in order: a resolved SKU with quantity at or below zero asks for
                // a quantity, a SKU with no stock reports insufficient stock, no SKU asks for a
                // specification, and quantity above stock asks the user to choose again. Only
                // after all these pass does the action run.
                SkuDto skuDto = findSku(selectedFlavor, selectedPacking);
                if (skuDto != null) {
                    // Quantity can reach 0 when updatePrice clamps it to a SKU whose stock is 0;
                    // this check catches that case first.
                    if (quantity <= 0) {
                        ((BaseActivity) context).showShortToast("请选择数量");
                        return;
                    }
                    if (skuDto.getCount() <= 0) {
                        ((BaseActivity) context).showShortToast("库存不足");
                        return;
                    }
                }

                if (skuDto == null) {
                    ((BaseActivity) context).showShortToast("请选择规格");
                } else if (skuDto.getCount() < quantity) {
                    ((BaseActivity) context).showShortToast("已经超过库存，请重新选择数量");
                } else {
                    // The cart request is only sent here; the listener is called at once with the
                    // goods image and its on-screen position, without waiting for the server to
                    // reply.
                    if (actionType == 0) {
                        addToCart(skuDto.getSkuId(), quantity);
                        if (holderClickListener != null) {

                            int[] location = new int[2];
                            // getLocationOnScreen fills location[0] with x and location[1] with y,
                            // in pixels, of the image's top-left corner.
                            goodsImage.getLocationOnScreen(location);
                            MyLog.d("myy", "w:" + location[0] + "   h:" + location[1]);
                            Drawable drawable = goodsImage.getDrawable();
                            holderClickListener.onHolderClick(drawable, location);
                        }
                    } else {
                        confirmOrder(skuDto.getSkuId(), quantity);
                    }
                }
            }
        });
        // Quantity starts at 1, so the minus button starts disabled.
        minusButton.setEnabled(false);
        // Taps that reach the root view, which covers the whole window, close the popup through
        // closePop so the dimming is undone as well.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popIsshow()) {
                    closePop();
                }
            }
        });
    }

    /**
     * Shows a progress dialog, then asks the server to save skuId with count in the cart. The
     * progress dialog is closed on every outcome; a logic failure also shows the server's message,
     * while a transport failure shows nothing else.
     */
    private void addToCart(int skuId, int count) {

        ((BaseActivity) context).showProgressDialog();

        ApiHttpClient.saveShoppingCart(skuId, count, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean result) {

                ((BaseActivity) context).closeProgressDialog();
                ((BaseActivity) context).showShortToast("添加购物车成功");
                // The popup is closed only on success, so it stays open after a failure.
                closePop();

                // Posting to the default EventBus lets any registered subscriber react to the cart
                // change.
                EventBus.getDefault().post(new ShopCarChangeEvent(500));
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                ((BaseActivity) context).showShortToast(msg);
                ((BaseActivity) context).closeProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString) {
                ((BaseActivity) context).closeProgressDialog();
            }
        });

    }

    /**
     * 过滤包装的规格属性列表，使用口味属性
     *
     * @param selectedFlavor
     */
    final void filterPacking(String selectedFlavor) {
        // Keeps only the packing tags that occur in some SKU with the chosen flavor. E.g. with
        // SKUs (spicy, box), (spicy, bag) and (mild, box), choosing spicy enables box and bag, and
        // choosing mild enables only box.
        if (!TextUtils.isEmpty(selectedFlavor)) {
            List<SkuDto> list = new ArrayList<>();
            for (SkuDto skuDto : goodsInfo.getSkuDtoList()) {
                if (selectedFlavor.equals(skuDto.getFlavor())) {
                    list.add(skuDto);
                }
            }
            // All tags are first disabled so that only those matched below end up enabled; the
            // flags take effect on screen after refreshPackingTags.
            for (SkuNameBean skuNameBean:packingBeans) {
                skuNameBean.setIsenable(false);
            }

            for (SkuDto skuDto : list) {
                for (SkuNameBean skuNameBean : packingBeans) {
                    if (skuDto.getPacking().equals(skuNameBean.getShuName())) {
                        skuNameBean.setIsenable(true);
                    }
                }
            }
        } else {
            // With no flavor chosen, every packing tag becomes available again.
            for (SkuNameBean skuNameBean:packingBeans) {
                skuNameBean.setIsenable(true);
            }
        }

    }

    /**
     * Acts only in the two-dimension mode and only when both values are chosen; otherwise the
     * price and buttons are left as they are. For the matching SKU it caps quantity at stock, sets
     * both buttons' enabled state and shows that SKU's sale price.
     */
    private void updatePrice(String flavorValue, String packingValue) {
        if (skuMode == 2) {
            if (!TextUtils.isEmpty(flavorValue) && !TextUtils.isEmpty(packingValue)) {
                for (SkuDto skuDto : goodsInfo.getSkuDtoList()) {
                    if (flavorValue.equals(skuDto.getFlavor())
                            && packingValue.equals(skuDto.getPacking())) {
                        // E.g. quantity 5 and stock 3 gives quantity 3 with the plus button
                        // disabled; stock 0 gives quantity 0 with both buttons disabled.
                        if (skuDto.getCount() < quantity) {
                            quantity = skuDto.getCount();
                            countView.setText(quantity + "");
                        } else {
                            countView.setText(quantity + "");
                        }
                        minusButton.setEnabled(quantity > 1);
                        addButton.setEnabled(quantity < skuDto.getCount());
                        priceView.setText("￥" + AppUtil.numFrormat(Float.valueOf(skuDto.getSalePrice())));
                    }
                }
            }
        }
    }

    /**
     * Resolves the SKU for the current mode: mode 0 takes the first SKU in the list, mode 1 the
     * first whose flavor matches, and mode 2 the first matching both flavor and packing. It
     * returns null when a needed value is empty, when nothing matches, or when mode 0 has an empty
     * list.
     */
    private SkuDto findSku(String flavorValue, String packingValue) {
        if (skuMode == 0) {
            if (!goodsInfo.getSkuDtoList().isEmpty()) {
                return goodsInfo.getSkuDtoList().get(0);
            }
        } else if (skuMode == 1) {
            if (!TextUtils.isEmpty(flavorValue)) {
                for (SkuDto skuDto : goodsInfo.getSkuDtoList()) {
                    if (flavorValue.equals(skuDto.getFlavor())) {
                        return skuDto;
                    }
                }
            } else {
                return null;
            }
        } else if (skuMode == 2) {

            if (!TextUtils.isEmpty(flavorValue) && !TextUtils.isEmpty(packingValue)) {
                for (SkuDto skuDto : goodsInfo.getSkuDtoList()) {
                    if (flavorValue.equals(skuDto.getFlavor())
                            && packingValue.equals(skuDto.getPacking())) {
                        return skuDto;
                    }
                }
            } else {
                return null;
            }
        }

        return null;
    }

    /**
     * 初始化规格列表
     */
    private void initFlavorList() {
        // Builds a fresh bean list from the first dimension's values, each enabled and unselected,
        // with its index stored as position; a null or empty value list leaves the list empty.
        List<String> skuList = skuNameList.get(0).getSku();
        flavorBeans = new ArrayList<>();
        if (skuList != null && !skuList.isEmpty()) {
            for (int j = 0; j < skuList.size(); j++) {
                SkuNameBean skuNameBean = new SkuNameBean();
                skuNameBean.setPosition(j);
                skuNameBean.setIsenable(true);
                skuNameBean.setShuName(skuList.get(j));
                skuNameBean.setIsSelected(false);
                flavorBeans.add(skuNameBean);
            }
        }

    }

    /**
     * Asks the server for an order preview of count units of proSkuId, passing "" for the two
     * string arguments. On success it closes the popup and, if a bean came back, opens
     * ConfirmOrderActivity with the bean, count, SKU id and type 1 as extras; failures close the
     * progress dialog, and a logic failure also shows the server message.
     */
    private void confirmOrder(final int proSkuId, final int count) {
        ((BaseActivity) context).showProgressDialog();

        ApiHttpClient.orderViewP("", proSkuId, count, "", new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(ConfrmOrderBean.class) {
            @Override
            public void onLogicSuccess(String responseString, ConfrmOrderBean confrmOrderBean) {

                ((BaseActivity) context).closeProgressDialog();
                closePop();
                MyLog.d("onLogicSuccess==============" + responseString);
                if (confrmOrderBean != null) {
                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                    intent.putExtra("ConfrmOrderBean", confrmOrderBean);
                    intent.putExtra("count", count);
                    intent.putExtra("proSkuId", proSkuId);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                    ((BaseActivity) context).overridePendingTransition(R.anim.translate_in, R.anim.translate_out);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                ((BaseActivity) context).showShortToast(msg);
                ((BaseActivity) context).closeProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString) {
                ((BaseActivity) context).closeProgressDialog();
            }
        });

    }

    /**
     * Holds a single listener; each call replaces the previous one, and null stops the callback
     * after add-to-cart.
     */
    public void SetOnSetHolderClickListener(HolderClickListener holderClickListener) {
        this.holderClickListener = holderClickListener;

    }

    /**
     * 过滤口味的规格属性列表，使用包装属性
     *
     * @param selectedPacking
     */
    final void filterFlavor(String selectedPacking) {
        // Mirror of filterPacking: keeps only the flavor tags that occur in some SKU with the
        // chosen packing, and enables every flavor tag when no packing is chosen.
        if (!TextUtils.isEmpty(selectedPacking)) {
            List<SkuDto> list = new ArrayList<>();
            for (SkuDto skuDto : goodsInfo.getSkuDtoList()) {
                if (selectedPacking.equals(skuDto.getPacking())) {
                    list.add(skuDto);
                }
            }
            for (SkuNameBean skuNameBean:flavorBeans) {
                skuNameBean.setIsenable(false);
            }

            for (SkuDto skuDto : list) {
                for (SkuNameBean skuNameBean : flavorBeans) {
                    if (skuDto.getFlavor().equals(skuNameBean.getShuName())) {
                        skuNameBean.setIsenable(true);
                    }
                }
            }
        } else {
            for (SkuNameBean skuNameBean:flavorBeans) {
                skuNameBean.setIsenable(true);
            }
        }

    }

    /**
     * 初始化包装列表
     */
    private List<SkuNameBean> initPackingList() {
        // Builds a fresh bean list from the second dimension's values, each enabled and unselected
        // with its index as position, and also returns the new list.
        List<String> flavorList = skuNameList.get(1).getSku();
        packingBeans = new ArrayList<>();
        if (flavorList != null && !flavorList.isEmpty()) {
            for (int j = 0; j < flavorList.size(); j++) {
                SkuNameBean skuNameBean = new SkuNameBean();
                skuNameBean.setPosition(j);
                skuNameBean.setIsenable(true);
                skuNameBean.setShuName(flavorList.get(j));
                skuNameBean.setIsSelected(false);
                packingBeans.add(skuNameBean);
            }
        }
        return packingBeans;
    }

    /**
     * View.setBackground(Drawable) needs API 16, which is what the annotation declares for the tag
     * rendering below.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void refreshPackingTags() {
        // The adapter is created once and then only told to re-render, so later changes to the
        // bean flags show up through notifyDataChanged.
        if (packingAdapter == null) {
            packingAdapter = new TagAdapter<SkuNameBean>(packingBeans) {

                @Override
                public View getView(FlowLayout parent, int position, SkuNameBean skuNameBean) {
                    TextView tv = (TextView) inflater.inflate(R.layout.tag_tv,
                            flavorFlowLayout, false);
                    // Text and state are read from packingBeans by position at render time, not
                    // from the bean argument.
                    tv.setText(packingBeans.get(position).getShuName());
                    // Disabled tags get grey text, the unselected background and a disabled view;
                    // enabled tags show the selected style when chosen and the default style
                    // otherwise.
                    if (!packingBeans.get(position).isenable()) {
                        tv.setBackground(context.getResources().getDrawable(R.drawable.tag_enabled));
                        tv.setTextColor(Color.parseColor("#cccccc"));
                        tv.setEnabled(false);
                    } else {
                        tv.setEnabled(true);
                        if (packingBeans.get(position).isSelected()) {
                            tv.setTextColor(context.getResources().getColor(R.color.white));
                            tv.setBackground(context.getResources().getDrawable(R.drawable.tag_selected));
                        } else {
                            tv.setTextColor(context.getResources().getColor(R.color.product_view_item_default_text_color));
                            tv.setBackground(context.getResources().getDrawable(R.drawable.tag_enabled));
                        }
                    }

                    return tv;
                }
            };
            packingFlowLayout.setAdapter(packingAdapter);
        } else {
            packingAdapter.notifyDataChanged();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void refreshFlavorTags() {
        // Same lazy-create-then-notify scheme as refreshPackingTags, rendering flavorBeans with
        // the same three styles.
        if (flavorAdapter == null) {
            flavorAdapter = new TagAdapter<SkuNameBean>(flavorBeans) {

                @Override
                public View getView(FlowLayout parent, int position, SkuNameBean skuNameBean) {
                    TextView tv = (TextView) inflater.inflate(R.layout.tag_tv,
                            flavorFlowLayout, false);
                    tv.setText(flavorBeans.get(position).getShuName());
                    if (!flavorBeans.get(position).isenable()) {
                        tv.setEnabled(false);
                        tv.setBackground(context.getResources().getDrawable(R.drawable.tag_enabled));
                        tv.setTextColor(Color.parseColor("#cfcfcf"));
                    } else {
                        tv.setEnabled(true);
                        if (flavorBeans.get(position).isSelected()) {
                            tv.setTextColor(context.getResources().getColor(R.color.white));
                            tv.setBackground(context.getResources().getDrawable(R.drawable.tag_selected));
                        } else {
                            tv.setTextColor(context.getResources().getColor(R.color.product_view_item_default_text_color));
                            tv.setBackground(context.getResources().getDrawable(R.drawable.tag_enabled));
                        }
                    }

                    return tv;
                }
            };
            flavorFlowLayout.setAdapter(flavorAdapter);
        } else {
            flavorAdapter.notifyDataChanged();
        }
    }

    /**
     * Does nothing unless the popup is showing; otherwise it dismisses it and undoes the dimming
     * that initView applied to the activity window.
     */
    public void closePop() {
        if (isShowing()) {
            dismiss();
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            params.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public boolean popIsshow() {

        return isShowing();
    }

    /**
     * Refills the popup for item and shows it at the bottom of parentView; calling it while
     * already showing updates the contents in place. Mode 0 is used when there is exactly one SKU,
     * mode 1 when there is one dimension, and mode 2 when there are two.
     */
    public void showPop(GoodsDetailInfo item, int type) {

        this.actionType = type;
        ImageLoaderManager.loadAndDiskCache(context, item.getOtherPicFirst(), R.drawable.default_bg, goodsImage);
        nameView.setText(item.getName() + "");
        // One price when the minimum equals the maximum, otherwise a "￥min~￥max" range; in mode 2
        // updatePrice later replaces it with the chosen SKU's price.
        if (item.getMinPrice() == item.getMaxPrice()) {
            priceView.setText("￥" + AppUtil.numFrormat(Double.valueOf(item.getMinPrice())));
        } else {
            priceView.setText("￥" + AppUtil.numFrormat(Double.valueOf(item.getMinPrice()))
                    + "~￥" + AppUtil.numFrormat(Double.valueOf(item.getMaxPrice())));
        }
        goodsInfo = item;
        skuNameList = item.getSkuNameList();//规格
        // With a null SKU list, or several SKUs but no dimensions, the mode and the visibility of
        // the two layouts keep the values they had before; the first time, that is mode 0.
        if (item.getSkuDtoList() != null) {
            if (item.getSkuDtoList().size() == 1) {
                skuMode = 0;
                flavorLayout.setVisibility(View.GONE);
                packingLayout.setVisibility(View.GONE);
            } else {
                if (skuNameList == null || skuNameList.isEmpty()) {

                } else if (skuNameList.size() == 1) {
                    skuMode = 1;
                    flavorLayout.setVisibility(View.VISIBLE);
                    packingLayout.setVisibility(View.GONE);
                    MyLog.d("=============" + skuNameList.get(0).getTitle());
                    flavorTitle.setText(skuNameList.get(0).getTitle() + "");
                    // Mode 1 renders the raw value strings without bean state, so no tag is
                    // disabled and the price is never narrowed to a single SKU.
                    flavorFlowLayout.setAdapter(new TagAdapter<String>(skuNameList.get(0).getSku()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) inflater.inflate(R.layout.tag_tv,
                                    flavorFlowLayout, false);
                            tv.setText(skuNameList.get(0).getSku().get(position));
                            return tv;
                        }
                    });

                    flavorFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onSelected(Set<Integer> selectPosSet) {
                            // The selected set is read for its first position only; an empty set
                            // clears the chosen flavor.
                            if (selectPosSet.isEmpty()) {
                                selectedFlavor = "";
                            } else {
                                selectedFlavor = skuNameList.get(0).getSku().get((Integer) selectPosSet.toArray()[0]);
                            }
                        }
                    });
                } else if (skuNameList.size() == 2) {
                    skuMode = 2;
                    flavorLayout.setVisibility(View.VISIBLE);
                    packingLayout.setVisibility(View.VISIBLE);
                    flavorTitle.setText(skuNameList.get(0).getTitle() + "");
                    initFlavorList();
                    refreshFlavorTags();
                    flavorFlowLayout.setMaxSelectCount(1);
                    // Tapping a disabled flavor is ignored. Otherwise the tap toggles: it selects
                    // when nothing is chosen, clears when the tapped flavor is the current one,
                    // and moves the selection, unselecting the previous bean by name, when another
                    // is chosen. The packing tags are then refiltered for the new flavor and the
                    // price is updated.
                    flavorFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Matching is by name, so a disabled bean with the same name as the
                            // tapped tag also blocks the tap.
                            for (SkuNameBean skuNameBean : flavorBeans) {
                                if (flavorBeans.get(position).getShuName().equals(skuNameBean.getShuName())) {
                                    if (!skuNameBean.isenable()){
                                        return true;
                                    }
                                }

                            }

                            if (TextUtils.isEmpty(selectedFlavor)) {
                                if (flavorBeans.get(position).isSelected()) {
                                    flavorBeans.get(position).setIsSelected(false);
                                    refreshFlavorTags();
                                    selectedFlavor = "";
                                } else {
                                    flavorBeans.get(position).setIsSelected(true);
                                    refreshFlavorTags();
                                    selectedFlavor = flavorBeans.get(position).getShuName();
                                }
                            } else {
                                if (selectedFlavor.equals(flavorBeans.get(position).getShuName())) {
                                    flavorBeans.get(position).setIsSelected(false);
                                    refreshFlavorTags();
                                    selectedFlavor = "";
                                } else {
                                    for (SkuNameBean skuNameBean : flavorBeans) {
                                        if (skuNameBean.getShuName().equals(selectedFlavor)) {
                                            skuNameBean.setIsSelected(false);
                                        }
                                    }
                                    flavorBeans.get(position).setIsSelected(true);
                                    refreshFlavorTags();
                                    selectedFlavor = flavorBeans.get(position).getShuName();
                                }
                            }
                            MyLog.d("select1==============>" + selectedFlavor);
                            filterPacking(selectedFlavor);
                            refreshPackingTags();
                            updatePrice(selectedFlavor, selectedPacking);
                            return true;
                        }
                    });
                    packingTitle.setText(skuNameList.get(1).getTitle() + "");
                    initPackingList();
                    refreshPackingTags();
                    packingFlowLayout.setMaxSelectCount(1);
                    // Same toggle rules as the flavor handler, applied to packing; afterwards the
                    // flavor tags are refiltered for the new packing before the price update.
                    packingFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            for (SkuNameBean skuNameBean : packingBeans) {
                                if (packingBeans.get(position).getShuName().equals(skuNameBean.getShuName())) {
                                    if (!skuNameBean.isenable()){
                                        return true;
                                    }
                                }

                            }
                            if (TextUtils.isEmpty(selectedPacking)) {
                                if (packingBeans.get(position).isSelected()) {
                                    packingBeans.get(position).setIsSelected(false);
                                    refreshPackingTags();
                                    selectedPacking = "";
                                } else {
                                    packingBeans.get(position).setIsSelected(true);
                                    refreshPackingTags();
                                    selectedPacking = packingBeans.get(position).getShuName();
                                }
                            } else {
                                if (selectedPacking.equals(packingBeans.get(position).getShuName())) {
                                    packingBeans.get(position).setIsSelected(false);
                                    refreshPackingTags();
                                    selectedPacking = "";
                                } else {
                                    for (SkuNameBean skuNameBean : packingBeans) {
                                        if (skuNameBean.getShuName().equals(selectedPacking)) {
                                            skuNameBean.setIsSelected(false);
                                        }
                                    }
                                    packingBeans.get(position).setIsSelected(true);
                                    refreshPackingTags();
                                    selectedPacking = packingBeans.get(position).getShuName();
                                }
                            }

                            filterFlavor(selectedPacking);
                            refreshFlavorTags();
                            MyLog.d("select2==============>" + selectedPacking);
                            updatePrice(selectedFlavor, selectedPacking);
                            return false;
                        }
                    });
                    // Renders both tag lists in their initial state and tries a price update,
                    // which only changes anything when both a flavor and a packing are already
                    // set.
                    if (item.getSkuDtoList() != null && !item.getSkuDtoList().isEmpty()) {
                        if (item.getSkuDtoList().size() == 1) {
                            selectedFlavor = flavorBeans.get(0).getShuName();
                            flavorBeans.get(0).setIsSelected(true);
                            selectedPacking = packingBeans.get(0).getShuName();
                            packingBeans.get(0).setIsSelected(true);
                        }
                        refreshFlavorTags();
                        refreshPackingTags();
                        updatePrice(selectedFlavor, selectedPacking);
                    }
                }
            }
        }
        // Showing only when hidden prevents a second showAtLocation on a popup that is already
        // displayed.
        if (!isShowing()) {
            showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Called after an add-to-cart request is sent, with the goods image's drawable and its
     * on-screen x and y in pixels.
     */
    public interface HolderClickListener {
        void onHolderClick(Drawable drawable, int[] position);
    }

}
