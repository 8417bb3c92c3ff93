package com.velvolor.app.yixiang.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file. BaseApplication hands it the application context at start.
 */
public class SettingProperties {

    private static final String NAME = "yixiang_setting";

    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getInstance() {
        return sharedPreferences;
    }
}
