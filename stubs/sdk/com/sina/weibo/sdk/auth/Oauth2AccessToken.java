// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.Oauth2AccessToken: an access token and the
// time it runs out. Not the real SDK.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {

    private String token = "";

    /**
     * When the token runs out, in milliseconds since the epoch; 0 when unknown.
     */
    private long expiresTime;

    /**
     * Reads "access_token" and "expires_in" (seconds from now) out of the values that
     * WeiboAuthListener.onComplete receives.
     */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        accessToken.token = values.getString("access_token", "");
        String expiresIn = values.getString("expires_in");
        if (!TextUtils.isEmpty(expiresIn)) {
            accessToken.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        }
        return accessToken;
    }

    /**
     * @return true when there is a token and it has not run out
     */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }
}
