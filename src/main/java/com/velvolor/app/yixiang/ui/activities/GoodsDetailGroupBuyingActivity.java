/*
 * Shows a group-buying goods detail screen as a two-page vertical pager: page 0 is a scrollable
 * summary with a banner, prices, properties and open groups, and page 1 is a web view with the
 * description. onCreate reads the ids from the intent, inflates both pages, wires listeners, then
 * starts the collect-status check and the detail request. The detail response fills detailBean,
 * which bindDetail and bindInfoList render and which the click handlers, order creation and the
 * web page all read. Actions that need an account go through checkToGoToLogin, and a login event
 * from EventBus refreshes the collect state. onDestroy releases images, the web view and both
 * pagers, and nulls imagePager, which pending detail responses check before binding.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.velvolor.app.helper.verticalpage.ScrollViewListener;
import com.velvolor.app.helper.verticalpage.VerticalViewPager;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.PuzzlePlayLinearLayout;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.CustomPropertiesListEntity;
import com.velvolor.app.yixiang.bean.DetailGroupBuyingBean;
import com.velvolor.app.yixiang.bean.InfoListEntityBean;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.ImagesPageAdapter;
import com.velvolor.app.yixiang.ui.widget.CountDownTimerLayout2;
import com.velvolor.app.yixiang.ui.widget.GoodsPop1;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.SystemBarHelper;
import com.velvolor.app.yixiang.utils.SystemTool;
import com.velvolor.app.yixiang.utils.UnitTimeUitl;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 拼团商品详情
 */
public class GoodsDetailGroupBuyingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Screen width in pixels, read in onCreate before any view is sized. The image area and the
     * banner images are made square from it.
     */
    private int screenWidth;
    /**
     * The two pages of the vertical pager, in order: index 0 is the summary layout and index 1 the
     * web-description layout. The adapter adds and removes these same views rather than creating
     * new ones.
     */
    List<View> pageViews;
    @BindView(R.id.verticalViewPager)
    VerticalViewPager verticalViewPager;
    /**
     * Taken from page 1 by initWebView. It loads only when page 1 is selected and is destroyed in
     * onDestroy.
     */
    ExtendedWebView webView;
    View webContainer;
    @BindView(R.id.ll_tel)
    LinearLayout telLayout;
    @BindView(R.id.ll_collect)
    LinearLayout collectLayout;
    @BindView(R.id.ll_buy)
    LinearLayout buyLayout;
    @BindView(R.id.openGroupBuyLayout)
    LinearLayout openGroupBuyLayout;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.soldOutLayout)
    LinearLayout soldOutLayout;
    @BindView(R.id.soldOutTv)
    TextView soldOutTv;
    @BindView(R.id.add_shopcar)
    ImageView shopCar;

    @BindView(R.id.iv_collect)
    ImageView collectImage;
    @BindView(R.id.tv_collect)
    TextView collectTv;
    @BindView(R.id.purchasePrice)
    TextView purchasePrice;
    @BindView(R.id.peopleNum)
    TextView peopleNum;
    /**
     * Intent extra "id". It keys the detail request only when skuId is 0.
     */
    private int groupBuyId;
    /**
     * Intent extra "productId", the key for the collect add, cancel and status calls.
     */
    int productId;
    /**
     * Intent extra "skuId". When it is non-zero it takes precedence over groupBuyId for loading
     * the detail.
     */
    private int skuId;

    /**
     * detail
     * 详情
     */
    RelativeLayout headerBar;
    RelativeLayout imageLayout;
    LinearLayout bannerLayout;
    ViewPager imagePager;
    LinearLayout dotsLayout;
    TextView goodsName;
    TextView goodsSummary;
    TextView groupPriceTv;  //拼团价
    TextView originalPriceTv; //原价
    TextView saleCountTv;
    ImageView closeImage;
    /**
     * Left column of property rows: the first four rows, or all of them when there are four or
     * fewer.
     */
    LinearLayout leftPropsLayout;
    /**
     * Right column of property rows from the fifth on. The more control makes it visible.
     */
    LinearLayout rightPropsLayout;
    TextView activeCountTv;
    TextView regionTv;
    RelativeLayout closeLayout;
    ImageView backIcon;
    TextView tagTv;


    ImageView moreImage;
    TextView tipTv;
    /**
     * The "more" control under the properties. It is shown only when there are more than four
     * rows, and tapping it reveals the right column and hides the control itself.
     */
    LinearLayout moreLayout;
    View moreDivider;

    /**
     * goods info list item
     */
    LinearLayout infoListLayout;
    /**
     * Heading of the open-groups list, hidden when the detail has no groups.
     */
    TextView infoTitle;
    @BindView(R.id.back)
    ImageView backImage;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.titleBar_view)
    RelativeLayout topBar;
    @BindView(R.id.goods_imge)
    ImageView goods_imge;
    /**
     * The image views created for the banner, kept so that onDestroy can clear the image request
     * on each one.
     */
    private ArrayList<ImageView> bannerImages;
    /**
     * Quantity popup for buying alone. It is created anew on each buy click, and onKeyDown closes
     * it on back while it is showing.
     */
    GoodsPop1 goodsPop;
    /**
     * Taken from page 0 in initTopViews. Its scroll offset drives the header colour, and the
     * go-to-top click scrolls it back to the top.
     */
    ScrollViewForTop scrollView;
    PuzzlePlayLinearLayout puzzleLayout;

    /**
     * Go-to-top button from the activity layout. It appears once page 1 scrolls into view and is
     * hidden again by its own click.
     */
    @BindView(R.id.gotop)
    ImageView gotop;

    /**
     * Maps the scroll offset to header opacity, rising linearly over the first 350 pixels and
     * capped at 1. For example, 175 gives 0.5 and 700 gives 1. A negative offset is taken by its
     * magnitude.
     */
    private float calcScrollAlpha(int scroll) {
        float alphaHeight = 350;
        return scroll > alphaHeight ? 1 : Math.abs(scroll) / alphaHeight;
    }

    /**
     * The header colour at the given opacity: the blue the header has once fully scrolled, with
     * alpha from 0 (transparent) to 1 (opaque).
     */
    private int focusChange(float alpha) {
        // Keeps the red, green and blue of R.color.blue and replaces only the alpha. For example,
        // alpha 0.5 gives (int) 127.5 = 127.
        int blue = getResources().getColor(R.color.blue);
        return Color.argb((int) (alpha * 255), Color.red(blue), Color.green(blue), Color.blue(blue));
    }

    /**
     * 商品详细
     */
    DetailGroupBuyingBean detailBean;
    /**
     * Requests the detail by sku when skuId is set, otherwise by group id, passing 0 for the
     * unused key. Both branches handle the response the same way. On success the progress dialog
     * opened in onCreate is closed at the end of bindDetail; on a failure it is closed here.
     */
    private void resetResourcesConfig() {
            MyLog.d("myy","==========="+skuId);
        if(skuId!=0){
            ApiHttpClient.getGroupPurchaseDetails(0,skuId,new ObjectJsonHttpResponseHandler<DetailGroupBuyingBean>(DetailGroupBuyingBean.class) {
                @Override
                public void onLogicSuccess(String responseString, DetailGroupBuyingBean jsonBean) {
                    // The screen was destroyed before the response arrived.
                    if (imagePager == null) {
                        return;
                    }
                    // Store the bean before binding, because bindDetail, bindInfoList and later
                    // clicks all read this field.
                    detailBean = jsonBean;
                    bindDetail();
                    bindInfoList();
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    closeProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody) {
                    closeProgressDialog();
                }
            });
        }else{
            // No sku was given, so the group id from the intent is used; it is 0 if that extra was
            // also absent.
            ApiHttpClient.getGroupPurchaseDetails(groupBuyId,0,new ObjectJsonHttpResponseHandler<DetailGroupBuyingBean>(DetailGroupBuyingBean.class) {
                @Override
                public void onLogicSuccess(String responseString, DetailGroupBuyingBean jsonBean) {
                    // The screen was destroyed before the response arrived.
                    if (imagePager == null) {
                        return;
                    }
                    detailBean = jsonBean;
                    bindDetail();
                    bindInfoList();
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    closeProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody) {
                    closeProgressDialog();
                }
            });

        }

    }


    /**
     * Finds the summary page's views inside page 0 and hooks the scroll listener that fades the
     * header in. gotop belongs to the activity layout and is bound by ButterKnife, so this must
     * run after ButterKnife.bind, as onCreate does.
     */
    private void initTopViews(View itemView) {
        scrollView = (ScrollViewForTop) itemView.findViewById(R.id.scroll_view);
        closeImage = (ImageView) itemView.findViewById(R.id.close2);
        backIcon = (ImageView) itemView.findViewById(R.id.back_icon);
        closeLayout = (RelativeLayout) itemView.findViewById(R.id.closeLayout);
        headerBar = (RelativeLayout) itemView.findViewById(R.id.headerBar);
        imageLayout = (RelativeLayout) itemView.findViewById(R.id.imageLayout);
        // Sizes the image area to screenWidth by screenWidth, a square. The factor 1f makes the
        // height equal to the width.
        imageLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 1f)));
        imagePager = (ViewPager) itemView.findViewById(R.id.viewpager);
        dotsLayout = (LinearLayout) itemView.findViewById(R.id.dots);
        bannerLayout = (LinearLayout) itemView.findViewById(R.id.bannerLayout);
        tagTv = (TextView) itemView.findViewById(R.id.tag);
        goodsName = (TextView) itemView.findViewById(R.id.goods_name);
        goodsSummary = (TextView) itemView.findViewById(R.id.goods_summary);
        activeCountTv = (TextView) itemView.findViewById(R.id.activeCount);
        regionTv = (TextView) itemView.findViewById(R.id.region);
        groupPriceTv = (TextView) itemView.findViewById(R.id.groupPrice);
        originalPriceTv = (TextView) itemView.findViewById(R.id.originalPrice);
        saleCountTv = (TextView) itemView.findViewById(R.id.saleCount);
        leftPropsLayout = (LinearLayout) itemView.findViewById(R.id.leftPropsLayout);
        rightPropsLayout = (LinearLayout) itemView.findViewById(R.id.rightPropsLayout);
        moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
        moreDivider = itemView.findViewById(R.id.moreDivider);
        infoListLayout = (LinearLayout) itemView.findViewById(R.id.infoListLayout);
        infoTitle = (TextView) itemView.findViewById(R.id.infoTitle);
        moreImage = (ImageView) itemView.findViewById(R.id.more);
        tipTv = (TextView) itemView.findViewById(R.id.tip);

        puzzleLayout = (PuzzlePlayLinearLayout) itemView.findViewById(R.id.puzzle_play_layout);
        puzzleLayout.setData(1);

        moreLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        gotop.setOnClickListener(this);
        // Here t is the new vertical scroll offset of the summary page.
        scrollView.setOnScroll(new ScrollViewListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // While part of the image area is still on screen, opacity follows the offset.
                // Once the view has scrolled to the image height minus one pixel or further, the
                // header is fully blue.
                if (t < imageLayout.getHeight() - 1) {
                    float alpha = calcScrollAlpha(t);
                    headerBar.setBackgroundColor(focusChange(alpha));
                    // Below half opacity, which is an offset under 175, the close2/back2 icons and
                    // dark status-bar mode are set. From 0.5 up, the same icons and light mode as
                    // the fully scrolled branch are used.
                    if (alpha < 0.5) {
                        closeImage.setImageResource(R.mipmap.icon_b_close2);
                        backIcon.setImageResource(R.mipmap.icon_back2);
                        SystemBarHelper.setStatusBarDarkMode(GoodsDetailGroupBuyingActivity.this);
                    } else {
                        closeImage.setImageResource(R.mipmap.icon_close2);
                        backIcon.setImageResource(R.mipmap.icon_white_back);
                        SystemBarHelper.setStatusBarLightMode(GoodsDetailGroupBuyingActivity.this);
                    }
                } else {
                    closeImage.setImageResource(R.mipmap.icon_close2);
                    backIcon.setImageResource(R.mipmap.icon_white_back);
                    headerBar.setBackgroundColor(getResources().getColor(R.color.blue));
                    SystemBarHelper.setStatusBarLightMode(GoodsDetailGroupBuyingActivity.this);
                }
            }
        });
    }

    /**
     * Starts a group-purchase order preview and opens ConfirmOrderActivity with it, with the
     * extras that screen reads (as SpellgroupActivity.confirmOrder does). classify is OPENGROUP or
     * JOINGROUP. A logic failure shows the server message.
     */
    final void createOrder(final String classify, final int skuId, final int number) {
        // Every callback closes this dialog, so it never outlives the request.
        showProgressDialog();
        // The sku and quantity given here are forwarded unchanged to ConfirmOrderActivity together
        // with the preview bean.
        ApiHttpClient.orderViewP("GROUPPURCHASE", skuId, number,"",new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(ConfrmOrderBean.class) {
            @Override
            public void onLogicSuccess(String responseString, ConfrmOrderBean jsonBean) {
                closeProgressDialog();
                // A null bean after a logic success only closes the dialog, and no screen opens.
                if (jsonBean != null) {
                    Intent it = new Intent(GoodsDetailGroupBuyingActivity.this, ConfirmOrderActivity.class);
                    it.putExtra("ConfrmOrderBean", jsonBean);
                    it.putExtra("count", number);
                    it.putExtra("proSkuId", skuId);
                    it.putExtra("type", 1);
                    it.putExtra("useCoupons", false);
                    // detailBean must be non-null here.
                    it.putExtra("businessId", detailBean.getGroupParseProductId());
                    it.putExtra("promotionType", "GROUPPURCHASE");
                    it.putExtra("classify", classify);
                    startActivity(it);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                AppUtil.showToast(GoodsDetailGroupBuyingActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody) {
                // Network or HTTP failures close the dialog without a message, unlike logic
                // failures, which show the server text.
                closeProgressDialog();
            }
        });
    }

    /**
     * The selected state of collectImage is what the collect click reads to choose between adding
     * and cancelling, so it has to track the server state. The text colour is the same in both
     * states.
     */
    private void updateCollectView(boolean isCollection) {
        if (isCollection) {
            collectImage.setSelected(true);
            collectTv.setText("已收藏");
            collectTv.setTextColor(getResources().getColor(R.color.deep_gray));
        } else {
            collectImage.setSelected(false);
            collectTv.setText("收藏");
            collectTv.setTextColor(getResources().getColor(R.color.deep_gray));
        }
    }

    /**
     * 绑定详情
     */
    final void bindDetail() {
        // Does nothing until detailBean is set by the detail response.
        if (detailBean != null) {
            /**
             * bar
             */
            goodsPrice.setText("￥" + AppUtil.numFrormat(detailBean.getPrice()));
            purchasePrice.setText("￥" + AppUtil.numFrormat(detailBean.getPurchasePrice()));
            peopleNum.setText(detailBean.getPeopleNumber()+"人开团 去开团");

            /**
             * detail
             */
            initBanner();
            goodsName.setText(detailBean.getName());
            goodsSummary.setText(detailBean.getSummary());
            groupPriceTv.setText("￥" + AppUtil.numFrormat(detailBean.getPurchasePrice()));
            originalPriceTv.setText("￥" + AppUtil.numFrormat(detailBean.getPrice()));
            // setFlags replaces all paint flags with strike-through plus anti-alias, so the
            // original price is drawn crossed out.
            originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            originalPriceTv.setVisibility(View.VISIBLE);
            activeCountTv.setText(detailBean.getActiveCount() + "");
            saleCountTv.setText(detailBean.getSaleCount() + "");
            regionTv.setText(detailBean.getRegion() + "");
            // Both columns are cleared before refilling, so a repeated bind does not stack rows.
            leftPropsLayout.removeAllViews();
            rightPropsLayout.removeAllViews();

            // Copying into a new list keeps the rows appended below out of the bean's own list.
            List<CustomPropertiesListEntity> customPropertiesListEntities=new ArrayList<>();
            customPropertiesListEntities.addAll(detailBean.getCustomPropertiesList());
            // A shelf-life row is added only when an expiry value is present. Its text is that
            // value, a space, and the unit text from UnitTimeUitl.
            if (!(TextUtils.isEmpty(detailBean.getExpDate()))){
                CustomPropertiesListEntity lineSpec3 = new CustomPropertiesListEntity();
                lineSpec3.setPropName("保质期");
                lineSpec3.setPropValue(detailBean.getExpDate()+" "+ UnitTimeUitl.getValue(detailBean.getExpUnit()));
                customPropertiesListEntities.add(lineSpec3);
            }
                // The delivery-range row is appended in every case, so the list has at least one
                // entry. A null range name is printed as "null" through string concatenation.
                CustomPropertiesListEntity lineSpec1 = new CustomPropertiesListEntity();
                lineSpec1.setPropName("配送范围");
                lineSpec1.setPropValue(detailBean.getLogisticsRangeName()+"");
                customPropertiesListEntities.add(lineSpec1);


            // With more than four rows, the first four go in the left column and the rest in the
            // right one, and moreLayout is shown to reveal them. For example, six rows put indices
            // 0 to 3 on the left and 4 to 5 on the right. The last row of each column hides its
            // divider.
            if (customPropertiesListEntities.size() > 4) {
                /**
                 * 前四个显示，更多显示全部
                 */
                int length = customPropertiesListEntities.size();
                for (int i = 0; i < 4; i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.lineitem_goods_properties, null);
                    TextView nameTv = (TextView) view.findViewById(R.id.name);
                    TextView valueTv = (TextView) view.findViewById(R.id.value);
                    View divider = view.findViewById(R.id.moreDivider);
                    nameTv.setText(customPropertiesListEntities.get(i).getPropName());
                    valueTv.setText(customPropertiesListEntities.get(i).getPropValue());
                    if (i == 3) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    leftPropsLayout.addView(view);
                }
                for (int i = 4; i < length; i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.lineitem_goods_properties, null);
                    TextView nameTv = (TextView) view.findViewById(R.id.name);
                    TextView valueTv = (TextView) view.findViewById(R.id.value);
                    View divider = view.findViewById(R.id.moreDivider);
                    nameTv.setText(customPropertiesListEntities.get(i).getPropName());
                    valueTv.setText(customPropertiesListEntities.get(i).getPropValue());
                    if (i == length - 1) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    rightPropsLayout.addView(view);
                }
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                /**
                 * 显示全部
                 */
                moreLayout.setVisibility(View.GONE);
                // With four rows or fewer, every row goes in the left column and both the right
                // column and the more control are hidden.
                if (!customPropertiesListEntities.isEmpty()) {
                    int length = customPropertiesListEntities.size();
                    for (int i = 0; i < length; i++) {
                        View view = LayoutInflater.from(this).inflate(R.layout.lineitem_goods_properties, null);
                        TextView nameTv = (TextView) view.findViewById(R.id.name);
                        TextView valueTv = (TextView) view.findViewById(R.id.value);
                        View divider = view.findViewById(R.id.moreDivider);
                        nameTv.setText(customPropertiesListEntities.get(i).getPropName());
                        valueTv.setText(customPropertiesListEntities.get(i).getPropValue());
                        if (i == length - 1) {
                            divider.setVisibility(View.GONE);
                        } else {
                            divider.setVisibility(View.VISIBLE);
                        }
                        leftPropsLayout.addView(view);
                    }
                }
                rightPropsLayout.setVisibility(View.GONE);
            }

            // Closes the dialog opened in onCreate once the detail is on screen.
            closeProgressDialog();
        }
    }

    /**
     * The detail page is loaded without cache. A software layer is used only when
     * AppConfig.useSoftwareLayer is set.
     */
    private void initWebView(View itemView) {
        webContainer = itemView.findViewById(R.id.webContainer);
        webView = (ExtendedWebView) itemView.findViewById(R.id.detail);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        /**
         * disable hardware acceleration
         */

        if (AppConfig.useSoftwareLayer) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setHorizontalScrollBarEnabled(false);
        // Returning false lets the web view load every link itself instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    /**
     * infolist
     */
    private List<Integer> countdownTimes = new ArrayList<>();

    /**
     * 绑定infolist数据
     */
    final void bindInfoList() {
        // Appends one row per open group to infoListLayout, each with the owner's avatar, the
        // number of people still needed, a countdown and a join button. The heading is hidden when
        // the list is null or empty.
        if (detailBean != null) {
            if (detailBean.getInfoList() != null && !detailBean.getInfoList().isEmpty()) {
                MyLog.d("myy","===infoData=2="+detailBean.getInfoList().size());
                infoTitle.setVisibility(View.VISIBLE);
                List<InfoListEntityBean> infoData = new ArrayList<>();
                infoData.addAll(detailBean.getInfoList());
                MyLog.d("myy","===infoData=="+infoData.size());
                for (int i = 0; i < infoData.size(); i++) {
                    View itemLayout = LayoutInflater.from(this).inflate(R.layout.lineitem_goods_info_list, null);
                    ImageView avatar = (ImageView) itemLayout.findViewById(R.id.avatar);
                    TextView readyPrestine = (TextView) itemLayout.findViewById(R.id.readyPrestine);
                    TextView goBuyGroupTv = (TextView) itemLayout.findViewById(R.id.goBuyGroup);
                    View divider = itemLayout.findViewById(R.id.divider);
                    CountDownTimerLayout2 timerLayout = (CountDownTimerLayout2) itemLayout.findViewById(R.id.timer);
                    // The row is attached before it is filled; the child views found above are
                    // updated in place either way.
                    infoListLayout.addView(itemLayout);
                    // Only the last row hides its divider, so the list ends without a trailing
                    // line.
                    if (i == infoData.size() - 1) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    ImageLoaderManager.loadAndDiskCropCircleImage(this, infoData.get(i).getOwnerPicWebp(), R.mipmap.default_avatar, avatar);
                    // Shows how many more people the group needs to form.
                    readyPrestine.setText("还差" + infoData.get(i).getRemainPeopleNumber() + "人成团");
                    MyLog.d("myy","getRemainTime()========"+infoData.get(i).getRemainTime());
                    // Only a positive remaining time sets the countdown; otherwise the row's timer
                    // is left as inflated.
                    if(infoData.get(i).getRemainTime()>0){
                     countdownTimes = AppUtil.time(infoData.get(i).getRemainTime());

                    if (timerLayout != null) {
                        timerLayout.setData(countdownTimes.get(0), countdownTimes.get(1), countdownTimes.get(2));
                    }}
                    // A final copy of i for the click listener, which cannot capture the changing
                    // loop variable.
                    final int position = i;
                    goBuyGroupTv.setOnClickListener(new View.OnClickListener() {//参加同样的拼团 传ParseProductId
                        @Override
                        public void onClick(View view) {
                            checkToGoToLogin(new BaseActivity.OnLoginedCallback() {
                                @Override
                                public void onAlreadyLogin() {
                                    // Joining an existing group opens that group's page (members,
                                    // time left, join), keyed by the row's group id.
                                    Intent it = new Intent(GoodsDetailGroupBuyingActivity.this, SpellgroupActivity.class);
                                    it.putExtra("groupPurchaseInfoId", infoData.get(position).getGroupParseProductId());
                                    startActivity(it);
                                }
                            });
                        }
                    });
                }
            } else {
                infoTitle.setVisibility(View.GONE);
                MyLog.d("myy","===infoData=1="+(detailBean.getInfoList() == null ? 0 : detailBean.getInfoList().size()));
            }

        }
    }

    /**
     * Builds one square, centre-cropped image view per picture URL and pages them with
     * ImagesPageAdapter. With a null or empty picture list, the pager gets no adapter.
     */
    private void initBanner() {
        if (detailBean.getWebpPicList() != null && !detailBean.getWebpPicList().isEmpty()) {
            bannerImages = new ArrayList<>();
            int count = detailBean.getWebpPicList().size();
            for (int i = 0; i < count; i++) {
                AspectRatioImageView iv = new AspectRatioImageView(this);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                iv.setAdjustViewBounds(true);
                iv.setMaxHeight((int) (screenWidth * 1f));
                iv.setMaxWidth(screenWidth);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An aspect ratio of 1 keeps each banner image square, matching the square image
                // area set in initTopViews.
                iv.setAspectRatio(1);
                bannerImages.add(iv);
                ImageLoaderManager.loadAndDiskCache(this, detailBean.getWebpPicList().get(i), R.drawable.loadingdrawable, iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            ImagesPageAdapter adapter = new ImagesPageAdapter(bannerImages);
            imagePager.setAdapter(adapter);
            imagePager.setCurrentItem(0);
            imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // Resets every dot, then marks the selected one. getChildAt returns null when
                // there are fewer dots than pages.
                public void onPageSelected(int position) {
                    for (int i = 0; i < dotsLayout.getChildCount(); i++) {
                        dotsLayout.getChildAt(i).setBackgroundResource(R.drawable.dot_b);
                    }
                    View selectedDot = dotsLayout.getChildAt(position);
                    if (selectedDot != null) {
                        selectedDot.setBackgroundResource(R.drawable.dot_1);
                    }
                }

                public void onPageScrollStateChanged(int state) {
                }
            });
            // The dots are cleared and the row hidden, so onPageSelected finds no children and its
            // null check skips the marking.
            if (dotsLayout != null) {
                dotsLayout.removeAllViews();
                dotsLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A true flag means the group can still be joined: after the login check the join order is
     * started (JOINGROUP); false shows a "full" toast.
     */
    final void checkPersonExist() {
        showProgressDialog();
        // Asks whether the group in detailBean still has room. detailBean must already be loaded
        // when this is called.
        ApiHttpClient.checkPerosnExist(detailBean.getGroupParseProductId(), new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean canJoin) {
                closeProgressDialog();
                if(canJoin){

                    checkToGoToLogin(new BaseActivity.OnLoginedCallback() {
                        @Override
                        public void onAlreadyLogin() {
                            // Joining uses the same order flow as opening a group: one unit of the
                            // sku, classified as a join.
                            createOrder("JOINGROUP", detailBean.getSkuId(), 1);
                        }
                    });
                }else{
                    AppUtil.showToast(GoodsDetailGroupBuyingActivity.this, "已满员");
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody) {
                closeProgressDialog();
            }
        });
    }

    /**
     * Marks the product as collected on the server and, on success, selects the collect button. A
     * logic failure shows the server message.
     */
    final void addCollect() {
        showProgressDialog();
        ApiHttpClient.addCollectionData("PRODUCT", productId, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean flag) {
                closeProgressDialog();
                updateCollectView(true);
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                AppUtil.showToast(GoodsDetailGroupBuyingActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody) {
                closeProgressDialog();
            }
        });
    }

    /**
     * Removes the product from the collection on the server and, on success, deselects the collect
     * button. A logic failure shows the server message.
     */
    final void cancelCollect() {
        showProgressDialog();
        ApiHttpClient.cancelCollectionData("PRODUCT", productId, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean flag) {
                closeProgressDialog();
                updateCollectView(false);
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                AppUtil.showToast(GoodsDetailGroupBuyingActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody) {
                closeProgressDialog();
            }
        });
    }

    /**
     * Brings the collect button in line with the server without opening a dialog of its own. It
     * runs in onCreate and again after each login event, since the answer depends on the account.
     */
    private void checkCollectStatus() {
        ApiHttpClient.isExistCollect("PRODUCT", productId, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean isCollected) {
                if (isCollected) {
                    updateCollectView(true);
                } else {
                    updateCollectView(false);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody) {
                closeProgressDialog();
            }
        });
    }

    /**
     * Installs an adapter over pageViews, so pageViews must hold both pages before the pager lays
     * out. instantiateItem adds the stored view and returns it as the page key, and
     * isViewFromObject compares the two by identity.
     */
    public void initGoodsstrut() {

        //设置pageViews
        verticalViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView(pageViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

        });
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // When position 1 is reported during a scroll, page 1 has reached the top edge of
                // the viewport, and the go-to-top button appears; only its own click hides it
                // again.
                if (position == 1) {
                    gotop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the web description of the goods.
                if (position == 1 && detailBean != null) {
                    // Each selection of page 1 calls loadUrl again, with the cache disabled by
                    // initWebView.
                    webView.loadUrl(detailBean.getDescriptionUrl());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * One handler for every view that registered this activity as its listener, in onCreate and
     * initTopViews. Ids without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                if (detailBean != null) {
                    final MyAlertDialog dialog = new MyAlertDialog(this);
                    // The dialog shows the service number from settings, with cancel and dial
                    // buttons.
                    dialog.showDialog(SettingUtil.getServiceTelephone(), "取消", "拨号");
                    dialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void sure() {
                            // Without the CALL_PHONE permission the tap stops here, because
                            // ACTION_CALL dials directly and needs that permission.
                            if (!SystemTool.checkPermission(GoodsDetailGroupBuyingActivity.this, Manifest.permission.CALL_PHONE)) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + SettingUtil.getServiceTelephone());
                            intent.setData(data);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.ll_collect:
                if (detailBean != null) {
                    checkToGoToLogin(new OnLoginedCallback() {
                        @Override
                        public void onAlreadyLogin() {
                            // The button's selected state stands for the current collect state, so
                            // each tap toggles it on the server.
                            if (collectImage.isSelected()) {
                                cancelCollect();
                            } else {
                                addCollect();
                            }
                        }
                    });
                }
                break;
            case R.id.ll_buy:
            case R.id.buy:
                if (detailBean != null) {
                    checkToGoToLogin(new OnLoginedCallback() {
                        @Override
                        public void onAlreadyLogin() {

                            // Buying alone: the quantity popup orders the sku at its normal price.
                            goodsPop = new GoodsPop1(GoodsDetailGroupBuyingActivity.this, findViewById(android.R.id.content));
                            goodsPop.showPop(detailBean);
                        }
                    });
                }
                break;
            case R.id.openGroupBuyLayout:
                if (detailBean != null) {
                    checkToGoToLogin(new OnLoginedCallback() {
                        @Override
                        public void onAlreadyLogin() {
                            // Opening a new group: one unit of the sku at the group price.
                            createOrder("OPENGROUP", detailBean.getSkuId(), 1);
                        }
                    });
                }
                break;
            case R.id.gotop:
                // Hides the button, returns to page 0 and scrolls the summary back to its top.
                gotop.setVisibility(View.GONE);
                verticalViewPager.setCurrentItem(0);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.add_shopcar:
                checkToGoToLogin(new OnLoginedCallback() {
                    @Override
                    public void onAlreadyLogin() {
                    }
                });
                break;
            case R.id.moreLayout:
                // Reveals the properties after the fourth and replaces the more control with a
                // divider.
                rightPropsLayout.setVisibility(View.VISIBLE);
                moreLayout.setVisibility(View.GONE);
                moreDivider.setVisibility(View.VISIBLE);
                break;
            case R.id.closeLayout:
            case R.id.close2:
            case R.id.back:
            case R.id.back_icon:
                // Every close and back control simply ends the screen.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters. ButterKnife.bind fills the bound views before
        // initTopViews uses gotop, pageViews holds both pages before the adapter is set, and the
        // ids are read before the requests that use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_buying_detail_activity_main);
        // Registered here and unregistered first in onDestroy, so login events reach
        // onEventMainThread only while the screen exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Missing extras default to 0, and a skuId of 0 makes the detail load by group id.
        groupBuyId = getIntent().getIntExtra("id", 0);
        productId = getIntent().getIntExtra("productId", 0);
        skuId=getIntent().getIntExtra("skuId",0);
        screenWidth = DensityUtils.getScreenW(this);
        pageViews = new ArrayList<>();
        View itemView = getLayoutInflater().inflate(R.layout.group_buying_verticalviewpager1, null);
        pageViews.add(itemView);
        View itemView2 = getLayoutInflater().inflate(R.layout.webview_layout, null);
        pageViews.add(itemView2);
        initGoodsstrut();
        initTopViews(itemView);
        initWebView(itemView2);
        telLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        buyLayout.setOnClickListener(this);
        buy.setOnClickListener(this);
        shopCar.setOnClickListener(this);
        backImage.setOnClickListener(this);
        openGroupBuyLayout.setOnClickListener(this);
        // Shown once for the initial load; bindDetail or a failed request closes it.
        showProgressDialog();
        checkCollectStatus();
        resetResourcesConfig();
    }

    @Override
    protected void onDestroy() {
        // Nulling imagePager below is the signal the detail callbacks check, so a response
        // arriving after this point binds nothing.
        EventBus.getDefault().unregister(this);
        if (bannerImages != null) {
            for (ImageView iv : bannerImages) {
                // Cancels any image loads still targeting the banner views.
                Glide.clear(iv);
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
            imagePager = null;
        }
        if (detailBean != null) {
            detailBean = null;
        }
        super.onDestroy();
        // clearMemory empties Glide's whole memory cache, not only this screen's images.
        Glide.get(this).clearMemory();
    }

    /**
     * EventBus calls this on the main thread after a login event. The collect state is read again
     * because it depends on the logged-in account.
     */
    public void onEventMainThread(LoginCallbackEvent event) {
        if (event != null) {
            MyLog.d("========LoginCallbackEvent======" + event.getStatues());
            checkCollectStatus();
        }
    }

    /**
     * Back button listen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the quantity popup is open, back closes it and consumes the key instead of leaving
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && goodsPop != null && goodsPop.isShowing()) {
            goodsPop.closePop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Image requests tied to this activity pause while it is not in the foreground and resume
        // in onResume.
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }
}
