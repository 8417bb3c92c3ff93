package com.velvolor.app.yixiang.utils;

import android.util.Log;

/**
 * 描述：日志工具，统一的 tag 与开关
 */
public class MyLog {

    private static final String TAG = "yixiang";

    /** Set to false to silence the app's debug logs. */
    public static boolean isDebug = true;

    public static void d(String msg) {
        if (isDebug) Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, msg);
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, msg);
    }
}
