package com.velvolor.app.yixiang.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvolor.app.yixiang.common.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：文件工具（缓存写入、临时图片、图片压缩）
 */
public class FileUtils {

    /** Largest side of a compressed picture, in pixels. */
    private static final int MAX_IMAGE_SIDE = 1280;

    /** Writes the bytes to dir/fileName, creating dir. */
    public static void saveFileCache(byte[] data, String dir, String fileName) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(data);
        } catch (IOException e) {
            MyLog.e("saveFileCache " + e);
        }
    }

    /** The file at path, with its folder created. */
    public static File getTempImage(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * Scales the picture down to at most MAX_IMAGE_SIDE pixels a side and saves it as a JPEG in
     * AppConfig.IMAGE_DIR; returns the new file's path, or the given path when it can't be read.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = getTempImage(AppConfig.IMAGE_DIR + System.currentTimeMillis() + "_compress.jpg");
        try {
            FileOutputStream stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.close();
        } catch (IOException e) {
            return path;
        }
        return out.getAbsolutePath();
    }

    /** The file path behind a file:// or content:// uri; null when there is none. */
    public static String getUriTopath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String path = null;
        if (cursor.moveToFirst()) {
            path = cursor.getString(0);
        }
        cursor.close();
        return path;
    }
}
