/*
 * Shows a short toast and skips null or empty messages, so callers can pass a message without
 * checking it first.
 */
package com.velvolor.app.yixiang.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
