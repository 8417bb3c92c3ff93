package com.velvolor.app.yixiang.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.mallserver.Request;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.ui.activities.ArticleWebActivity;
import com.velvolor.app.yixiang.ui.activities.EditUserInfoActivity;
import com.velvolor.app.yixiang.ui.activities.ShareImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B6 the Discover tab and its articles, B8 sharing one. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
    }

    /** The app from its start to the Discover tab, once its feed is there. */
    static MainActivity discover() {
        final MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        AppTestSupport.click(((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(0));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MarketTest.list(main).getCount() == 6 + 3;
            }
        });
        AppTestSupport.settle(200);
        return main;
    }

    /** The article the feed shows at a position (0: the newest). */
    static FoodLegend article(MainActivity main, int position) {
        ListView list = MarketTest.list(main);
        return (FoodLegend) list.getAdapter().getItem(position + 2);
    }

    static void awaitHometownRequest(final String areaCode) {
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MallServer.get().lastRequest("/aContext/getHometownInfo.app") != null
                        && areaCode.equals(MallServer.get().lastRequest("/aContext/getHometownInfo.app").param("areaCode"));
            }
        });
        AppTestSupport.settle(200);
    }

    /** Taps the header star and returns the article it opens. */
    static FoodLegend star(MainActivity main) {
        AppTestSupport.click(main.findViewById(R.id.star_image));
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
        assertEquals(1, star(main).getContextId());

        // the profile screen gets the chosen city back from the pickers
        EditUserInfoActivity profile = (EditUserInfoActivity) AppTestSupport.start(new Intent(main, EditUserInfoActivity.class));
        Intent chosen = new Intent(profile, EditUserInfoActivity.class).putExtra("selectPro", "浙江省").putExtra("selectCity", "绍兴市");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(profile, chosen);
        awaitHometownRequest("绍兴市");
        assertEquals(6, star(main).getContextId());

        // and a pull-down stays in that area
        final int before = hometownRequests();
        MarketTest.pull(main, true);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hometownRequests() == before + 1;
            }
        });
        assertEquals("绍兴市", server.lastRequest("/aContext/getHometownInfo.app").param("areaCode"));
    }

    static int hometownRequests() {
        int count = 0;
        for (Request r : MallServer.get().requests) {
            count += r.path.equals("/aContext/getHometownInfo.app") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void anArticleIsPraisedCollectedAndSharedOnTheServer() {
        AppTestSupport.loginSeedUser();
        MainActivity main = discover();
        ListView list = MarketTest.list(main);
        list.setSelection(2);
        AppTestSupport.advance(100);
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.cover));
        ArticleWebActivity article = AppTestSupport.next(main, ArticleWebActivity.class);
        final JsonObject stored = server.home.article(6);
        final TextView praises = (TextView) article.findViewById(R.id.zan_count);
        assertEquals("16", praises.getText());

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
        AppTestSupport.click(article.findViewById(R.id.collec_layout));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.goods.isCollected("u1001", "ARTICLE", 6);
            }
        });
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
                return stored.get("shareCount").getAsInt() == 3;
            }
        });
        assertEquals("FOOD_LEGEND", server.lastRequest("/aContext/shareCount.app").param("datafrom"));
        AppTestSupport.click(share.findViewById(R.id.share_weibo));
        assertFalse(share.isFinishing());
        AppTestSupport.click(share.findViewById(R.id.share_close));
        assertTrue(share.isFinishing());
    }

    static void awaitText(final TextView view, final String text) {
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }
}
