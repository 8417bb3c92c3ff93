/*
 * Robolectric tests that start MainActivity, wait for its Market list and then check the header
 * sections, banner, paging, the retry view, the flash-sale countdown, category sorting, a home
 * group's goods, search and its history, and the group-buy list. Most tests first change the data
 * in server.home or server.catalog and only then call market(), so the first load already holds
 * that data. After taps and pull gestures they poll the screen through AppTestSupport.await. They
 * then assert on view texts, the intents started and the parameters of the server's last request
 * to an endpoint. DiscoverTest reuses list, pull, awaitText-style waits and market().
 */
package com.velvolor.app.yixiang.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.helper.banner.AdGallery;
import com.velvolor.app.mallserver.Request;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.RecommendGoodsInfo;
import com.velvolor.app.yixiang.ui.activities.GoodsCategoryActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailFlashSaleActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.GroupPurchaseActivity;
import com.velvolor.app.yixiang.ui.activities.ProductByGroupActivity;
import com.velvolor.app.yixiang.ui.activities.SearchActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Market tab, and what it opens: category goods and sorting, a home group's goods, search,
 * the group-buy list; through MainActivity against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTest extends AppTest {

    /** The app from its start to the Market tab, once its goods rows are there. */
    static MainActivity market() {
        final MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // More than 3 rows means at least one goods row has arrived beyond the header and
                // the two loading rows.
                return list(main).getCount() > 3;
            }
        });
        return main;
    }

    static ListView list(Activity activity) {
        // The pull-to-refresh view wraps the real ListView, whose adapter positions include the
        // header and the loading rows.
        return ((PullToRefreshListView) activity.findViewById(R.id.listView)).getRefreshableView();
    }

    /** A finger pulling the list down from its top (down) or up from its end, then letting go. */
    static void pull(Activity activity, boolean down) {
        pull(activity, R.id.listView, down);
    }

    static void pull(Activity activity, int listId, boolean down) {
        PullToRefreshListView ptr = (PullToRefreshListView) activity.findViewById(listId);
        ListView list = ptr.getRefreshableView();
        // a gesture that lands while the list still settles from the last one is tried again
        for (int attempt = 0; attempt < 5 && !ptr.isRefreshing(); attempt++) {
            // A pull up starts from the second-to-last item, so the list is at its end.
            list.setSelection(down ? 0 : list.getCount() - 2);
            AppTestSupport.advance(100 + 400 * attempt);
            gesture(ptr, down);
        }
    }

    private static void gesture(PullToRefreshListView ptr, boolean down) {
        float x = ptr.getWidth() / 2f;
        // The finger starts 10 px inside the edge it pulls from. For a 1000 px view, a pull up
        // starts at 990 and moves to 960, 930 and -510, then lifts at -510.
        float from = down ? 10 : ptr.getHeight() - 10;
        float to = down ? from + 1500 : from - 1500;
        long time = SystemClock.uptimeMillis();
        float step = down ? 30 : -30;
        // past the touch slop, a short pull (pull to refresh), a long one (release to refresh), let go
        float[] ys = {from, from + step, from + 2 * step, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // The events come 10 ms apart and share one down time, so the pull lasts 40 ms.
            ptr.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, actions[i], x, ys[i], 0));
        }
    }

    @Test
    public void marketShowsTheServersSectionsAndTheBannerSwitchesAndOpens() {
        MainActivity main = market();
        View header = list(main).getChildAt(0);
        // AppTestSupport.texts collects the texts under the header view, so the asserted strings
        // may come from any of its sections.
        List<String> shown = AppTestSupport.texts(header);
        // catalog buttons, flash sales with their countdown (7265 s = 2 h 01 min), the group-buy strip
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("干货", "茶叶", "糕点", "酒水",
                "限时秒杀", "天目笋干", "整点抢购", "金华火腿", "3人团", "7.7折", "将于 2027-01-01 10:00 开售")));
        assertEquals("2", ((TextView) header.findViewById(R.id.tv_hour_units)).getText());
        assertEquals("0", ((TextView) header.findViewById(R.id.tv_minute_tens)).getText());
        // a flash sale's card opens its page by the sale's id
        AppTestSupport.click(header.findViewById(R.id.flash_layout));
        Intent sale = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailFlashSaleActivity.class.getName(), sale.getComponent().getClassName());
        // The flash-sale card passes the sale's id as flashSaleId, not a product id.
        assertEquals(1, sale.getIntExtra("flashSaleId", 0));

        // the banner switches on its own every 8 s and a tap opens what the shown banner names
        AdGallery gallery = (AdGallery) header.findViewById(R.id.gallerypop);
        int first = gallery.getSelectedItemPosition();
        // 8100 ms is just past one 8 s interval, so the banner has moved on by exactly one item.
        AppTestSupport.advance(8100);
        assertEquals(first + 1, gallery.getSelectedItemPosition());
        gallery.performItemClick(gallery.getSelectedView(), gallery.getSelectedItemPosition(), 0);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        // The next banner names shop 2, so the tap starts StoreActivity with shopId 2.
        assertEquals(2, shop.getIntExtra("shopId", 0));
    }

    @Test
    public void pullDownReloadsPullUpPagesInOrderAndGoTopReturns() {
        // The 20 extra MARKET_M1 modules have empty goods lists, so each one adds only its title
        // row.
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
        // After page 2 the list holds 7 seed rows and 20 title rows; page 2 adds 市集19 and 市集20.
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
        AppTestSupport.quiet();
        // At most 1 allows the list to rest on the header or on the first row.
        assertTrue(list.getFirstVisiblePosition() <= 1);

        // pull down: every section again, from page 1, as the server now holds them
        server.home.groupPurchases.remove(2);
        server.home.modules.remove(2);
        // A pull down loads page 1 again. 21 modules are left, but a page holds 20, so the count
        // is again 7 + 18.
        pull(main, true);
        awaitRows(main, 7 + 18);
        assertEquals("1", server.lastRequest("/indexPackaging/queryConfig.app").param("currentPage"));
        // The header view is captured once, and its texts are read again on each poll while 20 ms
        // of time runs per poll.
        final View header = list.getChildAt(0);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the group-buy strip is rebound at the next layout pass
                AppTestSupport.advance(20);
                List<String> shown = AppTestSupport.texts(header);
                return shown.contains("绍兴黄酒") && !shown.contains("定胜糕");
            }
        });
    }

    /**
     * Waits for the goods list to hold that many rows (plus the header and the two loading rows),
     * and for the header's sections, each loaded by a call of its own.
     */
    static void awaitRows(final Activity activity, final int rows) {
        // If the wait times out, the assertEquals below reports the expected and actual counts. If
        // the counts match by then, the original timeout error is thrown instead.
        try {
            AppTestSupport.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list(activity).getCount() == rows + 3;
                }
            });
        } catch (AssertionError e) {
            assertEquals("rows of the goods list", rows + 3, list(activity).getCount());
            throw e;
        }
        AppTestSupport.quiet();
    }

    @Test
    public void aFailedLoadShowsTheRetryViewAndRetryLoadsAgain() throws Exception {
        // Stopping the server before launch makes the first load fail; listen() brings it back
        // before retry is tapped.
        server.stop();
        final MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        final View retry = main.findViewById(R.id.errorStateRelativeLayout);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return retry.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, main.findViewById(R.id.listView).getVisibility());

        server.listen();
        AppTestSupport.click(retry.findViewById(R.id.id_btn_retry));
        // Retry loads page 1, which holds only the two seed modules, 3 + 4 rows.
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
        // The digits are hour tens 1, hour units 2, minute tens 3 and minute units 4; the seconds
        // are not checked because they tick down during startup.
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

    /** The goods names a two-a-row list shows, row by row, left then right. */
    static List<String> goodsNames(Activity activity, int listId, int nameIds[]) {
        ListView list = ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView();
        // The wrapped adapter leaves out header and footer rows, and getView(row, null, list)
        // builds a fresh view for every row, so rows not on screen are read too.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> names = new ArrayList<>();
        for (int row = 0; row < adapter.getCount(); row++) {
            View view = adapter.getView(row, null, list);
            for (int id : nameIds) {
                // A name counts only when its parent is VISIBLE, so an empty slot, such as the
                // right half of a last row with one item, adds nothing.
                if (((View) view.findViewById(id).getParent()).getVisibility() == View.VISIBLE) {
                    names.add(((TextView) view.findViewById(id)).getText().toString());
                }
            }
        }
        return names;
    }

    /**
     * Left before right, so goodsNames returns names in reading order.
     */
    static final int[] NAMES = {R.id.left_goods_name, R.id.right_goods_name};

    /** Waits until the goods list shows these names in this order. */
    static void awaitGoods(final Activity activity, String... expected) {
        awaitGoods(activity, R.id.list, expected);
    }

    static void awaitGoods(final Activity activity, final int listId, final String... expected) {
        // The one-element array lets the anonymous Callable keep the last names it saw for the
        // failure message. It holds null while the adapter is not yet wrapped with headers.
        final List<String>[] names = new List[1];
        try {
            AppTestSupport.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    ListView list = ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView();
                    names[0] = list.getAdapter() instanceof HeaderViewListAdapter ? goodsNames(activity, listId, NAMES) : null;
                    return Arrays.asList(expected).equals(names[0]);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("shown " + names[0], e);
        }
    }

    @Test
    public void categoryButtonListsTheCategorysGoodsSortedByTheServer() {
        MainActivity main = market();
        RecyclerView categories = (RecyclerView) main.findViewById(R.id.category_recycler);
        // The first category button is 干货, which the server lists as catId 1.
        AppTestSupport.click(categories.getChildAt(0).findViewById(R.id.ly_layout));
        GoodsCategoryActivity category = AppTestSupport.next(main, GoodsCategoryActivity.class);
        assertEquals("干货", ((TextView) category.findViewById(R.id.title)).getText());
        // 梅干菜 is in the category but off sale
        awaitGoods(category, "金华火腿", "天目笋干", "千岛湖鱼干");
        assertEquals("1", server.lastRequest("/aProContrl/searchProductList.app").param("catId"));

        // Each tap on price reverses the order. The first tap gives 金华火腿, 千岛湖鱼干, 天目笋干, and the
        // second gives the reverse, which the request shows is ascending price.
        AppTestSupport.click(category.findViewById(R.id.price));
        awaitGoods(category, "金华火腿", "千岛湖鱼干", "天目笋干");
        AppTestSupport.click(category.findViewById(R.id.price));
        awaitGoods(category, "天目笋干", "千岛湖鱼干", "金华火腿");
        Request last = server.lastRequest("/aProContrl/searchProductList.app");
        assertEquals("price", last.param("sortType"));
        assertEquals("ASC", last.param("sortOrder"));

        // findViewById returns the first left cell, 天目笋干 after the ascending sort, which opens
        // product 4.
        AppTestSupport.click(category.findViewById(R.id.goods_left_layout));
        Intent detail = shadowOf(category).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("productId", 0));
    }

    @Test
    public void aHomeGroupsCoverListsItsGoodsOnSale() {
        MainActivity main = market();
        ListView list = list(main);
        // a market module's picture opens what it names (the first: product 5)
        list.setSelection(6);
        AppTestSupport.advance(100);
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.goods_image));
        assertEquals(5, shadowOf(main).getNextStartedActivity().getIntExtra("productId", 0));

        // Item 3 is the row of the group 浙味干货, whose groupId is 1.
        list.setSelection(3);
        AppTestSupport.advance(100);
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.group_image));
        ProductByGroupActivity group = AppTestSupport.next(main, ProductByGroupActivity.class);
        assertEquals("浙味干货", ((TextView) group.findViewById(R.id.title)).getText());
        awaitGoods(group, R.id.listView, "金华火腿", "天目笋干", "千岛湖鱼干");
        assertEquals("1", server.lastRequest("/indexPackaging/queryProductByGroupId.app").param("groupId"));
    }

    @Test
    public void searchSuggestsShowsTheKeywordsGoodsAndKeepsItsHistory() {
        MainActivity main = market();
        AppTestSupport.click(main.findViewById(R.id.layout_search_header));
        final SearchActivity search = AppTestSupport.next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_seach)).setText("糕");
        final ListView suggestions = (ListView) search.findViewById(R.id.lv_result);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The suggestion list needs an adapter and exactly the 2 suggestions the server
                // returns for 糕.
                return suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 2;
            }
        });
        assertEquals("糕", server.lastRequest("/aLuceneContrl/query_k.app").param("keyword"));
        // The second suggestion is 定胜糕, which becomes the results screen's title and the name it
        // searches for.
        suggestions.performItemClick(suggestions.getChildAt(1), 1, 1);
        GoodsCategoryActivity results;
        // search finishes and is destroyed while the results' first request is on its way
        synchronized (server) {
            results = AppTestSupport.next(search, GoodsCategoryActivity.class);
            assertTrue(search.isFinishing());
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search);
        }
        assertEquals("定胜糕", ((TextView) results.findViewById(R.id.title)).getText());
        awaitGoods(results, "定胜糕");
        Request request = server.lastRequest("/aProContrl/searchProductList.app");
        assertEquals("定胜糕", request.param("name"));
        assertEquals("", request.param("catId"));
        // A search made from a suggestion is also stored in the history.
        assertEquals("定胜糕", SettingUtil.getHistroy());
    }

    @Test
    public void theGroupBuyStripsLastOfEightCardsOpensTheWholeList() {
        for (int i = 0; i < 5; i++) {
            // i % 2 alternates between the first two seeded purchases, and each copy gets a new id
            // from 10 to 14.
            JsonObject purchase = server.home.groupPurchases.get(i % 2).getAsJsonObject().deepCopy();
            purchase.addProperty("id", 10 + i);
            server.home.groupPurchases.add(purchase);
        }
        MainActivity main = market();
        RecyclerView strip = (RecyclerView) main.findViewById(R.id.group_buy_goods_recycler);
        // The card at position 7 only has a view holder once it is laid out, so the strip scrolls
        // there and time runs first.
        strip.scrollToPosition(7);
        AppTestSupport.advance(100);
        View more = strip.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.rl_bottom_layout);
        assertEquals(View.VISIBLE, more.getVisibility());
        AppTestSupport.click(more);
        final GroupPurchaseActivity purchases = AppTestSupport.next(main, GroupPurchaseActivity.class);
        final ListView list = ((PullToRefreshListView) purchases.findViewById(R.id.list)).getRefreshableView();
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list needs 8 purchases plus 2 rows that are not purchases.
                return list.getAdapter() != null && list.getAdapter().getCount() == 8 + 2;
            }
        });
        assertEquals("20", server.lastRequest("/aPurchaseProduct/prodcutList.app").param("pageSize"));
        // Adapter position 1 is the first purchase; subtracting the first visible position turns
        // it into a child index.
        View first = list.getChildAt(1 - list.getFirstVisiblePosition());
        List<String> row = AppTestSupport.texts(first);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("金华火腿", "￥99.0", "3人团", "7.7折", "去开团")));
        AppTestSupport.click(first.findViewById(R.id.btn));
        Intent detail = shadowOf(purchases).getNextStartedActivity();
        assertEquals(GoodsDetailGroupBuyingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void sortedPagesComeFromTheServerInOrder() {
        // 糕点 gets 22 more goods: 25 on sale, two pages of 20
        List<JsonObject> goods = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            JsonObject product = server.catalog.product(3).deepCopy();
            product.addProperty("id", 100 + i);
            product.addProperty("name", "糕" + i);
            product.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("skuId", (100 + i) * 100 + 1);
            // Since 7 and 22 share no factor, (i * 7) % 22 takes each value from 0 to 21 once, so
            // the prices are 10 to 31 with none repeated; for example, i = 4 gives 10 + 28 % 22 =
            // 16.
            product.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("salePrice", 10 + (i * 7) % 22);
            server.catalog.products.put(100 + i, product);
        }
        for (JsonObject p : server.catalog.onSale()) {
            if (p.get("catId").getAsInt() == 3) {
                goods.add(p);
            }
        }
        // The expected order comes from the server's own minPrice, and Collections.sort is stable,
        // so goods with equal prices keep catalog order.
        Collections.sort(goods, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(server.catalog.minPrice(a), server.catalog.minPrice(b));
            }
        });
        List<String> ascending = new ArrayList<>();
        for (JsonObject p : goods) {
            ascending.add(p.get("name").getAsString());
        }

        MainActivity main = market();
        RecyclerView categories = (RecyclerView) main.findViewById(R.id.category_recycler);
        // Child 2 is the 糕点 category, catId 3.
        AppTestSupport.click(categories.getChildAt(2).findViewById(R.id.ly_layout));
        GoodsCategoryActivity category = AppTestSupport.next(main, GoodsCategoryActivity.class);
        // The screen drops a sort tapped while a page is on its way: each tap waits for the last.
        AppTestSupport.quiet();
        AppTestSupport.click(category.findViewById(R.id.price));
        AppTestSupport.quiet();
        AppTestSupport.click(category.findViewById(R.id.price));
        // Page 1 holds 20 goods, so only the first 20 of the ascending list are shown until the
        // next page arrives.
        awaitGoods(category, ascending.subList(0, 20).toArray(new String[0]));
        // Pulling up loads page 2, which must keep the price sort, so all 25 goods show in
        // ascending order.
        pull(category, R.id.list, false);
        awaitGoods(category, ascending.toArray(new String[0]));
        Request page2 = server.lastRequest("/aProContrl/searchProductList.app");
        assertEquals("2", page2.param("currentPage"));
        assertEquals("price", page2.param("sortType"));
        assertEquals("ASC", page2.param("sortOrder"));

        // back to the default order: the server's catalog order, from page 1 again
        AppTestSupport.click(category.findViewById(R.id.zonghe));
        // The default order is the catalog's: the three seeded goods, then 糕0 to 糕16, which make
        // page 1's 20 goods.
        awaitGoods(category, "桂花糕", "定胜糕", "西湖藕粉", "糕0", "糕1", "糕2", "糕3", "糕4", "糕5", "糕6", "糕7", "糕8", "糕9",
                "糕10", "糕11", "糕12", "糕13", "糕14", "糕15", "糕16");
        assertEquals("1", server.lastRequest("/aProContrl/searchProductList.app").param("currentPage"));
    }

    @Test
    public void historyKeepsEachKeywordOnceAtItsLatestSearchAndClears() {
        // The history is stored as one string with &; between keywords, and 火腿 appears twice.
        SettingUtil.setHistroy("火腿&;糕&;火腿");
        MainActivity main = market();
        AppTestSupport.click(main.findViewById(R.id.search_layout_x));
        SearchActivity search = AppTestSupport.next(main, SearchActivity.class);
        ListView history = (ListView) search.findViewById(R.id.lv_histroy);
        // newest first, a repeat takes the place of its latest search
        assertEquals("火腿", ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.hist_tv)).getText());
        assertEquals("糕", ((TextView) history.getAdapter().getView(1, null, history).findViewById(R.id.hist_tv)).getText());
        // The list shows two keywords, 火腿 at its latest place and then 糕, plus one footer row.
        assertEquals(2 + 1, history.getAdapter().getCount());

        // searching from the keyboard appends to the stored history
        EditText input = (EditText) search.findViewById(R.id.et_seach);
        input.setText("龙井");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.next(search, GoodsCategoryActivity.class);
        // The stored string only has the new keyword appended; repeats are removed only when the
        // list is shown.
        assertEquals("火腿&;糕&;火腿&;龙井", SettingUtil.getHistroy());

        search = (SearchActivity) AppTestSupport.start(new Intent(main, SearchActivity.class));
        history = (ListView) search.findViewById(R.id.lv_histroy);
        assertEquals("龙井", ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.hist_tv)).getText());
        // Position 2 of 龙井, 火腿, 糕 is 糕.
        history.performItemClick(history.getChildAt(2), 2, 2);
        assertEquals("糕", AppTestSupport.next(search, GoodsCategoryActivity.class).getIntent().getStringExtra("titleName"));

        search = (SearchActivity) AppTestSupport.start(new Intent(main, SearchActivity.class));
        history = (ListView) search.findViewById(R.id.lv_histroy);
        // The last child is the footer, which asks before clearing; confirming empties both the
        // stored string and the list.
        AppTestSupport.click(history.getChildAt(history.getChildCount() - 1));
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.order_reback_ensure));
        assertEquals("", SettingUtil.getHistroy());
        assertEquals(0, history.getAdapter().getCount() - history.getFooterViewsCount());
    }
}
