// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.WeiboShareSDK. There is no Weibo on this
// machine, so the IWeiboShareAPI it makes shares nothing and reports a client without the share API.
// Not the real SDK.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboShareSDK {

    private WeiboShareSDK() {
    }

    /**
     * Returns an IWeiboShareAPI that reports Weibo as unavailable. It answers that a client is there
     * but does not support the share API, so callers that check both take their "not supported"
     * path. Requests are not sent (the web path tells its listener through onWeiboException), and
     * no response is ever handed back.
     */
    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {

            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean isWeiboAppInstalled() {
                return true;
            }

            @Override
            public boolean isWeiboAppSupportAPI() {
                return false;
            }

            @Override
            public int getWeiboAppSupportAPI() {
                return -1;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request) {
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo,
                                       String accessToken, WeiboAuthListener listener) {
                if (listener != null) {
                    listener.onWeiboException(new WeiboException("Weibo is not available here"));
                }
                return false;
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
                return false;
            }
        };
    }
}
