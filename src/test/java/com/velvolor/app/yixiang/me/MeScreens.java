package com.velvolor.app.yixiang.me;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the "my" tests share: the Me tab, results and intents going back, rows found by their text. */
final class MeScreens {

    private MeScreens() {
    }

    /** The app from its start, on its Me tab (tapped in the bottom bar). */
    static MainActivity meTab() {
        MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        AppTestSupport.click(((ViewGroup) main.findViewById(android.R.id.tabs)).getChildAt(2));
        AppTestSupport.quiet();
        return main;
    }

    /**
     * A device's media provider, as far as the camera intent needs it: Android hands a file:// photo
     * target (targetSdk below 30) to its scanner, which here answers with the file's own Uri.
     */
    static void mediaScanner() {
        ContentProvider scanner = new ContentProvider() {
            @Override
            public Bundle call(String method, String arg, Bundle extras) {
                Bundle out = new Bundle();
                out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(arg)));
                return out;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                return null;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        scanner.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, scanner);
    }

    /** Hands the finished child's result to the activity that started it for a result. */
    static void returnResult(Activity child, Activity parent) {
        assertTrue(child.getClass().getSimpleName() + " should have finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * What Android does with the CLEAR_TOP intent `from` starts towards the `existing` screen
     * below it: a singleTop screen (as the manifest declares it) gets the intent in onNewIntent.
     */
    static <T extends Activity> T bringBack(final Activity from, T existing) {
        final Intent[] started = new Intent[1];
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        Intent intent = started[0];
        assertEquals(existing.getClass().getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        try {
            ActivityInfo info = existing.getPackageManager().getActivityInfo(new ComponentName(existing, existing.getClass()), 0);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(existing, intent);
        ShadowLooper.idleMainLooper();
        return existing;
    }

    /**
     * Drags a pull-to-refresh list as a finger does: down from its top edge to refresh, or up,
     * once the list is scrolled to its last row, to load more.
     */
    static void pull(PullToRefreshListView view, boolean up) {
        ListView list = view.getRefreshableView();
        for (int i = 0; up && i < 10 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            drag(view, -1);
        }
        drag(view, up ? -1 : 1);
    }

    private static void drag(View view, int direction) {
        AppTestSupport.advance(100);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * (direction < 0 ? 0.8f : 0.2f);
        float step = direction * view.getHeight() / 10f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y + 8 * step, 0));
        AppTestSupport.advance(100);
    }

    /** Taps the list row that shows the text (header rows count as positions, as in the app). */
    static void tapRow(ListView list, String text) {
        int position = rowOf(list, text);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        ShadowLooper.idleMainLooper();
    }

    /** A fresh view of the row that shows the text, with the listeners its adapter gives it. */
    static View row(ListView list, String text) {
        return list.getAdapter().getView(rowOf(list, text), null, list);
    }

    /** The texts of the rows, header rows left out. */
    static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            out.append(text(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return out.toString();
    }

    private static int rowOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + rows(list));
    }

    /** All the texts a view shows, joined by spaces. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    out.append(out.length() == 0 ? "" : " ").append(t);
                }
            }
        }
        return out.toString();
    }

    static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
