/*
 * Reads the server's favorite-status reply and applies it to the screen. The body is JSON: its
 * "success" flag gates the result and its "msg" text carries the state. With success true,
 * updateCollectState gets Boolean.valueOf(msg), so only "true" in any letter case gives true;
 * otherwise it gets false. An HTTP failure, an empty body or bad JSON leaves the state unchanged.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.text.TextUtils;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class GoodsDetailActivity$19 extends TextHttpResponseHandler {
    final GoodsDetailActivity activity;

    GoodsDetailActivity$19(GoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject obj = new JSONObject(s);
                // optBoolean yields false when the key is missing or not a boolean, which takes
                // the false branch.
                boolean success = obj.optBoolean("success");
                // 是否收藏状态判断
                String isCollect = obj.optString("msg");
                if (success) {
                    activity.updateCollectState(Boolean.valueOf(isCollect));
                } else {
                    activity.updateCollectState(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
