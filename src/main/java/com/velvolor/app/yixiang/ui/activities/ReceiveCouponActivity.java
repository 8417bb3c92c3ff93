/*
 * Shows a pull-to-refresh list of coupons of one type and lets a logged-in user claim them.
 * onCreate binds the views, reads the type id and couponIds extras, then loads the first page.
 * Pull-down reloads page 1 and pull-up fetches the next page. Each page is merged into the shared
 * coupons list, which the adapter renders directly, and the loading flag blocks overlapping
 * requests. Claiming a coupon flags the matching entry and redraws the list.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.compoent.CommonTitleBar.ActionbarViewListener;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter.ViewHoder;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

//领取优惠券
public class ReceiveCouponActivity extends BaseActivity {

	@BindView(R.id.common_title_bar)
	CommonTitleBar commonTiltleBar;
	@BindView(R.id.listView)
	PullToRefreshListView listView;
	@BindView(R.id.empty_view)
	RelativeLayout relativeLayout;
	
	/**
	 * Created by updateAdapter on the first successful load, and it renders the coupons list
	 * itself.
	 */
	UniversalAdapter<DiscountBean> adapter;
	/**
	 * True while a list request is in flight. loadCoupons ignores calls until a response or a
	 * failure clears it.
	 */
	boolean loading = false;
	/**
	 * Page to request next, starting at 1. It advances only after a full page of 20 arrives.
	 */
	int page = 1;
	/**
	 * Coupon type from the "id" extra. A value of 0 means no type filter.
	 */
	private int couponTypeId;
	List<DiscountBean> coupons = new ArrayList<DiscountBean>();
	private String couponIds;
	
	/**
	 * The back action closes the activity, and the right action does nothing.
	 */
	private void resetResourcesConfig() {
		commonTiltleBar.setmListener(new ActionbarViewListener() {
			@Override
			public void onBackClicked() { finish(); }
			@Override
			public void onRightActionClicked() {
			}
		});
	}
	
	//领取优惠券
    private void receiveCoupon(final int couponId) {//优惠券ID
    	// The claim request runs only once the base class reports that the user is logged in.
    	checkToGoToLogin(new OnLoginedCallback() {
			@Override
			public void onAlreadyLogin() {
				showProgressDialog();
				ApiHttpClient.gainCoupon(couponId+"", 
						new NodataJsonHttpResponseHandler() {
								@Override
								public void onFailure(int statusCode, Header[] headers, Throwable t, String responseString) {
									closeProgressDialog();
									MyLog.d("myy","====gainCoupon=====onFailure====="+responseString);
								}
								@Override
								public void onLogicFail(String errcode, String responseString, String msg) {
									closeProgressDialog();
									MyLog.d("myy","====gainCoupon=====onLogicFail====="+responseString);
								}
								@Override
								public void onLogicSuccess(String responseString,boolean hasData) {
									MyLog.d("myy","====gainCoupon=====onLogicSuccess====="+responseString);
									closeProgressDialog();
									// With data returned, the first coupon whose id matches is
									// marked as claimed and the list is redrawn so its button
									// shows that state. Without data the rows stay unchanged.
									if (hasData) {
										int size = coupons.size();
										for (int i = 0;i<size;i++) {
											if (coupons.get(i).getId() == couponId) {
												coupons.get(i).setGet(true);
												break;
											}
										}
										adapter.notifyDataSetChanged();
									}
								}
							});
            }
        });
    }
    
    //获取优惠券列表
    private void loadCoupons(boolean ismore) {
    	// A pull made while a request is pending sends no second request.
    	if (loading) {
			return;
		}
    	// A fresh load restarts at page 1; the current rows are dropped once page 1 arrives.
    	if (!ismore) {//不是加载更多
			page = 1;
			// Setting the mode back to BOTH turns pull-up loading on again after a short last page
			// turned it off.
			listView.setMode(Mode.PULL_FROM_START);
			listView.setMode(Mode.BOTH);
		}
    	
    	List<Integer> list = new ArrayList<>();
    	list.add(couponTypeId);
    	// The type filter is sent as a one-element JSON array, so id 7 becomes [7]. Id 0 is
    	// replaced by an empty string.
    	String ids = new Gson().toJson(list);
    	if (couponTypeId == 0) {
    		ids = "";
    	}
    	MyLog.d("myy", "==========="+ids);
    	loading = true;
    	
    	ApiHttpClient.getCouponList(ids,couponIds,page,true, 
    			new ListJsonHttpResponseHandler<DiscountBean>(DiscountBean.class) {
					@Override
					public void onLogicFail(String errcode, String responseString, String msg) {
						MyLog.d("myy", "==selectCoupon=====onLogicFail"+responseString);
						showShortToast(msg);
						loading = false;
						listView.onRefreshComplete();
						closeProgressDialog();
					}
					@Override
					public void onLogicSuccess(String responseString, List<DiscountBean> t) {
						MyLog.d("myy", "==selectCoupon=====onLogicSuccess"+responseString);
						closeProgressDialog();
						loading = false;
						// Only a pull gesture leaves the view refreshing. The first load from
						// onCreate uses the progress dialog instead.
						if (listView.isRefreshing()) {
							listView.onRefreshComplete();
						}
						if (t != null) {
							// page still holds the number just requested, so page 1 marks a fresh
							// load whose rows replace the old ones.
							if (page == 1) {
								coupons.clear();
							}
							coupons.addAll(t);
							// A page shorter than 20 is the last one, so pull-up is disabled and
							// page stays as it is. A full page of 20 advances page, so the next
							// pull-up asks for the following page.
							if(t.size() < 20){//分页大小为20
								listView.setMode(Mode.PULL_FROM_START);
							}else{//设置支持向上加载更多数据
								page++;
							}
							// The empty layout appears only when the merged list is empty, for
							// example when the first page returns 0 rows.
							if (coupons == null || coupons.isEmpty()) {
								MyLog.d("myy", "=================1=============");
								relativeLayout.setVisibility(View.VISIBLE);
								listView.setEmptyView(relativeLayout);
							}else {
								MyLog.d("myy", "=================1=============");
								listView.setVisibility(View.VISIBLE);
								relativeLayout.setVisibility(View.GONE);
							}
							updateAdapter();
						}
					}
					
					@Override
					public void onFailure(int statusCode, Header[] headers, Throwable t, String responseString) {
						MyLog.d("myy", "==selectCoupon=====onFailure"+responseString);
						loading = false;
						// A failure leaves page and the current rows as they were, so the next
						// pull asks for the same page again.
						listView.onRefreshComplete();
						closeProgressDialog();
					}
				});    
    }
    
    /**
     * Pull-down restarts from page 1 and pull-up appends the next page.
     */
    private void initRefresh(){
        listView.setMode(Mode.BOTH);
        listView.setOnRefreshListener(new OnRefreshListener2<ListView>(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadCoupons(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadCoupons(true);
			}
        
        });
    }
    
    /**
     * The first call builds the adapter and attaches it to the list. Later calls only ask it to
     * redraw, since it reads the same coupons list.
     */
    final void updateAdapter(){
		if(adapter == null){
			adapter =new UniversalAdapter<DiscountBean>(this, coupons, R.layout.receive_coupon_item) {
				@Override
				public void showData(ViewHoder hoder, final DiscountBean bean, int index) {
					TextView receiveButton = hoder.getView(R.id.tv_receive);
					RelativeLayout item = hoder.getView(R.id.item_layout);
					TextView receive = hoder.getView(R.id.tv_receive);
					TextView unit = hoder.getView(R.id.tv_unit);
					TextView sub = hoder.getView(R.id.tv_title);
					View view = hoder.getView(R.id.view_line);
					// Only the last row shows the bottom divider line.
					if(index == coupons.size()-1){
						view.setVisibility(View.VISIBLE);
					}else{
						view.setVisibility(View.GONE);
					}
					

					Spannable ssTitle = new SpannableString(bean.getTitle());
					ssTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_red)), 0, ssTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					sub.setText(ssTitle);
					// The subtitle is appended in parentheses, at 0.87 of the text size and in the
					// same red.
					if (bean.getSubTitle() != null) {
						Spannable ss2 = new SpannableString("("+bean.getSubTitle()+")");
						ss2.setSpan(new RelativeSizeSpan(0.87f), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_red)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sub.append(ss2);	
					}
					
					hoder.setText(R.id.tv_date, AppUtil.getDateToStringReceive(bean.getStartTime())+"-"+ AppUtil.getDateToStringReceive(bean.getEndTime()));
					
					// isGet picks the unclaimed look with the claim label, or the claimed look
					// with white text.
					if (!bean.isGet()) {
						item.setBackgroundResource(R.drawable.coupons_bg);
						receive.setText("立即领取");
						receive.setTextColor(getResources().getColor(R.color.main_red));
						receive.setBackgroundResource(R.drawable.receive_coupon_bg);
					}else {
						item.setBackgroundResource(R.drawable.coupons_bg_receive);
						receive.setText("已领取");
						receive.setTextColor(getResources().getColor(R.color.white));
						receive.setBackgroundResource(R.drawable.receive_bg);
					}
					// A DISCOUNT_COUPONS amount is shown as a rate with the 折 unit. Any other type
					// is cut to whole yuan, so 12.8 becomes ￥12.
					if ("DISCOUNT_COUPONS".equals(bean.getType())) {//折扣
						hoder.setText(R.id.tv_price_num, bean.getDenominationAmt()+"");
						unit.setText("折");
					}else {//直降
						hoder.setText(R.id.tv_price_num, "￥"+(int)bean.getDenominationAmt());
						unit.setText("元");
					}
					
					receiveButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Taps on claimed coupons do nothing. The check reads the bean at
							// click time, so it also sees a claim made after the row was drawn.
							if(!bean.isGet()){//立即领取
								receiveCoupon(bean.getId());
							}
						}
					});
				}
			};
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receive_coupon);
		ButterKnife.bind(this);
		// Both extras are read before loadCoupons, which sends them with the list request.
		couponTypeId = getIntent().getIntExtra("id", 0);
		couponIds = getIntent().getStringExtra("couponIds");
		resetResourcesConfig();
		initRefresh();
		// The dialog covers the first load, and each of the three response callbacks closes it.
		showProgressDialog();
		loadCoupons(false);
	}
}
