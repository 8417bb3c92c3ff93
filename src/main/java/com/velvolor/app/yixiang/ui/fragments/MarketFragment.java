/*
 * Builds the market home screen: a pull-to-refresh goods list whose header holds a banner, a
 * horizontal category row, a flash-sale pager with dot indicators and a group-buy section.
 * onCreateView inflates and caches the root view, binds views, builds the header and list
 * listeners, then calls refreshData. refreshData fires five independent requests whose callbacks
 * fill the shared lists goodsList, flashSales and groupPurchases and redraw the matching section.
 * Only the goods request pages; page and loadingGoods are shared by pull-down refresh, pull-up
 * load-more and the touch blockers on the header recyclers. Scrolling fades the title bar in and
 * shows a back-to-top button.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nineoldandroids.view.ViewHelper;
import com.velvolor.app.helper.banner.BannerInfo;
import com.velvolor.app.helper.banner.BannerLayout;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.MyViewPager;
import com.velvolor.app.yixiang.bean.ConfigModel1;
import com.velvolor.app.yixiang.bean.ConfigModel2;
import com.velvolor.app.yixiang.bean.GoodlistEntity;
import com.velvolor.app.yixiang.bean.GoodsCategoryInfo;
import com.velvolor.app.yixiang.bean.GoodsConfigInfo;
import com.velvolor.app.yixiang.bean.GroupListEntity;
import com.velvolor.app.yixiang.bean.GroupPurchaseListBean;
import com.velvolor.app.yixiang.bean.QueryFlashBean;
import com.velvolor.app.yixiang.bean.RecommendGoodsInfo;
import com.velvolor.app.yixiang.compoent.loadandretry.LoadingAndRetryManager;
import com.velvolor.app.yixiang.compoent.loadandretry.OnLoadingAndRetryListener;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.SearchActivity;
import com.velvolor.app.yixiang.ui.adapters.GoodsAdapter;
import com.velvolor.app.yixiang.ui.adapters.GoodsCategoryAdapter;
import com.velvolor.app.yixiang.ui.adapters.GoodsGroupBuyAdapter;
import com.velvolor.app.yixiang.ui.adapters.HotGoodsPageAdapter;
import com.velvolor.app.yixiang.utils.AppGotoUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for the search areas and go-top button and as the
 * banner's item listener, so both callbacks below arrive here.
 */
public class MarketFragment extends BaseFragment implements View.OnClickListener, BannerLayout.AdOnItemClickListener {
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ic_shearch)
    ImageView shearchImage;
    @BindView(R.id.lineView)
    View lineView;

    /**
     * Cached inflated layout, kept across onCreateView calls so the header, adapters and loaded
     * data survive the fragment's view being recreated.
     */
    private View rootView;
    @BindView(R.id.titleBar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.search_layout_x)
    LinearLayout searchLayoutX;
    @BindView(R.id.go_top)
    ImageView gotop;
    /**
     * Wraps listView with loading and retry states; loadGoods callbacks call showContent or
     * showRetry on it, and it is assigned only after refreshData has been called in onCreateView.
     */
    LoadingAndRetryManager loadingManager;
    BannerLayout bannerLayout;
    RecyclerView categoryRecycler;
    GoodsCategoryAdapter categoryAdapter;

    private LinearLayout headerSearchLayout;
    private LinearLayout flashSaleLayout;
    private MyViewPager flashViewPager;
    /**
     * Screen width in pixels, read in onCreateView before initHeaderView uses it to size the
     * flash-sale pager.
     */
    private int screenWidth;
    private LinearLayout indicatorLayout;
    private View singleIndicatorView;
    private ArrayList<Fragment> flashFragments;
    private HotGoodsPageAdapter flashPagerAdapter;
    /**
     * One dot per flash sale, rebuilt by updateFlashIndicators whenever the sale count is not one
     * and recolored by the pager's onPageSelected.
     */
    ImageView[] indicators;

    private RecyclerView groupBuyRecycler;
    LinearLayout groupBuySection;
    private LinearLayout singleGroupBuyLayout;

    /**
     * Views of the single group-buy card, looked up in initHeaderView and filled by
     * bindSingleGroupBuy.
     */
    ImageView productImage;
    LinearLayout groupBuyLayout;
    TextView groupProductName;
    TextView groupPriceText;
    TextView groupOriginalPrice;
    TextView groupPeopleText;
    TextView discountRateText;
    TextView startTimeText;
    TextView groupActionText;

    /**
     * Flattened rows shown by goodsAdapter; the adapter is built on this same list instance, so
     * rows are cleared and appended in place rather than the list being replaced.
     */
    private List<RecommendGoodsInfo> goodsList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;

    /**
     * Next page number sent to queryPackaging; reset to 1 on refresh and advanced only after a
     * full page arrives.
     */
    int page = 1;
    /**
     * True while a goods request is in flight; it blocks overlapping loadGoods calls and makes the
     * two header recyclers consume touches.
     */
    boolean loadingGoods = false;
    /**
     * Shared with the request callbacks, which refill these lists and then redraw from them.
     */
    List<QueryFlashBean> flashSales = new ArrayList<>();
    List<GroupPurchaseListBean> groupPurchases = new ArrayList<>();


    /**
     * Reloads every section: loadGoods(false) resets paging and clears the goods rows, while the
     * four other requests run independently and each redraws only its own header section. Called
     * on first creation, on pull-down and from the retry button.
     */
    final void refreshData() {
        loadGoods(false);
        loadBanner();
        loadCategories();
        loadFlashSale();
        loadGroupPurchase();
    }

    /**
     * 通过json合并构造list
     */
    private void buildGoodsList(List<GoodsConfigInfo> list) {
        // Appends rows to goodsList for each module in server order; nothing is cleared here, so a
        // load-more page lands after the existing rows.
        Gson gson = new Gson();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // GROUP_M1 modules parse configData as ConfigModel1 and add one type 0 row carrying
            // the config name, then one type 2 row per group entry that also carries the name; a
            // module with three groups adds four rows.
            if ("GROUP_M1".equals(list.get(i).getModuleType())) {
                ConfigModel1 config = gson.fromJson(list.get(i).getConfigData(), ConfigModel1.class);

                //拼团活动
                RecommendGoodsInfo recommendInfo = new RecommendGoodsInfo();
                recommendInfo.setName(config.getConfigName());
                recommendInfo.setType(0);
                goodsList.add(recommendInfo);

                List<GroupListEntity> groupList = config.getGroupList();
                if (groupList != null && !groupList.isEmpty()) {
                    int gListSize = groupList.size();
                    for (int j = 0; j < gListSize; j++) {
                        RecommendGoodsInfo info = new RecommendGoodsInfo();
                        info.setType(2);
                        info.setName(config.getConfigName());
                        info.setGroupListEntity(groupList.get(j));
                        goodsList.add(info);
                    }
                }
                // The config JSON is parsed a second time only to log it; a JSONException here is
                // printed and the loop goes on to the next module.
                try {
                    JSONObject jo = new JSONObject(list.get(i).getConfigData());
                    MyLog.d("===============" + jo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("MARKET_M1".equals(list.get(i).getModuleType())) {
                ConfigModel2 config = gson.fromJson(list.get(i).getConfigData(), ConfigModel2.class);
                RecommendGoodsInfo goodsInfo = new RecommendGoodsInfo();
                goodsInfo.setType(0);
                goodsInfo.setName(config.getMarketName());
                goodsList.add(goodsInfo);

                // This local list shadows the field of the same name, which is why the rows below
                // are added through this.goodsList.
                List<GoodlistEntity> goodsList = config.getGoodlist();
                if (goodsList != null && !goodsList.isEmpty()) {
                    int gListSize = goodsList.size();
                    for (int j = 0; j < gListSize; j++) {
                        RecommendGoodsInfo info = new RecommendGoodsInfo();
                        info.setType(1);
                        info.setGoodlistEntity(goodsList.get(j));
                        info.setLast(j == gListSize - 1);
                        this.goodsList.add(info);
                    }
                }

            }
        }
    }


    /**
     * Requests one page of module configs; isLoadMore false starts over at page 1 with an empty
     * goods list, true requests the current page and appends its rows.
     */
    private void loadGoods(final boolean isLoadMore) {
        // Returns without a request before the views are bound or while another goods request is
        // running, so a pull-up during a refresh is dropped.
        if (listView == null || loadingGoods) {
            return;
        }
        loadingGoods = true;
        if (!isLoadMore) {
            page = 1;
            goodsList.clear();
            // Ends in BOTH so that pull-up loading works again after an earlier short page
            // switched the list to PULL_FROM_START.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        ApiHttpClient.queryPackaging(page, new ListJsonHttpResponseHandler<GoodsConfigInfo>(GoodsConfigInfo
                .class) {
            @Override
            public void onLogicSuccess(String responseString, List<GoodsConfigInfo> elements) {
                // Clears the in-flight flag, then ends the pull animation only if one is showing.
                loadingGoods = false;
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // A null or empty result adds no rows and leaves page unchanged, but the adapter
                // is still refreshed and the content shown.
                if (elements != null && !elements.isEmpty()) {
                    buildGoodsList(elements);
                    // Fewer than 20 modules is taken as the last page and pull-up is turned off;
                    // 20 or more advances page, so after page 1 returns 20 the next pull-up asks
                    // for page 2.
                    if (elements.size() < 20) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        page++;
                    }
                }
                updateGoodsList();
                loadingManager.showContent();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                // Both failure paths end the pull, release the flag and show the retry view,
                // leaving page and any existing rows as they were.
                listView.onRefreshComplete();
                loadingGoods = false;
                loadingManager.showRetry();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                listView.onRefreshComplete();
                loadingGoods = false;
                loadingManager.showRetry();
            }
        });

    }

    /**
     * Must run after ButterKnife.bind, because these fields are null before it; clicks from these
     * views reach onClick.
     */
    private void bindClickListeners() {
        searchLayoutX.setOnClickListener(this);
        titleBarView.setOnClickListener(this);
        gotop.setOnClickListener(this);
    }

    /**
     * Inflates the list header and looks up every header view; it needs listView bound and
     * screenWidth set, and must run before any load callback touches the banner, category, flash
     * or group views.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_layout_market, null);
        bannerLayout = (BannerLayout) headerView.findViewById(R.id.rotation_banner_layout);
        categoryRecycler = (RecyclerView) headerView.findViewById(R.id.category_recycler);
        headerSearchLayout = (LinearLayout) headerView.findViewById(R.id.layout_search_header);
        flashSaleLayout = (LinearLayout) headerView.findViewById(R.id.flash_sale_layout);
        flashViewPager = (MyViewPager) headerView.findViewById(R.id.flash_sale_viewpager);
        indicatorLayout = (LinearLayout) headerView.findViewById(R.id.layout_indicator);
        singleIndicatorView = headerView.findViewById(R.id.single_indicator_view);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRecycler.setLayoutManager(categoryLayoutManager);
        bannerLayout.setAdOnItemClickListener(this);
        headerSearchLayout.setOnClickListener(this);
        // Added as a ListView header, so it scrolls together with the goods rows and takes the
        // list positions before them.
        listView.getRefreshableView().addHeaderView(headerView);
        // Pager height follows screen width: at 1080 pixels wide it becomes (int)(1080 * 0.429) =
        // 463 pixels.
        flashViewPager.getLayoutParams().height = (int) (screenWidth * 0.429F);
        flashViewPager.setCurrentItem(0);
        flashViewPager.setOffscreenPageLimit(1);
        flashViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Dots are recolored only when there are at least two; the selected position's dot
                // turns blue and every other one grey, so selecting position 2 of three dots gives
                // grey, grey, blue.
                if (indicators != null && indicators.length > 1) {
                    for (int i = 0; i < indicators.length; i++) {
                        indicators[position].setBackgroundResource(R.drawable.wbo2o_dot_blue);
                        if (position != i) {
                            indicators[i].setBackgroundResource(R.drawable.wbo2o_dot_grey);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        groupBuyRecycler = (RecyclerView) headerView.findViewById(R.id.group_buy_goods_recycler);
        groupBuySection = (LinearLayout) headerView.findViewById(R.id.section_group_buy);
        singleGroupBuyLayout = (LinearLayout) headerView.findViewById(R.id.layout_single_group_product);

        productImage = (ImageView) headerView.findViewById(R.id.group_buy_product_image);
        groupBuyLayout = (LinearLayout) headerView.findViewById(R.id.layout_group_product);
        groupProductName = (TextView) headerView.findViewById(R.id.group_product_name);
        groupPriceText = (TextView) headerView.findViewById(R.id.product_price_group);
        groupOriginalPrice = (TextView) headerView.findViewById(R.id.product_original_price);
        groupPeopleText = (TextView) headerView.findViewById(R.id.group_buy_people);
        discountRateText = (TextView) headerView.findViewById(R.id.group_buy_discount_rate);
        startTimeText = (TextView) headerView.findViewById(R.id.group_buy_start_time);
        groupActionText = (TextView) headerView.findViewById(R.id.join_group_buy);

        // Returning loadingGoods consumes touches while goods load, so the header rows cannot be
        // scrolled or tapped mid-request; when false the recycler handles touches normally.
        categoryRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return loadingGoods;
            }
        });

        groupBuyRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return loadingGoods;
            }
        });


    }

    /**
     * Pull-down reloads every section and pull-up loads the next goods page; scrolling the list
     * while a refresh runs is disabled.
     */
    private void initListView() {
        listView.setScrollingWhileRefreshingEnabled(false);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                loadGoods(true);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Title bar and title share one alpha; once it reaches 1 the divider line shows
                // and the search icon switches to its dark image, below 1 the line is hidden.
                float alpha = getTitleAlpha();
                ViewHelper.setAlpha(titleBarView, alpha);
                ViewHelper.setAlpha(title, alpha);
                if (alpha >= 1) {
                    lineView.setVisibility(View.VISIBLE);
                    shearchImage.setImageResource(R.drawable.search_dark);
                } else {
                    lineView.setVisibility(View.GONE);
                }
                // The go-top button appears once the first visible list position is 2 or more and
                // hides again below that.
                if (firstVisibleItem >= 2) {
                    gotop.setVisibility(View.VISIBLE);
                } else {
                    gotop.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Rebuilds the pager from flashSales with one FlashsaleFragment per sale, each given its bean
     * as a Serializable under the key state, behind a new adapter on the child fragment manager;
     * an empty list hides the whole section.
     */
    final void updateFlashSale() {

        if (flashSales != null && !flashSales.isEmpty()) {
            flashSaleLayout.setVisibility(View.VISIBLE);
            flashFragments = new ArrayList<Fragment>();
            indicatorLayout.removeAllViews();
            flashViewPager.removeAllViewsInLayout();
            int size = flashSales.size();
            for (int i = 0; i < size; i++) {
                FlashsaleFragment viewFragment = FlashsaleFragment.newInstance();
                Bundle args = new Bundle();
                args.putSerializable("state", flashSales.get(i));
                viewFragment.setArguments(args);
                flashFragments.add(viewFragment);
            }
            flashPagerAdapter = new HotGoodsPageAdapter(getChildFragmentManager(), flashFragments);
            flashViewPager.setFocusable(true);
            flashViewPager.setAdapter(flashPagerAdapter);
        } else {
            flashSaleLayout.setVisibility(View.GONE);
        }
        // Runs in both branches so the indicator row always matches the current sale count.
        updateFlashIndicators();
    }

    /**
     * Exactly one sale hides the dot row and shows the single indicator view instead; any other
     * count, zero included, shows the dot row with one dot per sale. Three sales give three dots
     * with 7 pixel side margins, colored blue, grey, grey.
     */
    private void updateFlashIndicators() {
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();
            if (flashSales.size() == 1) {
                indicatorLayout.setVisibility(View.GONE);
                singleIndicatorView.setVisibility(View.VISIBLE);
            } else {
                indicatorLayout.setVisibility(View.VISIBLE);
                singleIndicatorView.setVisibility(View.GONE);
                indicators = new ImageView[flashSales.size()];

                ImageView image;
                if (flashSales.size() >= 1) {
                    for (int i = 0; i < flashSales.size(); i++) {
                        image = new ImageView(getActivity());
                        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        ivLayoutParams.setMargins(7, 0, 7, 0);
                        image.setLayoutParams(ivLayoutParams);
                        image.setPadding(0, 0, 0, 0);
                        indicators[i] = image;
                        if (i == 0) {
                            indicators[i].setBackgroundResource(R.drawable.wbo2o_dot_blue);
                        } else {
                            indicators[i].setBackgroundResource(R.drawable.wbo2o_dot_grey);
                        }
                        indicatorLayout.addView(indicators[i]);
                    }
                }
            }
        }
    }

    /**
     * Derives title opacity from the first visible child's top offset: while list position 0 or 1
     * is first, alpha is |top| / 250, so a top of -125 gives 0.5 and -500 gives 2, which onScroll
     * treats as fully shown; past position 1 it is 1.
     */
    final float getTitleAlpha() {
        View c = listView.getRefreshableView().getChildAt(0);
        int top = c.getTop();
        int position = listView.getRefreshableView().getFirstVisiblePosition();

        float alpha;
        if (position <= 1) {
            alpha = Math.abs(top) / 250f;
        } else if (position > 1) {
            alpha = 1;
        } else {
            alpha = 0f;
        }
        return alpha;
    }

    /**
     * Replaces flashSales with the response, clearing it on a null or empty result, and redraws
     * the section either way; failures leave the previous sales on screen.
     */
    private void loadFlashSale() {
        ApiHttpClient.queryFlashSale(new ListJsonHttpResponseHandler<QueryFlashBean>(QueryFlashBean.class) {
            @Override
            public void onLogicSuccess(String responseString, List<QueryFlashBean> elements) {
                if (elements != null && !elements.isEmpty()) {
                    flashSales.clear();
                    flashSales.addAll(elements);
                    updateFlashSale();
                } else {
                    flashSales.clear();
                    updateFlashSale();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {

            }
        });
    }

    /**
     * The list is cleared before the request is sent, so until the response arrives it is empty; a
     * success appends the result and redraws, while a null result skips the redraw.
     */
    private void loadGroupPurchase() {
        groupPurchases.clear();

        ApiHttpClient.getProdcutList(1, 8, new ListJsonHttpResponseHandler<GroupPurchaseListBean>(GroupPurchaseListBean.class) {
            @Override
            public void onLogicSuccess(String responseString, List<GroupPurchaseListBean> elements) {
                MyLog.d("myy", "==getProdcutList=====onLogicSuccess====" + responseString);
                if (elements != null) {
                    groupPurchases.addAll(elements);
                    updateGroupPurchase();
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                // Either failure hides the whole group-buy section.
                groupBuySection.setVisibility(View.GONE);
                MyLog.d("myy", "==getProdcutList=====onLogicFail====" + responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                groupBuySection.setVisibility(View.GONE);
                MyLog.d("myy", "==getProdcutList=====onFailure====" + responseString);
            }
        });
    }

    /**
     * Chooses the layout by count: none hides the section, exactly one fills the single product
     * card, and two or more show a horizontal recycler with a new GoodsGroupBuyAdapter over the
     * shared list.
     */
    final void updateGroupPurchase() {
        if (groupPurchases == null || groupPurchases.isEmpty()) {
            groupBuySection.setVisibility(View.GONE);
        } else {
            groupBuySection.setVisibility(View.VISIBLE);
            if (groupPurchases.size() == 1) {
                singleGroupBuyLayout.setVisibility(View.VISIBLE);
                groupBuyRecycler.setVisibility(View.GONE);
                bindSingleGroupBuy();
            } else {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                groupBuyRecycler.setLayoutManager(manager);
                groupBuyRecycler.setAdapter(new GoodsGroupBuyAdapter(getActivity(), groupPurchases));
                singleGroupBuyLayout.setVisibility(View.GONE);
                groupBuyRecycler.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Fills the single card from the first purchase; a started purchase shows its discount rate
     * and a not-yet-started one shows its start time, and the action label changes to match.
     */
    private void bindSingleGroupBuy() {
        groupProductName.setText(groupPurchases.get(0).getProductName());
        groupPriceText.setText("￥" + groupPurchases.get(0).getPurchasePrice());
        groupOriginalPrice.setText("￥" + groupPurchases.get(0).getProductPrice());
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, marking this
        // as the original price.
        groupOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoaderManager.loadAndDiskCache(getActivity(), groupPurchases.get(0).getProductPicWebp(), productImage);
        groupPeopleText.setText(groupPurchases.get(0).getPurchasePeopleNumber() + "人团");
        if (groupPurchases.get(0).isStart()) {
            discountRateText.setVisibility(View.VISIBLE);
            startTimeText.setVisibility(View.GONE);
            discountRateText.setText(groupPurchases.get(0).getDiscountRate() + "折");
            groupActionText.setText("去开团");
        } else {
            discountRateText.setVisibility(View.GONE);
            startTimeText.setVisibility(View.VISIBLE);
            startTimeText.setText("将于 " + groupPurchases.get(0).getStartTime() + " 开售");
            groupActionText.setText("查看详情");
        }
        // The card and its image get the same handler, which reads groupPurchases at click time: a
        // started purchase opens the group-buying detail with id and productId, otherwise the
        // plain goods detail with productId only.
        groupBuyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (groupPurchases.get(0).isStart()) {
                    Intent detail = new Intent(getActivity(), GoodsDetailGroupBuyingActivity.class);
                    detail.putExtra("id", groupPurchases.get(0).getId());
                    detail.putExtra("productId", groupPurchases.get(0).getProductId());
                    getActivity().startActivity(detail);
                } else {
                    Intent detail = new Intent(getActivity(), GoodsDetailActivity.class);
                    detail.putExtra("productId", groupPurchases.get(0).getProductId());
                    getActivity().startActivity(detail);
                }

            }
        });

        productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (groupPurchases.get(0).isStart()) {
                    Intent detail = new Intent(getActivity(), GoodsDetailGroupBuyingActivity.class);
                    detail.putExtra("id", groupPurchases.get(0).getId());
                    detail.putExtra("productId", groupPurchases.get(0).getProductId());
                    getActivity().startActivity(detail);
                } else {
                    Intent detail = new Intent(getActivity(), GoodsDetailActivity.class);
                    detail.putExtra("productId", groupPurchases.get(0).getProductId());
                    getActivity().startActivity(detail);
                }
            }
        });
    }


    /**
     * Passes the banner list straight to the banner layout; failures keep whatever banners are
     * already shown.
     */
    private void loadBanner() {
        ApiHttpClient.getIndexCarouselInfo(new ListJsonHttpResponseHandler<BannerInfo>(BannerInfo.class) {
            @Override
            public void onLogicSuccess(String responseString, List<BannerInfo> elements) {
                bannerLayout.setBannerData(elements, true, 0.6F);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {

            }
        });
    }

    /**
     * Each success replaces the category adapter with a new one over the returned list; failures
     * keep the old adapter.
     */
    private void loadCategories() {
        ApiHttpClient.getIndexCatalogMapping(new ListJsonHttpResponseHandler<GoodsCategoryInfo>(GoodsCategoryInfo
                .class) {
            @Override
            public void onLogicSuccess(String responseString, List<GoodsCategoryInfo> elements) {
                MyLog.d("myy", "===================" + responseString);
                categoryAdapter = new GoodsCategoryAdapter(getActivity(), elements);
                categoryRecycler.setAdapter(categoryAdapter);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {

            }
        });
    }

    /**
     * The adapter is created once over goodsList and only notified afterwards, which works because
     * rows are always changed inside that same list instance.
     */
    final void updateGoodsList() {
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsAdapter(getActivity(), goodsList);
            listView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void adOnItemClickListener(BannerInfo bannerInfo) {
        AppGotoUtil.goToActivity(getActivity(), bannerInfo);
    }

    /**
     * Go-top hides itself and jumps the inner list to position 0; the header search area and the
     * floating one both open SearchActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_top:
                gotop.setVisibility(View.GONE);
                listView.getRefreshableView().setSelectionFromTop(0, 0);
                break;
            case R.id.layout_search_header:
            case R.id.search_layout_x: {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view tree once and caches it; later calls reuse the cached tree, detach it from
     * any old parent and rebind the annotated fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_market, null);
            ButterKnife.bind(this, rootView);
            // Read here because initHeaderView sizes the flash-sale pager from it.
            screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            bindClickListeners();
            initHeaderView();
            initListView();
            // The requests start before loadingManager exists; it is created right after and
            // switched to the loading state.
            refreshData();
            // The manager hands its retry view to setRetryEvent, which wires the retry button.
            loadingManager = LoadingAndRetryManager.generate(listView, new OnLoadingAndRetryListener() {
                @Override
                public void setRetryEvent(View retryView) {
                    MarketFragment.this.setRetryEvent(retryView);
                }
            });

            loadingManager.showLoading();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Runs on every call, so the annotated fields point into the cached tree even when the
        // earlier binding came from a previous call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Retry reloads every section and shows the loading state again; a successful goods load later
     * switches back to the content through showContent.
     */
    public void setRetryEvent(final View retryView) {
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
                loadingManager.showLoading();
            }
        });
    }
}
