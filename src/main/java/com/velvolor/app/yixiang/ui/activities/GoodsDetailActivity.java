/*
 * Shows one product's detail screen as two vertically paged views: an info page (banner, price,
 * properties, first comment, shop, activity) and a web page for the description. onCreate reads
 * productId from the intent and adds a transparent overlay over the whole window. It then inflates
 * both pages, looks up their views, shows the progress dialog and starts the collect-state check
 * and the detail request. Once goodsDetail is set, bindGoodsDetail fills the info page and sets
 * canBuy from the status. Most click actions wait for goodsDetail, and those that touch the
 * account go through checkToGoToLogin. flyToCart animates an image from a window location to the
 * cart icon on the overlay.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.velvolor.app.yixiang.View.AppraiseGoodsImagLayout;
import com.velvolor.app.yixiang.bean.CustomPropertiesListEntity;
import com.velvolor.app.yixiang.bean.EvaluateListBean;
import com.velvolor.app.yixiang.bean.GoodsDetailInfo;
import com.velvolor.app.yixiang.bean.ShareInfo;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.ImagesPageAdapter;
import com.velvolor.app.yixiang.ui.widget.ArcTranslateAnimation;
import com.velvolor.app.yixiang.ui.widget.GoodsPop;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.UnitTimeUitl;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Every clickable view registers this activity as its listener, so all taps land in one onClick
 * switch keyed by view id.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen width in pixels, read in onCreate before initViews; both the square banner and the
     * indicator segment widths depend on it.
     */
    private int screenWidth;

    /**
     * Taken from the "productId" intent extra, or 0 when the extra is absent; the detail request
     * and all three collection calls send it.
     */
    int productId;

    /**
     * Null until the detail arrives and again after onDestroy. onClick and bindGoodsDetail test it
     * so that taps made before loading do nothing.
     */
    GoodsDetailInfo goodsDetail;

    @BindView(R.id.tel_layout)
    LinearLayout telLayout;

    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    @BindView(R.id.collect_image)
    ImageView collectImage;
    @BindView(R.id.collect_tv)
    TextView collectTv;

    @BindView(R.id.add_shop_car)
    TextView addShopCar;
    @BindView(R.id.buy)
    TextView buy;
    /**
     * Starts false and becomes true only when bindGoodsDetail sees status "UP". Both purchase
     * buttons check it before anything else.
     */
    private boolean canBuy = false;

    @BindView(R.id.shop_car)
    ImageView shopCar;

    @BindView(R.id.share_goods)
    ImageView shareGoods;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    @BindView(R.id.verticalViewPager)
    VerticalViewPager verticalViewPager;

    ScrollViewForTop scrollView;
    ImageView cartImage2;
    ImageView shareImage2;
    ImageView backImage2;
    RelativeLayout backLayout;

    @BindView(R.id.back_image)
    ImageView backImage;

    RelativeLayout headerLayout;
    RelativeLayout bannerLayout;
    ViewPager bannerPager;
    LinearLayout indicatorLayout;
    /**
     * Holds one segment per banner image. initBannerImages builds it only when there are two or
     * more images, so onPageSelected checks it for null.
     */
    ImageView[] indicatorImages;
    TextView scoreTv;
    LinearLayout scoreLayout;
    TextView nameTv;
    TextView summaryTv;
    TextView priceTv;
    TextView inventoryTv;
    TextView preheatTv;
    LinearLayout preheatLayout;
    LinearLayout activityLayout;
    LinearLayout activityDetailLayout;
    TextView activityStatusTv;
    TextView activityActionTv;
    TextView regionTv;
    TextView saleCountTv;
    View divider;
    LinearLayout paramsLeftLayout;
    LinearLayout paramsRightLayout;
    LinearLayout moreParamsLayout;
    LinearLayout shopLayout;
    LinearLayout evaluateLayout;
    TextView noCommentTv;
    LinearLayout commentLayout;
    TextView commentCountTv;

    ImageView portraitImage;
    TextView nickNameTv;
    RatingBar genuineRatingBar;
    TextView commodityScoreTv;
    TextView commentContentTv;
    TextView commentTimeTv;
    AppraiseGoodsImagLayout commentImagesLayout;

    TextView shopNameTv;
    ImageView shopLogoImage;
    RelativeLayout couponTagLayout;
    @BindView(R.id.sold_out_layout)
    LinearLayout soldOutLayout;
    @BindView(R.id.sold_out_tv)
    TextView soldOutTv;

    @BindView(R.id.gotop)
    ImageView gotop;

    RelativeLayout couponLayout;


    @BindView(R.id.goods_imge)
    ImageView goods_imge;
    /**
     * onKeyDown closes this popup on back when it exists and is showing, instead of letting the
     * activity handle the key.
     */
    GoodsPop goodsPop;

    /**
     * A full-window transparent frame on the decor view, created in onCreate. Flying images are
     * added here so they draw above every other view, and their margins can be given in window
     * coordinates.
     */
    FrameLayout overlayLayout;
    /**
     * Duration in milliseconds shared by the rotate, scale and arc parts of the fly animation.
     */
    private int animDuration = 1000;

    /**
     * Filled in onCreate with exactly two pages: index 0 is the info page and index 1 is the
     * description page.
     */
    List<View> pageViews;

    /**
     * 商品轮播图
     */
    private ArrayList<ImageView> bannerImages;
    View webContainer;
    ExtendedWebView webView;
    int animationCount = 0;
    /**
     * flyToCart reads this flag to decide whether to empty the overlay before starting a new
     * flight. onLowMemory holds it true while it clears the overlay.
     */
    boolean overlayBusy = false;

    Handler handler = new GoodsDetailActivity$1(this);

    /**
     * Maps a scroll offset onto an opacity over the first 350 px. For example, scrollY 175 gives
     * 175/350 = 0.5, scrollY 350 gives 1.0, and anything above 350 is clamped to 1.0.
     */
    float getScrollAlpha(int scrollY) {
        final int headerHeight = 350;
        float alpha;
        if (scrollY > headerHeight) {
            alpha = 1.0F;
        } else {
            alpha = Math.abs(scrollY) / (float) headerHeight;
        }
        return alpha;
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds to the
     * nearest pixel instead of truncating. For example, 90 dp at density 2.75 gives 247.5 + 0.5 =
     * 248 px.
     */
    private int dp2px(Context context, float dp){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * location holds [x, y] and becomes the left and top margins, so the view appears at that
     * point inside parent. Because FrameLayout.LayoutParams are built here, parent must be a
     * FrameLayout such as overlayLayout. The view gets a fixed 90 dp square.
     */
    private View addViewAtPosition(ViewGroup parent, View view, int[] location) {
        int x = location[0];
        int y = location[1];
        parent.addView(view);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp2px(this, 90),dp2px(this, 90));
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;

        // The padding is 5 raw pixels, not dp, so it looks thinner on dense screens.
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Loads the product detail; $2 stores it and binds it, and every outcome closes the progress
     * dialog.
     */
    private void resetResourcesConfig() {
        MyLog.d("myy", "===========" + productId);
        ApiHttpClient.getProductDetail(productId, new GoodsDetailActivity$2(this, GoodsDetailInfo.class));
    }

    /**
     * When the overlay is not busy, the flight starts at once. Otherwise the overlay is emptied
     * first, which drops any image still flying. On that path the finally block leaves overlayBusy
     * true even if the clearing failed, so later calls keep clearing first until something sets
     * the flag false again, as onLowMemory does.
     */
    void flyToCart(Drawable drawable, int[] location) {
        if(!overlayBusy) {
            runFlyAnimation(drawable, location);
        } else {
            try {
                overlayLayout.removeAllViews();
                overlayBusy = false;
                runFlyAnimation(drawable, location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                overlayBusy = true;
            }
        }
    }

    /**
     * Must run after ButterKnife.bind, because it registers a listener on the bound gotop. It must
     * also run after screenWidth is set, because the banner size is taken from it.
     */
    private void initViews(View infoView) {
        scrollView = (ScrollViewForTop) infoView.findViewById(R.id.scroll_view);
        cartImage2 = (ImageView) infoView.findViewById(R.id.cart_img2);
        shareImage2 = (ImageView) infoView.findViewById(R.id.share_img2);
        backImage2 = (ImageView) infoView.findViewById(R.id.backs2);
        headerLayout = (RelativeLayout) infoView.findViewById(R.id.header_layout);

        backLayout = (RelativeLayout) infoView.findViewById(R.id.back_layout);

        bannerLayout = (RelativeLayout) infoView.findViewById(R.id.banner_layout);
        // The banner is made square: a 1080 px wide screen gives a 1080 × 1080 banner, since the
        // height factor is 1.
        bannerLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 1f)));

        bannerPager = (ViewPager) infoView.findViewById(R.id.goods_banner);
        indicatorLayout = (LinearLayout) infoView.findViewById(R.id.indicator_container);
        scoreLayout = (LinearLayout) infoView.findViewById(R.id.score_layout);
        scoreTv = (TextView) infoView.findViewById(R.id.tv_score);
        nameTv = (TextView) infoView.findViewById(R.id.goods_name);
        summaryTv = (TextView) infoView.findViewById(R.id.goods_desc);
        inventoryTv = (TextView) infoView.findViewById(R.id.goods_inventory);
        preheatTv = (TextView) infoView.findViewById(R.id.goods_preheat);
        preheatLayout = (LinearLayout) infoView.findViewById(R.id.goods_preheat_layout);
        activityLayout = (LinearLayout) infoView.findViewById(R.id.goods_activity_layout);
        activityDetailLayout = (LinearLayout) infoView.findViewById(R.id.goods_activity_detail_layout);
        activityStatusTv = (TextView) infoView.findViewById(R.id.goods_activity_status);
        activityActionTv = (TextView) infoView.findViewById(R.id.goods_activity_action);
        regionTv = (TextView) infoView.findViewById(R.id.goods_region);
        priceTv = (TextView) infoView.findViewById(R.id.goods_price);
        saleCountTv = (TextView) infoView.findViewById(R.id.goods_sale_count);
        paramsLeftLayout = (LinearLayout) infoView.findViewById(R.id.goods_params_left);
        paramsRightLayout = (LinearLayout) infoView.findViewById(R.id.goods_params_right);
        moreParamsLayout = (LinearLayout) infoView.findViewById(R.id.goods_params_more);
        divider = infoView.findViewById(R.id.goods_params_divider);
        shopNameTv = (TextView) infoView.findViewById(R.id.shop_name);
        shopLogoImage = (ImageView) infoView.findViewById(R.id.shop_logo);

        shopLayout = (LinearLayout) infoView.findViewById(R.id.shop_layout);

        evaluateLayout = (LinearLayout) infoView.findViewById(R.id.evalute_layout);
        noCommentTv = (TextView) infoView.findViewById(R.id.comment_empty_layout);
        commentLayout = (LinearLayout) infoView.findViewById(R.id.comment_layout);
        commentCountTv = (TextView) infoView.findViewById(R.id.comment_count);

        portraitImage = (ImageView) infoView.findViewById(R.id.iv_product);
        nickNameTv = (TextView) infoView.findViewById(R.id.tv_nickName);
        genuineRatingBar = (RatingBar) infoView.findViewById(R.id.genuineRatingBar);
        commodityScoreTv = (TextView) infoView.findViewById(R.id.tv_CommodityScore);
        commentContentTv = (TextView) infoView.findViewById(R.id.tv_comment);
        commentTimeTv = (TextView) infoView.findViewById(R.id.tv_commentTime);

        couponLayout = (RelativeLayout) infoView.findViewById(R.id.coupon_layout);
        couponTagLayout = (RelativeLayout) infoView.findViewById(R.id.coupon_layout_icon);

        commentImagesLayout = (AppraiseGoodsImagLayout) infoView.findViewById(R.id.comment_images_layout);

        // These views, like the bottom bar registered in onCreate, all dispatch to onClick through
        // their ids.
        shopLayout.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
        moreParamsLayout.setOnClickListener(this);

        cartImage2.setOnClickListener(this);
        shareImage2.setOnClickListener(this);
        backImage2.setOnClickListener(this);
        couponLayout.setOnClickListener(this);

        gotop.setOnClickListener(this);
        scrollView.setOnScroll(new GoodsDetailActivity$9(this));
    }

    /**
     * Only the selected flag and the label text differ between the two states; both states use
     * colorPrimary for the text.
     */
    void updateCollectState(boolean isCollect) {
        if (isCollect) {
            collectImage.setSelected(true);
            collectTv.setText("已收藏");
            collectTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            collectImage.setSelected(false);
            collectTv.setText("收藏");
            collectTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Returns without touching any view, and without closing the progress dialog, when goodsDetail
     * is null. Otherwise it fills every section of the info page and closes the dialog as its last
     * step.
     */
    final void bindGoodsDetail() {
        if (goodsDetail != null) {
            initBannerImages();

            // A score of 0 hides the whole score row. The text is still written, so the row shows
            // the right value if it is shown again later.
            if (goodsDetail.getCommodityScore() == 0) {
                scoreLayout.setVisibility(View.GONE);
            } else {
                scoreLayout.setVisibility(View.VISIBLE);
            }
            scoreTv.setText(goodsDetail.getCommodityScore() + "");
            nameTv.setText(goodsDetail.getName());
            summaryTv.setText(goodsDetail.getSummary());

            // Exact equality of the two prices shows a single price. For example, min 12.5 and max
            // 20 show "￥" + numFrormat(12.5) + "~￥" + numFrormat(20).
            if (goodsDetail.getMinPrice() == goodsDetail.getMaxPrice()) {
                priceTv.setText("￥" + AppUtil.numFrormat(goodsDetail.getMinPrice()));
            } else {
                priceTv.setText("￥" + AppUtil.numFrormat(goodsDetail.getMinPrice()) + "~￥" + AppUtil.numFrormat(goodsDetail.getMaxPrice()));
            }

            if (goodsDetail.isHaveCoupon()) {
                couponTagLayout.setVisibility(View.VISIBLE);
            } else {
                couponTagLayout.setVisibility(View.GONE);
            }

            inventoryTv.setText(goodsDetail.getInventory() + "");
            saleCountTv.setText(goodsDetail.getSaleCount() + "");
            regionTv.setText(goodsDetail.getRegion() + "");

            // Both columns are cleared first, so binding the same activity twice replaces the rows
            // instead of appending a second copy.
            paramsLeftLayout.removeAllViews();
            paramsRightLayout.removeAllViews();
            // The extra rows below go into this new list, not into the one returned by
            // getCustomPropertiesList. That getter must not return null, because ArrayList.addAll
            // throws on null.
            List<CustomPropertiesListEntity> customPropertiesList = new ArrayList<CustomPropertiesListEntity>();
            customPropertiesList.addAll(goodsDetail.getCustomPropertiesList());
            // The expiry row is added only for a nonzero expiry. Its value is the number, a space,
            // and the unit text from UnitTimeUitl.getValue.
            if (goodsDetail.getExpDate() != 0) {
                CustomPropertiesListEntity expDateProperty = new CustomPropertiesListEntity();
                expDateProperty.setPropName("保质期");
                expDateProperty.setPropValue(goodsDetail.getExpDate() + " " + UnitTimeUitl.getValue(goodsDetail.getExpUnit()));
                customPropertiesList.add(expDateProperty);
            }

            // The delivery-range row is always appended, so the list reaching the split below has
            // at least one entry.
            CustomPropertiesListEntity logisticsRangeProperty = new CustomPropertiesListEntity();
            logisticsRangeProperty.setPropName("配送范围");
            logisticsRangeProperty.setPropValue(goodsDetail.getLogisticsRangeName() + "");
            customPropertiesList.add(logisticsRangeProperty);

            // More than four rows splits the list: rows 0 to 3 go into the left column and the
            // rest into the right column, which the goods_params_more click reveals. For example,
            // with 7 rows, indices 0 to 3 go left and 4 to 6 go right, and dividers are hidden
            // under rows 3 and 6.
            if (customPropertiesList.size() > 4) {
                int count = customPropertiesList.size();
                for (int i = 0; i < 4; i++) {
                    View propertyView = LayoutInflater.from(this).inflate(R.layout.item_goods_params, null);
                    TextView nameTv = (TextView) propertyView.findViewById(R.id.goods_params_name);
                    TextView valueTv = (TextView) propertyView.findViewById(R.id.goods_params_value);
                    View divider = propertyView.findViewById(R.id.goods_params_divider);
                    nameTv.setText(customPropertiesList.get(i).getPropName());
                    valueTv.setText(customPropertiesList.get(i).getPropValue());

                    // The divider under the last row of each column is hidden, so no line trails
                    // the column.
                    if (i == 3) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }

                    paramsLeftLayout.addView(propertyView);
                }

                for (int j = 4; j < count; j++) {
                    View propertyView = LayoutInflater.from(this).inflate(R.layout.item_goods_params, null);
                    TextView nameTv = (TextView) propertyView.findViewById(R.id.goods_params_name);
                    TextView valueTv = (TextView) propertyView.findViewById(R.id.goods_params_value);
                    View divider = propertyView.findViewById(R.id.goods_params_divider);

                    nameTv.setText(customPropertiesList.get(j).getPropName());
                    valueTv.setText(customPropertiesList.get(j).getPropValue());

                    if (j == count - 1) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }

                    paramsRightLayout.addView(propertyView);
                }

                moreParamsLayout.setVisibility(View.VISIBLE);
            } else {
                moreParamsLayout.setVisibility(View.GONE);

                if (!customPropertiesList.isEmpty()) {
                    int count = customPropertiesList.size();
                    for (int i = 0; i < count; i++) {
                        View propertyView = LayoutInflater.from(this).inflate(R.layout.item_goods_params, null);
                        TextView nameTv = (TextView) propertyView.findViewById(R.id.goods_params_name);
                        TextView valueTv = (TextView) propertyView.findViewById(R.id.goods_params_value);
                        View divider = propertyView.findViewById(R.id.goods_params_divider);
                        nameTv.setText(customPropertiesList.get(i).getPropName());
                        valueTv.setText(customPropertiesList.get(i).getPropValue());

                        if (i == count - 1) {
                            divider.setVisibility(View.GONE);
                        } else {
                            divider.setVisibility(View.VISIBLE);
                        }

                        paramsLeftLayout.addView(propertyView);
                    }
                }
                paramsRightLayout.setVisibility(View.GONE);
            }

            // Only the first comment in the list is shown; the total in brackets comes from
            // getCommentCount().getAllCount().
            if (goodsDetail.getCommentList() != null && !goodsDetail.getCommentList().isEmpty()) {
                EvaluateListBean commentItem = goodsDetail.getCommentList().get(0);
                noCommentTv.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);

                ImageLoaderManager.loadAndDiskCropCircleImage(this, commentItem.getPortrait(), R.mipmap.profile_default, portraitImage);
                nickNameTv.setText(commentItem.getNickName());
                genuineRatingBar.setRating(commentItem.getGenuineScore());
                commodityScoreTv.setText("地道指数 " + commentItem.getCommodityScore());
                commodityScoreTv.setGravity(Gravity.CENTER);

                // getCommentContent must not be null, since isEmpty is called on it directly. An
                // empty comment shows a fixed default text instead.
                if (commentItem.getCommentContent().isEmpty()) {
                    commentContentTv.setText("好评");
                } else {
                    commentContentTv.setText(commentItem.getCommentContent());
                }

                commentTimeTv.setText(AppUtil.getDateToString(commentItem.getCommentTime()));
                commentCountTv.setText("(" + goodsDetail.getCommentCount().getAllCount() + ")");
                MyLog.d("myy", "================" + (commentItem.getPicList() == null ? 0 : commentItem.getPicList().size()));

                // The picture strip is shown only for a non-empty picture list and is hidden
                // otherwise, so a comment without pictures leaves no gap.
                if (commentItem.getPicList() != null && !commentItem.getPicList().isEmpty()) {
                    commentImagesLayout.setVisibility(View.VISIBLE);
                    commentImagesLayout.setData(commentItem.getPicList());
                } else {
                    commentImagesLayout.setVisibility(View.GONE);
                }
            } else {
                noCommentTv.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);
            }

            shopNameTv.setText(goodsDetail.getShopName());
            ImageLoaderManager.loadAndDiskCache(GoodsDetailActivity.this, goodsDetail.getShopLogo(), R.drawable.default_user_icon, shopLogoImage);

            // Only the exact status "UP" counts as buyable. Any other status, including null,
            // which the literal-first equals handles, greys both buttons, shows the sold-out bar
            // with getStatusName and clears canBuy.
            if ("UP".equals(goodsDetail.getStatus())) {

                //已上架
                addShopCar.setTextColor(getResources().getColor(R.color.white));
                addShopCar.setBackgroundColor(getResources().getColor(R.color.c_E53412));
                buy.setBackgroundColor(getResources().getColor(R.color.white));
                soldOutLayout.setVisibility(View.GONE);

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.setMargins(0, 0, DensityUtils.dip2px(this, 15), DensityUtils.dip2px(this, 60));
                gotop.setLayoutParams(lp);
                canBuy = true;
            } else {
                //不能购买
                addShopCar.setTextColor(getResources().getColor(R.color.c_000000));
                addShopCar.setBackgroundColor(getResources().getColor(R.color.c_E6E6E6));
                buy.setBackgroundColor(getResources().getColor(R.color.c_E6E6E6));
                soldOutLayout.setVisibility(View.VISIBLE);
                soldOutTv.setText("" + goodsDetail.getStatusName());

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // In this branch the back-to-top button sits 100 dp above the bottom instead of 60
                // dp, while soldOutLayout is visible.
                lp.setMargins(0, 0, DensityUtils.dip2px(this, 15), DensityUtils.dip2px(this, 100));
                gotop.setLayoutParams(lp);
                canBuy = false;
            }


            // With an activity, a started one shows the activity row with a type-specific text and
            // click target, and one not yet started shows the preheat row with getPreheat. With no
            // activity both rows are hidden.
            if (goodsDetail.getActivity() != null) {
                if (goodsDetail.getActivity().isStart()) {
                    //活动已开始
                    preheatLayout.setVisibility(View.GONE);
                    activityLayout.setVisibility(View.VISIBLE);
                    // Each recognised type formats its own price line from getFavourablePrice and
                    // installs its own listener on the detail row.
                    if ("GROUPPURCHASE".equals(goodsDetail.getActivity().getActivityType())) {
                        MyLog.d("myy", "团购" + goodsDetail.getActivity().getFavourablePrice());
                        activityStatusTv.setText("此商品正在参加拼团" + " 团购价￥" + AppUtil.numFrormat((goodsDetail.getActivity().getFavourablePrice())));
                        activityActionTv.setText("点击查看 >>");
                        activityDetailLayout.setOnClickListener(new GoodsDetailActivity$3(this));
                    } else if ("FLASHSALE".equals(goodsDetail.getActivity().getActivityType())) {
                        MyLog.d("myy", "限时抢购" + goodsDetail.getActivity().getFavourablePrice());
                        activityStatusTv.setText("此商品正在参加限时抢购" + " 抢购价￥" + AppUtil.numFrormat((goodsDetail.getActivity().getFavourablePrice())));
                        activityActionTv.setText("点击查看 >>");
                        activityDetailLayout.setOnClickListener(new GoodsDetailActivity$4(this));
                    }
                } else {
                    //预热
                    MyLog.d("myy", "==========" + goodsDetail.getActivity().getFavourablePrice());
                    preheatLayout.setVisibility(View.VISIBLE);
                    activityLayout.setVisibility(View.GONE);
                    preheatTv.setText(goodsDetail.getActivity().getPreheat() + "");
                }
            } else {
                preheatLayout.setVisibility(View.GONE);
                activityLayout.setVisibility(View.GONE);
            }

            // This is the only place bindGoodsDetail closes the dialog, and it is reached only
            // after every section above has been bound.
            closeProgressDialog();
        }
    }

    /**
     * Places a copy of the drawable at startLocation on the overlay, at 0.6 opacity. It then
     * rotates it half a turn, shrinks it to nothing and moves it along an arc toward the cart
     * icon, all at the same time, and hands the end of the set to a GoodsDetailActivity$20
     * listener.
     */
    private void runFlyAnimation(Drawable drawable, final int[] startLocation) {
        MyLog.d("myy", "*****-----w:" + startLocation[0] + "   h:" + startLocation[1]);
        //创建缩放动画
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f);
        scaleAnim.setDuration(animDuration);
        // Fill-after keeps the shrunken final state, so the image does not spring back to full
        // size before it is removed.
        scaleAnim.setFillAfter(true);

        ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(drawable);

        View view = addViewAtPosition(overlayLayout, imageView, startLocation);
        view.setAlpha(0.6f);

        // The cart's window coordinates: the vertical travel is measured from the start point,
        // while the horizontal travel uses the cart's absolute x. For example, start (100, 800)
        // and cart (950, 150) translate by x 950 and y −650.
        int[] endLocation = new int[2];// 存储动画结束位置的X、Y坐标
        shopCar.getLocationInWindow(endLocation);
        int endX = endLocation[0];
        int endY = endLocation[1] - startLocation[1];

        ArcTranslateAnimation arcTranslate = new ArcTranslateAnimation(0, endX * 1.0f, 0, endY * 1.0f);

        //旋转动画
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(animDuration);//动画持续时间

        arcTranslate.setDuration(animDuration);
        //动画的内容集合
        AnimationSet set = new AnimationSet(true);
        // AnimationSet(true) makes the three parts share one interpolator, and fill-after holds
        // the combined end state.
        set.setFillAfter(true);
        set.addAnimation(rotate);
        set.addAnimation(scaleAnim);
        set.addAnimation(arcTranslate);
        set.setAnimationListener(new GoodsDetailActivity$20(this));

        view.startAnimation(set);
    }

    /**
     * Finds the description page's container and web view, turns off HTTP caching and the
     * horizontal scrollbar, and attaches a GoodsDetailActivity$10 client.
     */
    private void initWebView(View infoView) {
        webContainer = infoView.findViewById(R.id.product_desc_layout);
        webView = (ExtendedWebView) infoView.findViewById(R.id.product_desc);
        // LOAD_NO_CACHE makes every load of the description fetch the page afresh instead of
        // reusing a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);

        // When AppConfig.useSoftwareLayer is set, the page is drawn with a software layer.
        if (AppConfig.useSoftwareLayer) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setWebViewClient(new GoodsDetailActivity$10(this));
    }

    /**
     * Does nothing when the webp picture list is null or empty, leaving the banner as it was.
     * Otherwise it builds one square image per URL, installs the pager adapter, and rebuilds the
     * segment indicator.
     */
    private void initBannerImages() {
        if (goodsDetail.getWebpPic() != null && !goodsDetail.getWebpPic().isEmpty()) {
            bannerImages = new ArrayList<>();
            int albumCount = goodsDetail.getWebpPic().size();
            for (int i = 0; i < albumCount; i++) {
                AspectRatioImageView imageView = new AspectRatioImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
                // The maximum size equals the screen width in both directions, and with the forced
                // aspect ratio of 1.0 each slide matches the square banner set in initViews.
                imageView.setMaxHeight(screenWidth * 1);
                imageView.setMaxWidth(screenWidth);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAspectRatio(1.0f);//强制为1比1
                bannerImages.add(imageView);
                ImageLoaderManager.loadAndDiskCache(this, goodsDetail.getWebpPic().get(i), R.drawable.default_shop_icon, imageView);

                imageView.setOnClickListener(new GoodsDetailActivity$5(this, i));
            }

            // The adapter gets a fresh list each time, so a rebind replaces the old slides instead
            // of adding to them.
            ImagesPageAdapter imagesPageAdapter = new ImagesPageAdapter(bannerImages);
            bannerPager.setAdapter(imagesPageAdapter);
            bannerPager.setCurrentItem(0);
            bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                // Marks the segment at the selected index as checked and all others as unchecked.
                @Override
                public void onPageSelected(int index) {
                    bannerPager.setCurrentItem(index, true);
                    // 改变翻页的点
                    if (indicatorImages != null) {
                        for (int k = 0; k < indicatorImages.length; k++) {
                            if (k == index) {
                                indicatorImages[k].setBackgroundResource(R.drawable.slider_radio_button_checked);
                            } else {
                                indicatorImages[k].setBackgroundResource(R.drawable.slider_radio_button_uncheck);
                            }
                        }
                    }
                }
            });

            // A single image hides the indicator with INVISIBLE rather than GONE, so the bar still
            // keeps its space in the layout.
            if (indicatorLayout != null) {
                indicatorLayout.removeAllViews();
                if (albumCount == 1) {
                    indicatorLayout.setVisibility(View.INVISIBLE);
                } else {
                    indicatorLayout.setVisibility(View.VISIBLE);
                    indicatorImages = new ImageView[albumCount];
                    // Segments split the screen width by integer division. For example, 1080 px
                    // and 4 images give 270 px each, while 7 images give 154 px each, leaving 2 px
                    // unused.
                    int indicatorWidth = screenWidth / albumCount;
                    if (albumCount >= 1) {
                        for (int index = 0; index < albumCount; index++) {
                            ImageView imageView = new ImageView(this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.setMargins(0, 0, 0, 0);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setPadding(0, 0, 0, 0);
                            indicatorImages[index] = imageView;
                            if (index == 0) {
                                indicatorImages[index].setBackgroundResource(R.drawable.slider_radio_button_checked);
                            } else {
                                indicatorImages[index].setBackgroundResource(R.drawable.slider_radio_button_uncheck);
                            }

                            indicatorLayout.addView(indicatorImages[index]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each request shows the progress dialog, and both outcomes close it ($17, $18). The collect
     * icon was already flipped by the click ($11), so a failed request leaves it flipped.
     */
    final void addCollection() {
        showProgressDialog();
        ApiHttpClient.addCollectionData("PRODUCT", productId, new GoodsDetailActivity$17(this));
    }

    final void cancelCollection() {
        showProgressDialog();
        ApiHttpClient.cancelCollectionData("PRODUCT", productId, new GoodsDetailActivity$18(this));
    }

    /**
     * Asks the server whether this product is collected; $19 reads msg "true" as yes, anything
     * else as no. A failure leaves the current state and does not close the progress dialog.
     */
    private void checkCollectState() {
        ApiHttpClient.isExistCollect("PRODUCT", productId, new GoodsDetailActivity$19(this));
    }

    /**
     * Attaching the frame to the decor view makes it span the whole window. Margins inside it then
     * match getLocationInWindow coordinates, which runFlyAnimation relies on for both the start
     * and end points.
     */
    private FrameLayout createOverlayLayout() {
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        final FrameLayout layout = new FrameLayout(this);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundResource(android.R.color.transparent);
        decor.addView(layout);
        return layout;
    }

    /**
     * Gives the vertical pager its GoodsDetailActivity$7 adapter and GoodsDetailActivity$8 page
     * listener. onCreate calls it after both pages have been added to pageViews.
     */
    public void initGoodsstrut() {

        verticalViewPager.setAdapter(new GoodsDetailActivity$7(this));
        verticalViewPager.setOnPageChangeListener(new GoodsDetailActivity$8(this));
    }

    /**
     * Actions that read goodsDetail do nothing until it is loaded. Cart, collect, coupon and
     * purchase actions run their callback through checkToGoToLogin.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
            case R.id.back_layout:
            case R.id.backs2:
                finish();
                break;

            // The coupon action needs both the loaded detail and a login; the work itself is done
            // by a GoodsDetailActivity$16 callback.
            case R.id.coupon_layout:
                if (goodsDetail != null) {
                    checkToGoToLogin(new GoodsDetailActivity$16(this));
                }
                break;

            // Shows the service number from SettingUtil in a two-button dialog; a
            // GoodsDetailActivity$15 instance receives the button choice.
            case R.id.tel_layout:
                if (goodsDetail != null) {
                    final MyAlertDialog myAlertDialog = new MyAlertDialog(this);
                    myAlertDialog.showDialog(SettingUtil.getServiceTelephone(), "取消", "拨号");
                    myAlertDialog.setDialogOnclick(new GoodsDetailActivity$15(this));
                }
                break;

            // The collect toggle needs the loaded detail and a login; the GoodsDetailActivity$11
            // callback then decides between adding and cancelling.
            case R.id.collect_layout:
                if (goodsDetail != null) {
                    checkToGoToLogin(new GoodsDetailActivity$11(this));
                }
                break;

            case R.id.add_shop_car: {
                // Both purchase entries require loaded detail, buyable status and login. They
                // share one popup and differ only in its mode: 0 adds to the cart, 1 buys.
                if (goodsDetail != null && canBuy) {
                    checkToGoToLogin(new GoodsDetailActivity$13(this));
                }
                break;
            }

            case R.id.buy:
                if (goodsDetail != null && canBuy) {
                    checkToGoToLogin(new GoodsDetailActivity$14(this));
                }
                break;

            // Opening the cart needs only a login, not the product detail, so it works even before
            // the detail has loaded.
            case R.id.shop_car:
            case R.id.cart_img2:
                checkToGoToLogin(new GoodsDetailActivity$12(this));
                break;

            // Builds a type-0 share payload from the product's first main picture, share URL, name
            // and summary, tagged with the source "GOOD_INFO".
            case R.id.share_goods:
            case R.id.share_img2:
                if (goodsDetail != null) {
                    Intent shareIntent = new Intent(this, ShareImageActivity.class);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setType(0);
                    shareInfo.setImgUrl(goodsDetail.getMainPicFirst());
                    shareInfo.setLinkUrl(goodsDetail.getShareUrl());
                    shareInfo.setShareTitle(goodsDetail.getName());
                    shareInfo.setContent(goodsDetail.getSummary());
                    shareInfo.setDatafrom("GOOD_INFO");
                    // For Intent.putExtra to accept it, ShareInfo must be Serializable or
                    // Parcelable.
                    shareIntent.putExtra("shareInfo", shareInfo);
                    startActivity(shareIntent);
                }
                break;

            // Passes the product id and the whole comment-count object; that object must also be
            // Serializable or Parcelable for putExtra.
            case R.id.evalute_layout:
                if (goodsDetail != null) {
                    Intent intent = new Intent(GoodsDetailActivity.this, EvaluationListActivity.class);
                    intent.putExtra("goodsId", goodsDetail.getId());
                    intent.putExtra("commentCount", goodsDetail.getCommentCount());
                    startActivity(intent);
                }
                break;

            // Reveals the right property column and its divider, and removes the "more" entry that
            // was shown only when there were more than four rows.
            case R.id.goods_params_more:
                paramsRightLayout.setVisibility(View.VISIBLE);
                moreParamsLayout.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
                break;

            case R.id.shop_layout:
                if (goodsDetail != null) {
                    Intent intent = new Intent(GoodsDetailActivity.this, StoreActivity.class);
                    intent.putExtra("shopId", goodsDetail.getShopId());
                    startActivity(intent);
                }
                break;

            // Hides the button, returns the vertical pager to the info page and scrolls that page
            // to its top.
            case R.id.gotop:
                gotop.setVisibility(View.GONE);
                verticalViewPager.setCurrentItem(0);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;

            default:
                break;
        }
    }

    /**
     * Order matters here: the content view must exist before ButterKnife.bind, and screenWidth
     * must be set before initViews. The overlay is also created before any flight can start. The
     * progress dialog opens before the two requests start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Registration here is paired with unregister in onDestroy; without it, onEventMainThread
        // would never receive login events.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        productId = getIntent().getIntExtra("productId", 0);
        screenWidth = DensityUtils.getScreenW(this);

        overlayLayout = createOverlayLayout();

        pageViews = new ArrayList<>();

        View goodsDetailInfoPage = getLayoutInflater().inflate(R.layout.web_to_refresh_goods_strut_top, null);
        pageViews.add(goodsDetailInfoPage);
        View goodsStrutPage = getLayoutInflater().inflate(R.layout.web_to_refresh_goods_strut_bottom, null);
        pageViews.add(goodsStrutPage);
        // The pager adapter is set before either page's views are looked up; the pages themselves
        // already exist in pageViews.
        initGoodsstrut();
        initViews(goodsDetailInfoPage);
        initWebView(goodsStrutPage);

        telLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        addShopCar.setOnClickListener(this);
        buy.setOnClickListener(this);
        shopCar.setOnClickListener(this);
        shareGoods.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // The collect check and the detail load run side by side, and the dialog closes when the
        // detail is bound.
        showProgressDialog();
        checkCollectState();
        resetResourcesConfig();
    }

    /**
     * Unregisters from EventBus and cancels Glide loads on each banner image. It then destroys the
     * web view, drops the pager references and the detail, and clears Glide's memory cache after
     * the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (bannerImages != null) {
            // Glide.clear cancels any pending load for the view, so a slow banner download does
            // not finish into a destroyed activity.
            for (ImageView imageView : bannerImages) {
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

        if (bannerPager != null) {
            bannerPager.destroyDrawingCache();
            bannerPager.removeAllViews();
            bannerPager = null;
        }

        if (goodsDetail != null) {
            goodsDetail = null;
        }

        // Glide's memory cache is cleared after the superclass teardown, which frees the bitmaps
        // this screen loaded.
        super.onDestroy();
        Glide.get(this).clearMemory();
    }

    /**
     * de.greenrobot EventBus calls methods named onEventMainThread on the main thread. After a
     * login the collect state is fetched again, so the icon reflects the newly signed-in account.
     */
    public void onEventMainThread(LoginCallbackEvent event) {
        if (event != null) {
            MyLog.d("========LoginCallbackEvent======" + event.getStatues());
            checkCollectState();
        }
    }

    /**
     * Returning true after closing the popup consumes the back key, so the first back press only
     * dismisses it. Any other key, or back with no popup, gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bRet = true;
        // 按返回键关闭弹窗
        if (keyCode == KeyEvent.KEYCODE_BACK && goodsPop != null && goodsPop.isShowing()) {
            goodsPop.closePop();
        } else {
            bRet = super.onKeyDown(keyCode, event);
        }

        return bRet;
    }

    /**
     * Empties the overlay of any flying images to free memory, holding overlayBusy true during the
     * removal and false afterwards. A failure during removal is only printed.
     */
    @Override
    public void onLowMemory() {
        overlayBusy = true;
        try {
            overlayLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        overlayBusy = false;
        super.onLowMemory();
    }

    /**
     * Glide requests are paused while the activity is in the background and resumed in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    /**
     * Copies the view's current layout params and sets the left margin to 30 px, the top margin to
     * y, and the bottom margin to y plus the height. For example, y 200 with a 40 px height gives
     * a bottom margin of 240. The params are RelativeLayout ones, so the view's parent must be a
     * RelativeLayout.
     */
    public void setLayoutY(View view, int y) {
        MarginLayoutParams margin = new MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(30, y, margin.rightMargin, y
                + margin.height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                margin);
        view.setLayoutParams(layoutParams);
    }

}
