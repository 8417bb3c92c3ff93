// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.ImageObject: an image put into a Weibo
// message, given either as a local file path or as a bitmap. Not the real SDK.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {

    /**
     * Local path of the image file.
     */
    public String imagePath;

    private Bitmap image;

    /**
     * Uses the bitmap itself as the image.
     */
    public void setImageObject(Bitmap bitmap) {
        this.image = bitmap;
    }
}
