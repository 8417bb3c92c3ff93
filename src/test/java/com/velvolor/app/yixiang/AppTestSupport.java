package com.velvolor.app.yixiang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.http.BaseHttpClient;
import com.velvolor.app.yixiang.manager.UserInfoManager;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import java.util.concurrent.TimeUnit;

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

    /** Logs the seeded user in on the server and stores the session in the app, as a login does. */
    public static UserInfo loginSeedUser() {
        MallServer server = MallServer.get();
        JsonObject user = server.shell.users.get("u1001");
        JsonObject info = server.shell.withSession(user, server.shell.openSession("u1001"));
        UserInfo userInfo = MallServer.GSON.fromJson(info, UserInfo.class);
        UserInfoManager.logSuccessSave(RuntimeEnvironment.getApplication(), userInfo);
        return userInfo;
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
     * no advert, so the splash goes straight on.
     */
    public static <T extends Activity> T launchToMain(Class<T> mainClass) {
        MallServer.get().shell.advert = null;
        Activity splash = launchApp();
        advance(1000);
        return next(splash, mainClass);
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
