/*
 * Turns the back key into a two-press exit. The first press shows a toast and sets exitPending,
 * and a runnable on the main looper clears that flag 2000 ms later. A second press within that
 * window cancels the reset and the toast and ends the process. The activity must forward its key
 * events to onKeyDown. It returns true only for the back key, which consumes that key.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

public class DoubleClickExitHelper {

    private final Activity activity;

    public DoubleClickExitHelper(Activity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }

    Toast exitToast;

    boolean exitPending = false;

    private Handler handler;

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                handler.removeCallbacks(resetRunnable);
                if (exitToast != null) exitToast.cancel();
                killApp();
                return true;
            } else {
                exitPending = true;
                // The toast is created once and reused for later first presses.
                if (exitToast == null) {
                    exitToast = Toast.makeText(activity, "再按一次退出忆乡", Toast.LENGTH_SHORT);
                }
                exitToast.show();
                // For example, presses at 0 ms and 1500 ms exit. A second press at 2500 ms comes
                // after the reset, so it only arms the exit again.
                handler.postDelayed(resetRunnable, 2000);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Posted on the main looper, so it runs on the same thread as onKeyDown when key events come
     * from the UI.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            exitPending = false;
            if (exitToast != null) {
                exitToast.cancel();
            }
        }
    };

    /**
     * Tells the analytics agent the process is ending, asks Glide to release memory, and finishes
     * the activity before killing the process. Any exception along the way is printed and ignored.
     */
    private void killApp() {
        try {
            MobclickAgent.onKillProcess(activity);
            Glide.with(activity).onLowMemory();
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
