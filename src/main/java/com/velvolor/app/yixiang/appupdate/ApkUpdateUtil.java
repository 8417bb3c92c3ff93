/*
 * Checks the server for a newer app build and drives the update from the prompt through to the
 * download. updateRequest fetches a VersionInfo and compares its versionCode with the installed
 * one from getVersionCode. On a newer build it shows a dialog whose confirm button clears the APK
 * folder and calls startApkDownload. The cancel button and every other outcome report back through
 * UpdateCallback, which can force the app closed when the installed build is below the server
 * minimum. checkApkFile, install and isFullStorage are standalone helpers for validating the
 * package, launching the installer and checking free space.
 */
package com.velvolor.app.yixiang.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.velvolor.app.yixiang.bean.VersionInfo;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.DataCashManager;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.apache.http.Header;

import java.io.File;

public class ApkUpdateUtil {
    /**
     * Evaluated once, when the class loads. On SDK levels above 9 the APK is fetched by
     * AppUpgradeService; on older levels the URL is handed to whatever app handles ACTION_VIEW.
     */
    private static final boolean useDownloadService = Build.VERSION.SDK_INT > 9;

    /**
     * Reads this app's own versionCode from PackageManager. If the lookup throws
     * NameNotFoundException, it logs the error and falls back to 1.
     */
    static int getVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ApkUpdateUtil", e.toString());
        }
        return versionCode;
    }

    /**
     * Does the same lookup as getVersionCode but returns versionName, which stays null when the
     * lookup fails.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ApkUpdateUtil", e.toString());
        }
        return versionName;
    }

    /**
     * Posts the toast through runOnUiThread, so it can be called from a network callback thread;
     * the caller must pass a live Activity.
     */
    static void showToast(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The service receives three extras: downloadUrl, apkFileName, and AppConfig.APK_DIR under the
     * key apkFileDir. The fallback branch ignores apkFileName and only opens downloadUrl.
     */
    static void startApkDownload(Context context, String downloadUrl, String apkFileName) {
        if (useDownloadService) {
            Intent i = new Intent(context, AppUpgradeService.class);
            i.putExtra("downloadUrl", downloadUrl);
            i.putExtra("apkFileName", apkFileName);
            i.putExtra("apkFileDir", AppConfig.APK_DIR);
            context.startService(i);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(downloadUrl));
            context.startActivity(i);
        }
    }

    private static boolean isExternalStorageMounted() {
        String sdCardState = Environment.getExternalStorageState();
        return sdCardState.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns true only when PackageManager can parse the file at apkPath as a package archive. A
     * null result or any thrown exception gives false.
     */
    public static boolean checkApkFile(Context ctx, String apkPath) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Does nothing unless file is non-null, non-empty, exists and is a regular file; the debug
     * logs above print those same checks one by one.
     */
    public static void install(Context context, File file) {
        MyLog.d("1=======" + file);
        if (file != null) {
            MyLog.d("2=======" + file.length());
            MyLog.d("3=======" + file.exists());
            MyLog.d("4=======" + file.isFile());
        }
        if (file != null && file.length() > 0 && file.exists() && file.isFile()) {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK lets the installer start from a non-Activity context, such as
            // a Service or the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }


    /**
     * Returns true when external storage is not mounted or has less than 1 MiB free, so "full"
     * also covers "unavailable".
     */
    public static boolean isFullStorage() {
        boolean result = true;
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Free bytes are availableBlocks times blockSize, multiplied as longs. For example,
            // 256 blocks of 4096 bytes gives 1048576, exactly the threshold, so result becomes
            // false; 255 blocks (1044480 bytes) leaves it true.
            if (availableBlocks * blockSize >= (1 * 1024 * 1024))
                result = false;
        }
        return result;
    }

    /**
     * Asks ApiHttpClient for the latest VersionInfo and routes the outcome to callback. context
     * must be an Activity, because the dialog is built on it and the cancel path casts it for
     * showToast.
     */
    public static void updateRequest(final Context context, final UpdateCallback callback) {
        ApiHttpClient.mGetVersion(new ObjectJsonHttpResponseHandler<VersionInfo>(VersionInfo.class) {
            @Override
            public void onLogicSuccess(String responseString, final VersionInfo info) {
                MyLog.d("=========", "updateRequest=========" + responseString);
                if (info != null) {
                    // The file name is built from the version name; for example, version 2.1.0
                    // gives yixiang_2.1.0.apk.
                    final String apkFileName = "yixiang_" + info.getVersion() + ".apk";
                    if (!TextUtils.isEmpty(info.getVersionCode())) {
                        // versionCode arrives as a string and must hold a decimal integer, since
                        // Integer.parseInt throws on anything else. For example, an installed 12
                        // against "13" shows the prompt, while against "12" it falls through to
                        // isNewest.
                        if (getVersionCode(context) < Integer.parseInt(info.getVersionCode())) {
                            SettingUtil.setVersionDot(true);
                            MyAlertDialog alertDialog = new MyAlertDialog(context);
                            alertDialog.showDialog("发现忆乡新版本" + info.getVersion(), "取消", "下载更新");

                            alertDialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {

                                @Override
                                public void sure() {
                                    // Empties the APK folder on external storage, the same
                                    // AppConfig.APK_DIR handed to the download, before the new
                                    // download starts.
                                    DataCashManager.deleteFolderFile(Environment.getExternalStorageDirectory().getPath() + AppConfig.APK_DIR, false);
                                    startApkDownload(context, info.getUrl(), apkFileName);
                                }

                                @Override
                                public void cancel() {
                                    // With no minimum version, declining just closes the dialog.
                                    // With one, an installed build below it is forced closed:
                                    // installed 12 with minVersionCode "13" shows a toast and
                                    // calls forceClose, while "10" only closes the dialog.
                                    if (TextUtils.isEmpty(info.getMinVersionCode())) {
                                        callback.onCloseDialog();
                                    } else {
                                        if (getVersionCode(context) < Integer.parseInt(info.getMinVersionCode())) {
                                            showToast((Activity) context, "你当前的版本,已不能使用,请马上更新!");
                                            callback.forceClose();
                                        } else {
                                            callback.onCloseDialog();
                                        }
                                    }
                                }
                            });
                        } else {
                            // Clears the flag that the newer-build branch sets, because the
                            // installed build is current.
                            SettingUtil.setVersionDot(false);
                            callback.isNewest();
                        }
                    } else {
                        // An empty versionCode counts as a failure, but unlike the two failure
                        // handlers below, this path does not also call onCloseDialog.
                        callback.onReqFail();
                    }
                } else {
                    callback.onReqFail();
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("=========", "updateRequest=========" + responseString);
                // Both failure handlers report the failure first and then close the dialog.
                callback.onReqFail();
                callback.onCloseDialog();
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, String s) {
                MyLog.d("=========", "updateRequest=========" + s);
                callback.onReqFail();
                callback.onCloseDialog();
            }

        });
    }

    /**
     * Receives the outcomes of updateRequest. onReqFail fires for a failed or unusable response,
     * and onCloseDialog when the request fails or the prompt is declined without a forced close.
     * forceClose fires when the installed build is below the minimum, and isNewest when no newer
     * build exists.
     */
    public interface UpdateCallback {
        void onReqFail();

        void onCloseDialog();

        void forceClose();

        void isNewest();
    }

}
