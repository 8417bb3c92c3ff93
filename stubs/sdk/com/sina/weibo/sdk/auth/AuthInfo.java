// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.AuthInfo: the app key, redirect URL and scope
// that an authorisation asks for. The stand-ins never authorise, so nothing reads them. Not the real
// SDK.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
