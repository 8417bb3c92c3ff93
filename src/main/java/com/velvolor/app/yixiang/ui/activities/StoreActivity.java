/*
 * Shows one shop: a header with logo and name, a two-page pager with a goods list and an
 * introduction, and a collect toggle. onCreate binds the views, reads the shop id, sizes the tab
 * strip, starts the shop details request, builds the pager and queries the collected state. The
 * details response fills the header and hands the shop id and page address to the two fragments. A
 * tap on collect, through checkToGoToLogin, flips the label at once and sends an add or cancel
 * request whose failure flips it back, and each login event re-queries the collected state.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.StickyNavLayout;
import com.velvolor.app.yixiang.bean.ShopDetails;
import com.velvolor.app.yixiang.event.CollectEvent;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.fragments.StoreGoodsListFragment;
import com.velvolor.app.yixiang.ui.fragments.StoreIntroduceFragment;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import android.text.TextUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.shop_front_imagex) ImageView logo;
    @BindView(R.id.shop_front_text) TextView merName;
    @BindView(R.id.id_stickynavlayout_viewpager) ViewPager mViewPager;
    @BindView(R.id.shop_layout2) LinearLayout layout;
    @BindView(R.id.shop_layout2_text1) TextView textView1;
    @BindView(R.id.shop_layout2_text2) TextView textView2;
    @BindView(R.id.shop_layout2_view1) View view1;
    @BindView(R.id.shop_layout2_view2) View view2;
    /**
     * Index of the tab last chosen by a tab click; swiping the pager does not update it, since
     * onPageSelected leaves it alone.
     */
    int currentIndex;
    @BindView(R.id.titleBar_view) RelativeLayout commonTiltleBar;
    @BindView(R.id.lineView) View lineView;
    @BindView(R.id.title) TextView titleText;
    @BindView(R.id.ic_back) ImageView imageView;
    @BindView(R.id.back_layout) LinearLayout relativeLayout;
    /**
     * Shop id from the launching intent's "shopId" extra, 0 when the extra is missing; every
     * request in this class sends it.
     */
    int shopId;
    /**
     * Page address from the shop details response, passed to the introduction fragment.
     */
    String htmlUrl;
    @BindView(R.id.collection_layout) RelativeLayout collectionLayout;
    @BindView(R.id.collection_tv) TextView collectionTv;
    @BindView(R.id.stickyNavLayout) StickyNavLayout stickyNavLayout;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Display width in pixels, set in onCreate before resetResourcesConfig divides it among the
     * tab cells.
     */
    @SuppressLint("NewApi")

    private int screenWidth;
    /**
     * Tab titles; their order fixes the page order, so index 0 is the goods list and index 1 the
     * introduction, and the adapter's page count is this array's length.
     */
    String[] titles = new String[] {"全部商品", "商户介绍"};
    /**
     * One fragment per title, filled by initViewPager and kept current by the adapter's
     * instantiateItem.
     */
    Fragment[] fragments = new Fragment[titles.length];

    /**
     * Wires the tab strip to the pager: each child of layout becomes an equal-width tab tagged
     * with its index. Every child is cast to RelativeLayout, so another child type throws
     * ClassCastException. Widths use integer division: a 1080-pixel screen with 2 tabs gives 540
     * each.
     */
    @SuppressWarnings("deprecation")
	private void resetResourcesConfig() {
        mViewPager.setOnPageChangeListener(this);
        int totalCount = layout.getChildCount();
        for (int i = 0; i < totalCount; i++) {
            final RelativeLayout frameLayout = (RelativeLayout) layout.getChildAt(i);
                frameLayout.getLayoutParams().width = screenWidth / totalCount;
            frameLayout.setTag(i);
            // The handler reads the index back from the tag because the loop variable changes and
            // cannot be captured; it moves the pager and restyles the tabs at once.
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
				@Override
                public void onClick(View v) {
                    currentIndex = (Integer) frameLayout.getTag();
                    mViewPager.setCurrentItem(currentIndex);//让底部的ViewPager跟着变化
                    selectTab();
                }

                @SuppressWarnings("deprecation")
				private void selectTab() {
                    switch (currentIndex) {
                        case 0:
                            view1.setVisibility(View.VISIBLE);
                            view2.setVisibility(View.INVISIBLE);
                            textView1.setTextColor(getResources().getColor(R.color.store_tab_text_selected));
                            textView2.setTextColor(getResources().getColor(R.color.store_tab_text_normal));
                            break;
                        case 1:
                            view1.setVisibility(View.INVISIBLE);
                            view2.setVisibility(View.VISIBLE);
                            textView1.setTextColor(getResources().getColor(R.color.store_tab_text_normal));
                            textView2.setTextColor(getResources().getColor(R.color.store_tab_text_selected));
                            break;
                    }
                }
            });

        }
    }

    @SuppressWarnings("deprecation")
	@Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Restyles the tabs whenever the pager lands on a new page, including after a swipe, so
     * underline and colours follow the visible page.
     */
    @SuppressWarnings("deprecation")
	@Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                textView1.setTextColor(getResources().getColor(R.color.store_tab_text_selected));
                textView2.setTextColor(getResources().getColor(R.color.store_tab_text_normal));
                break;
            case 1:
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                textView2.setTextColor(getResources().getColor(R.color.store_tab_text_selected));
                textView1.setTextColor(getResources().getColor(R.color.store_tab_text_normal));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The selected flag on collectionTv is the collected state that the click handler reads to
     * choose between adding and cancelling, so label and flag are always set together here.
     */
    @SuppressLint("NewApi")
	final void setCollectedState(boolean isCollected) {
        if (isCollected) {
            collectionTv.setText("已收藏");
            collectionTv.setSelected(true);
        } else {
            collectionTv.setText("收藏");
            collectionTv.setSelected(false);

        }
    }

    private void initViewPager() {

        // Fills slot 0 with the goods list and slot 1 with the introduction, each given its title.
        for (int i = 0; i < 2; i++) {
                 if (i == 0) {
                    fragments[0] = StoreGoodsListFragment.newInstance(titles[0]);
                } else if (i == 1) {
                    fragments[1] = StoreIntroduceFragment.newInstance(titles[1]);
                }
        }
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Keeps the array pointing at the instance the pager actually shows, including
                // fragments restored after recreation.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

        };

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    private void checkCollectState() {
        // The reply is JSON: success true with a msg of "true" (any case, per Boolean.valueOf)
        // shows collected, while success false or any other msg shows uncollected. An empty body
        // or bad JSON leaves the label unchanged. Both callbacks close the progress dialog that
        // onCreate opens.
        ApiHttpClient.isExistCollect("SHOP", shopId, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                closeProgressDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            	closeProgressDialog();
                if (!TextUtils.isEmpty(responseString)) {
                    try {
                        JSONObject object = new JSONObject(responseString);
                         boolean isSuccess = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (isSuccess) {
                            Boolean isExistCollect = Boolean.valueOf(msg);
                            setCollectedState(isExistCollect);
                        } else {
                            setCollectedState(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Runs after the click handler has already shown the collected label. Success posts a
     * CollectEvent with type SHOP and this shop id; a logic failure or transport failure sets the
     * label back to uncollected.
     */
    final void addCollection() {
        showProgressDialog();
        ApiHttpClient.addCollectionData("SHOP", shopId, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean success) {
                closeProgressDialog();
                MyLog.d("myy", "添加收藏成功 =====onSuccess====" + responseString);
                EventBus.getDefault().post(new CollectEvent("SHOP", shopId));
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                setCollectedState(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData) {
                closeProgressDialog();
                setCollectedState(false);
                MyLog.d("myy", "添加收藏成功 ====onFailure=====" + rawJsonData);
            }
        });

    }

    /**
     * Counterpart of addCollection: the uncollected label is already shown, success posts the same
     * CollectEvent, and either failure restores the collected label.
     */
    final void cancelCollection() {
        showProgressDialog();
        ApiHttpClient.cancelCollectionData("SHOP", shopId, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean success) {
                closeProgressDialog();
                MyLog.d("myy", "取消收藏成功 ====onSuccess=====" + responseString);
                EventBus.getDefault().post(new CollectEvent("SHOP", shopId));
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                setCollectedState(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData) {
                closeProgressDialog();
                setCollectedState(true);
                MyLog.d("myy", "取消收藏成功 ====onFailure=====" + rawJsonData);

            }

        });
    }

    /**
     * When the parsed details are not null, shows the logo cropped to a circle with a placeholder
     * drawable, sets the name, stores htmlUrl, then casts fragments[0] and fragments[1] to their
     * concrete types to start their loads; this needs initViewPager to have filled the array by
     * the time the response arrives.
     */
    private void loadShopDetails() {
        ApiHttpClient.shopdetails(shopId, new ObjectJsonHttpResponseHandler<ShopDetails>(ShopDetails.class) {
            @Override
            public void onLogicSuccess(String responseString, ShopDetails shopDetails) {
            	closeProgressDialog();
                if (shopDetails != null) {
                    MyLog.d("myy","rawJsonResponse==store==" + responseString);
                    ImageLoaderManager.loadAndDiskCropCircleImage(StoreActivity.this, shopDetails.getLogoWebp(), R.drawable.qf_stote_head, logo);
                    merName.setText(shopDetails.getName());
                    htmlUrl = shopDetails.getHtmlUrl();
                    ((StoreGoodsListFragment) fragments[0]).commoditylist(shopId);
                    ((StoreIntroduceFragment) fragments[1]).load(htmlUrl);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
            	closeProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData) {
            	closeProgressDialog();
            }
        });

    }

    private void findViews() {
        mViewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
    }

    /**
     * Order matters: the layout is set before binding, binding before any view field is used, and
     * screenWidth before resetResourcesConfig. The dialog shown here is closed by the details and
     * collect-state callbacks.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.store_activity);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so login events reach onEventMainThread
        // only between the two.
        EventBus.getDefault().register(this);
        shopId = getIntent().getIntExtra("shopId", 0);
        MyLog.d("myy", "shopId=====2222===="+shopId);
        stickyNavLayout.stiltle(commonTiltleBar, lineView, titleText, imageView);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        findViews();
        resetResourcesConfig();
        loadShopDetails();
        initViewPager();
        showProgressDialog();
        checkCollectState();
        // Gap of 10 pixels between the label and its compound drawable.
        collectionTv.setCompoundDrawablePadding(10);

        // The back area just closes this screen.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        collectionLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View v) {
                checkToGoToLogin(new OnLoginedCallback() {
                    @Override
                    public void onAlreadyLogin() {
                        // The label is toggled right away, before the request completes
                        if (!collectionTv.isSelected()) {
                            collectionTv.setText("已收藏");
                            collectionTv.setSelected(true);
                            // If the request fails, addCollection's failure handlers undo this
                            // label change.
                            addCollection();
                        } else {
                            collectionTv.setText("收藏");
                            collectionTv.setSelected(false);
                            cancelCollection();
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted LoginCallbackEvent, matched by the
     * method name and parameter type; re-querying brings the label in line with the server after
     * each login callback.
     */
    public void onEventMainThread(LoginCallbackEvent event) {

        MyLog.d("myy", "onEventMainThread======"+event.getStatues());
        checkCollectState();
    }


}
