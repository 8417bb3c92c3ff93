/*
 * Stores the token string and expiry time of a Weibo Oauth2AccessToken under two keys of a private
 * preferences file, and builds a fresh token object from those keys on read.
 */
package com.velvolor.app.yixiang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 描述：保存微博授权得到的 token，下次分享时免授权
 */
public class AccessTokenKeeper {

    private static final String PREFERENCES_NAME = "weibo_access_token";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_EXPIRES = "expires_time";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // A null token is ignored, leaving any earlier saved values in place.
        if (token == null) {
            return;
        }
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // commit blocks until both values are written, so a read right after this call sees them.
        pref.edit().putString(KEY_TOKEN, token.getToken()).putLong(KEY_EXPIRES, token.getExpiresTime()).commit();
    }

    /** The saved token; one that is never valid when none was saved. */
    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setToken(pref.getString(KEY_TOKEN, ""));
        token.setExpiresTime(pref.getLong(KEY_EXPIRES, 0));
        return token;
    }
}
