package com.velvolor.app.yixiang.compoent.wheel;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels of the given activity's display.
 */
public class ScreenInfo {

    private final DisplayMetrics metrics;

    public ScreenInfo(Activity activity) {
        metrics = activity.getResources().getDisplayMetrics();
    }

    public int getHeight() {
        return metrics.heightPixels;
    }
}
