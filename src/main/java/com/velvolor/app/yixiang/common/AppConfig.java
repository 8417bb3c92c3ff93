package com.velvolor.app.yixiang.common;

import android.os.Environment;

/**
 * 描述：应用配置（目录与 WebView 绘制方式）
 */
public class AppConfig {

    /** Folder of downloaded update packages, relative to the external storage root. */
    public static String APK_DIR = "/yixiang/apk/";

    /** Folder of compressed pictures to upload. */
    public static String IMAGE_DIR = Environment.getExternalStorageDirectory().getPath() + "/yixiang/image/";

    /** Folder of camera and crop output, emptied after an avatar upload. */
    public static String TEMP_IMAGE_DIR = Environment.getExternalStorageDirectory().getPath() + "/yixiang/temp/";

    /**
     * Draw the detail and article WebViews with a software layer. The screens read this one
     * setting under two names: useSoftwareLayer and disableHardwareAcceleration.
     */
    public static boolean useSoftwareLayer = false;
    public static boolean disableHardwareAcceleration = useSoftwareLayer;
}
