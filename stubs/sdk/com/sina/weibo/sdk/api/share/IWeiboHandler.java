// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.IWeiboHandler: the callbacks for data
// that the Weibo client hands back. Not the real SDK.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {

        void onResponse(BaseResponse baseResponse);
    }
}
