/*
 * Shows a full-screen bottom popup where the user picks a quantity of one product and starts an
 * order for it. The constructor inflates the layout, dims the host activity window and wires the
 * buttons. showPop fills in the product and shows the popup. The plus and minus buttons keep the
 * count between 1 and the product's inventory. The buy button calls placeOrder, which sends the
 * request while a progress dialog shows; on success it closes the popup and opens
 * ConfirmOrderActivity. The context must be a BaseActivity, since every path casts it to Activity
 * or BaseActivity.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.DetailGroupBuyingBean;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

public class GoodsPop1 extends PopupWindow {
    Context context;
    private View parentView;
    private LayoutInflater inflater;
    private ImageView picView;
    private TextView nameTv, priceTv;
    /**
     * Set only by showPop and read by all three click handlers, so showPop must run before any
     * button is tapped.
     */
    DetailGroupBuyingBean detailBean;
    ImageView increaseBtn, decreaseBtn;
    TextView countTv;
    private TextView confirmBtn;
    private LinearLayout contentLayout;

    public GoodsPop1(Context context, View parentView) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setOutsideTouchable(false);
        setFocusable(true);
        // Gives the popup a non-null background so it responds to touches outside its content.
        setBackgroundDrawable(new BitmapDrawable());
        initView();
    }

    /**
     * Quantity currently chosen, starting at 1; showPop does not reset it, so a value picked
     * earlier carries over to the next showing.
     */
    int count = 1;

    private void initView() {
        final View view = inflater.inflate(R.layout.pop_product_item, null);
        this.setContentView(view);
        // Screen height, used further down to give the content area half of it.
        int h = DensityUtils.getScreenH(context);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // initView runs at the end of the constructor, so these values replace its earlier ones:
        // the popup ends up not focusable and closed by outside touches.
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.popshow);
        // The activity window is dimmed here when the popup is built, not when it is shown;
        // closePop restores alpha 1 and clears the dim flag.
        final WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 0.6f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((Activity) context).getWindow().setAttributes(params);
        picView = (ImageView) view.findViewById(R.id.product_icon);
        nameTv = (TextView) view.findViewById(R.id.product_name_tv);
        priceTv = (TextView) view.findViewById(R.id.product_price_tv);
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        // Caps the content area at half the screen, e.g. a 1920 px screen gives a 960 px tall
        // area.
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (h * 0.5)));
        increaseBtn = (ImageView) view.findViewById(R.id.product_num_quit_increase);
        decreaseBtn = (ImageView) view.findViewById(R.id.product_num_quit_reduce);
        countTv = (TextView) view.findViewById(R.id.product_num_tv);
        countTv.setText("" + count);

        increaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inventory is the upper bound. With inventory 3 and count 2, a tap makes count 3
                // and disables plus; a further tap only shows the out-of-stock toast.
                int s = detailBean.getInventory();
                if (count >= s) {
                    ((BaseActivity) context).showShortToast("库存不足");
                } else {
                    count++;
                    countTv.setText("" + count);
                    // After an increase the count is at least 2, so this branch always re-enables
                    // minus.
                    if (count == 1) {
                        decreaseBtn.setEnabled(false);
                    } else {
                        decreaseBtn.setEnabled(true);
                    }
                    if (count == s) {
                        increaseBtn.setEnabled(false);
                    } else {
                        increaseBtn.setEnabled(true);
                    }
                }


            }
        });
        decreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound is 1. From count 2 a tap gives 1, which disables minus, and plus
                // is re-enabled unless 1 equals the inventory.
                int s = detailBean.getInventory();
                if (count > 1) {
                    count--;
                    countTv.setText("" + count);
                    if (count == 1) {
                        decreaseBtn.setEnabled(false);
                    } else {
                        decreaseBtn.setEnabled(true);
                    }
                    if (count == s) {
                        increaseBtn.setEnabled(false);
                    } else {
                        increaseBtn.setEnabled(true);
                    }
                }


            }
        });

        confirmBtn = (TextView) view.findViewById(R.id.product_buy_now_btn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Orders the SKU of the bean last passed to showPop, with the current count.
                int skuId = detailBean.getSkuId();
                placeOrder(skuId, count);
            }
        });
        // Minus starts disabled because count starts at 1.
        decreaseBtn.setEnabled(false);
        // Taps on the root view that no child handles close the popup.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (popIsshow()) {
                    closePop();
                }
            }
        });
    }

    /**
     * The count parameter shadows the field, so the request and the extras use the value captured
     * when buy was tapped. The progress dialog shown here is closed by each of the three
     * callbacks.
     */
    final void placeOrder(final int skuId, final int count) {
        ((BaseActivity) context).showProgressDialog();
        // The first and fourth arguments are sent as empty strings; only the SKU id and quantity
        // come from the popup.
        ApiHttpClient.orderViewP("", skuId, count, "", new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(ConfrmOrderBean.class) {


            // A transport failure only hides the progress dialog; the popup stays open and shows
            // no message.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s) {
                ((BaseActivity) context).closeProgressDialog();
            }


            // A server-side error shows the server's message and leaves the popup open.
            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                ((BaseActivity) context).showShortToast(msg);
                ((BaseActivity) context).closeProgressDialog();
            }

            @Override
            public void onLogicSuccess(String responseString, ConfrmOrderBean confrmOrderBean) {
                ((BaseActivity) context).closeProgressDialog();
                // The popup is closed before the confirm screen starts, which also undims the
                // window.
                closePop();
                MyLog.d("onLogicSuccess==============" + responseString);
                // A null bean closes the popup without opening the confirm screen.
                if (confrmOrderBean != null) {
                    Intent i = new Intent(context, ConfirmOrderActivity.class);
                    i.putExtra("ConfrmOrderBean", confrmOrderBean);
                    i.putExtra("count", count);
                    i.putExtra("proSkuId", skuId);
                    // Along with the order bean, the count and the SKU id, the confirm screen
                    // receives type 1.
                    i.putExtra("type", 1);
                    context.startActivity(i);
                    ((BaseActivity) context).overridePendingTransition(R.anim.push_up_in,
                            R.anim.push_still);

                }
            }
        });
    }

    /**
     * Does nothing when the popup is not showing; otherwise it dismisses it and undoes the dimming
     * set up in initView.
     */
    public void closePop() {
        if (this.isShowing()) {
            this.dismiss();
            final WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            params.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public boolean popIsshow() {
        return isShowing();
    }


    /**
     * Uses the first image of the bean's webp list, so that list must not be empty. The price
     * string goes through Float.valueOf, which throws NumberFormatException if it is not a number.
     */
    public void showPop(DetailGroupBuyingBean bean) {
        ImageLoaderManager.loadAndDiskCache(context, bean.getWebpPicList().get(0), R.mipmap.bg_default_list_item, picView);
        nameTv.setText("" + bean.getName());
        priceTv.setText("￥" + AppUtil.numFrormat(Float.valueOf(bean.getPrice())));
        detailBean = bean;
        if (!isShowing()) {
            // Calling showPop while the popup is open only refreshes its content and bean.
            this.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
