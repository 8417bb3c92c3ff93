/*
 * Shows one flash-sale product across two vertically paged screens: a summary page with images,
 * countdown, prices and properties, and a detail page holding a web view. onCreate inflates both
 * pages into pageViews, wires the pager, the summary views and the web view, then starts the
 * collection check and the detail request. The detail response is stored in goodsBean and drawn by
 * showGoodsDetail; the buy, collect and phone actions read goodsBean and do nothing while it is
 * null. onDestroy nulls imagePager, which the detail callback checks so it skips drawing once the
 * screen is gone.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvolor.app.helper.AspectRatioImageView;
import com.velvolor.app.helper.verticalpage.ExtendedWebView;
import com.velvolor.app.helper.verticalpage.ScrollViewForTop;
import com.velvolor.app.helper.verticalpage.VerticalViewPager;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.CustomPropertiesListEntity;
import com.velvolor.app.yixiang.bean.FlashSaleGoodsBean;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.event.CollectEvent;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.ImagesPageAdapter;
import com.velvolor.app.yixiang.ui.widget.CountDownTimerLayout1;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.UnitTimeUitl;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购 商品详情页面
 */
public class GoodsDetailFlashSaleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Product id from the intent, or 0. When it is 0 the detail response fills it in, so the
     * collection calls have an id to send.
     */
    int productId;
    /**
     * Id used to request the flash-sale detail; it is 0 when the intent has no "flashSaleId"
     * extra.
     */
    private int flashSaleId;
    private int skuId;

    @BindView(R.id.verticalViewPager)
    VerticalViewPager verticalViewPager;
    @BindView(R.id.tel_layout)
    LinearLayout telLayout;
    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.sold_out_layout)
    LinearLayout soldOutLayout;
    @BindView(R.id.sold_out_tv)
    TextView soldOutTv;
    @BindView(R.id.shop_car)
    ImageView shopCar;
    @BindView(R.id.collect_image)
    ImageView collectImage;
    @BindView(R.id.collect_tv)
    TextView collectTv;

    @BindView(R.id.titleBar_view)
    RelativeLayout topBar;
    @BindView(R.id.ic_back)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.go_top)
    ImageView gotop;
    /**
     * Holds the two vertical pages in order: index 0 is the summary page and index 1 the detail
     * web page. The vertical pager's adapter reads it by index.
     */
    List<View> pageViews;

    ScrollViewForTop scrollView;
    ImageView shopCarIcon;
    ImageView backIcon;
    RelativeLayout backLayout;
    RelativeLayout headerLayout;
    //图片区域
    RelativeLayout imageContainer;
    /**
     * Screen width in pixels, set in onCreate before initViews runs. It is used to size the image
     * area and each image as a square.
     */
    private int screenWidth;
    ViewPager imagePager;
    LinearLayout pageIndicator;
    //属性参数+商品价格
    TextView nameTv;
    TextView summaryTv;
    TextView preferentialPriceTv;
    TextView originalPriceTv;
    TextView saleCountTv;
    LinearLayout propertyLayout;
    LinearLayout propertyLayoutMore;

    TextView inventoryTv;
    TextView regionTv;
    //倒计时
    CountDownTimerLayout1 countDownLayout;
    LinearLayout moreLayout;
    View moreDivider;

    //商品简介 webview
    View webViewContainer;
    ExtendedWebView webView;


    /**
     * @Fields goodsBean : 商品
     */
    FlashSaleGoodsBean goodsBean;


    /**
     * Image views built for the current product's pictures. They are kept so onDestroy can clear
     * their Glide loads.
     */
    private ArrayList<ImageView> webpImageViews;


    /**
     * Maps a distance in pixels to an opacity from 0 to 1 over a 350-pixel span. For example y=175
     * gives 0.5, and anything above 350 gives 1. Math.abs makes a negative y fade the same as its
     * positive value.
     */
    private float getAlpha(int y) {
        float alpha;
        if (y > 350) {
            alpha = 1;
        } else {
            alpha = Math.abs(y) / 350f;
        }
        return alpha;
    }


    /**
     * Requests the flash-sale detail by flashSaleId and, on a logical success, stores the product
     * and draws it. Transport failures only close the progress dialog and show no message, while
     * logical failures also toast the server's message.
     */
    private void loadGoodsDetail() {
        ApiHttpClient.getFlashSaleProductDetail(flashSaleId, new ObjectJsonHttpResponseHandler<FlashSaleGoodsBean>(FlashSaleGoodsBean.class) {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                closeProgressDialog();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("onLogicFail========>:" + responseString);
                closeProgressDialog();
                showShortToast(msg);
            }

            @Override
            public void onLogicSuccess(String responseString, FlashSaleGoodsBean response) {
                MyLog.d("getGoodsDetail========>:" + responseString);
                // The screen was destroyed before the response arrived.
                if (imagePager == null) {
                    return;
                }

                // A product id of 0 in the response is treated as a missing product: goodsBean is
                // cleared and a toast is shown.
                if (response.getProductId() == 0) {
                    goodsBean = null;
                    closeProgressDialog();
                    showShortToast("该商品不存在");
                } else {
                    goodsBean = response;
                    // A link gives only the flash sale's id: the collection calls take the
                    // product's id from the detail.
                    if (productId == 0) {
                        productId = response.getProductId();
                        checkCollection();
                    }
                }
                // Called on both branches. With goodsBean null it draws nothing and leaves the
                // current views as they are.
                showGoodsDetail();
            }
        });
    }

    /**
     * 确认销售信息
     *
     * @param skuId    商品的skuId
     * @param quantity 购买数量
     */
    private void orderView(final int skuId, final int quantity) {
        // The progress dialog is closed on every outcome. A successful response goes on to the
        // confirm-order screen with the flash-sale price.
        showProgressDialog();
        // Asks the server to price an order of quantity units of skuId under the "FLASHSALE"
        // promotion.
        ApiHttpClient.orderViewP("FLASHSALE", skuId, quantity, "",
                new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(ConfrmOrderBean.class) {

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                        closeProgressDialog();
                    }

                    @Override
                    public void onLogicFail(String errcode, String responseString, String msg) {
                        MyLog.d("onLogicFail========>:" + responseString);
                        closeProgressDialog();
                        showShortToast(msg);
                    }

                    @Override
                    public void onLogicSuccess(String responseString, ConfrmOrderBean response) {
                        closeProgressDialog();
                        Intent intent = new Intent(GoodsDetailFlashSaleActivity.this, ConfirmOrderActivity.class);
                        // The confirm-order screen receives the priced order along with the same
                        // quantity, sku id and promotion name that were sent here, plus a type of
                        // 1.
                        intent.putExtra("ConfrmOrderBean", response);
                        intent.putExtra("count", quantity);
                        intent.putExtra("proSkuId", skuId);
                        intent.putExtra("type", 1);
                        intent.putExtra("promotionType", "FLASHSALE");
                        startActivity(intent);
                    }
                });
    }

    /**
     * 初始化商品概要信息
     *
     * @param topView
     */
    @SuppressLint("NewApi")
    private void initViews(View topView) {
        // Every lookup here searches the summary page passed in, not the activity layout. The one
        // exception is gotop, which comes from the activity's binding.
        scrollView = (ScrollViewForTop) topView.findViewById(R.id.sv);
        shopCarIcon = (ImageView) topView.findViewById(R.id.iv_shop_car);
        backIcon = (ImageView) topView.findViewById(R.id.iv_back);
        backLayout = (RelativeLayout) topView.findViewById(R.id.backLayout);
        headerLayout = (RelativeLayout) topView.findViewById(R.id.headerLayout);
        imageContainer = (RelativeLayout) topView.findViewById(R.id.imagecontainer);

        // The height equals the width (factor 1.0), so the image area is square; for example a
        // 1080-pixel-wide screen gives 1080 by 1080.
        imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, (int) (1.0f * screenWidth)));

        imagePager = (ViewPager) topView.findViewById(R.id.pager);
        pageIndicator = (LinearLayout) topView.findViewById(R.id.llyt_indicators);
        countDownLayout = (CountDownTimerLayout1) topView.findViewById(R.id.countdown);

        nameTv = (TextView) topView.findViewById(R.id.name);
        summaryTv = (TextView) topView.findViewById(R.id.summary);
        inventoryTv = (TextView) topView.findViewById(R.id.inventory);
        regionTv = (TextView) topView.findViewById(R.id.region);
        preferentialPriceTv = (TextView) topView.findViewById(R.id.preferential_price);
        originalPriceTv = (TextView) topView.findViewById(R.id.price);
        saleCountTv = (TextView) topView.findViewById(R.id.salecount);
        propertyLayout = (LinearLayout) topView.findViewById(R.id.propertyListLayout);
        propertyLayoutMore = (LinearLayout) topView.findViewById(R.id.propertyListLayoutMore);
        moreLayout = (LinearLayout) topView.findViewById(R.id.moreLayout);
        moreDivider = topView.findViewById(R.id.v_more_line);

        moreLayout.setOnClickListener(this);
        shopCarIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);

        // gotop is bound by ButterKnife, so the binding must have run before this method.
        gotop.setOnClickListener(this);
        scrollView.setOnScroll(new ScrollViewForTop.OnScroll() {
            @Override
            public void onScrollChanged(View view, int l, int t, int oldl, int oldt) {
                // The go-top button shows while scrolling down past 300 pixels and hides when
                // scrolling up or while above 300. When t equals oldt at 300 or more, the button
                // keeps its current state.
                if (t > oldt && t > 300) {
                    gotop.setVisibility(View.VISIBLE);
                } else if (t < oldt || t < 300) {
                    gotop.setVisibility(View.GONE);
                }

                // height is 9/16 of the screen width, e.g. 607 for a 1080-pixel screen. Over this
                // band the back icon fades from opaque at the top to clear at height+20.
                int height = DensityUtils.getScreenW(GoodsDetailFlashSaleActivity.this) * 9 / 16;
                // Within the fade band the opacity is getAlpha(height - t + 20). With height 607,
                // t=300 gives 327/350, about 0.93, and t=627 gives 0. Past the band the last
                // branch sets 0, and at t of 0 or below the icon is fully opaque. setAlpha needs
                // API 11, which is why each branch has a version check.
                if (t > 0 && t <= height + 20) {
                    if (android.os.Build.VERSION.SDK_INT >= 11) {
                        backIcon.setAlpha(getAlpha(height - t + 20));
                    }
                } else if (t <= 0) {
                    if (android.os.Build.VERSION.SDK_INT >= 11) {
                        backIcon.setAlpha(1);
                    }
                } else if (t > height) {
                    if (android.os.Build.VERSION.SDK_INT >= 11) {
                        backIcon.setAlpha(0);
                    }
                }
            }
        });
    }

    /**
     * 修改收藏控件样式(是否显示收藏标志)
     *
     * @param isCollect
     */
    private void updateCollectView(boolean isCollect) {
        // The selected state of collectImage is the only record of whether the product is
        // collected; onClick reads it to choose between add and cancel.
        if (isCollect) {
            collectImage.setSelected(true);
            collectTv.setText("已收藏");
            collectTv.setTextColor(getResources().getColor(R.color.co_7d7d81));
        } else {
            collectImage.setSelected(false);
            collectTv.setText("收藏");
            collectTv.setTextColor(getResources().getColor(R.color.co_7d7d81));
        }
    }

    /**
     * 更新商品信息
     */
    final void showGoodsDetail() {
        // Does nothing while goodsBean is null, so in that case the progress dialog is left for
        // the callers to close.
        if (goodsBean != null) {
            initImages();
            // An end time of 0 leaves the countdown untouched. Otherwise the first three values
            // that AppUtil.time derives from the end time are passed to the countdown in order.
            if (goodsBean.getEndTime() != 0) {
                List<Integer> integers = AppUtil.time(goodsBean.getEndTime());
                countDownLayout.setData(integers.get(0), integers.get(1), integers.get(2));
            }
            nameTv.setText(goodsBean.getName());
            summaryTv.setText(goodsBean.getSummary());
            preferentialPriceTv.setText("￥" + AppUtil.numFrormat(goodsBean.getPreferentialPrice()));
            originalPriceTv.setText("￥" + AppUtil.numFrormat(goodsBean.getPrice()));
            //中划线
            originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            originalPriceTv.setVisibility(View.VISIBLE);
            inventoryTv.setText("" + goodsBean.getInventory());
            saleCountTv.setText("" + goodsBean.getSaleCount());
            regionTv.setText("" + goodsBean.getRegion());
            //属性参数
            propertyLayout.removeAllViews();
            propertyLayoutMore.removeAllViews();
            // Builds a new list from the server's properties, then appends a shelf-life row when
            // the expiry date is non-zero and always appends a delivery-range row. The bean's own
            // list is not modified.
            List<CustomPropertiesListEntity> customPropertiesListEntities = new ArrayList<>();
            customPropertiesListEntities.addAll(goodsBean.getCustomProperties());
            if (goodsBean.getExpDate() != 0) {
                CustomPropertiesListEntity customPropertiesListEntity1 = new CustomPropertiesListEntity();
                customPropertiesListEntity1.setPropName("保质期");
                customPropertiesListEntity1.setPropValue(goodsBean.getExpDate() + " " + UnitTimeUitl.getValue(goodsBean.getExpUnit()));
                customPropertiesListEntities.add(customPropertiesListEntity1);
            }
            CustomPropertiesListEntity customPropertiesListEntity = new CustomPropertiesListEntity();
            customPropertiesListEntity.setPropName("配送范围");
            customPropertiesListEntity.setPropValue("" + goodsBean.getLogisticsRange());
            customPropertiesListEntities.add(customPropertiesListEntity);
            // More than four rows are split: the first four go into propertyLayout and the rest
            // into propertyLayoutMore, which the more row reveals. For example, three server
            // properties plus shelf life and delivery range make five rows, so four show and one
            // is folded. The last row of each group hides its divider.
            if (customPropertiesListEntities.size() > 4) {
                int sizeSize = customPropertiesListEntities.size();
                for (int i = 0; i < 4; i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_goods_data_detail, null);
                    TextView key = (TextView) view.findViewById(R.id.tv_key);
                    TextView value = (TextView) view.findViewById(R.id.tv_value);
                    View v_line = view.findViewById(R.id.v_more_line);
                    key.setText(customPropertiesListEntities.get(i).getPropName());
                    value.setText(customPropertiesListEntities.get(i).getPropValue());
                    if (i == 3) {
                        v_line.setVisibility(View.GONE);
                    } else {
                        v_line.setVisibility(View.VISIBLE);
                    }
                    propertyLayout.addView(view);
                }
                for (int i = 4; i < sizeSize; i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_goods_data_detail, null);
                    TextView key = (TextView) view.findViewById(R.id.tv_key);
                    TextView value = (TextView) view.findViewById(R.id.tv_value);
                    View v_line = view.findViewById(R.id.v_more_line);
                    key.setText(customPropertiesListEntities.get(i).getPropName());
                    value.setText(customPropertiesListEntities.get(i).getPropValue());
                    if (i == sizeSize - 1) {
                        v_line.setVisibility(View.GONE);
                    } else {
                        v_line.setVisibility(View.VISIBLE);
                    }
                    propertyLayoutMore.addView(view);
                }
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                // With four rows or fewer, all of them go into propertyLayout, and both the more
                // row and the folded container are hidden.
                moreLayout.setVisibility(View.GONE);
                if (!customPropertiesListEntities.isEmpty()) {
                    int propertyLayoutSize = customPropertiesListEntities.size();
                    for (int i = 0; i < propertyLayoutSize; i++) {
                        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_data_detail, null);
                        TextView key = (TextView) view.findViewById(R.id.tv_key);
                        TextView value = (TextView) view.findViewById(R.id.tv_value);
                        View v_line = view.findViewById(R.id.v_more_line);
                        key.setText(customPropertiesListEntities.get(i).getPropName());
                        value.setText(customPropertiesListEntities.get(i).getPropValue());
                        if (i == propertyLayoutSize - 1) {
                            v_line.setVisibility(View.GONE);
                        } else {
                            v_line.setVisibility(View.VISIBLE);
                        }
                        propertyLayout.addView(view);
                    }
                }
                propertyLayoutMore.setVisibility(View.GONE);
            }
            //限时秒杀，手动设置有库存器
            buy.setBackgroundColor(getResources().getColor(R.color.co_d60000));
            // The sold-out bar is hidden here whatever inventory the response carries.
            soldOutLayout.setVisibility(View.GONE);
            // The progress dialog opened in onCreate is closed only once the product has been
            // drawn.
            closeProgressDialog();
        }


    }

    /**
     * Sets up the detail page's web view. Nothing is loaded here; the page loads later, when the
     * pager reaches page 1.
     */
    private void initWebView(View bottomView) {
        webViewContainer = bottomView.findViewById(R.id.productTabDesc);
        webView = (ExtendedWebView) bottomView.findViewById(R.id.webView);
        // LOAD_NO_CACHE makes each load fetch from the network instead of using the web view
        // cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (AppConfig.useSoftwareLayer)
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open in a separate WebViewActivity instead of inside this
                // page. Links with other schemes are not loaded anywhere, because returning true
                // tells the web view the URL was handled.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent intent = new Intent(GoodsDetailFlashSaleActivity.this, WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);

                    return true;
                } else {
                    return true;
                }
            }
        });

    }

    /**
     * 初始化图片
     */
    private void initImages() {
        // A null or empty picture list leaves the image pager as it was.
        if (goodsBean.getWebpPicList() != null && !goodsBean.getWebpPicList().isEmpty()) {
            webpImageViews = new ArrayList<ImageView>();
            for (int i = 0; i < goodsBean.getWebpPicList().size(); i++) {
                // Each picture gets a square AspectRatioImageView (ratio 1), capped at the screen
                // width in both directions and cropped to fill. A placeholder drawable shows while
                // the image loads.
                AspectRatioImageView imageView = new AspectRatioImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
                imageView.setMaxHeight((int) (1.0f * screenWidth));
                imageView.setMaxWidth(screenWidth);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAspectRatio(1);
                webpImageViews.add(imageView);

                ImageLoaderManager.loadAndDiskCache(this, goodsBean.getWebpPicList().get(i), R.drawable.ic_default_detail, imageView);

                // position copies i because the click listener needs a final value. Tapping an
                // image opens the image browser on the full list, starting at that index.
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GoodsDetailFlashSaleActivity.this, ImageBrowseActivity.class);
                        intent.putExtra("datas", (Serializable) goodsBean.getWebpPicList());
                        intent.putExtra("index", position);
                        startActivity(intent);
                    }
                });
            }

            ImagesPageAdapter adapter = new ImagesPageAdapter(webpImageViews);

            imagePager.setAdapter(adapter);
            imagePager.setCurrentItem(0);
            imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int postion) {
                }
            });

            // The indicator is cleared, then hidden for a single picture and shown for two or
            // more.
            if (pageIndicator != null) {
                pageIndicator.removeAllViews();
                if (webpImageViews.size() == 1) {
                    pageIndicator.setVisibility(View.INVISIBLE);
                } else pageIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 添加收藏
     */
    final void addCollection() {
        // Failures only close the dialog and show no message. Success marks the icon collected
        // and posts CollectEvent with productId.
        showProgressDialog();
        // onClick only calls this once goodsBean is set, and by then loadGoodsDetail has filled in
        // productId if the intent lacked it.
        ApiHttpClient.addCollectionData("PRODUCT", productId, new NodataJsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                closeProgressDialog();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
            }

            @Override
            public void onLogicSuccess(String responseString, boolean response) {
                closeProgressDialog();
                updateCollectView(true);
                EventBus.getDefault().post(new CollectEvent("PRODUCT", productId));
            }
        });
    }

    /**
     * 取消收藏
     */
    final void cancelCollection() {
        showProgressDialog();
        // Mirrors addCollection, but success clears the collected look. It posts the same kind of
        // CollectEvent, with the same arguments, as adding does.
        ApiHttpClient.cancelCollectionData("PRODUCT", productId, new NodataJsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                closeProgressDialog();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                // Logic failures show the server message.
                showShortToast(msg);
            }

            @Override
            public void onLogicSuccess(String responseString, boolean response) {
                MyLog.d("addCollection========>:" + responseString);
                closeProgressDialog();
                MyLog.d("addCollection====RESULT====>:" + response);
                updateCollectView(false);
                EventBus.getDefault().post(new CollectEvent("PRODUCT", productId));
            }
        });
    }

    /**
     * 检查商品是否已收藏
     */
    private void checkCollection() {
        // Reads the server's collected flag into collectImage without showing a progress dialog.
        // Any failure, logical or transport, shows the product as not collected. It runs in
        // onCreate with the intent's productId, again once the detail supplies a missing id, and
        // after each login event.
        ApiHttpClient.isExistCollect("PRODUCT", productId, new NodataJsonHttpResponseHandler() {

            @Override
            public void onLogicSuccess(String responseString, boolean response) {
                if (response) {
                    updateCollectView(true);
                } else {
                    updateCollectView(false);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                updateCollectView(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                updateCollectView(false);

            }
        });
    }


    /**
     * 初始化多竖页面
     */
    public void initGoodsstrut() {
        // The adapter serves the two views from pageViews directly. instantiateItem returns the
        // page view itself as its key, which is why isViewFromObject is a plain identity check.
        verticalViewPager.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public void destroyItem(ViewGroup view, int pos, Object object) {
                // view is ViewPager, object has an instance.
                view.removeView((View) object);
                MyLog.e("-----" + "destroyItem" + pos);
            }

            @Override
            public Object instantiateItem(ViewGroup view, int pos) {
                // view is ViewPager, object has an instance.
                view.addView(pageViews.get(pos));
                MyLog.e("-----" + "instantiateItem" + pos);
                return pageViews.get(pos);
            }
        });
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                // Selecting page 1 loads the product's HTML detail URL every time, so returning to
                // it reloads the page. Before the detail has arrived, nothing is loaded.
                if (index == 0) {
                    MyLog.e("商品");
                } else {
                    MyLog.e("详情");
                    if (goodsBean != null) {
                        webView.loadUrl(goodsBean.getHtmUrl());
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back ids finish the screen. Buy and collect need goodsBean and a logged-in user,
        // while the cart needs only a login.
        switch (v.getId()) {
            case R.id.ic_back:
            case R.id.backLayout:
            case R.id.iv_back:
                finish();
                break;
            case R.id.buy:
                if (goodsBean != null) {
                    checkToGoToLogin(new OnLoginedCallback() {
                        @Override
                        public void onAlreadyLogin() {
                            // Orders a single unit of the sku carried in goodsBean.
                            orderView(goodsBean.getSkuId(), 1);
                        }
                    });
                }
                break;
            case R.id.tel_layout:
                //拨打客服电话
                if (goodsBean != null) {
                    final MyAlertDialog dialog = new MyAlertDialog(GoodsDetailFlashSaleActivity.this);
                    dialog.showDialog(SettingUtil.getServiceTelephone(), "取消", "拨号");
                    dialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {

                        @Override
                        public void sure() {
                            // ACTION_DIAL only fills the number into the dialer. The
                            // resolveActivity check keeps startActivity from throwing when no app
                            // can handle the intent.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + SettingUtil.getServiceTelephone()));
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }

                break;
            case R.id.collect_layout:
                //收藏商品
                if (goodsBean != null) {
                    checkToGoToLogin(new OnLoginedCallback() {
                        @Override
                        public void onAlreadyLogin() {
                            if (collectImage.isSelected()) {
                                //取消收藏
                                cancelCollection();
                            } else {
                                //添加收藏
                                addCollection();
                            }
                        }
                    });
                }
                break;
            case R.id.shop_car:
            case R.id.iv_shop_car:

                checkToGoToLogin(new OnLoginedCallback() {
                    @Override
                    public void onAlreadyLogin() {
                        startActivity(new Intent(GoodsDetailFlashSaleActivity.this, ShopCarActivity.class));
                    }
                });

                break;
            case R.id.moreLayout:
                //显示更多折叠item
                propertyLayoutMore.setVisibility(View.VISIBLE);
                moreLayout.setVisibility(View.GONE);
                moreDivider.setVisibility(View.VISIBLE);
                break;
            case R.id.go_top:
                // Returns to the summary page and scrolls it to the top.
                gotop.setVisibility(View.GONE);
                verticalViewPager.setCurrentItem(0);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_goods_details_vertical_flashsale);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // Missing extras give 0; a productId of 0 is filled in later from the detail response.
        productId = getIntent().getIntExtra("productId", 0);
        flashSaleId = getIntent().getIntExtra("flashSaleId", 0);
        skuId = getIntent().getIntExtra("skuId", 0);
        screenWidth = DensityUtils.getScreenW(this);
        // pageViews is filled before initGoodsstrut because the adapter's getCount reads its size.
        // screenWidth is set before initViews because initViews sizes the image area from it.
        pageViews = new ArrayList<>();
        View goodsStruct = getLayoutInflater().inflate(R.layout.page_goodsstruct, null);
        pageViews.add(goodsStruct);
        View goodsdetail = getLayoutInflater().inflate(R.layout.page_goodsdetail, null);
        pageViews.add(goodsdetail);

        initGoodsstrut();
        initViews(goodsStruct);
        initWebView(goodsdetail);
        telLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        buy.setOnClickListener(this);
        shopCar.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // The dialog stays open until showGoodsDetail draws the product or the detail request
        // fails.
        showProgressDialog();
        checkCollection();
        loadGoodsDetail();
    }


    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in onCreate, so login events stop reaching this
        // instance.
        EventBus.getDefault().unregister(this);
        // Glide loads are cleared for each image view before the views are released.
        if (webpImageViews != null) {
            for (ImageView imageView : webpImageViews) {
                Glide.clear(imageView);
            }
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();

        }
        if (verticalViewPager != null) {
            verticalViewPager.destroyDrawingCache();
            verticalViewPager.removeAllViews();
            verticalViewPager = null;
        }
        if (imagePager != null) {
            imagePager.destroyDrawingCache();
            imagePager.removeAllViews();
            // A null imagePager tells a detail response that arrives late to skip drawing.
            imagePager = null;
        }
        if (countDownLayout != null) {
            countDownLayout.stop();
        }
        if (goodsBean != null) {
            goodsBean = null;
        }


        super.onDestroy();

        // Glide.get returns the process-wide instance, so this frees the shared in-memory image
        // cache, not just this screen's images.
        Glide.get(this).clearMemory();
    }

    /**
     * 返回登录
     */
    public void onEventMainThread(LoginCallbackEvent event) {
        // EventBus calls this on the main thread for each posted LoginCallbackEvent while the
        // activity is registered. A login may change the collected state, so it is fetched again.
        if (event != null) {
            MyLog.d("========LoginCallbackEvent======" + event.getStatues());
            checkCollection();
        }
    }


}
