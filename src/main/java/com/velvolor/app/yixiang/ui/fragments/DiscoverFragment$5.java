/*
 * Applies the hometown-info response to the fragment. Each outcome closes the progress dialog
 * opened by refreash. Success shows content, and failure of either kind shows the retry view.
 */
package com.velvolor.app.yixiang.ui.fragments;

import com.velvolor.app.yixiang.bean.HometownInfo;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class DiscoverFragment$5 extends ObjectJsonHttpResponseHandler<HometownInfo> {
    final DiscoverFragment fragment;

    DiscoverFragment$5(DiscoverFragment fragment, Class<HometownInfo> clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    public void onLogicSuccess(String responseString, HometownInfo info) {
        MyLog.d("myy", "=====xxxxxx=====" + responseString);
        this.fragment.closeProgressDialog();
        this.fragment.loadingManager.showContent();
        // A null info still leaves the content view shown and keeps the previous hometownInfo and
        // header.
        if(info != null) {
            this.fragment.showStarLegend(info);
            this.fragment.hometownInfo = info;
            // Scrolling to the top follows a new area's data, so the header is seen first.
            this.fragment.listView.getRefreshableView().setSelectionFromTop(0, 0);
            this.fragment.refreshAdapter();
        }

    }

    public void onLogicFail(String errcode, String responseString, String msg) {
        this.fragment.closeProgressDialog();
        this.fragment.loadingManager.showRetry();
    }

    public void onFailure(int statusCode, Header[] headerArray, Throwable error, String content) {
        this.fragment.closeProgressDialog();
        this.fragment.loadingManager.showRetry();
    }
}
