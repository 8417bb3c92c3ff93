/*
 * Event pairing a string error code with the WeChat SDK BaseResp it arrived with. Both are stored
 * as given, so either may be null if the sender passes null. errCode is kept apart from the
 * response object.
 */
package com.velvolor.app.yixiang.event;

import com.tencent.mm.sdk.openapi.BaseResp;

/**
 * 微信登录事件
 */
public class WxLogInEvent {

    private String errCode;
    private BaseResp baseResp;

    public WxLogInEvent(String errCode, BaseResp baseResp) {
        this.errCode = errCode;
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setBaseResp(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
}
