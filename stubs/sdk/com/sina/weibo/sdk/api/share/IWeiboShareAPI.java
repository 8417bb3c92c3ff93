// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.IWeiboShareAPI: the handle through which
// the app shares to Weibo. Not the real SDK.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public interface IWeiboShareAPI {

    /**
     * Registers the app with the Weibo client.
     *
     * @return true when the client took the registration
     */
    boolean registerApp();

    boolean isWeiboAppInstalled();

    /**
     * @return true when the installed client supports the share API
     */
    boolean isWeiboAppSupportAPI();

    /**
     * @return the share API level of the installed client
     */
    int getWeiboAppSupportAPI();

    /**
     * Hands the request to the Weibo client.
     *
     * @return true when the client took the request
     */
    boolean sendRequest(Activity activity, BaseRequest request);

    /**
     * Shares without the Weibo client, authorising with authInfo unless accessToken is usable;
     * listener hears how the authorisation ended.
     *
     * @return true when the request was sent
     */
    boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String accessToken,
                        WeiboAuthListener listener);

    /**
     * Reads a response of the Weibo client out of the intent and passes it to handler.
     *
     * @return true when the intent held a response and handler was called
     */
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
