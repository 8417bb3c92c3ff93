// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXWebpageObject: a web page shared by
// its URL. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
