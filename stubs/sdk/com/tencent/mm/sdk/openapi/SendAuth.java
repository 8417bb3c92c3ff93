// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.SendAuth: the sign-in request the app
// hands to IWXAPI.sendReq, and the answer WeChat would send back. There is no WeChat on this machine:
// the IWXAPI of WXAPIFactory refuses the request, so no answer is ever made here. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {

        /**
         * The rights asked for, e.g. "snsapi_userinfo".
         */
        public String scope;

        /**
         * Handed back unchanged in the answer, so the app can tell its own request.
         */
        public String state;
    }

    public static class Resp extends BaseResp {

        /**
         * The one-time code the app exchanges for an access token.
         */
        public String code;
    }
}
