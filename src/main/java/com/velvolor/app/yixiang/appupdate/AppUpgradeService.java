/*
 * Runs one download per start on a worker thread. The result is posted back to the main thread,
 * where the file is installed on success and that start is stopped.
 */
package com.velvolor.app.yixiang.appupdate;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.velvolor.app.yixiang.utils.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an update package (extras downloadUrl, apkFileName, and apkFileDir relative to the
 * external storage root) and hands it to ApkUpdateUtil.install.
 */
public class AppUpgradeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not offered.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String downloadUrl = intent.getStringExtra("downloadUrl");
        // The extra is appended straight onto the storage root path, so it must begin with a
        // separator to name a subfolder.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + intent.getStringExtra("apkFileDir"));
        final File apkFile = new File(dir, intent.getStringExtra("apkFileName"));
        // Bound to the main looper, so install and stopSelf run on the UI thread, not the worker.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean done = download(downloadUrl, apkFile);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            ApkUpdateUtil.install(AppUpgradeService.this, apkFile);
                        }
                        // Stopping by startId means that a finished download does not end the
                        // service while a later start is still running.
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        // If the process is killed, the service is not restarted, and any download in progress is
        // dropped.
        return START_NOT_STICKY;
    }

    private static boolean download(String downloadUrl, File apkFile) {
        try {
            apkFile.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            // Anything other than 200 returns before the file is opened, so nothing is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try {
                InputStream in = connection.getInputStream();
                try {
                    OutputStream out = new FileOutputStream(apkFile);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
            return true;
        } catch (Exception e) {
            MyLog.e("AppUpgradeService download failed: " + e);
            return false;
        }
    }
}
