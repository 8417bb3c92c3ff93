/*
 * Shows the logistics for one order, passed as the int extra orderNo, with one pager page per
 * package and a tab strip above. onCreate finishes at once when orderNo is 0 or missing. Otherwise
 * it sends the request, hooks up the title bar's back action, and wraps content in a
 * LoadingAndRetryManager that shows the loading view. The handler in CheckLogisticsActivity$4 then
 * either shows the retry view or calls showLogisticsPages, and the retry button calls
 * loadLogistics again.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ViewLogisticsBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.compoent.PagerSlidingTabStrip;
import com.velvolor.app.yixiang.compoent.loadandretry.LoadingAndRetryManager;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.HomePageAdapter;
import com.velvolor.app.yixiang.ui.fragments.LogisticsFragment;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class CheckLogisticsActivity extends BaseActivity{
    /**
     * One LogisticsFragment per package, rebuilt on every showLogisticsPages call; it holds the
     * same instances as fragmentList.
     */
    private Fragment[] logisticsFragments = null;
    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.frag_viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tAbs;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.space)
    View space;
    private ArrayList<Fragment> fragmentList;
    /**
     * Set in showLogisticsPages before configureTabs uses it to convert 10 dip to pixels.
     */
    private DisplayMetrics displayMetrics;
    private HomePageAdapter pagerAdapter;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * 0 means no order, and both onCreate and loadLogistics skip the request in that case.
     */
    private int orderNo;

    /**
     * Builds tab titles numbered from 1: num 3 gives 包裹1, 包裹2, 包裹3, and num 0 gives an empty list.
     */
    private List<String> createPageTitles(int num){
        List<String> result = new ArrayList<>();
        for (int i = 0, len = num; i < len; i++){
            String item = "包裹" + (i + 1);
            result.add(item);
        }

        return result;
    }

    /**
     * Only installs the title bar listener. Because the method is private in both classes, it does
     * not replace BaseActivity's method of the same name, which still runs in
     * BaseActivity.onCreate.
     */
    private void resetResourcesConfig() {
        commonTiltleBar.setmListener(new CheckLogisticsActivity$3(this));
    }

    /**
     * A null list leaves the screen unchanged. Each bean reaches its fragment as the serializable
     * argument viewLogisticsBean.
     */
    void showLogisticsPages(List<ViewLogisticsBean> data){
        if (data != null) {
            logisticsFragments = new Fragment[data.size()];
            fragmentList = new ArrayList<>();
            displayMetrics = getResources().getDisplayMetrics();
            viewPager.setCurrentItem(0);
            viewPager.setOffscreenPageLimit(1);
            fragmentList.clear();
            for (int i = 0, len = data.size(); i < len; i++){
                logisticsFragments[i] = LogisticsFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putSerializable("viewLogisticsBean", data.get(i));
                logisticsFragments[i].setArguments(bundle);
                fragmentList.add(logisticsFragments[i]);
            }
            // Removes the pager's current child views without requesting a layout, before the new
            // adapter replaces the old one.
            viewPager.removeAllViewsInLayout();
            pagerAdapter = new HomePageAdapter(CheckLogisticsActivity.this, getSupportFragmentManager(), fragmentList, createPageTitles(data.size()));
            viewPager.setAdapter(pagerAdapter);
            tAbs.setViewPager(viewPager);
            // Runs after displayMetrics is set above, because configureTabs converts the tab
            // margin with it.
            configureTabs(data.size());
            // With a single package, the tab strip, line and spacer are hidden because one tab has
            // nothing to switch to. An empty list takes the else branch and shows them.
            if (data.size() == 1){
                tAbs.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                space.setVisibility(View.GONE);
            } else {
                tAbs.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                space.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created in onCreate after loadLogistics has been called. The response handler and the retry
     * listener switch it between its loading, retry and content views.
     */
    LoadingAndRetryManager loadingManager;

    /**
     * Sends orderNo to ApiHttpClient.getViewLogistics with CheckLogisticsActivity$4 as the
     * handler, and does nothing when orderNo is 0.
     */
    final void loadLogistics() {
        if (orderNo != 0) {
            ApiHttpClient.getViewLogistics(orderNo,
                    new CheckLogisticsActivity$4(this, ViewLogisticsBean.class));
        }
    }

    private void configureTabs(int logisticsNum) {
        // With more than 5 packages the tabs are not expanded. With 5 or fewer, for example 3,
        // they are expanded to fill the strip.
        if (logisticsNum > 5){
            tAbs.setShouldExpand(false);
        } else {
            tAbs.setShouldExpand(true);
        }
        tAbs.setDividerColor(Color.TRANSPARENT);
        tAbs.setTabLinMargen((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics));
        tAbs.setSelectedTextColor(getResources().getColor(R.color.app_main_color));
        tAbs.setDividerColor(Color.TRANSPARENT); //取消分割线
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logistics);
        // Binding must come before any use of the annotated views, including resetResourcesConfig
        // and the content view passed to LoadingAndRetryManager.
        ButterKnife.bind(this);
        // A missing extra gives 0, which is handled the same as no order.
        orderNo = getIntent().getIntExtra("orderNo", 0);
        if (orderNo == 0){
            finish();
        } else {
            MyLog.d("myy", "virtualOrderId==============" + orderNo);
            loadLogistics();
            resetResourcesConfig();
            loadingManager = LoadingAndRetryManager.generate(content,
                    new CheckLogisticsActivity$1(this));
            loadingManager.showLoading();
        }
    }

    /**
     * Called through CheckLogisticsActivity$1 with the manager's retry view, which must contain
     * id_btn_retry.
     */
    public void setRetryEvent(View retryView) {
        View tv = retryView.findViewById(R.id.id_btn_retry);
        tv.setOnClickListener(new CheckLogisticsActivity$2(this));

    }
}
