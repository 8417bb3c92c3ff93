// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.BaseRequest: the common part of the
// requests handed to IWeiboShareAPI.sendRequest. Not the real SDK.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {

    /**
     * Identifies the request; the caller picks the value.
     */
    public String transaction;
}
