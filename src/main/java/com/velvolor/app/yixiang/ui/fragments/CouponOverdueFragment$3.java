/*
 * Fills one coupon row of the fragment's list from a DiscountBean, reading the shared coupon list
 * only to find the last row. The amount shows with a discount unit for type DISCOUNT_COUPONS and a
 * money unit otherwise. The title is drawn in coupon_tx_red, followed by a smaller status suffix
 * in the not_use colour for used or expired coupons. The subtitle and validity dates follow.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.List;

 class CouponOverdueFragment$3 extends UniversalAdapter<DiscountBean> {
    CouponOverdueFragment$3(CouponOverdueFragment fragment, Context baseActivity, List coupons,
			int coupon_list_item_layout) {
		super(baseActivity, coupons, coupon_list_item_layout);
		this.fragment = fragment;
	}

	final CouponOverdueFragment fragment;

	@Override
                public void showData(ViewHoder holder, final DiscountBean coupon, int position) {
                	TextView tx_subTitel = holder.getView(R.id.title_hint_tx);
                    TextView tx_money_unit = holder.getView(R.id.unit_tx);
                    TextView tx_zk_unit = holder.getView(R.id.unit_zk_tx);
                    TextView tx_title = holder.getView(R.id.title_tx);
                    View line_last = holder.getView(R.id.cut_off_line);
                    // Only the last row shows the cut-off line; the else branch hides it
                    // explicitly, so a reused row view does not keep it.
                    if (position == fragment.coupons.size() - 1) {
                        line_last.setVisibility(View.VISIBLE);
                    } else {
                        line_last.setVisibility(View.GONE);
                    }
                    // Discount amounts keep their fractional part, while other types are cast to
                    // int, so a denomination of 8.5 shows as 8.5 on a discount coupon and as 8
                    // otherwise.
                    if ("DISCOUNT_COUPONS".equals(coupon.getType())) {
                        tx_money_unit.setVisibility(View.GONE);
                        tx_zk_unit.setVisibility(View.VISIBLE);
                        holder.setText(R.id.money_tx, coupon.getDenominationAmt() + "");
                    } else {
                        tx_money_unit.setVisibility(View.VISIBLE);
                        tx_zk_unit.setVisibility(View.GONE);
                        holder.setText(R.id.money_tx, (int)coupon.getDenominationAmt() + "");
                    }
                    
                    // The coloured title is set first so that the status suffix can be appended
                    // after it, with each part keeping its own spans.
                    Spannable span = new SpannableString(coupon.getTitle());
                    span.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.coupon_tx_red)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tx_title.setText(span);
                    // isUse "y" appends a used marker, and "n" appends an expired marker and also
                    // fills the subtitle view; any other value adds no suffix.
                    if ("y".equals(coupon.getIsUse())){
                    	Spannable spp=new SpannableString("(已使用)");
                    	// 0.73f shrinks the marker relative to the title's text size.
                    	spp.setSpan(new RelativeSizeSpan(0.73f), 0,spp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    	spp.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.not_use)), 0, spp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    	tx_title.append(spp);
                    }else if("n".equals(coupon.getIsUse())){
                    	Spannable spp=new SpannableString("(已过期)");
                    	spp.setSpan(new RelativeSizeSpan(0.73f), 0,spp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    	spp.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.not_use)), 0, spp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    	tx_title.append(spp);
                    	tx_subTitel.setText("已过期");
                    }
                    // A null subtitle hides the view; otherwise the subtitle is shown wrapped in
                    // parentheses, so "Min 50" becomes "(Min 50)".
                    if (coupon.getSubTitle()!=null){
                    	tx_subTitel.setVisibility(View.VISIBLE);
                        tx_subTitel.setText("("+coupon.getSubTitle()+")");
                      }else {
                    	  tx_subTitel.setVisibility(View.GONE);
                      }
                    
                    // Both timestamps are formatted with AppUtil.getDateToStringReceive and joined
                    // with a hyphen after the validity label.
                    holder.setText(R.id.time_todown, "有效期:"+AppUtil.getDateToStringReceive(coupon.getStartTime())+"-"+AppUtil.getDateToStringReceive(coupon.getEndTime()));
                }
            }
