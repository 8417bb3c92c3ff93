// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.BaseMediaObject: the common fields of the
// media (web page, image) put into a Weibo message. Not the real SDK.
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {

    /**
     * Unique id of this object, e.g. from Utility.generateGUID().
     */
    public String identify;
    public String title;
    public String description;

    /**
     * Thumbnail image bytes.
     */
    public byte[] thumbData;

    /**
     * The link the object opens.
     */
    public String actionUrl;
}
