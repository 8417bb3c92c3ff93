package com.velvolor.app.yixiang.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：通用工具（金额、时间、链接参数、昵称规则等）
 */
public class AppUtil {

    /** Longest nickname the server accepts. */
    private static final int NICKNAME_MAX_LENGTH = 11;

    /** Money with two decimals, e.g. 12.5 gives "12.50". */
    public static String numFrormat(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * The value of one query parameter of a link, e.g. ("a.htm?type=product&id=3", "id") gives
     * "3"; null when the link has no such parameter.
     */
    public static String getKeyFromUrl(String url, String key) {
        if (TextUtils.isEmpty(url) || url.indexOf('?') < 0) {
            return null;
        }
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    /** Opens the app's page in the installed market. */
    public static void gradeMarket(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, "未安装应用市场");
        }
    }

    public static void showToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Splits a count of seconds into [hours, minutes, seconds], e.g. 3725 gives [1, 2, 5].
     */
    public static List<Integer> time(long seconds) {
        List<Integer> list = new ArrayList<>();
        list.add((int) (seconds / 3600));
        list.add((int) (seconds % 3600 / 60));
        list.add((int) (seconds % 60));
        return list;
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm". */
    public static String getDateToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /** Milliseconds as "yyyy.MM.dd", for validity periods. */
    public static String getDateToStringReceive(long time) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(time));
    }

    /** Milliseconds as "yyyy-MM-dd". */
    public static String getDateToStrings(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm:ss", for the logistics timeline. */
    public static String dateToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** True when the text is not empty (the name is the first commit's). */
    public static boolean isNicknameNull(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** A nickname is 1 to 11 characters. */
    public static boolean isNickname(String text) {
        return isNicknameNull(text) && text.length() <= NICKNAME_MAX_LENGTH;
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int quality) {
        return bmpToByteArray(bmp, needRecycle, quality, Bitmap.CompressFormat.JPEG);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int quality, Bitmap.CompressFormat format) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(format, quality, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /** Reads the whole stream as UTF-8 text. */
    public static String convertStream2Json(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        is.close();
        return out.toString("UTF-8");
    }
}
