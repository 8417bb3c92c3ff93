/*
 * Steers navigation inside the product description web view. URLs containing either of two in-app
 * path fragments go to AppGotoUtil. mailto, geo and tel links open through an external VIEW
 * intent, and anything else loads in the same web view. Any SSL error cancels the load, and a form
 * resubmission is always resent.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvolor.app.yixiang.utils.AppGotoUtil;

class GoodsDetailActivity$10 extends WebViewClient {
    final GoodsDetailActivity           activity;

    GoodsDetailActivity$10(GoodsDetailActivity goodsdetailactivity) {
        super();
        this.activity = goodsdetailactivity;
    }

    @Override
    public void onFormResubmission(WebView webview, Message message, Message message1) {
        // message1 is the resend message; sending it re-posts the form data without asking the
        // user.
        message1.sendToTarget();
    }

    @Override
    public void onReceivedError(WebView webview, int i, String s, String s1) {
        super.onReceivedError(webview, i, s, s1);
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror) {
        // Cancelling aborts the page load on any certificate error rather than proceeding.
        sslerrorhandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String s) {
        // A null or empty URL loads nothing, and the true return still consumes it.
        if (!TextUtils.isEmpty(s))
        {

            // For example, a URL containing "wapC/receive" opens the matching in-app screen
            // instead of a web page.
            if (s.contains("cProController/item") || s.contains("wapC/receive")) {
                AppGotoUtil.loadActionOnApp(activity, s);
            } else if (s.startsWith("mailto:") || s.startsWith("geo:") || s.startsWith("tel:")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                activity.startActivity(intent);
            } else {
                webview.loadUrl(s);
            }
        }
        return true;
    }
}
