/*
 * Fills each coupon row. It shows a divider line only under the last coupon and the amount with a
 * discount or cash label chosen by type. It adds an optional bracketed subtitle, the title in
 * black, and a validity range built from the start and end times. The adapter is created over the
 * fragment's coupons list, and it reads that list again to find the last row.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.List;

class CouponAvailableFragment$3 extends UniversalAdapter<DiscountBean> {
  final CouponAvailableFragment fragment;

  CouponAvailableFragment$3(CouponAvailableFragment fragment, Context context, List datas, int layoutId) {
    super(context, datas, layoutId);
    this.fragment = fragment;
  }

  @Override
  public void showData(ViewHoder viewHoder, DiscountBean bean, int i) {
    TextView subTitle = (TextView) viewHoder.getView(R.id.subTitle);
    TextView cashCoupon = (TextView) viewHoder.getView(R.id.cashCoupon);
    TextView discountCoupon = (TextView) viewHoder.getView(R.id.discountCoupon);
    TextView title = (TextView) viewHoder.getView(R.id.title);
    View line = viewHoder.getView(R.id.line);


    // Example: with 5 coupons only position 4 shows the line.
    if (i == fragment.coupons.size() - 1) {
      line.setVisibility(View.VISIBLE);
    } else {
      line.setVisibility(View.GONE);
    }

    // Discount coupons show the amount as stored. Any other type goes through an int cast that
    // drops the fraction, so 9.9 is shown as 9.
    if("DISCOUNT_COUPONS".equals(bean.getType())){
      cashCoupon.setVisibility(View.GONE);
      discountCoupon.setVisibility(View.VISIBLE);
      viewHoder.setText(R.id.coupon_sum,bean.getDenominationAmt()+"");
    }else{
      cashCoupon.setVisibility(View.VISIBLE);
      discountCoupon.setVisibility(View.GONE);
      viewHoder.setText(R.id.coupon_sum,(int)bean.getDenominationAmt()+"");
    }
    // A null subtitle hides the view instead of showing "(null)".
    if (bean.getSubTitle() != null) {
      subTitle.setVisibility(View.VISIBLE);
      subTitle.setText("(" + bean.getSubTitle() + ")");
    } else {
      subTitle.setVisibility(View.GONE);
    }


    // The span runs from 0 to the title's length. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading
    // to text inserted at either end.
    Spannable span = new SpannableString(bean.getTitle());
    span.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.black)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    title.setText(span);
    // Both times go through the same AppUtil formatter and are joined with a hyphen after the
    // validity label.
    viewHoder.setText(R.id.startendtime,
            "有效期:"+ AppUtil.getDateToStringReceive(bean.getStartTime())+"-"
                    + AppUtil.getDateToStringReceive(bean.getEndTime()));
  }
}
