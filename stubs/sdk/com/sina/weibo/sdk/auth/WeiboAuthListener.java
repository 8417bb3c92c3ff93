// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.WeiboAuthListener: hears how a Weibo
// authorisation ended. Not the real SDK.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {

    /**
     * @param values the token values, readable with Oauth2AccessToken.parseAccessToken
     */
    void onComplete(Bundle values);

    void onCancel();

    void onWeiboException(WeiboException e);
}
