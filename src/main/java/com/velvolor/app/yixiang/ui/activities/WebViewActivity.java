/*
 * Shows the page whose address comes in the Intent's url extra. onCreate binds the views, sets the
 * title bar listener, configures the WebView with WebViewActivity$2 as its client and then loads
 * the page. onDestroy tears the WebView down.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.utils.MyLog;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.webview_id)
    WebView webView;
    @BindView(R.id.ProgressBar)
    ProgressBar progressBar;
    private String url;
    /**
     * The client is made while the activity is constructed, but it touches the bound views only in
     * its callbacks, which come after ButterKnife.bind.
     */
    private WebViewClient webViewClient = new WebViewActivity$2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        commonTiltleBar.setmListener(new WebViewActivity$1(this));
        resetResourcesConfig();
        MyLog.d("===========>:" + url);
        // The load comes last, so the settings and client are already in place for the first
        // page's progress and title callbacks.
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void resetResourcesConfig() {

        WebSettings webSettings = webView.getSettings();
        // Every load goes to the network, and the app cache is turned off as well below.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setWebViewClient(webViewClient);
    }


    @Override
    protected void onDestroy() {
        // webView stays null if binding never ran, so the check keeps destroy from being called on
        // null.
        if (webView != null) {
            // Child views are removed before destroy, and both happen before super.onDestroy.
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }


}
