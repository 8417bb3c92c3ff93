/*
 * Robolectric tests that open MainActivity on its first tab, the article feed, and check the feed,
 * the header star, praising, collecting and sharing an article, and a store screen, all against
 * the test server held in `server`. The static helpers are shared: discover() must run before
 * article() or star(), because both read the feed list that MarketTest.list finds under the same
 * list id the Market tab uses. Each step that waits on the network polls a Callable through
 * AppTestSupport.await. Assertions then check the screens, the intent a tap started, and the
 * requests or stored JSON the server ends up with.
 */
package com.velvolor.app.yixiang.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.velvolor.app.helper.banner.AdGallery;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.StickyNavLayout;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.ui.activities.ArticleWebActivity;
import com.velvolor.app.yixiang.ui.activities.EditUserInfoActivity;
import com.velvolor.app.yixiang.ui.activities.ShareImageActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Discover tab and its articles, sharing one, a store. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends AppTest {

    /** The app from its start to the Discover tab, once its feed and its hometown's star (a call of its own) are there. */
    static MainActivity discover() {
        final MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        // Child 0 of the tab widget is the tab this file tests; its feed then appears in the same
        // R.id.listView that MarketTest.list reads.
        AppTestSupport.click(((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(0));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait is for exactly 9 rows: the 6 seeded articles plus the 3 rows that are
                // not articles, the same 3 that MarketTest.awaitRows adds to its count.
                return MarketTest.list(main).getCount() == 6 + 3;
            }
        });
        // The row count only shows that the feed has arrived, so quiet() is called afterwards,
        // before any test reads the star that loads by its own call.
        AppTestSupport.quiet();
        return main;
    }

    /** The article the feed shows at a position (0: the newest). */
    static FoodLegend article(MainActivity main, int position) {
        ListView list = MarketTest.list(main);
        // The adapter's first two items come before the articles, so position 0 is item 2 and
        // position 5 is item 7, the last of the 6 articles.
        return (FoodLegend) list.getAdapter().getItem(position + 2);
    }

    /**
     * Polls until the latest getHometownInfo request the server saw carries this areaCode;
     * lastRequest is null before the first such request, so the null check comes before reading
     * the parameter.
     */
    static void awaitHometownRequest(final String areaCode) {
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MallServer.get().lastRequest("/aContext/getHometownInfo.app") != null
                        && areaCode.equals(MallServer.get().lastRequest("/aContext/getHometownInfo.app").param("areaCode"));
            }
        });
        AppTestSupport.quiet();
    }

    /** Taps the header star and returns the article it opens. */
    static FoodLegend star(MainActivity main) {
        AppTestSupport.click(main.findViewById(R.id.star_image));
        // The shadow only records the intent and does not start the screen, so the article is read
        // back from the intent's serializable "foodLegend" extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleWebActivity.class.getName(), intent.getComponent().getClassName());
        return (FoodLegend) intent.getSerializableExtra("foodLegend");
    }

    @Test
    public void theFeedFollowsTheHometownChosenOnTheProfileScreen() {
        AppTestSupport.loginSeedUser();
        MainActivity main = discover();
        assertEquals("绍兴老酒", article(main, 0).getTitle());
        assertEquals("西湖边的一碗藕粉", article(main, 5).getTitle());
        // With no hometown chosen yet, the star opens context 1; after 绍兴市 is chosen below, it
        // opens context 6.
        assertEquals(1, star(main).getContextId());

        // the profile screen gets the chosen city back from the pickers
        EditUserInfoActivity profile = (EditUserInfoActivity) AppTestSupport.start(new Intent(main, EditUserInfoActivity.class));
        Intent chosen = new Intent(profile, EditUserInfoActivity.class).putExtra("selectPro", "浙江省").putExtra("selectCity", "绍兴市");
        // Delivers the pickers' province and city as a new intent to the profile screen, which
        // makes the app request that city's hometown info; awaitHometownRequest waits for that
        // request.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(profile, chosen);
        awaitHometownRequest("绍兴市");
        assertEquals(6, star(main).getContextId());

        // and a pull-down stays in that area
        final int before = AppTestSupport.requests("/aContext/getHometownInfo.app");
        MarketTest.pull(main, true);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppTestSupport.requests("/aContext/getHometownInfo.app") == before + 1;
            }
        });
        assertEquals("绍兴市", server.lastRequest("/aContext/getHometownInfo.app").param("areaCode"));
    }

    @Test
    public void anArticleIsPraisedCollectedAndSharedOnTheServer() {
        AppTestSupport.loginSeedUser();
        MainActivity main = discover();
        ListView list = MarketTest.list(main);
        // Selecting position 2, the first article, and letting layout run for 100 ms makes
        // getChildAt(0) that article's row.
        list.setSelection(2);
        AppTestSupport.advance(100);
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.cover));
        ArticleWebActivity article = AppTestSupport.next(main, ArticleWebActivity.class);
        // Article 6 is the one just opened, the newest in the feed. The later asserts read this
        // same JSON object, so they see the server's counts change.
        final JsonObject stored = server.home.article(6);
        final TextView praises = (TextView) article.findViewById(R.id.zan_count);
        assertEquals("16", praises.getText());

        // Praise is a toggle: the first tap raises 16 to 17 and records the user's praise, and the
        // second tap below takes both back.
        AppTestSupport.click(article.findViewById(R.id.zan_layout));
        awaitText(praises, "17");
        assertEquals(17, stored.get("praiseCount").getAsInt());
        assertTrue(server.home.praised("u1001", 6));
        // the feed hears of it
        assertTrue(article(main, 0).isPraise());
        AppTestSupport.click(article.findViewById(R.id.zan_layout));
        awaitText(praises, "16");
        assertEquals(16, stored.get("praiseCount").getAsInt());
        assertFalse(server.home.praised("u1001", 6));

        final TextView collects = (TextView) article.findViewById(R.id.collec_count);
        AppTestSupport.quiet();
        AppTestSupport.click(article.findViewById(R.id.collec_layout));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.goods.isCollected("u1001", "ARTICLE", 6);
            }
        });
        // The wait ends once the server has recorded the collection, and by then the shown count
        // must read 1.
        assertEquals("1", collects.getText());

        // share: the Weibo button shows (an article's share), WeChat is not available here but
        // the share is counted
        AppTestSupport.click(article.findViewById(R.id.share_layout));
        ShareImageActivity share = AppTestSupport.next(article, ShareImageActivity.class);
        assertEquals(View.VISIBLE, share.findViewById(R.id.share_weibo).getVisibility());
        AppTestSupport.click(share.findViewById(R.id.share_weixin_chat));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The WeChat button sends nothing to WeChat here, but it still reports the share,
                // and the wait ends when the stored shareCount reaches 3.
                return stored.get("shareCount").getAsInt() == 3;
            }
        });
        // datafrom tells the server which kind of item was shared; an article reports FOOD_LEGEND.
        assertEquals("FOOD_LEGEND", server.lastRequest("/aContext/shareCount.app").param("datafrom"));
        AppTestSupport.click(share.findViewById(R.id.share_weibo));
        // The Weibo button leaves the share screen open; only the close button finishes it.
        assertFalse(share.isFinishing());
        AppTestSupport.click(share.findViewById(R.id.share_close));
        assertTrue(share.isFinishing());
    }

    static void awaitText(final TextView view, final String text) {
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getText returns a CharSequence, so it is turned into a String before the
                // comparison.
                return text.equals(view.getText().toString());
            }
        });
    }

    @Test
    public void theStoreShowsItsShopGoodsAndIntroductionAndIsCollected() {
        AppTestSupport.loginSeedUser();
        MainActivity main = MarketTest.market();
        AdGallery banner = (AdGallery) main.findViewById(R.id.gallerypop);
        // The banner item after the selected one opens the store with shopId 2, the same item the
        // Market tab test taps after the banner switches.
        banner.setSelection(banner.getSelectedItemPosition() + 1);
        banner.performItemClick(banner.getSelectedView(), banner.getSelectedItemPosition(), 0);
        final StoreActivity store = AppTestSupport.next(main, StoreActivity.class);
        final TextView name = (TextView) store.findViewById(R.id.shop_front_text);
        awaitText(name, "江南糕点铺");
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The store's goods pages are read as all the texts under the view pager, so the
                // three names may be on any page that has been built.
                return AppTestSupport.texts(store.findViewById(R.id.id_stickynavlayout_viewpager))
                        .containsAll(Arrays.asList("桂花糕", "天目笋干", "定胜糕"));
            }
        });
        assertEquals("收藏", ((TextView) store.findViewById(R.id.collection_tv)).getText());

        // the header collapses as the goods are dragged up, and the title bar shows
        StickyNavLayout sticky = (StickyNavLayout) store.findViewById(R.id.stickyNavLayout);
        // Dragging 600 px up should scroll the sticky layout until only the title bar's height of
        // the top view is left, so scrollY equals the top view's height minus the title bar's
        // height.
        drag(sticky, -600);
        assertEquals(store.findViewById(R.id.id_stickynavlayout_topview).getHeight()
                - store.findViewById(R.id.titleBar_view).getHeight(), sticky.getScrollY());

        // the introduction tab loads the shop's page
        AppTestSupport.click((View) store.findViewById(R.id.shop_layout2_text2).getParent());
        AppTestSupport.advance(100);
        // Child 1 of the view pager is the introduction page; its scroll_view is a WebView, and
        // the shadow records the last URL it loaded.
        WebView intro = (WebView) ((ViewPager) store.findViewById(R.id.id_stickynavlayout_viewpager)).getChildAt(1).findViewById(R.id.scroll_view);
        assertEquals("http://m.mall.example/shop/2.htm", shadowOf(intro).getLastLoadedUrl());

        // (after the page's own "is it collected?" answer, which sets the label too)
        AppTestSupport.quiet();
        AppTestSupport.click(store.findViewById(R.id.collection_layout));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions must hold: the server has stored the SHOP collection, and the
                // label has changed to 已收藏.
                return server.goods.isCollected("u1001", "SHOP", 2)
                        && "已收藏".equals(((TextView) store.findViewById(R.id.collection_tv)).getText().toString());
            }
        });
    }

    /** A finger dragging the view by dy (negative: up) from its middle. */
    static void drag(View view, float dy) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // The finger moves in three steps: a tenth of dy, half of dy, then all of it, and it lifts
        // where it stopped. For example, dy = -600 gives y, y-60, y-300, y-600 and y-600.
        float[] ys = {y, y + dy / 10, y + dy / 2, y + dy, y + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Every event shares one down time and comes 200 ms after the one before, so the
            // gesture lasts 800 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200 * i, actions[i], x, ys[i], 0));
        }
        // The 50 ms advance lets the scroll that the gesture started run before the caller checks
        // scrollY.
        AppTestSupport.advance(50);
    }
}
