/*
 * Shows three fragments (commodity, shop and content) in a ViewPager under a row of clickable
 * tabs. onCreate sets the layout, binds the views, and then builds the pager, the tabs and the
 * back button, all of which use the bound fields. Tab clicks and page swipes both end in
 * updateTabs, which marks one index as chosen and resets the other two.
 */
package com.velvolor.app.yixiang.ui.activities;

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
import com.velvolor.app.yixiang.ui.fragments.CollecCommodityFragment;
import com.velvolor.app.yixiang.ui.fragments.CollecContentFragment;
import com.velvolor.app.yixiang.ui.fragments.CollecShopFragment;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseActivity implements ViewPager.OnPageChangeListener{


    // Butter Knife views
    @BindView(R.id.order_frag_viewpager) ViewPager viewPager;
    @BindView(R.id.back_layout) LinearLayout titleReturn;
    @BindView(R.id.titlelayout) LinearLayout titleLayout;
    @BindView(R.id.titlebar_text1) TextView textView1;
    @BindView(R.id.titlebar_text2) TextView textView2;
    @BindView(R.id.titlebar_text3) TextView textView3;
    @BindView(R.id.titlebar_view1) View view1;
    @BindView(R.id.titlebar_view2) View view2;
    @BindView(R.id.titlebar_view3) View view3;

    /**
     * Written only by tab clicks; swipes update the tabs through onPageSelected without changing
     * this field.
     */
    int selectedIndex; // 当前选择的标签位置，默认是0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置显示layout
        setContentView(R.layout.activity_collection);
        // Has to follow setContentView so the required views exist in the inflated layout; every
        // init call below depends on these fields.
        ButterKnife.bind(this);

        initViewPager();
        initTabs();
        initTitleReturn();
    }

    /**
     * 对控件进行初始化设置
     */
    private void initTitleReturn() {
        titleReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        CollecCommodityFragment collecCommodityFragment = new CollecCommodityFragment();
        CollecShopFragment collecShopFragment = new CollecShopFragment();
        CollecContentFragment collecContentFragment = new CollecContentFragment();
        // The add order fixes page positions 0 to 2, and it must match the tab order in
        // titleLayout because tab i opens page i.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(collecCommodityFragment);
        fragments.add(collecShopFragment);
        fragments.add(collecContentFragment);

        OrderViewPagerAdapter viewPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 2 keeps every page attached from any position, so switching
        // tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(2);

    }

    /**
     * 初始化标签
     */
    private void initTabs() {
        viewPager.setOnPageChangeListener(this);
        int childCount = titleLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child of titleLayout must be a RelativeLayout, or this cast throws
            // ClassCastException.
            RelativeLayout tabLayout = (RelativeLayout) titleLayout.getChildAt(i);
            // The tag carries the child's index into the shared click logic; for example, the
            // second child gets tag 1 and opens page 1.
            tabLayout.setTag(i);
            tabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = (Integer) v.getTag();
                    // updateTabs may also run through onPageSelected; repeating it does no harm
                    // because it only sets fixed visibilities and colours.
                    viewPager.setCurrentItem(selectedIndex);
                    updateTabs(selectedIndex);
                }
            });
        }
    }

    /**
     * 更新选项卡
     *
     * @param selectedIndex 当前选中标签的位置
     */
    final void updateTabs(int selectedIndex) {
        // An index outside 0 to 2 matches no case and leaves the tabs unchanged.
        switch (selectedIndex) {
            case 0:
                // The chosen tab shows its underline view and gets the orderOption2 colour, while
                // the other two are hidden and get top_text; cases 1 and 2 follow the same
                // pattern.
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                textView1.setTextColor(getResources().getColor(R.color.orderOption2));
                textView2.setTextColor(getResources().getColor(R.color.top_text));
                textView3.setTextColor(getResources().getColor(R.color.top_text));
                break;
            case 1:
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                textView2.setTextColor(getResources().getColor(R.color.orderOption2));
                textView1.setTextColor(getResources().getColor(R.color.top_text));
                textView3.setTextColor(getResources().getColor(R.color.top_text));
                break;
            case 2:
                view3.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                textView3.setTextColor(getResources().getColor(R.color.orderOption2));
                textView1.setTextColor(getResources().getColor(R.color.top_text));
                textView2.setTextColor(getResources().getColor(R.color.top_text));
                break;
        }
    }


    /**
     * Scroll progress is ignored; only a settled page selection updates the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabs(position);
    }

    /**
     * Drag and settle states are not used here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
