/*
 * Lists coupons in a ListView and lets the user claim each one from its row. getView fills each
 * row through a DiscountAdapterViewHolder. Claimed and unclaimed coupons get different colours and
 * button labels. Clicking the button of an unclaimed row calls claimCoupon, which asks the server
 * for that coupon; on success it marks the matching bean as claimed and redraws the list. The
 * context must be a BaseActivity, because progress dialogs and toasts are shown through it.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.utils.AppUtil;

import org.apache.http.Header;

import java.util.List;

class DiscountAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list is held by reference, and claimCoupon changes its beans in place. The
     * constructor takes a raw List, so elements must be DiscountBean or reads in getView fail with
     * a cast error.
     */
    List<DiscountBean> discounts;

    public DiscountAdapter(Context context, List discounts) {
        super();
        this.context = context;
        this.discounts = discounts;
    }


    /**
     * Shows a progress dialog and then sends the coupon id as a string. Every callback path below
     * closes the dialog again.
     */
    final void claimCoupon(final int couponId) {
        ((BaseActivity) context).showProgressDialog();
        ApiHttpClient.gainCoupon(couponId + "", new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean success) {

                ((BaseActivity) context).closeProgressDialog();
                // When success is false the dialog just closes, with no state change and no
                // message.
                if (success) {
                    int size = discounts.size();
                    // Linear search by id that stops at the first match, so if ids repeat only the
                    // first matching bean is marked.
                    for(int j=0; j<size; j++)
                    {
                        if(discounts.get(j).getId() == couponId)
                        {
                            discounts.get(j).setGet(true);
                            break;
                        }
                    }
                    // Needed so the claimed row is redrawn with the grey style and the 已领取 label.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s) {
                ((BaseActivity) context).closeProgressDialog();
            }

            // A logic-level failure shows the server's message as a toast, while onFailure above
            // closes the dialog silently.
            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                ((BaseActivity) context).closeProgressDialog();
                ((BaseActivity) context).showShortToast(msg);
            }
        });
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 rows, so getItem and getView are not asked for positions.
        return discounts != null && !discounts.isEmpty() ? discounts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return discounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        DiscountAdapterViewHolder viewHolder = null;
        // A new row inflates the layout and stores its holder in the view tag. A recycled row
        // reuses that holder instead of looking up views again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_discount_adapter, viewGroup, false);
            viewHolder = new DiscountAdapterViewHolder(this, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (DiscountAdapterViewHolder) view.getTag();
        }

        final DiscountBean bean = discounts.get(position);
        if (!bean.isGet()) {
            // The type DISCOUNT_COUPONS shows the amount followed by 折. Other types show ￥ and the
            // amount cast to int, so 19.9 would display as ￥19.
            if ("DISCOUNT_COUPONS".equals(bean.getType())) {
                viewHolder.price.setText(bean.getDenominationAmt() + "折");
            } else {
                viewHolder.price.setText("￥" + (int) bean.getDenominationAmt());
            }
            viewHolder.price.setTextColor(Color.parseColor("#0c9150"));
            // A null subtitle shows the title alone; otherwise the row shows title(subtitle).
            if (bean.getSubTitle() == null) {
                viewHolder.des.setText(bean.getTitle());
            } else {
                viewHolder.des.setText(bean.getTitle() + "(" + bean.getSubTitle() + ")");
            }
            viewHolder.des.setTextColor(Color.parseColor("#666666"));
            viewHolder.time.setText("有效期:" + AppUtil.getDateToStringReceive(bean.getStartTime()) + "-" + AppUtil.getDateToStringReceive(bean.getEndTime()));
            viewHolder.time.setTextColor(Color.parseColor("#666666"));
            viewHolder.button.setTextColor(Color.parseColor("#0c9150"));
            viewHolder.button.setText("领取");
            viewHolder.button.setBackgroundResource(R.drawable.discount_button_normal);
        } else {
            if ("DISCOUNT_COUPONS".equals(bean.getType())) {
                viewHolder.price.setText(bean.getDenominationAmt() + "折");
            } else {
                viewHolder.price.setText("￥" + (int) bean.getDenominationAmt());
            }
            viewHolder.price.setTextColor(Color.parseColor("#cccccc"));
            if (bean.getSubTitle() == null) {
                viewHolder.des.setText(bean.getTitle());
            } else {
                viewHolder.des.setText(bean.getTitle() + "(" + bean.getSubTitle() + ")");
            }
            viewHolder.des.setTextColor(Color.parseColor("#cccccc"));

            viewHolder.time.setText("有效期:" + AppUtil.getDateToStringReceive(bean.getStartTime()) + "-" + AppUtil.getDateToStringReceive(bean.getEndTime()));
            viewHolder.time.setTextColor(Color.parseColor("#cccccc"));
            viewHolder.button.setTextColor(Color.parseColor("#cccccc"));
            viewHolder.button.setText("已领取");
            viewHolder.button.setBackgroundResource(R.drawable.discount_button_red);
        }

        // The listener is set again on every bind, so a recycled row always acts on the bean it
        // currently shows.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on already claimed coupons do nothing.
                if(!bean.isGet())
                {
                    claimCoupon(bean.getId());
                }
            }
        });
        return view;
    }
}
