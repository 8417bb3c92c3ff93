/*
 * Coupon screen with two pages, available and overdue coupons, in a ViewPager under a row of tabs.
 * onCreate binds views, reads the screen width, wires the back and edit clicks, builds the pager
 * adapter, then sizes and tags the tabs. Tab clicks and page swipes both end in updateTabColors,
 * so the indicator and text colors follow the current page either way. The edit text opens a web
 * page in WebViewActivity.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.adapters.OrderViewPagerAdapter;
import com.velvolor.app.yixiang.ui.fragments.CouponAvailableFragment;
import com.velvolor.app.yixiang.ui.fragments.CouponOverdueFragment;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;

/**
 * ================================================
 * 优惠券
 * <p>
 * ================================================
 */

public class CouponActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener,
        View.OnClickListener {


    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.editTextview)
    TextView editTextview;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.orderLayout)
    LinearLayout orderLayout;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    private CouponAvailableFragment availableFragment;
    private CouponOverdueFragment overdueFragment;
    /**
     * Written only by the tab click listener; swiping pages does not change it.
     */
    int selectedIndex;
    private int screenWidth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        // The width must be read before initOrderTabs, which divides it among the tabs.
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        initListeners();
        resetResourcesConfig();
        initOrderTabs();
    }

    // 创建可用和过期优惠券两个页面
    private void resetResourcesConfig() {
        availableFragment = new CouponAvailableFragment();
        overdueFragment = new CouponOverdueFragment();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(availableFragment);
        fragmentList.add(overdueFragment);
        OrderViewPagerAdapter mViewPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mViewPagerAdapter);
        // A limit of 1 keeps the page next to the current one alive, so with two pages both stay
        // created.
        viewPager.setOffscreenPageLimit(1);
    }


    //切换选中tab的指示条和文字颜色
    final void updateTabColors(int vIndex) {
        // Index 0 is the available page and 1 the overdue page, matching the fragment order; any
        // other index changes nothing.
        switch (vIndex) {
            case 0:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                textView1.setTextColor(getResources().getColor(R.color.color_app_text_red));
                textView2.setTextColor(getResources().getColor(R.color.color_app_text_gray));
                break;
            case 1:
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                textView2.setTextColor(getResources().getColor(R.color.color_app_text_red));
                textView1.setTextColor(getResources().getColor(R.color.color_app_text_gray));
                break;
            default:
                break;
        }
    }


    private void initOrderTabs() {
        viewPager.setOnPageChangeListener(this);
        // 设置每个tab的宽度
        int counts = orderLayout.getChildCount();// orderLayout里child的个数
        // With no children the loop body never runs, so the division by counts cannot divide by
        // zero.
        for (int i = 0; i < counts; i++) {
            // Every child of orderLayout must be a RelativeLayout, or the cast throws
            // ClassCastException.
            RelativeLayout child = (RelativeLayout) orderLayout.getChildAt(i);
            // Each tab gets an equal share by integer division: 1080 pixels over 2 tabs gives 540
            // each, and any remainder pixels are dropped.
            child.getLayoutParams().width = screenWidth / counts;
            // The tag is the page index read back by the click listener, so child order must match
            // the fragment order.
            child.setTag(i);
            child.setOnClickListener(new CouponActivity$1(this));
        }
    }

    private void initListeners() {
        backLayout.setOnClickListener(this);
        editTextview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Switches on view ids; only the back layout and the edit text register this listener.
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.editTextview:
                Intent intent = new Intent(CouponActivity.this, WebViewActivity.class);
                // WebViewActivity receives the page address in the url extra.
                intent.putExtra("url", "http://m.shop.example/activity/couponPage.htm");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        MyLog.d("myy", "position==============" + position);
        // Keeps the tab colors in step when the user swipes rather than taps.
        updateTabColors(position);
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
