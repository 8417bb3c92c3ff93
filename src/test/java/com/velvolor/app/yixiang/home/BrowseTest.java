package com.velvolor.app.yixiang.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.mallserver.Request;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.activities.GoodsCategoryActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.GroupPurchaseActivity;
import com.velvolor.app.yixiang.ui.activities.ProductByGroupActivity;
import com.velvolor.app.yixiang.ui.activities.SearchActivity;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B2 to B5: category goods and sorting, a home group's goods, search, the group-buy list. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
    }

    /** The goods names a two-a-row list shows, row by row, left then right. */
    static List<String> goodsNames(Activity activity, int listId, int nameIds[]) {
        ListView list = ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView();
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> names = new ArrayList<>();
        for (int row = 0; row < adapter.getCount(); row++) {
            View view = adapter.getView(row, null, list);
            for (int id : nameIds) {
                if (((View) view.findViewById(id).getParent()).getVisibility() == View.VISIBLE) {
                    names.add(((TextView) view.findViewById(id)).getText().toString());
                }
            }
        }
        return names;
    }

    static final int[] NAMES = {R.id.left_goods_name, R.id.right_goods_name};

    /** Waits until the goods list shows these names in this order. */
    static void awaitGoods(final Activity activity, final String... expected) {
        final List<String>[] names = new List[1];
        try {
            AppTestSupport.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list)).getRefreshableView();
                    names[0] = list.getAdapter() instanceof HeaderViewListAdapter ? goodsNames(activity, R.id.list, NAMES) : null;
                    return Arrays.asList(expected).equals(names[0]);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("shown " + names[0], e);
        }
    }

    @Test
    public void categoryButtonListsTheCategorysGoodsSortedByTheServer() {
        MainActivity main = MarketTest.market();
        RecyclerView categories = (RecyclerView) main.findViewById(R.id.category_recycler);
        AppTestSupport.click(categories.getChildAt(0).findViewById(R.id.ly_layout));
        GoodsCategoryActivity category = AppTestSupport.next(main, GoodsCategoryActivity.class);
        assertEquals("干货", ((TextView) category.findViewById(R.id.title)).getText());
        // 梅干菜 is in the category but off sale
        awaitGoods(category, "金华火腿", "天目笋干", "千岛湖鱼干");
        assertEquals("1", server.lastRequest("/aProContrl/searchProductList.app").param("catId"));

        AppTestSupport.click(category.findViewById(R.id.price));
        awaitGoods(category, "金华火腿", "千岛湖鱼干", "天目笋干");
        AppTestSupport.click(category.findViewById(R.id.price));
        awaitGoods(category, "天目笋干", "千岛湖鱼干", "金华火腿");
        Request last = server.lastRequest("/aProContrl/searchProductList.app");
        assertEquals("price", last.param("sortType"));
        assertEquals("ASC", last.param("sortOrder"));

        AppTestSupport.click(category.findViewById(R.id.goods_left_layout));
        Intent detail = shadowOf(category).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("productId", 0));
    }

    @Test
    public void aHomeGroupsCoverListsItsGoodsOnSale() {
        MainActivity main = MarketTest.market();
        ListView list = MarketTest.list(main);
        list.setSelection(3);
        AppTestSupport.advance(100);
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.group_image));
        ProductByGroupActivity group = AppTestSupport.next(main, ProductByGroupActivity.class);
        assertEquals("浙味干货", ((TextView) group.findViewById(R.id.title)).getText());
        final ProductByGroupActivity shown = group;
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return goodsNames(shown, R.id.listView, NAMES).equals(Arrays.asList("金华火腿", "天目笋干", "千岛湖鱼干"));
            }
        });
        assertEquals("1", server.lastRequest("/indexPackaging/queryProductByGroupId.app").param("groupId"));
    }

    @Test
    public void searchSuggestsShowsTheKeywordsGoodsAndKeepsItsHistory() {
        MainActivity main = MarketTest.market();
        AppTestSupport.click(main.findViewById(R.id.layout_search_header));
        final SearchActivity search = AppTestSupport.next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_seach)).setText("糕");
        final ListView suggestions = (ListView) search.findViewById(R.id.lv_result);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 2;
            }
        });
        assertEquals("糕", server.lastRequest("/aLuceneContrl/query_k.app").param("keyword"));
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
        assertEquals("定胜糕", SettingUtil.getHistroy());
    }

    @Test
    public void theGroupBuyStripsLastOfEightCardsOpensTheWholeList() {
        for (int i = 0; i < 5; i++) {
            JsonObject purchase = server.home.groupPurchases.get(i % 2).getAsJsonObject().deepCopy();
            purchase.addProperty("id", 10 + i);
            server.home.groupPurchases.add(purchase);
        }
        MainActivity main = MarketTest.market();
        RecyclerView strip = (RecyclerView) main.findViewById(R.id.group_buy_goods_recycler);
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
                return list.getAdapter() != null && list.getAdapter().getCount() == 8 + 2;
            }
        });
        assertEquals("20", server.lastRequest("/aPurchaseProduct/prodcutList.app").param("pageSize"));
        View first = list.getChildAt(1 - list.getFirstVisiblePosition());
        List<String> row = MarketTest.texts(first);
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
            product.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("salePrice", 10 + (i * 7) % 22);
            server.catalog.products.put(100 + i, product);
        }
        for (JsonObject p : server.catalog.onSale()) {
            if (p.get("catId").getAsInt() == 3) {
                goods.add(p);
            }
        }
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

        MainActivity main = MarketTest.market();
        RecyclerView categories = (RecyclerView) main.findViewById(R.id.category_recycler);
        AppTestSupport.click(categories.getChildAt(2).findViewById(R.id.ly_layout));
        GoodsCategoryActivity category = AppTestSupport.next(main, GoodsCategoryActivity.class);
        AppTestSupport.click(category.findViewById(R.id.price));
        AppTestSupport.click(category.findViewById(R.id.price));
        awaitGoods(category, ascending.subList(0, 20).toArray(new String[0]));
        MarketTest.pull(category, R.id.list, false);
        awaitGoods(category, ascending.toArray(new String[0]));
        Request page2 = server.lastRequest("/aProContrl/searchProductList.app");
        assertEquals("2", page2.param("currentPage"));
        assertEquals("price", page2.param("sortType"));
        assertEquals("ASC", page2.param("sortOrder"));

        // back to the default order: the server's catalog order, from page 1 again
        AppTestSupport.click(category.findViewById(R.id.zonghe));
        awaitGoods(category, "桂花糕", "定胜糕", "西湖藕粉", "糕0", "糕1", "糕2", "糕3", "糕4", "糕5", "糕6", "糕7", "糕8", "糕9",
                "糕10", "糕11", "糕12", "糕13", "糕14", "糕15", "糕16");
        assertEquals("1", server.lastRequest("/aProContrl/searchProductList.app").param("currentPage"));
    }

    @Test
    public void historyKeepsEachKeywordOnceWhereItFirstCameAndClears() {
        SettingUtil.setHistroy("火腿&;糕&;火腿");
        MainActivity main = MarketTest.market();
        AppTestSupport.click(main.findViewById(R.id.search_layout_x));
        SearchActivity search = AppTestSupport.next(main, SearchActivity.class);
        ListView history = (ListView) search.findViewById(R.id.lv_histroy);
        // newest first, a repeat keeps the place of its first search
        assertEquals("糕", ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.hist_tv)).getText());
        assertEquals("火腿", ((TextView) history.getAdapter().getView(1, null, history).findViewById(R.id.hist_tv)).getText());
        assertEquals(2 + 1, history.getAdapter().getCount());

        // searching from the keyboard appends to the stored history
        EditText input = (EditText) search.findViewById(R.id.et_seach);
        input.setText("龙井");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.next(search, GoodsCategoryActivity.class);
        assertEquals("火腿&;糕&;火腿&;龙井", SettingUtil.getHistroy());

        search = (SearchActivity) AppTestSupport.start(new Intent(main, SearchActivity.class));
        history = (ListView) search.findViewById(R.id.lv_histroy);
        assertEquals("龙井", ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.hist_tv)).getText());
        history.performItemClick(history.getChildAt(2), 2, 2);
        assertEquals("火腿", AppTestSupport.next(search, GoodsCategoryActivity.class).getIntent().getStringExtra("titleName"));

        search = (SearchActivity) AppTestSupport.start(new Intent(main, SearchActivity.class));
        history = (ListView) search.findViewById(R.id.lv_histroy);
        AppTestSupport.click(history.getChildAt(history.getChildCount() - 1));
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.order_reback_ensure));
        assertEquals("", SettingUtil.getHistroy());
        assertEquals(0, history.getAdapter().getCount() - history.getFooterViewsCount());
    }
}
