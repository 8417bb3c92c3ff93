package com.velvolor.app.yixiang.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvolor.app.yixiang.R;

/**
 * The store page's second tab: the shop's introduction page in a WebView. The WebView carries the
 * id scroll_view, which StickyNavLayout looks up to hand scrolling over to it.
 */
public class StoreIntroduceFragment extends Fragment {

    private WebView webView;
    /**
     * Last URL given to load. Kept so a call made before the view exists is shown once it does.
     */
    private String url;

    public static StoreIntroduceFragment newInstance(String title) {
        StoreIntroduceFragment fragment = new StoreIntroduceFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the page at url now if the view exists, otherwise when it is created.
     */
    public void load(String url) {
        this.url = url;
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_introduce, container, false);
        webView = (WebView) rootView.findViewById(R.id.scroll_view);
        // Links open inside the tab rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later load waits for the next view instead of going to this one.
        webView = null;
    }
}
