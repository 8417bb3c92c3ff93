/*
 * WebView that, after each scroll change, logs the vertical offset and then tells a listener
 * whether the view is at the bottom of the page, at the top, or in between. Exactly one of the
 * three callbacks fires per change, and without a listener it only logs.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.velvolor.app.yixiang.utils.MyLog;

public class ObservableWebView extends WebView {
    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Content height scaled into view pixels; 1000 content units at scale 2.0 give 2000.
        float contentHeight = ObservableWebView.this.getContentHeight() * ObservableWebView
                .this.getScale();
        // Bottom edge of the visible area: a view 800 px tall scrolled to 1200 gives 2000, which
        // matches the example content height, so onPageEnd fires.
        float webviewHeight = ObservableWebView.this.getHeight() + ObservableWebView.this
                .getScrollY();
        MyLog.i("TAG1", "webview.getScrollY()====>>" + ObservableWebView.this.getScrollY());

        if (this.scrollChangeListener == null) {
            return;
        }

        // The bottom test comes first, so a page that fits the view exactly at scroll 0 reports
        // onPageEnd, not onPageTop.
        if (Math.abs(contentHeight - webviewHeight) < 1.0f) {
            //如果相等，则到达页面底部//
            this.scrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (ObservableWebView.this.getScrollY() == 0) {
            // 如果ScrollY=0，则到达页面顶部 //
            this.scrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            this.scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public OnScrollChangeListener scrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }


    public interface OnScrollChangeListener {
        /**
         * 页面顶部
         */
        public void onPageTop(int l, int t, int oldl, int oldt);

        /**
         * 页面底部
         */
        public void onPageEnd(int l, int t, int oldl, int oldt);

        /**
         * 其它
         */
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
