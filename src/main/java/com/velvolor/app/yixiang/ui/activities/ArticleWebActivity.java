/*
 * Shows one article in a web view and lets the user share it, like it and collect it. The article
 * arrives as a serialized intent extra; its static URL is loaded, and its praise, share and
 * collect counts are shown in the bottom bar. Likes change the views only after the server
 * confirms, while collecting changes the count and icon first and rolls them back if the request
 * fails. The activity is an EventBus subscriber from create to destroy, refreshes the article
 * after a login event, and takes share counts from share events for the same article. Scrolling
 * the page fades in the title bar.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nineoldandroids.view.ViewHelper;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.bean.ShareInfo;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.event.CollectEvent;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.event.PrizeEvent;
import com.velvolor.app.yixiang.event.ShareSuccessEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.widget.ObservableWebView;
import com.velvolor.app.yixiang.utils.AppGotoUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import com.loopj.android.http.TextHttpResponseHandler;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯文章页
 */
public class ArticleWebActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Web view that reports scroll changes; it sits in webContainer, which onDestroy empties
     * before the web view is destroyed.
     */
    @BindView(R.id.my_webview)
    ObservableWebView webView;

    @BindView(R.id.titleBar_view)
    RelativeLayout topBar;
    @BindView(R.id.lineView)
    View line;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.ic_back)
    ImageView backImage;

    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.zan_layout)
    LinearLayout zanLayout;

    @BindView(R.id.zan_image)
    ImageView zanIage;
    @BindView(R.id.zan_count)
    TextView zanCount;
    @BindView(R.id.share_iamge)
    ImageView shareImage;
    @BindView(R.id.share_count)
    TextView shareCount;

    @BindView(R.id.ProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.web_container)
    RelativeLayout webContainer;

    @BindView(R.id.collec_layout)
    LinearLayout collecLayout;

    @BindView(R.id.collec_image)
    ImageView collecImage;

    @BindView(R.id.collec_count)
    TextView collecCount;

    /**
     * Current article, first taken from the intent extra "foodLegend" and replaced by the server
     * copy after a login event; every request uses its context id.
     */
    FoodLegend foodLegend;

    /**
     * Set by checkCollectState from the server answer and flipped by toggleCollect; the collect
     * click passes it to toggleCollect to choose between adding and cancelling.
     */
    boolean collected = false;// 是否被收藏   false 未被收藏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since the binder looks up every field's view and
        // fails on any missing id.
        setContentView(R.layout.activity_article_web);
        ButterKnife.bind(this);
        // Switching to software rendering needs webView, so this runs only after binding.
        if(AppConfig.disableHardwareAcceleration) {
            resetResourcesConfig();
        }
        // 注册成为订阅者
        EventBus.getDefault().register(this);
        // Registration happens before this check, so even when a missing extra finishes the
        // activity, the unregister in onDestroy still has a matching register.
        foodLegend = (FoodLegend) getIntent().getSerializableExtra("foodLegend");
        if(foodLegend == null){
            finish();
            return;
        }
        backImage.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        zanLayout.setOnClickListener(this);
        collecLayout.setOnClickListener(this);
        // The clients and the scroll listener are installed before refreshViews loads the URL, so
        // the first page start and finish reach the progress bar and the title.
        initWebView();
        refreshViews();
        // This runs only with a non-null article, which the early return above guarantees.
        checkCollectState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a webView that was never bound or was already released by the view
        // binder. The web view is taken out of its container before it is destroyed.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webContainer.removeAllViews();
            webView.destroy();
        }
        // 取消成为订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * 关闭硬件加速，改用软件渲染
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void resetResourcesConfig() {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onClick(View v) {
        // One handler serves all four listeners set in onCreate, branching on the clicked view's
        // id.
        switch (v.getId()){
            case R.id.ic_back:
                finish();
                break;

            case R.id.share_layout:
                // Sharing needs a non-zero context id; otherwise only a toast is shown. The
                // ShareInfo is filled from the article with type 0 and data source "FOOD_LEGEND",
                // and the extra "type" is true.
                if (foodLegend != null && foodLegend.getContextId() != 0) {
                    Intent intent = new Intent(this, ShareImageActivity.class);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setType(0);
                    shareInfo.setImgUrl(foodLegend.getSharePicPath());
                    shareInfo.setLinkUrl(foodLegend.getStaticUrl());
                    shareInfo.setShareTitle(foodLegend.getTitle());
                    shareInfo.setContent(foodLegend.getDescription());
                    shareInfo.setDatafrom("FOOD_LEGEND");
                    shareInfo.setId(foodLegend.getContextId());
                    shareInfo.setCount(foodLegend.getShareCount());
                    intent.putExtra("shareInfo", shareInfo);
                    intent.putExtra("type", true);
                    startActivity(intent);
                } else {
                    showShortToast("暂不支持分享");
                }
                break;
            case R.id.collec_layout:
                // The toggle runs from the onAlreadyLogin callback given to checkToGoToLogin, and
                // it passes the current collected flag so toggleCollect knows which request to
                // send.
                checkToGoToLogin(new OnLoginedCallback() {
                    @Override
                    public void onAlreadyLogin() {
                        toggleCollect(collected, foodLegend);
                    }
                });
                break;
            case R.id.zan_layout:
                // The animation is loaded once per click, outside the callback, so both branches
                // start the same scale animation on the like icon.
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_small);
                checkToGoToLogin(new OnLoginedCallback() {
                    @Override
                    public void onAlreadyLogin() {
                        if (foodLegend != null) {
                            // The article's praise flag picks the request; that flag changes only
                            // when the server confirms, in praise or cancelPraise.
                            if (foodLegend.isPraise()) {
                                cancelPraise(foodLegend);
                                zanIage.startAnimation(animation);
                            } else {
                                praise(foodLegend);
                                zanIage.startAnimation(animation);
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Maps the vertical scroll offset to a title bar opacity: above 350 it is 1, otherwise it is
     * the offset's magnitude over 350. For example, 175 gives 0.5 and 70 gives 0.2.
     */
    private float getScrollAlpha(int scrollY) {
        float alp = scrollY > 350 ? 1 : Math.abs(scrollY) / 350f;
        return alp;
    }

    /**
     * Shows the article's counts and like state and loads its static URL; an empty URL shows a
     * toast and finishes the activity.
     */
    private void refreshViews(){
        if(foodLegend != null){
            zanCount.setText(foodLegend.getPraiseCount() + "");
            shareCount.setText(foodLegend.getShareCount() + "");
            if(!TextUtils.isEmpty(foodLegend.getStaticUrl())){
                webView.loadUrl(foodLegend.getStaticUrl());
                MyLog.d("===============>:" + foodLegend.getStaticUrl());
            }else{
                showShortToast("URL 为空");
                finish();
            }
            zanCount.setText(foodLegend.getPraiseCount() + "");
            shareCount.setText(foodLegend.getShareCount() + "");
            zanIage.setSelected(foodLegend.isPraise());
        }
    }

    /**
     * 点赞
     *
     * @param legend
     */
    private void praise(final FoodLegend legend) {
        // Nothing changes locally until the server reports logic success: then the like flag is
        // set, the count goes up by one (5 becomes 6), the icon is selected, and a PrizeEvent
        // carries the updated article to other subscribers. Logic failure and HTTP failure leave
        // everything as it was.
        ApiHttpClient.praise(legend.getContextId(), new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean stats) {
                // 点赞成功
                legend.setPraise(true);
                legend.setPraiseCount(legend.getPraiseCount() + 1);
                zanCount.setText(legend.getPraiseCount() + "");
                zanIage.setSelected(true);
                EventBus.getDefault().post(new PrizeEvent(legend));
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

            }
        });
    }

    /**
     * 取消点赞
     *
     * @param legend
     */
    final void cancelPraise(final FoodLegend legend) {
        // Mirror of praise: on logic success the flag is cleared and the count drops by one (6
        // becomes 5); failures change nothing.
        ApiHttpClient.cancelPraise(legend.getContextId(), new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean stats) {
                // 取消点赞成功
                legend.setPraise(false);
                legend.setPraiseCount(legend.getPraiseCount() - 1);
                zanCount.setText(legend.getPraiseCount() + "");
                zanIage.setSelected(false);
                EventBus.getDefault().post(new PrizeEvent(legend));
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

            }
        });
    }

    private void initWebView() {

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存，总是从网络加载
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条

        webView.setWebViewClient(new WebViewClient() {

            // The form data is re-sent whenever the page asks, without prompting the user.
            @Override
            public void onFormResubmission(WebView view, Message dontResend,
                                           Message resend) {
                // 重新提交表单
                resend.sendToTarget();
            }

            // Hides the progress bar and takes the page's own title for the title bar, keeping the
            // previous text when the page has none.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(view.getTitle())) {
                    title.setText(view.getTitle());
                }

            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Cancelling means that a page with any certificate error is not shown, and there is
            // no prompt to proceed.
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不继续加载
            }

            // Returns true for every URL, so the web view never navigates by itself. An empty URL
            // does nothing, a URL that contains the text "type" anywhere is handed to AppGotoUtil
            // as an in-app action, and any other URL is loaded in this same view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("type")) {
                        AppGotoUtil.loadActionOnApp(ArticleWebActivity.this, url);
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });
        webView.setOnScrollChangeListener(new ObservableWebView
                .OnScrollChangeListener() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // 逐渐显示titlbar
                float alpha = getScrollAlpha(t);
                MyLog.d("===========" + t + "=============alpha======" +
                        alpha);
                ViewHelper.setAlpha(bg, alpha);
                ViewHelper.setAlpha(title, alpha);
                // At full opacity (a scroll offset of 350 or more) the divider shows and the back
                // icon switches to the black variant; below that the divider hides and the plain
                // back icon returns.
                if (alpha >= 1) {
                    line.setVisibility(View.VISIBLE);
                    backImage.setImageResource(R.drawable.icon_detail_back_black);

                } else {
                    line.setVisibility(View.GONE);
                    backImage.setImageResource(R.drawable.icon_detail_back);
                    // 过渡时隐藏标题和背景
                    if (alpha < 0.25) {
                        title.setVisibility(View.GONE);
                        bg.setVisibility(View.GONE);
                    } else {
                        title.setVisibility(View.VISIBLE);
                        bg.setVisibility(View.VISIBLE);
                    }

                }
            }

            // At the very top the title and background are hidden outright, whatever the last
            // alpha was.
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // 隐藏标题和背景
                title.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }
        });

        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 查询是否已经被收藏
     */
    private void checkCollectState() {
        // Asks the server whether this article is collected and reads the response's "msg" field.
        // A value of "true" selects the icon and sets the flag, the not-logged-in message clears
        // the icon but leaves the flag untouched, and any other value clears both. Each of these
        // branches shows the article's own collect count.
        ApiHttpClient.isExistCollect("ARTICLE", foodLegend.getContextId(), new
                TextHttpResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String
                            responseString, Throwable throwable) {
                        // This closes a dialog that the login refresh may have opened; on HTTP
                        // failure the icon is cleared, but the collected flag keeps its value.
                        closeProgressDialog();
                        MyLog.d("myy", "判断是否存在 ====onFailure=====" + responseString);
                        collecCount.setText(foodLegend.getCollectCount() + "");
                        collecImage.setSelected(false);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String
                            responseString) {
                        closeProgressDialog();
                        MyLog.d("myy", "判断是否存在 ====onSuccess=====" + responseString);

                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            String isPraise = jsonObject.optString("msg");
                            if ("请登录".equals(isPraise)) {//未登录
                                collecCount.setText(foodLegend.getCollectCount() + "");
                                collecImage.setSelected(false);
                            } else if ("true".equals(isPraise)) {
                                MyLog.d("myy", "收藏数 ==1==foodLegend.getCollectCount()=====" +
                                        foodLegend.getCollectCount());
                                collecCount.setText(foodLegend.getCollectCount() + "");
                                collecImage.setSelected(true);
                                collected = true;
                            } else {
                                MyLog.d("myy", "收藏数 ==2==foodLegend.getCollectCount()=====" +
                                        foodLegend.getCollectCount());
                                collecCount.setText(foodLegend.getCollectCount() + "");
                                collecImage.setSelected(false);
                                collected = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // This runs after toggleCollect has already raised the count and selected the icon. On
        // HTTP failure that change is undone: the count goes back down by one, the icon is cleared
        // and the flag is false. On success nothing is undone, and a CollectEvent plus a
        // PrizeEvent carrying the article notify other subscribers.
        showProgressDialog();

        ApiHttpClient.addCollectionData("ARTICLE",
                foodLegend.getContextId(),
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        closeProgressDialog();
                        MyLog.d("myy", "添加收藏成功 ====onFailure=====" + responseString);
                        foodLegend.setCollectCount(foodLegend.getCollectCount() - 1);
                        collecCount.setText(foodLegend.getCollectCount() + "");
                        collecImage.setSelected(false);
                        collected = false;
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          String responseString) {
                        closeProgressDialog();
                        MyLog.d("myy", "添加收藏成功 =====onSuccess====" + responseString);

                        EventBus.getDefault().post(new CollectEvent("ARTICLE",
                                foodLegend.getContextId()));

                        MyLog.d("myy", "收藏数 ==1=======" + foodLegend.getCollectCount());
                        EventBus.getDefault().post(new PrizeEvent(foodLegend));

                    }
                });
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        // Mirror of addCollection for the cancel path: an HTTP failure restores the count by
        // adding one back, reselects the icon and sets the flag true, while success posts the same
        // two events.
        showProgressDialog();

        ApiHttpClient.cancelCollectionData("ARTICLE",
                foodLegend.getContextId(),
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        closeProgressDialog();
                        MyLog.d("myy", "取消收藏成功 ====onFailure=====" + responseString);
                        foodLegend.setCollectCount(foodLegend.getCollectCount() + 1);
                        collecCount.setText(foodLegend.getCollectCount() + "");
                        collecImage.setSelected(true);
                        collected = true;
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          String responseString) {
                        closeProgressDialog();
                        MyLog.d("myy", "取消收藏成功 ====onSuccess=====" + responseString);

                        EventBus.getDefault().post(new CollectEvent("ARTICLE",
                                foodLegend.getContextId()));

                        MyLog.d("myy", "收藏数 ==2=======" + foodLegend.getCollectCount());
                        EventBus.getDefault().post(new PrizeEvent(foodLegend));

                    }
                });
    }

    /**
     * 收藏或取消收藏
     *
     * @param collected 是否被收藏
     *                  true 已被收藏  false 未被收藏
     * @param legend
     */
    private void toggleCollect(final boolean collected, final FoodLegend legend) {

        // The parameter shadows the field, so this branches on the value the click passed in,
        // while this.collected is updated below. The views change before the request: with 10
        // collects, adding shows 11 at once, and a failed request in addCollection brings it back
        // to 10; cancelling from 11 shows 10, and a failure restores 11.
        if (!collected) { // 未被收藏
            legend.setCollectCount(legend.getCollectCount() + 1);
            collecCount.setText(legend.getCollectCount() + "");
            collecImage.setSelected(true);
            //发送请求 收藏
            addCollection();
            // The flag flips as soon as the request is sent; the failure handler in addCollection
            // sets it back.
            this.collected = true;
        } else {
            legend.setCollectCount(legend.getCollectCount() - 1);
            collecCount.setText(legend.getCollectCount() + "");
            collecImage.setSelected(false);
            cancelCollection();  //取消收藏
            this.collected = false;
        }

    }


    /**
     * EventBus calls this on the main thread after a login. It reloads the article by id and, when
     * the server returns one with a positive id, shows that article's praise and share counts and
     * like state and makes it the current article, while the collect state is fetched again in
     * parallel.
     */
    public void onEventMainThread(LoginCallbackEvent event) {
        showProgressDialog();

        if (event != null) {
            MyLog.d("MyInfoFragment========LoginCallbackEvent======" + event.getStatues());
            ApiHttpClient.staticsUrl(foodLegend.getContextId(), new
                    ObjectJsonHttpResponseHandler<FoodLegend>(FoodLegend.class) {
                @Override
                public void onLogicSuccess(String responseString, FoodLegend newsInfo) {
                    closeProgressDialog();
                    // A null result, or one with an id of 0 or less, is ignored, and the old
                    // article is kept.
                    if (newsInfo != null && newsInfo.getContextId() > 0) {
                        zanCount.setText(newsInfo.getPraiseCount() + "");
                        shareCount.setText(newsInfo.getShareCount() + "");
                        zanIage.setSelected(newsInfo.isPraise());
                        foodLegend = newsInfo;
                    }
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    closeProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                    closeProgressDialog();
                }
            });
            // This is sent right away with the current article's id, without waiting for the
            // refresh above.
            checkCollectState();

        }
    }

    //收到事件自动执行
    public void onEventMainThread(ShareSuccessEvent event) {

        // Only a share of this same article, matched by context id, updates the shown count and
        // the stored share count; events for other articles are ignored.
        if (foodLegend != null && event.getFoodLegend().getContextId() == foodLegend.getContextId()) {
            shareCount.setText(event.getFoodLegend().getShareCount() + "");
            foodLegend.setShareCount(event.getFoodLegend().getShareCount());
        }
    }
}
