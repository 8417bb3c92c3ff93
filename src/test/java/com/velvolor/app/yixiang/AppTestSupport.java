package com.velvolor.app.yixiang;

import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.manager.UserInfoManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** What the tests share: the replacement server, waiting for answers, and a logged-in user. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts (or resets) the replacement server. */
    public static MallServer server() {
        return MallServer.start();
    }

    /** Runs the main looper until the condition holds (answers arrive on it); fails after 10 s. */
    public static void await(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 400; i++) {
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
}
