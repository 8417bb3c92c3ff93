/*
 * Worker task for cache clearing: it runs Glide's clearDiskCache, which does disk work, off the
 * thread that showed the dialog. It then sends message 1 to wake the handler, which finishes the
 * job.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Handler;

import com.bumptech.glide.Glide;

class AppSettingActivity$4$2 implements Runnable {
    final Handler handler;
    final AppSettingActivity$4 outer;
    AppSettingActivity$4$2(AppSettingActivity$4 outer, Handler handler) {
        this.outer = outer;
        this.handler = handler;
    }

    @Override
     public void run() {
         //清除Glide缓存
         Glide.get(outer.activity).clearDiskCache();
         handler.sendEmptyMessage(1);
     }
}
