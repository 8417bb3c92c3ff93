// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXImageObject: an image shared by its
// local file path. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    private String imagePath;

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
