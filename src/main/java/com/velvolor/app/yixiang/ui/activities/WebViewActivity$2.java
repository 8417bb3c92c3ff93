/*
 * Page client for WebViewActivity. It shows the progress bar while a page loads and hides it when
 * the page finishes. It copies the page title into the title bar and decides where each clicked
 * link goes.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvolor.app.yixiang.utils.AppGotoUtil;

class WebViewActivity$2 extends WebViewClient {
    final WebViewActivity activity;

    WebViewActivity$2(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Form data is resent without asking the user.
        resend.sendToTarget();
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // The bar is hidden when any page finishes, which undoes the show in onPageStarted.
        activity.progressBar.setVisibility(View.GONE);
        // The title bar keeps its previous text when the page has no title.
        if (!TextUtils.isEmpty(webView.getTitle())) {
            activity.commonTiltleBar.setText(webView.getTitle());
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        activity.progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Addresses that contain either path are handed to AppGotoUtil to open inside the app
            // instead of in the WebView.
            if (url.contains("cProController/item") || url.contains("wapC/receive")) {
                AppGotoUtil.loadActionOnApp(activity, url);
            } else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } else {
                // All other addresses load in the same WebView.
                view.loadUrl(url);
            }
        }
        // Returns true even for an empty url, so the WebView never follows a link by itself; every
        // handled case loads through the branches above.
        return true;
    }
}
