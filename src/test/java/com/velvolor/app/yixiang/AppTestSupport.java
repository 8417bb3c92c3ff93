package com.velvolor.app.yixiang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.http.BaseHttpClient;
import com.velvolor.app.yixiang.manager.UserInfoManager;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import de.greenrobot.event.EventBus;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the replacement server, waiting for answers, and a logged-in user. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts (or resets) the replacement server, and gives the app a fresh process's state: what
     * it keeps in static fields outlives each test's application (SettingUtil's preferences, the
     * shared HTTP client's requests, EventBus's subscribers, which are earlier tests' screens).
     */
    public static MallServer server() {
        // The app's requests carry no context, so cancelling does not reach them: an earlier
        // test's requests still on their way finish first, and what they left on the main looper
        // is dropped (it would run on that test's screens, whose views Robolectric has reset).
        try {
            for (int i = 0; i < 800 && busy(); i++) {
                Thread.sleep(25);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowPausedLooper.resetLoopers();
        SettingUtil.getEditor().clear().commit();
        BaseHttpClient.cancelAllRequest();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return MallServer.start();
    }

    /** Runs the main looper until the condition holds (answers arrive on it); fails after 20 s. */
    public static void await(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 800; i++) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(25);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /**
     * Runs the main looper until the app is quiet: no request of its HTTP client on its way, no
     * answer being parsed on a thread of its own, nothing due on the main looper. For screens that
     * load several things at once, or reload one screen from another's answer.
     */
    public static void quiet() {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !busy() && ShadowLooper.shadowMainLooper().isIdle();
            }
        });
    }

    /** Whether a request is on its way, or a thread the app started is running (its answers are parsed on one). */
    private static boolean busy() {
        if (!(BaseHttpClient.client.getThreadPool() instanceof CountingPool)) {
            BaseHttpClient.client.setThreadPool(new CountingPool());
        }
        if (((CountingPool) BaseHttpClient.client.getThreadPool()).pending.get() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().matches("Thread-\\d+")) {
                return true;
            }
        }
        return false;
    }

    /** The HTTP client's threads (as its own), counting the requests not yet answered. */
    private static final class CountingPool extends ThreadPoolExecutor {
        final AtomicInteger pending = new AtomicInteger();

        CountingPool() {
            super(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }

        @Override
        public void execute(Runnable request) {
            pending.incrementAndGet();
            super.execute(request);
        }

        @Override
        protected void afterExecute(Runnable request, Throwable thrown) {
            pending.decrementAndGet();
        }
    }

    /** The text of the latest toast (the app's own toast view), or null when none showed. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textview)).getText().toString();
    }

    /** Lets pending work and answers settle for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * How many requests the server has had for the path. Read under the server's lock: requests
     * (pictures too) keep coming in on its thread.
     */
    public static int requests(String path) {
        MallServer server = MallServer.get();
        int n = 0;
        synchronized (server) {
            for (int i = 0; i < server.requests.size(); i++) {
                n += server.requests.get(i).path.equals(path) ? 1 : 0;
            }
        }
        return n;
    }

    /** Logs the seeded user in on the server and stores the session in the app, as a login does. */
    public static UserInfo loginSeedUser() {
        MallServer server = MallServer.get();
        JsonObject user = server.shell.users.get("u1001");
        JsonObject info = server.shell.withSession(user, server.shell.openSession("u1001"));
        UserInfo userInfo = MallServer.GSON.fromJson(info, UserInfo.class);
        UserInfoManager.logSuccessSave(RuntimeEnvironment.getApplication(), userInfo);
        return userInfo;
    }

    /** The non-empty texts shown under a view, in layout order (none for a null or hidden view). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Lets the app's clock run on by millis (delayed messages and animations fire). */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts the app as Android does: the launcher activity the manifest names, with its intent. */
    public static Activity launchApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        return start(launcher);
    }

    /**
     * The app from its start to its main screen, the quick way a user gets there: the server has
     * no advert, so the splash goes straight on. Returns once Main's start-up calls are answered
     * (the session check, which may log the user in again or out, the version, the service phone,
     * the Market tab's sections).
     */
    public static <T extends Activity> T launchToMain(Class<T> mainClass) {
        MallServer.get().shell.advert = null;
        Activity splash = launchApp();
        advance(1000);
        T main = next(splash, mainClass);
        quiet();
        return main;
    }

    /** Creates, starts and resumes the activity for an intent (what Android does on startActivity). */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for `from` to start another activity, then starts it as Android would and returns it;
     * fails unless it is of the expected class.
     */
    public static <T extends Activity> T next(final Activity from, Class<T> expected) {
        final Intent[] started = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                if (started[0] == null) {
                    started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                return started[0] != null;
            }
        });
        Activity activity = start(started[0]);
        if (!expected.isInstance(activity)) {
            throw new AssertionError("started " + activity.getClass().getName() + ", expected " + expected.getName());
        }
        return expected.cast(activity);
    }

    /** Taps a view and lets the app react. */
    public static void click(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        ShadowLooper.idleMainLooper();
    }
}
