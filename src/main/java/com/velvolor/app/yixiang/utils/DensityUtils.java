/*
 * Converts dp to pixels with the display density, and reads the screen's pixel width and height
 * from the same display metrics.
 */
package com.velvolor.app.yixiang.utils;

import android.content.Context;

/**
 * 描述：屏幕尺寸与单位换算
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, stored as 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
