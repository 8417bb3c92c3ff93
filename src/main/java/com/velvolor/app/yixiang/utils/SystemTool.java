package com.velvolor.app.yixiang.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemTool {

    /** True when the app holds the given permission. */
    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
