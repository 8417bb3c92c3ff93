/*
 * Lists the coupons passed in through the launching intent and returns the one the user taps to
 * the caller. onCreate binds the views, reads the list from the "userCouponVoList" extra, hooks
 * the back row and builds the list. Tapping a coupon puts its amounts, id and type into a result
 * intent, sets RESULT_OK and finishes. Back finishes without calling setResult, so in that case
 * the caller gets Android's default cancelled result.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单优惠卷界面
 */
public class OrderCouponActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty_view)
    RelativeLayout relativeLayout;
    private UniversalAdapter<DiscountBean> adapter;
    /**
     * Starts empty, but onCreate replaces it with the intent extra, which may be null; refreshList
     * checks for that.
     */
    List<DiscountBean> coupons = new ArrayList<>();

    private void resetResourcesConfig() {
        backLayout.setOnClickListener(this);
    }


    /**
     * Chooses between the list and the empty view, then creates the adapter on the first call and
     * only notifies it of changes on later calls.
     */
    private void refreshList() {
        if (coupons != null && !coupons.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            // With an empty view registered, the ListView shows relativeLayout in its own place
            // whenever the adapter reports no items.
            listView.setEmptyView(relativeLayout);
        }

        if (adapter == null) {
            adapter = new UniversalAdapter<DiscountBean>(OrderCouponActivity.this, coupons, R.layout.item_coupon) {
                @Override
                public void showData(final UniversalAdapter.ViewHoder holder, final DiscountBean bean, final int i) {
                    LinearLayout linlayout = (LinearLayout) holder.getView(R.id.ll_default);
                    final TextView textView_title = (TextView) holder.getView(R.id.tv_title);
                    TextView textView_ri = (TextView) holder.getView(R.id.tv_ri);
                    TextView textView_yuan = (TextView) holder.getView(R.id.tv_yuan);
                    TextView textView_content = (TextView) holder.getView(R.id.tv_content);
                    View view_line = holder.getView(R.id.iv_line);

                    // The divider line shows only under the last row; with 3 coupons, only i == 2
                    // shows it.
                    if (i == coupons.size() - 1) {
                        view_line.setVisibility(View.VISIBLE);
                    } else {
                        view_line.setVisibility(View.GONE);
                    }
                    // DISCOUNT_COUPONS shows the amount as-is with tv_yuan. Other types show tv_ri
                    // and cast the amount to int, which drops any fraction, so 8.9 would show as
                    // 8.
                    if ("DISCOUNT_COUPONS".equals(bean.getType())) {
                        textView_ri.setVisibility(View.GONE);
                        textView_yuan.setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_price, bean.getDenominationAmt() + "");
                    } else {
                        textView_ri.setVisibility(View.VISIBLE);
                        textView_yuan.setVisibility(View.GONE);
                        holder.setText(R.id.tv_price, (int) bean.getDenominationAmt() + "");
                    }
                    Spannable span = new SpannableString(bean.getTitle());
                    // Colours the whole title, from 0 to its length, black_bold.
                    span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_bold)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView_content.setText(span);
                    // The subtitle is shown in parentheses only when it is non-null, for example
                    // "abc" becomes "(abc)"; otherwise its view is hidden.
                    if (bean.getSubTitle() != null) {
                        textView_title.setVisibility(View.VISIBLE);
                        textView_title.setText("(" + bean.getSubTitle() + ")");
                    } else {
                        textView_title.setVisibility(View.GONE);
                    }

                    // The validity period is the start and end times, each formatted by AppUtil
                    // and joined with "-".
                    holder.setText(R.id.tv_time, "有效期:" + AppUtil.getDateToStringReceive(bean.getStartTime()) + "-" + AppUtil.getDateToStringReceive(bean.getEndTime()));
                    //点击使用对应优惠卷
                    linlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // The caller reads these extras back by these keys from the result
                            // intent.
                            intent.putExtra("money", bean.getDenominationAmt());
                            intent.putExtra("discountAmt", bean.getDiscountAmt());
                            intent.putExtra("id", bean.getId());
                            intent.putExtra("type", bean.getType());
                            intent.putExtra("productAmt", bean.getUnableFavourableProductAmt());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            };
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {
        // Only the back row is registered with this listener, so every other id is ignored.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            default:
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_coupon);
        //初始化绑定框架
        ButterKnife.bind(this);
        // Unchecked cast: the extra must be a Serializable List of DiscountBean. If the extra is
        // missing, coupons becomes null and refreshList shows the empty view.
        coupons = (List<DiscountBean>) getIntent().getSerializableExtra("userCouponVoList");
        resetResourcesConfig();
        // Runs after coupons is assigned, so the adapter is built over the intent's list and not
        // the initial empty one.
        refreshList();
    }
}
