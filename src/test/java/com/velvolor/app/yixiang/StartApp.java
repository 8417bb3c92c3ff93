package com.velvolor.app.yixiang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velvolor.app.mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: starts the replacement server, then the app the way
 * Android would in this host: the launcher activity resolved from the manifest, the
 * BaseApplication, and the main looper run as time passes. Each screen it reaches is printed (its
 * class and the texts that are visible) and drawn to target/screens/NN-Class.png. Run it with
 * {@code mvn test -Dtest=StartApp}; -Dstart.seconds=N sets how long the app runs (default 8).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int screens;

    @Test
    public void start() throws Exception {
        MallServer.start();
        // Animation frames follow the looper's clock, so the splash's ring takes its 4 s
        // (Robolectric otherwise runs an animation to its end at once).
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        Activity current = start(launcher);
        long seconds = Long.parseLong(System.getProperty("start.seconds", "8"));
        for (int step = 0; step < seconds * 10; step++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                show(current, "left");
                current = start(next);
            }
        }
        show(current, "after " + seconds + " s");
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // One frame, so that the screen is laid out before it is drawn.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        show(activity, "started");
        return activity;
    }

    private void show(Activity activity, String when) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = AppTestSupport.texts(root);
        System.out.println("[start] " + activity.getClass().getSimpleName() + " (" + when + "): " + texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("[start]   screenshot " + file.getPath());
        }
    }
}
