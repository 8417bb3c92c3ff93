/*
 * Finishes cache clearing once the background disk clear sends its message. It clears the internal
 * cache and Glide's memory cache, then resets the shown size to zero. The toast reads cashSize
 * before that reset, so it reports the size that was freed.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.Glide;
import com.velvolor.app.yixiang.manager.DataCashManager;
import com.velvolor.app.yixiang.utils.AppUtil;

class AppSettingActivity$4$1 extends Handler {
    final AppSettingActivity$4 outer;
    AppSettingActivity$4$1(AppSettingActivity$4 outer) {
        this.outer = outer;
    }

    @Override
     public void handleMessage(Message msg) {
         //清除Glide缓存
         DataCashManager.cleanInternalCache(outer.activity);
         outer.activity.showShortToast("已清空缓存" + outer.activity.cashSize.getText());
         Glide.get(outer.activity).clearMemory();
         outer.activity.cashSize.setText(AppUtil.numFrormat(0)+"M");
     }
}
