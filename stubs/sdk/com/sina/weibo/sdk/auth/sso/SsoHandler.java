// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.sso.SsoHandler: single sign-on through the
// Weibo client. There is no Weibo on this machine, so authorize fails at once. Not the real SDK.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /**
     * Calls the listener's onWeiboException right away, saying that Weibo is not available here;
     * onComplete is never called.
     */
    public void authorize(WeiboAuthListener listener) {
        listener.onWeiboException(new WeiboException("Weibo is not available here"));
    }

    /**
     * Takes the activity result of the sign-on. authorize never starts one, so there is nothing to
     * do.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
