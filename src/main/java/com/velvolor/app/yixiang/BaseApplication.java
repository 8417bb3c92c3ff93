package com.velvolor.app.yixiang;

import android.app.Application;

import com.velvolor.app.yixiang.cash.SaveCashManager;
import com.velvolor.app.yixiang.utils.sp.SettingProperties;

/**
 * The app's Application: sets up, once, what the rest of the code expects ready (the settings
 * file and the object cache).
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SettingProperties.init(this);
        SaveCashManager.getInstance(this);
    }

    /** Ends the app's process. */
    public void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
