/*
 * Handles the advert request started by the splash screen. A request failure or a logic failure
 * logs the response and goes to the main screen, and so does a success with no advert or no
 * picture url. With a usable advert it shows the image and the skip button, loads the picture with
 * disk caching, and swaps the image's click listener for one that opens the advert page. It then
 * starts the four-second countdown.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import com.velvolor.app.yixiang.bean.AdvertBean;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class AppStartActivity$4 extends ObjectJsonHttpResponseHandler<AdvertBean> {
    final AppStartActivity activity;
    AppStartActivity$4(AppStartActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("myy", "===getAdvert==onLogicFail=====" + responseString);
                activity.goToMain();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                MyLog.d("myy", "===getAdvert==onFailure=====" + responseString);
                activity.goToMain();
    }

    @Override
    public void onLogicSuccess(String responseString, AdvertBean advertBean) {
                // No advert, or one without a picUrl: nothing to show.
                if (advertBean == null || advertBean.getPicUrl() == null) {
                    activity.goToMain();
                } else {
                    MyLog.d("myy", "===getAdvert==onLogicSuccess=====" + responseString);
                    activity.advImage.setVisibility(View.VISIBLE);
                    activity.skipLayout.setVisibility(View.VISIBLE);
                    ImageLoaderManager.loadAndDiskCache(activity, advertBean.getPicUrl(), activity.advImage);
                    activity.advImage.setOnClickListener(new AppStartActivity$4$1(this, advertBean));
                    // Only this path starts the countdown; every other path has already called
                    // goToMain, so no ring is needed.
                    activity.startCountdown();
                }
            }
}
