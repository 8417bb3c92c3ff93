// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.WeiboMultiMessage: a message that can carry an
// image and a media object together. Not the real SDK.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public ImageObject imageObject;
    public BaseMediaObject mediaObject;
}
