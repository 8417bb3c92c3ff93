/*
 * Title bar listener for WebViewActivity: back closes the page with a result, and the right action
 * does nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

class WebViewActivity$1 implements CommonTitleBar.ActionbarViewListener {
    final WebViewActivity activity;

    WebViewActivity$1(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClicked() {
        // An empty Intent is returned with RESULT_OK, so the caller gets a success code but no
        // data.
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onRightActionClicked() {

    }
}
