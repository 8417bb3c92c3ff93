// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.BaseResponse: the result the Weibo
// client hands back after a share. Nothing here ever creates one, because there is no Weibo on this
// machine. Not the real SDK.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    /**
     * 0 shared, 1 cancelled, 2 failed.
     */
    public int errCode;
    public String errMsg;
}
