/*
 * Exercises the address book, coupon list and collections against the test server, using its
 * stores (server.me, server.goods, server.home) both to seed data and to check what the UI's
 * actions changed. setUp logs the seed user in before every test. Lists are judged by the text of
 * their rows through the predicates shows, hides and count, polled by await because each load is
 * an asynchronous request. Screens reached by a CLEAR_TOP intent come back through bringBack, and
 * results for a starting screen go through returnResult.
 */
package com.velvolor.app.yixiang.me;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.ui.activities.AddDeliveryAddressActivity;
import com.velvolor.app.yixiang.ui.activities.ChooseCityActivity;
import com.velvolor.app.yixiang.ui.activities.ChooseDisActivity;
import com.velvolor.app.yixiang.ui.activities.ChooseProvinceActivity;
import com.velvolor.app.yixiang.ui.activities.CollectionActivity;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.ui.activities.CouponActivity;
import com.velvolor.app.yixiang.ui.activities.DeliveryAddressActivity;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static com.velvolor.app.yixiang.AppTestSupport.await;
import static com.velvolor.app.yixiang.AppTestSupport.click;
import static com.velvolor.app.yixiang.AppTestSupport.next;
import static com.velvolor.app.yixiang.me.MeScreens.bringBack;
import static com.velvolor.app.yixiang.me.MeScreens.meTab;
import static com.velvolor.app.yixiang.me.MeScreens.pull;
import static com.velvolor.app.yixiang.me.MeScreens.returnResult;
import static com.velvolor.app.yixiang.me.MeScreens.row;
import static com.velvolor.app.yixiang.me.MeScreens.rows;
import static com.velvolor.app.yixiang.me.MeScreens.tapRow;
import static com.velvolor.app.yixiang.me.MeScreens.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, coupons and collections, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest extends AppTest {

    @Before
    public void setUp() {
        // Every list here belongs to the user, so each test starts logged in as the seed user.
        AppTestSupport.loginSeedUser();
    }

    /**
     * Addresses: add (a city whose one district bears its name skips the district step), edit (through
     * the district step), delete; the server keeps one default per user.
     */
    @Test
    public void addressesAddEditDeleteWithOneDefault() {
        // The seed user starts with one address, shown with the default marker.
        MainActivity main = meTab();
        click(main.findViewById(R.id.address__layout));
        DeliveryAddressActivity list = next(main, DeliveryAddressActivity.class);
        final ListView rows = ((PullToRefreshListView) list.findViewById(R.id.address_list)).getRefreshableView();
        await(shows(rows, "[ 默认 ] 浙江省 杭州市 西湖区 文三路 100号"));

        // The new address is filled in by field, then its region is picked through the province
        // and city screens.
        click(list.findViewById(R.id.tx_next_button));
        AddDeliveryAddressActivity add = next(list, AddDeliveryAddressActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("阿乡");
        ((EditText) add.findViewById(R.id.phone)).setText("13900000002");
        ((EditText) add.findViewById(R.id.address_detail)).setText("南城路8号");
        click(add.findViewById(R.id.address_dist));
        ChooseProvinceActivity provinces = next(add, ChooseProvinceActivity.class);
        tapRow((ListView) provinces.findViewById(R.id.address_list), "广东省");
        ChooseCityActivity cities = next(provinces, ChooseCityActivity.class);
        // This city needs no district step, so the city screen sends the intent back to add
        // directly.
        tapRow((ListView) cities.findViewById(R.id.address_list), "东莞市");
        bringBack(cities, add);
        assertEquals("广东省 东莞市", textOf(add, R.id.address_dist));
        // Clicking layout makes the new address the default; the server's flags below confirm it.
        click(add.findViewById(R.id.layout));
        click(add.findViewById(R.id.rightAction));
        await(shows(rows, "[ 默认 ] 广东省 东莞市   南城路8号"));
        assertTrue(add.isFinishing());
        // The server moved the default: address 1 lost the flag and the new address 2 holds it.
        assertEquals("n", server.me.address("u1001", 1).get("isDefault").getAsString());
        assertEquals("y", server.me.address("u1001", 2).get("isDefault").getAsString());

        // row builds a fresh view, so its edit button carries the listener the adapter gives it.
        click(row(rows, "小忆").findViewById(R.id.address_edit_layout));
        AddDeliveryAddressActivity edit = next(list, AddDeliveryAddressActivity.class);
        // The edit screen opens filled with the stored street.
        assertEquals("文三路", ((EditText) edit.findViewById(R.id.address_dist_jiedao)).getText().toString());
        click(edit.findViewById(R.id.address_dist));
        provinces = next(edit, ChooseProvinceActivity.class);
        tapRow((ListView) provinces.findViewById(R.id.address_list), "浙江省");
        cities = next(provinces, ChooseCityActivity.class);
        tapRow((ListView) cities.findViewById(R.id.address_list), "杭州市");
        // This city has several districts, so a district screen follows the city screen.
        ChooseDisActivity districts = next(cities, ChooseDisActivity.class);
        tapRow((ListView) districts.findViewById(R.id.address_list), "滨江区");
        // Saving with layout clicked again makes address 1 the default once more, now with the new
        // district.
        bringBack(districts, edit);
        click(edit.findViewById(R.id.layout));
        click(edit.findViewById(R.id.rightAction));
        await(shows(rows, "[ 默认 ] 浙江省 杭州市 滨江区 文三路 100号"));
        // Only one default per user: address 2 lost its flag when address 1 took it back.
        assertEquals("n", server.me.address("u1001", 2).get("isDefault").getAsString());

        click(row(rows, "小忆").findViewById(R.id.address_edit_layout));
        edit = next(list, AddDeliveryAddressActivity.class);
        // Deleting asks for confirmation in a dialog; order_reback_ensure confirms it.
        click(edit.findViewById(R.id.del_address_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.order_reback_ensure));
        // Only the added address is left, on the server and as the list's single data row.
        await(shows(rows, "[ 默认 ] 广东省 东莞市"));
        assertEquals(1, server.me.addressesOf("u1001").size());
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }

    /** Choosing an address for an order, by tapping one or by adding one, returns it to the order. */
    @Test
    public void chosenAddressGoesBackToTheOrder() {
        // Launches the app with the logged-in user before the order screen is started directly.
        meTab();
        // An order preview built from JSON, with address 1 preselected, so the order screen starts
        // without going through a cart.
        ConfrmOrderBean preview = MallServer.GSON.fromJson("{\"payment\":99,\"shopCarIds\":\"5\",\"userCouponVoList\":[],\"orderValidationInfoVoList\":[],\"orderValidationAddressVo\":"
                + "{\"addressId\":1,\"receiver\":\"小忆\",\"phone\":\"13800000001\",\"address\":\"浙江省杭州市西湖区文三路100号\"}}", ConfrmOrderBean.class);
        ConfirmOrderActivity order = (ConfirmOrderActivity) AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("ConfrmOrderBean", preview).putExtra("ids", "5"));
        // From an order, the address list opens as a picker.
        click(order.findViewById(R.id.address_layout));
        DeliveryAddressActivity pick = next(order, DeliveryAddressActivity.class);
        ListView rows = ((PullToRefreshListView) pick.findViewById(R.id.address_list)).getRefreshableView();
        await(shows(rows, "小忆"));

        // Adding an address from the picker makes the order validate again with the new address's
        // id, 2, without any tap on it.
        click(pick.findViewById(R.id.tx_next_button));
        AddDeliveryAddressActivity add = next(pick, AddDeliveryAddressActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("阿乡");
        ((EditText) add.findViewById(R.id.phone)).setText("13900000002");
        ((EditText) add.findViewById(R.id.address_detail)).setText("中关村大街1号");
        click(add.findViewById(R.id.address_dist));
        ChooseProvinceActivity provinces = next(add, ChooseProvinceActivity.class);
        tapRow((ListView) provinces.findViewById(R.id.address_list), "北京市");
        ChooseCityActivity cities = next(provinces, ChooseCityActivity.class);
        tapRow((ListView) cities.findViewById(R.id.address_list), "北京市");
        ChooseDisActivity districts = next(cities, ChooseDisActivity.class);
        tapRow((ListView) districts.findViewById(R.id.address_list), "海淀区");
        bringBack(districts, add);
        click(add.findViewById(R.id.rightAction));
        await(validatedWith("2"));

        // The picker is still open and now lists the new address; tapping the original one
        // finishes it, and returnResult hands its result to the order, which validates again with
        // id 1.
        await(shows(rows, "阿乡"));
        tapRow(rows, "小忆");
        returnResult(pick, order);
        await(validatedWith("1"));
    }

    /** Available coupons page by 20; used and expired ones are on the second tab, marked so. */
    @Test
    public void couponsAvailableAndUsedOrExpired() {
        // Copies of coupon 1 with ids 4 to 24 bring the kinds to 24 with the three seeded ones;
        // deepCopy keeps each copy's id and title apart from the original's.
        JsonObject kind = server.goods.coupon(1);
        for (int id = 4; id <= 24; id++) {
            JsonObject more = kind.deepCopy();
            more.addProperty("id", id);
            more.addProperty("title", "满减券" + id);
            server.goods.coupons.add(more);
        }
        for (int id = 1; id <= 24; id++) {
            server.goods.claim("u1001", id);
        }
        // Coupon 3 is marked used and coupon 2 has just expired, so 24 - 2 = 22 stay available and
        // 2 go to the history tab.
        userCoupon(3).addProperty("isUse", "y");
        server.goods.coupon(2).addProperty("endTime", System.currentTimeMillis() - 1000);

        MainActivity main = meTab();
        click(main.findViewById(R.id.coupon_layout));
        CouponActivity coupons = next(main, CouponActivity.class);
        PullToRefreshListView available = (PullToRefreshListView) coupons.findViewById(R.id.listview);
        // The first page holds 20 of the 22.
        await(count(available.getRefreshableView(), 20));
        assertTrue(rows(available.getRefreshableView()).contains("金华老字号满100减10"));
        // Pulling up loads page 2 of size 20, which holds the last 2 coupons and makes 22 rows.
        pull(available, true);
        await(count(available.getRefreshableView(), 22));
        assertEquals("2", server.lastRequest("/newCoupon/selectUserCoupon.app").param("currentPage"));
        assertEquals("20", server.lastRequest("/newCoupon/selectUserCoupon.app").param("pageSize"));

        // The second tab header shows the used and expired coupons in another list.
        click(((ViewGroup) coupons.findViewById(R.id.orderLayout)).getChildAt(1));
        ListView history = ((PullToRefreshListView) coupons.findViewById(R.id.listView)).getRefreshableView();
        // Each of the two rows is labelled with its state.
        await(count(history, 2));
        assertTrue(rows(history).contains("全场9折券(已过期)"));
        assertTrue(rows(history).contains("糕点满30减5(已使用)"));
    }

    /** A failed load ends the pull, and the next pull loads again (the list's loading guard is cleared). */
    @Test
    public void failedLoadEndsThePull() {
        // One claimed coupon gives the list one row to start from.
        server.goods.claim("u1001", 1);
        MainActivity main = meTab();
        click(main.findViewById(R.id.coupon_layout));
        CouponActivity coupons = next(main, CouponActivity.class);
        final PullToRefreshListView available = (PullToRefreshListView) coupons.findViewById(R.id.listview);
        await(count(available.getRefreshableView(), 1));

        // the server drops the session: the pull is refused, and the app logs the user out
        server.shell.sessions.clear();
        // With no session on the server, the refresh is refused.
        pull(available, false);
        // Both must hold: the refused answer logged the user out, and the refresh indicator
        // stopped.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SettingUtil.getUserIsLogin() && !available.isRefreshing();
            }
        });
        // After logging back in and claiming a second coupon, the next pull must load two rows,
        // which it does only if the failed pull was ended.
        AppTestSupport.loginSeedUser();
        server.goods.claim("u1001", 3);
        pull(available, false);
        await(count(available.getRefreshableView(), 2));
    }

    /** Goods, shops and articles the user collected; a long press removes one, on the server too. */
    @Test
    public void collectionsListAndLongPressRemoves() {
        // Seeds four collections across three kinds; the goods list holds two of them.
        collect("PRODUCT", 1);
        collect("PRODUCT", 9);
        collect("SHOP", 2);
        collect("ARTICLE", 1);

        MainActivity main = meTab();
        click(main.findViewById(R.id.collec));
        CollectionActivity collections = next(main, CollectionActivity.class);
        ListView goods = ((PullToRefreshListView) collections.findViewById(R.id.order_fragment_whole_listview)).getRefreshableView();
        ListView shops = ((PullToRefreshListView) collections.findViewById(R.id.collectListViews)).getRefreshableView();
        ListView articles = ((PullToRefreshListView) collections.findViewById(R.id.listView)).getRefreshableView();
        await(shows(goods, "金华火腿"));
        // The second goods row shows its failure tag.
        assertEquals(View.VISIBLE, row(goods, "梅干菜").findViewById(R.id.failureTag).getVisibility());
        await(shows(shops, "江南糕点铺"));
        await(shows(articles, server.home.article(1).get("title").getAsString()));

        // The article title is read from the server, as the row shows it.
        String article = server.home.article(1).get("title").getAsString();
        // Each kind's popup uses its own delete view id.
        removeByLongPress(goods, "金华火腿", R.id.layout);
        removeByLongPress(shops, "江南糕点铺", R.id.collectioncancel);
        removeByLongPress(articles, article, R.id.vgDelete);
        // Each removal is awaited, as the lists reload after the server deletes.
        await(hides(goods, "金华火腿"));
        await(hides(shops, "江南糕点铺"));
        await(hides(articles, article));
        // The other goods entry stays; the shop and article lists end empty, and the server no
        // longer holds the removed entries.
        assertTrue(rows(goods).contains("梅干菜"));
        assertFalse(server.goods.isCollected("u1001", "PRODUCT", 1));
        assertFalse(server.goods.isCollected("u1001", "SHOP", 2));
        assertFalse(server.goods.isCollected("u1001", "ARTICLE", 1));
        assertEquals("", rows(shops) + rows(articles));
    }

    /**
     * Long-presses whichever pressable part the row's layout has, trying linearLayout, then
     * shopDetail, then vgLeft. performLongClick returning true means a listener took the press and
     * opened the popup whose delete view is clicked.
     */
    private void removeByLongPress(ListView list, String text, int deleteId) {
        View row = row(list, text);
        View pressable = row.findViewById(R.id.linearLayout) != null ? row.findViewById(R.id.linearLayout)
                : row.findViewById(R.id.shopDetail) != null ? row.findViewById(R.id.shopDetail) : row.findViewById(R.id.vgLeft);
        assertTrue(pressable.performLongClick());
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(deleteId));
    }

    /**
     * Builds a collection record in the shape the server's store keeps, owned by the seed user.
     */
    private void collect(String type, int id) {
        JsonObject c = new JsonObject();
        c.addProperty("owner", "u1001");
        c.addProperty("objectType", type);
        c.addProperty("objectId", id);
        c.addProperty("time", System.currentTimeMillis());
        server.goods.collections.add(c);
    }

    /**
     * Finds the user's claimed record for a coupon kind; without a claim there is no record to
     * change, so the test fails at once.
     */
    private JsonObject userCoupon(int couponId) {
        for (JsonElement e : server.goods.userCoupons) {
            if (e.getAsJsonObject().get("couponId").getAsInt() == couponId) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("coupon " + couponId + " not claimed");
    }

    /**
     * True once an order validation request carries this addressId; lastRequest is null until the
     * first validation is made.
     */
    private Callable<Boolean> validatedWith(final String addressId) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastRequest("/aOrder/orderValidation.app") != null
                        && addressId.equals(server.lastRequest("/aOrder/orderValidation.app").param("addressId"));
            }
        };
    }

    /**
     * The adapter is null until the list is set up, so early polls return false instead of
     * throwing.
     */
    private static Callable<Boolean> shows(final ListView list, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && rows(list).contains(text);
            }
        };
    }

    /**
     * True once no row's text contains the text.
     */
    private static Callable<Boolean> hides(final ListView list, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !rows(list).contains(text);
            }
        };
    }

    /**
     * Counts data rows only: the adapter count minus header and footer views, so an adapter count
     * of 22 with one header and one footer gives 20.
     */
    private static Callable<Boolean> count(final ListView list, final int rows) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows;
            }
        };
    }
}
