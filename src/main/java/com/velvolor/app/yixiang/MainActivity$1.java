/*
 * Handles the response to the service-settings request sent by MainActivity.resetResourcesConfig.
 * Network and logic failures are only logged. A successful response that carries a non-empty
 * service telephone stores both the telephone and the WeChat contact in SettingUtil.
 */
package com.velvolor.app.yixiang;

import android.text.TextUtils;

import com.velvolor.app.yixiang.bean.ServiceBean;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.apache.http.Header;

class MainActivity$1 extends ObjectJsonHttpResponseHandler<ServiceBean> {
   MainActivity$1(final  MainActivity activity, Class responseClass) {
        super(responseClass);
       this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
        MyLog.d("myy", "==getService====onFailure====" + errorResponse);
    }

    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
        MyLog.d("myy", "==getService====onLogicFail====" + responseString);
    }

    @Override
    public void onLogicSuccess(String responseString, ServiceBean response) {
        // The WeChat value is saved only together with the telephone. A null response or an empty
        // telephone leaves both stored values unchanged, even if a WeChat value was sent.
        if (response != null && !TextUtils.isEmpty(response.getServiceTelephone())) {
            SettingUtil.setServiceTelephone(response.getServiceTelephone());
            SettingUtil.setServiceWechat(response.getServiceWechat());
        }
    }

    final MainActivity activity;
}
