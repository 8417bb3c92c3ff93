// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.WebpageObject: a web page put into a Weibo
// message. Not the real SDK.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {

    /**
     * Text that goes with the page when it is posted.
     */
    public String defaultText;
}
