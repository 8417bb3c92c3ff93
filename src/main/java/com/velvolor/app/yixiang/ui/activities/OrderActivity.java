/*
 * Shows five order-list fragments in a ViewPager under a row of five tab cells, each with a text
 * label and an indicator view. onCreate sets the layout, records the screen width and binds the
 * views. It then wires the title bar, fills the pager, and sizes and hooks the tab cells. Tapping
 * a cell moves the pager and highlights that tab, and swiping reaches selectTab through
 * onPageSelected. selectTab therefore keeps the tab row in step with the pager on both paths, as
 * long as the cell order, the fragment order and the selectTab cases all use the same indices 0 to
 * 4.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.ui.adapters.OrderViewPagerAdapter;
import com.velvolor.app.yixiang.ui.fragments.OrdeStayPaymentFragment;
import com.velvolor.app.yixiang.ui.fragments.OrderGoodsReceiptFragment;
import com.velvolor.app.yixiang.ui.fragments.OrderStayDeliveryFragment;
import com.velvolor.app.yixiang.ui.fragments.OrderStayEvaluateFragment;
import com.velvolor.app.yixiang.ui.fragments.OrderWholeFragment;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.order_frag_viewpager)
    ViewPager viewPager;
    @BindView(R.id.order_layout)
    LinearLayout layout;
    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;

    @BindView(R.id.order_layout_text1)
    TextView textView1;
    @BindView(R.id.order_layout_text2)
    TextView textView2;
    @BindView(R.id.order_layout_text3)
    TextView textView3;
    @BindView(R.id.order_layout_text4)
    TextView textView4;
    @BindView(R.id.order_layout_text5)
    TextView textView5;
    @BindView(R.id.order_layout_view1)
    View view1;
    @BindView(R.id.order_layout_view2)
    View view2;
    @BindView(R.id.order_layout_view3)
    View view3;
    @BindView(R.id.order_layout_view4)
    View view4;
    @BindView(R.id.order_layout_view5)
    View view5;


    /**
     * Screen width in pixels, read in onCreate and split evenly among the tab cells.
     */
    private int screenWidth;
    /**
     * Index of the last tapped tab; it is set only by the cell click listener, not when the user
     * swipes.
     */
    int selectedIndex;

    /**
     * Registers this activity as the pager's page listener and sets up every child of layout as a
     * tab cell: an equal share of the width, its position as tag, and a click listener. Every
     * child must be a RelativeLayout, or the cast below throws ClassCastException.
     */
    private void resetResourcesConfig() {
        viewPager.setOnPageChangeListener(this);
        int childcount = layout.getChildCount();

        for (int i = 0; i < childcount; i++) {
            RelativeLayout relativeLayoutTemp = (RelativeLayout) layout.getChildAt(i);
            // Integer division, for example 1080 / 5 = 216 px per cell; any remainder is dropped,
            // so 1000 / 3 gives 333 each and leaves 1 px unused.
            relativeLayoutTemp.getLayoutParams().width = screenWidth / childcount;
            // The tag stores the cell's position, and the listener reads it back as the pager page
            // index.
            relativeLayoutTemp.setTag(i);
            relativeLayoutTemp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    selectedIndex = (Integer) v.getTag();
                    // setCurrentItem raises onPageSelected only when the page actually changes, so
                    // the direct selectTab call also covers a tap on the tab that is already
                    // current.
                    viewPager.setCurrentItem(selectedIndex);
                    selectTab(selectedIndex);
                }
            });
        }

    }

    /**
     * For index 0 to 4, shows that tab's indicator, hides the other four, colours its label
     * red_main and the rest black_bold. For example, index 2 shows view3 and colours textView3
     * red. Any other index matches no case and leaves the tabs unchanged.
     */
    final void selectTab(int index) {
        switch (index) {
            case 0: {
                // INVISIBLE rather than GONE keeps each hidden indicator's space, so the row does
                // not shift when the selection moves.
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView1.setTextColor(getResources().getColor(R.color.red_main));
                textView2.setTextColor(getResources().getColor(R.color.black_bold));
                textView3.setTextColor(getResources().getColor(R.color.black_bold));
                textView4.setTextColor(getResources().getColor(R.color.black_bold));
                textView5.setTextColor(getResources().getColor(R.color.black_bold));

            }
            break;
            case 1: {
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView2.setTextColor(getResources().getColor(R.color.red_main));
                textView1.setTextColor(getResources().getColor(R.color.black_bold));
                textView3.setTextColor(getResources().getColor(R.color.black_bold));
                textView4.setTextColor(getResources().getColor(R.color.black_bold));
                textView5.setTextColor(getResources().getColor(R.color.black_bold));
            }
            break;
            case 2: {
                view3.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
               textView3.setTextColor(getResources().getColor(R.color.red_main));
                textView1.setTextColor(getResources().getColor(R.color.black_bold));
                textView2.setTextColor(getResources().getColor(R.color.black_bold));
                textView4.setTextColor(getResources().getColor(R.color.black_bold));
                textView5.setTextColor(getResources().getColor(R.color.black_bold));
            }
            break;
            case 3: {
                view4.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView4.setTextColor(getResources().getColor(R.color.red_main));
                textView1.setTextColor(getResources().getColor(R.color.black_bold));
                textView2.setTextColor(getResources().getColor(R.color.black_bold));
                textView3.setTextColor(getResources().getColor(R.color.black_bold));
                textView5.setTextColor(getResources().getColor(R.color.black_bold));
            }
            break;

            case 4: {
                view5.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                textView5.setTextColor(getResources().getColor(R.color.red_main));
                textView1.setTextColor(getResources().getColor(R.color.black_bold));
                textView2.setTextColor(getResources().getColor(R.color.black_bold));
                textView3.setTextColor(getResources().getColor(R.color.black_bold));
                textView4.setTextColor(getResources().getColor(R.color.black_bold));
            }
            break;
        }

    }

    /**
     * Builds the five pages in the order the tab cells use: all, awaiting payment, awaiting
     * delivery, goods receipt, awaiting evaluation. It hands them to the adapter through the
     * support fragment manager.
     */
    private void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();

        OrderWholeFragment orderWholeFragment = new OrderWholeFragment();
        OrdeStayPaymentFragment ordeStayPaymentFragment = new OrdeStayPaymentFragment();
        OrderStayDeliveryFragment orderStayDeliveryFragment = new OrderStayDeliveryFragment();
        OrderGoodsReceiptFragment orderGoodsReceiptFragment = new OrderGoodsReceiptFragment();
        OrderStayEvaluateFragment orderStayEvaluateFragment = new OrderStayEvaluateFragment();

        list.add(orderWholeFragment);
        list.add(ordeStayPaymentFragment);
        list.add(orderStayDeliveryFragment);
        list.add(orderGoodsReceiptFragment);
        list.add(orderStayEvaluateFragment);

        OrderViewPagerAdapter adapter=new OrderViewPagerAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so neighbouring fragments are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Back closes this screen; the right-hand action is left empty.
        commonTiltleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onRightActionClicked() {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(R.layout.activity_order);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        //初始化绑定框架
        ButterKnife.bind(this);
        initTitleBar();
        initViewPager();
        // Runs last because it uses screenWidth and the bound viewPager and layout.
        resetResourcesConfig();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int i1) {

    }

    /**
     * Called when the pager settles on a new page, whether by swipe or by setCurrentItem, so the
     * highlighted tab follows the page.
     */
    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
