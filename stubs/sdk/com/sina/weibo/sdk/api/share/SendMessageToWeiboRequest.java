// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest: shares a
// single-media WeiboMessage. Not the real SDK.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMessage;

public class SendMessageToWeiboRequest extends BaseRequest {

    public WeiboMessage message;
}
