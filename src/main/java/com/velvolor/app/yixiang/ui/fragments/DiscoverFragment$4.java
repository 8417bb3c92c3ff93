/*
 * Handles the retry button by rerunning both initial loads for the current area code.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

class DiscoverFragment$4 implements View.OnClickListener {
    final DiscoverFragment fragment;

    DiscoverFragment$4(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.loadHometownInfo(this.fragment.areaCode);
        this.fragment.loadFoodLegends(false);
        // The view switches back to loading; the hometown handler later shows content or retry.
        this.fragment.loadingManager.showLoading();
    }
}
