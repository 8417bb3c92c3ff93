/*
 * Covers the app's start-up with Robolectric and the replacement server: the splash with and
 * without an advert, the hand-over to MainActivity and its three tabs, restoring or clearing a
 * stored session, and leaving Main by pressing back twice. With the Choreographer paused,
 * animation frames follow the looper's clock. frames and advance move that clock, and await waits
 * for server answers, so every 4 s ring can be stepped through exactly. assertNoMoreStarts runs
 * the clock past the ring's end to prove the splash starts Main only once.
 */
package com.velvolor.app.yixiang;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.ui.activities.WebViewActivity;
import com.velvolor.app.yixiang.ui.fragments.DiscoverFragment;
import com.velvolor.app.yixiang.ui.fragments.MarketFragment;
import com.velvolor.app.yixiang.ui.fragments.MyInfoFragment;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static com.velvolor.app.yixiang.AppTestSupport.advance;
import static com.velvolor.app.yixiang.AppTestSupport.await;
import static com.velvolor.app.yixiang.AppTestSupport.click;
import static com.velvolor.app.yixiang.AppTestSupport.launchApp;
import static com.velvolor.app.yixiang.AppTestSupport.launchToMain;
import static com.velvolor.app.yixiang.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash and advert, Main and its tabs, session restore, double back. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * Launches the app and waits for the splash to show the server's advert. Animation frames
     * follow the app's clock (Robolectric otherwise runs an animation to its end at once).
     */
    static Activity splashWithAdvert() {
        // Must come before the launch, or the ring animation would end at once.
        ShadowChoreographer.setPaused(true);
        Activity splash = launchApp();
        advance(1000);
        // The loop gives up after 400 rounds of 20 ms of app time plus about 20 ms of real time.
        // The skip button must then be visible alongside the advert.
        View advert = splash.findViewById(R.id.adv_image);
        // Frames must pass too: a pending layout holds back the answer until the next one.
        for (int i = 0; i < 400 && advert.getVisibility() != View.VISIBLE; i++) {
            frames(20);
            AppTestSupport.settle(20);
        }
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skipRl).getVisibility());
        return splash;
    }

    /** Lets the app's clock run on in animation frames. */
    private static void frames(long millis) {
        // Steps of 20 ms, rounded up: 2100 takes 105 steps, 30 takes 2 steps, so 40 ms.
        for (long t = 0; t < millis; t += 20) {
            advance(20);
        }
    }

    /** Nothing more is started from the splash, even after the ring would have run out. */
    private static void assertNoMoreStarts(Activity splash) {
        // 5000 ms is past the 4 s ring, so a timer left running would have started something by
        // now.
        frames(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void advertRingRunsOutIntoMainWithMarketSelected() {
        // Set before launch so Main's start-up call for the service phone gets it.
        server.shell.service.addProperty("serviceTelephone", "0571-55509999");
        Activity splash = splashWithAdvert();
        // Halfway through the ring nothing has started; after another 2100 ms, 4100 ms in total,
        // the ring has run out and Main must start.
        frames(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The picture loads on the image loader's threads.
        await(() -> server.lastRequest("/img/advert.png") != null);
        frames(2100);
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertNoMoreStarts(splash);

        TabWidget tabs = main.mTabHost.getTabWidget();
        // The tabs are, by index, the discover tab, the market tab and the me tab; the market tab
        // at index 1 must be the one selected.
        assertEquals(3, tabs.getTabCount());
        assertEquals("发现", ((TextView) tabs.getChildTabViewAt(0).findViewById(R.id.tab_title)).getText());
        assertEquals("我的", ((TextView) tabs.getChildTabViewAt(2).findViewById(R.id.tab_title)).getText());
        assertEquals(1, main.mTabHost.getCurrentTab());
        assertTrue(tabs.getChildTabViewAt(1).isSelected());
        // Lets the selected tab's fragment attach before it is checked.
        advance(100);
        assertTrue(main.marketFragment instanceof MarketFragment);
        await(() -> "0571-55509999".equals(SettingUtil.getServiceTelephone()));
        // The wechat was not overridden, so this is what the server answers with by default.
        assertEquals("yixiang_service", SettingUtil.getServiceWechat());
    }

    @Test
    public void skipOrAdvertTapLeadsToOneMain() {
        Activity splash = splashWithAdvert();
        // Skipping starts Main once; the ring must not start a second one later.
        click(splash.findViewById(R.id.skipRl));
        next(splash, MainActivity.class);
        assertNoMoreStarts(splash);

        splash = splashWithAdvert();
        click(splash.findViewById(R.id.adv_image));
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.shell.advert.get("url").getAsString(), page.getStringExtra("url"));
        // While the advert's page is open, the ring running out starts nothing; only the page's
        // result leads to Main.
        frames(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(splash).receiveResult(page, Activity.RESULT_OK, new Intent());
        next(splash, MainActivity.class);
        assertNoMoreStarts(splash);
    }

    @Test
    public void withoutAdvertStraightToMain() {
        // With no advert, the splash goes on after 1 s and the image stays gone.
        server.shell.advert = null;
        Activity splash = launchApp();
        advance(1000);
        next(splash, MainActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.adv_image).getVisibility());
        assertNoMoreStarts(splash);
    }

    @Test
    public void storedSessionIsRestoredAndStaleOneCleared() {
        AppTestSupport.loginSeedUser();
        // Changed on the server after login, so the name the app ends up with proves the session
        // check refreshed it.
        server.shell.users.get("u1001").addProperty("nickName", "忆乡人");
        launchToMain(MainActivity.class);
        await(() -> "忆乡人".equals(SettingUtil.getUserName()));
        assertTrue(SettingUtil.getUserIsLogin());
        // The check must carry the stored user id.
        assertEquals("u1001", server.lastRequest("/aLoginCtrl/checkSession.app").param("userId"));

        // With no sessions on the server, the stored one is stale, and the app must log out,
        // leaving an empty user id and session id.
        server.shell.sessions.clear();
        launchToMain(MainActivity.class);
        await(() -> SettingUtil.getUserId().isEmpty());
        assertFalse(SettingUtil.getUserIsLogin());
        assertEquals("", SettingUtil.getUserSessionId());
    }

    /** Whether a view under root shows the text. */
    private static boolean shows(View root, String text) {
        // Unlike AppTestSupport.texts, this does not check visibility.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The name of a catalog product, by id. */
    private String productName(JsonObject item) {
        // Looks the product up in the server's catalog by the item's productId.
        return server.catalog.product(item.get("productId").getAsInt()).get("name").getAsString();
    }

    @Test
    public void tabsShowTheirFirstLoadsAndMeLoggedOut() {
        final MainActivity main = launchToMain(MainActivity.class);
        advance(100);
        // Market must show the first category, the first flash sale and the first group purchase.
        final String category = server.catalog.categories.get(0).getAsJsonObject().get("catalogMappingName").getAsString();
        final String flashSale = productName(server.home.flashSales.get(0).getAsJsonObject());
        final String group = productName(server.home.groupPurchases.get(0).getAsJsonObject());
        await(() -> shows(main.marketFragment.getView(), category) && shows(main.marketFragment.getView(), flashSale)
                && shows(main.marketFragment.getView(), group));
        click(main.mTabHost.getTabWidget().getChildTabViewAt(0));
        final Fragment discover = main.getSupportFragmentManager().findFragmentByTag("发现");
        assertTrue(discover instanceof DiscoverFragment);
        JsonArray articles = server.home.articles;
        // The feed's cards are the articles' pictures, newest first.
        final String newest = articles.get(articles.size() - 1).getAsJsonObject().get("webpFilePath").getAsString();
        await(() -> server.lastRequest(newest.substring(MallServer.HOST.length())) != null);
        assertTrue(discover.getView().findViewById(android.R.id.list).isShown());
        click(main.mTabHost.getTabWidget().getChildTabViewAt(2));
        MyInfoFragment me = (MyInfoFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
        // Logged out, the name field shows the login and register label.
        assertEquals("登录/注册", ((TextView) me.getView().findViewById(R.id.user_name)).getText());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = launchToMain(MainActivity.class);
        // Restored in finally so the rest of the test JVM gets the previous manager back.
        SecurityManager previous = System.getSecurityManager();
        // The app ends its process with System.exit; here that would end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            pressBack(main);
            // The first back only shows a toast and arms the two-second window.
            assertEquals("再按一次退出忆乡", ShadowToast.getTextOfLatestToast());
            // 2100 ms is past the window, so the next back only shows the toast again and Main
            // stays.
            advance(2100);
            pressBack(main);
            assertFalse(main.isFinishing());
            advance(1000);
            // 1000 ms after the previous back, inside the window, so this one finishes Main.
            pressBack(main);
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private static void pressBack(Activity activity) {
        // Only the down event is sent; advance(0) runs what is due without moving the clock.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        advance(0);
    }
}
