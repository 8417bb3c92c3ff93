// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI: the handle through which the
// app talks to WeChat. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    /**
     * Registers the app id with WeChat.
     *
     * @return true when WeChat took the registration
     */
    boolean registerApp(String appId);

    /**
     * Hands a request to WeChat.
     *
     * @return true when WeChat took the request
     */
    boolean sendReq(BaseReq req);
}
