// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.WeiboMessage: a message that carries one
// media object. Not the real SDK.
package com.sina.weibo.sdk.api;

public class WeiboMessage {

    public BaseMediaObject mediaObject;
}
