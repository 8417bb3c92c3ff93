package com.velvolor.app.yixiang.manager;

import android.content.Context;

import java.io.File;

/**
 * 描述：应用内部缓存（/data/data/包名/cache）的大小与清理
 */
public class DataCashManager {

    /** Size of the app's internal cache folder, in megabytes. */
    public static double getInternalCacheSize(Context context) {
        return getFolderSize(context.getCacheDir()) / 1024.0 / 1024.0;
    }

    /** Deletes everything inside the app's internal cache folder. */
    public static void cleanInternalCache(Context context) {
        deleteFolderFile(context.getCacheDir().getPath(), false);
    }

    /**
     * Deletes the files and folders under filePath; the folder itself too when deleteThisPath.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
