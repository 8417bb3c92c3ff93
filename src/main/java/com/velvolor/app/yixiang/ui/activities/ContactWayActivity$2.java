/*
 * Response handler for the service contact request. The response is parsed into a ServiceBean, and
 * both kinds of failure are only logged. A success stores the telephone and WeChat values in
 * settings, then has the activity refresh its two text views from them. When the request fails,
 * the screen keeps showing the values stored earlier.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.text.TextUtils;

import com.velvolor.app.yixiang.bean.ServiceBean;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.apache.http.Header;

class ContactWayActivity$2 extends ObjectJsonHttpResponseHandler<ServiceBean> {
    final ContactWayActivity activity;

    ContactWayActivity$2(ContactWayActivity contactWayActivity, Class beanClass) {
      super(beanClass);
        activity = contactWayActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, String responseString) {
        MyLog.d("myy", "==getService====onFailure====" + responseString);
    }

    @Override
    public void onLogicFail(String errcode, String responseString,
                            String msg) {
        MyLog.d("myy", "==getService====onLogicFail====" + responseString);
    }

    @Override
    public void onLogicSuccess(String responseString, ServiceBean data) {
        MyLog.d("myy", "==getService====onLogicSuccess====" + responseString);
        // A missing bean or empty telephone skips the whole update, so WeChat is never stored
        // alone; the WeChat value is not checked. Settings are written before showContactInfo
        // because that method reads settings, not the bean.
        if ((data != null)
                && (!android.text.TextUtils.isEmpty(data.getServiceTelephone()))) {
            SettingUtil.setServiceTelephone(data.getServiceTelephone());
            SettingUtil.setServiceWechat(data.getServiceWechat());
            activity.showContactInfo();
        }
    }
}
