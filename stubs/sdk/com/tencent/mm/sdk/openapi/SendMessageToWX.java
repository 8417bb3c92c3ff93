// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.SendMessageToWX: the request that
// shares a message to a chat or to the timeline. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {

        /**
         * Share to a chat session.
         */
        public static final int WXSceneSession = 0;

        /**
         * Share to the timeline (moments).
         */
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;

        /**
         * WXSceneSession or WXSceneTimeline.
         */
        public int scene;
    }
}
