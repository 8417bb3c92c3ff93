// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory. There is no WeChat on
// this machine, so the IWXAPI it makes refuses every call and sends nothing anywhere. Not the real
// SDK.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * Returns an IWXAPI that reports WeChat as unavailable: registerApp and sendReq both answer
     * false and do nothing else.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {

            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
