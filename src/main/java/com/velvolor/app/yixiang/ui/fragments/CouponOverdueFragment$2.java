/*
 * Handles the result of the coupon request started by the fragment's loadData, writing into
 * fragment state it shares: the loading flag, the coupon list, the page counter and the list's
 * refresh mode. All three outcomes clear the loading flag and end the refresh spinner. On success
 * with a non-null list, rows are appended, paging stops once a page comes back short, either the
 * empty layout or the list is shown, and the adapter is created or refreshed.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import org.apache.http.Header;

 class CouponOverdueFragment$2 extends ListJsonHttpResponseHandler<DiscountBean> {
    CouponOverdueFragment$2(CouponOverdueFragment fragment, Class discountClass) {
		super(discountClass);
		this.fragment = fragment;
	}

	final CouponOverdueFragment fragment;

	@Override
                    public void onLogicSuccess(String responseString, List<DiscountBean> beans) {
                        MyLog.d("myy", "==getSelectUserCoupon=====onLogicSuccess===n" + responseString);
                        // Cleared first so that a later pull is not dropped by the isLoading guard
                        // in loadData.
                        fragment.isLoading = false;
                        if (fragment.listView.isRefreshing()) {
                            fragment.listView.onRefreshComplete();
                        }
                        // A null list leaves the rows untouched.
                        if (beans != null) {
                            fragment.coupons.addAll(beans);
                            MyLog.d("myy", "=======y========" + fragment.coupons.size());
                            // Page size is taken as 20: a page of 12 rows means nothing is left,
                            // so pull-up is switched off, while a full page of 20 advances page
                            // for the next pull-up.
                            if (beans.size() < 20) {
                                fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                            	fragment.page++;
                            }
                            // Checked after appending, so this is empty only when no rows have
                            // arrived since the last reset.
                            if (fragment.coupons == null || fragment.coupons.isEmpty()) {
                            	fragment.relativeLayout.setVisibility(View.VISIBLE);
                            	fragment.listView.setEmptyView(fragment.relativeLayout);
                            } else {
                            	fragment.listView.setVisibility(View.VISIBLE);
                            	fragment.relativeLayout.setVisibility(View.GONE);
                            }
                            fragment.refreshAdapter();
                        }
                    }

                    @Override
                    public void onLogicFail(String errcode, String responseString, String msg) {
                        MyLog.d("myy", "==getSelectUserCoupon=====onLogicFail===n" + responseString);
                        fragment.isLoading = false;
                        fragment.listView.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                        MyLog.d("myy", "==getSelectUserCoupon=====onFailure===n" + responseString);
                        fragment.isLoading = false;
                        fragment.listView.onRefreshComplete();
                    }
                }
