// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.BaseReq: the common part of the
// requests handed to IWXAPI.sendReq. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {

    /**
     * Identifies the request; the caller picks the value.
     */
    public String transaction;
}
