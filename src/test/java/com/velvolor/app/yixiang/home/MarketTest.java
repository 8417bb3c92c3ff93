package com.velvolor.app.yixiang.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.helper.banner.AdGallery;
import com.velvolor.app.mallserver.Answer;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.RecommendGoodsInfo;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1 the Market tab, through MainActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
    }

    /** The app from its start to the Market tab, once its goods rows are there. */
    static MainActivity market() {
        final MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(main).getCount() > 3;
            }
        });
        AppTestSupport.settle(200);
        return main;
    }

    static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.listView)).getRefreshableView();
    }

    /** The texts shown under a view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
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

    /** A finger pulling the list down from its top (down) or up from its end, then letting go. */
    static void pull(Activity activity, boolean down) {
        pull(activity, R.id.listView, down);
    }

    static void pull(Activity activity, int listId, boolean down) {
        PullToRefreshListView ptr = (PullToRefreshListView) activity.findViewById(listId);
        ListView list = ptr.getRefreshableView();
        list.setSelection(down ? 0 : list.getCount() - 2);
        AppTestSupport.advance(100);
        float x = ptr.getWidth() / 2f;
        float from = down ? 10 : ptr.getHeight() - 10;
        float to = down ? from + 1500 : from - 1500;
        long time = SystemClock.uptimeMillis();
        float step = down ? 30 : -30;
        // past the touch slop, a short pull (pull to refresh), a long one (release to refresh), let go
        float[] ys = {from, from + step, from + 2 * step, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, actions[i], x, ys[i], 0));
        }
    }

    @Test
    public void marketShowsTheServersSectionsAndTheBannerSwitchesAndOpens() {
        MainActivity main = market();
        View header = list(main).getChildAt(0);
        List<String> shown = texts(header);
        // catalog buttons, flash sales with their countdown (7265 s = 2 h 01 min), the group-buy strip
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("干货", "茶叶", "糕点", "酒水",
                "限时秒杀", "天目笋干", "整点抢购", "金华火腿", "3人团", "7.7折", "将于 2027-01-01 10:00 开售")));
        assertEquals("2", ((TextView) header.findViewById(R.id.tv_hour_units)).getText());
        assertEquals("0", ((TextView) header.findViewById(R.id.tv_minute_tens)).getText());

        // the banner switches on its own every 8 s and a tap opens what the shown banner names
        AdGallery gallery = (AdGallery) header.findViewById(R.id.gallerypop);
        int first = gallery.getSelectedItemPosition();
        AppTestSupport.advance(8100);
        assertEquals(first + 1, gallery.getSelectedItemPosition());
        gallery.performItemClick(gallery.getSelectedView(), gallery.getSelectedItemPosition(), 0);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("shopId", 0));
    }

    @Test
    public void pullDownReloadsPullUpPagesInOrderAndGoTopReturns() {
        for (int i = 1; i <= 20; i++) {
            JsonObject module = new JsonObject();
            module.addProperty("moduleType", "MARKET_M1");
            module.addProperty("title", "市集" + i);
            module.add("goodlist", new com.google.gson.JsonArray());
            server.home.modules.add(module);
        }
        MainActivity main = market();
        ListView list = list(main);
        // page 1: the 2 seed modules (3 + 4 rows) and 18 more, one title row each
        assertEquals("市集18", ((RecommendGoodsInfo) list.getAdapter().getItem(list.getCount() - 2)).getName());

        pull(main, false);
        awaitRows(main, 7 + 20);
        assertEquals("2", server.lastRequest("/indexPackaging/queryConfig.app").param("currentPage"));
        assertEquals("市集19", ((RecommendGoodsInfo) list.getAdapter().getItem(list.getCount() - 3)).getName());
        assertEquals("市集20", ((RecommendGoodsInfo) list.getAdapter().getItem(list.getCount() - 2)).getName());
        // the market's last goods row hides its spacer
        assertTrue(((RecommendGoodsInfo) list.getAdapter().getItem(8)).isLast());

        // go-to-top shows once the list is scrolled on, and takes it back
        View goTop = main.findViewById(R.id.go_top);
        assertEquals(View.VISIBLE, goTop.getVisibility());
        AppTestSupport.click(goTop);
        AppTestSupport.settle(50);
        assertTrue(list.getFirstVisiblePosition() <= 1);

        // pull down: every section again, from page 1, as the server now holds them
        server.home.groupPurchases.remove(2);
        server.home.modules.remove(2);
        pull(main, true);
        awaitRows(main, 7 + 18);
        assertEquals("1", server.lastRequest("/indexPackaging/queryConfig.app").param("currentPage"));
        List<String> shown = texts(list.getChildAt(0));
        assertTrue(shown.contains("绍兴黄酒"));
        assertTrue(!shown.contains("定胜糕"));
    }

    /** Waits for the goods list to hold that many rows (plus the header and the two loading rows). */
    static void awaitRows(final Activity activity, final int rows) {
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(activity).getCount() == rows + 3;
            }
        });
        AppTestSupport.settle(100);
    }

    @Test
    public void aFailedLoadShowsTheRetryViewAndRetryLoadsAgain() {
        server.forced = Answer.status(500);
        final MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        final View retry = main.findViewById(R.id.errorStateRelativeLayout);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return retry.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, main.findViewById(R.id.listView).getVisibility());

        server.forced = null;
        AppTestSupport.click(retry.findViewById(R.id.id_btn_retry));
        awaitRows(main, 7);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.listView).getVisibility());
    }

    @Test
    public void theCountdownSplitsTheServersSecondsIntoHoursMinutesAndSeconds() {
        // 45299 s = 12 h 34 min 59 s; the other sale is over
        server.home.flashSales.get(0).getAsJsonObject().addProperty("endsAt", System.currentTimeMillis() + 45299000L);
        server.home.flashSales.get(1).getAsJsonObject().addProperty("endsAt", System.currentTimeMillis() - 1000L);
        final MainActivity main = market();
        View flash = main.findViewById(R.id.flash_sale_layout);
        // (the seconds have run on while the app started)
        String[] digits = {"1", "2", "3", "4"};
        int[] ids = {R.id.tv_hour_tens, R.id.tv_hour_units, R.id.tv_minute_tens, R.id.tv_minute_units};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(digits[i], ((TextView) flash.findViewById(ids[i])).getText());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.single_indicator_view).getVisibility());

        // once no sale is left, a reload hides the block
        server.home.flashSales.get(0).getAsJsonObject().addProperty("endsAt", System.currentTimeMillis() - 1000L);
        pull(main, true);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.flash_sale_layout).getVisibility() == View.GONE;
            }
        });
    }
}
