// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXMediaMessage: the message carried
// by a SendMessageToWX.Req. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    /**
     * The kinds of content a message can carry (WXImageObject, WXWebpageObject).
     */
    public interface IMediaObject {
    }

    public String title;
    public String description;

    /**
     * Thumbnail image bytes.
     */
    public byte[] thumbData;

    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
