/*
 * Passes the loading component's retry view to the fragment, which attaches its retry click
 * handler to it.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.velvolor.app.yixiang.compoent.loadandretry.OnLoadingAndRetryListener;

class DiscoverFragment$1 extends OnLoadingAndRetryListener {
    final DiscoverFragment fragment;

    DiscoverFragment$1(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public void setRetryEvent(View retryView) {
        this.fragment.setRetryEvent(retryView);
    }
}
