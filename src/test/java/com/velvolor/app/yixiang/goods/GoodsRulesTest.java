/*
 * Checks the rules behind the goods screens against the in-process mall server: stock limits in
 * the SKU popup and the cart, claiming a coupon once, unknown ids and taps made while logged out.
 * The screen helpers come from a GoodsTest instance held in screens, which setUp points at this
 * test's server before any test uses it. Each test taps through the app, then reads the server's
 * lists (cart lines, user coupons, collections) or the latest toast, waiting where a request is
 * still in flight.
 */
package com.velvolor.app.yixiang.goods;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.manager.UserInfoManager;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailFlashSaleActivity;
import com.velvolor.app.yixiang.ui.activities.LoginActivity;
import com.velvolor.app.yixiang.ui.activities.ReceiveCouponActivity;
import com.velvolor.app.yixiang.ui.activities.SpellgroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.velvolor.app.yixiang.goods.GoodsTest.awaitRows;
import static com.velvolor.app.yixiang.goods.GoodsTest.awaitTrue;
import static com.velvolor.app.yixiang.goods.GoodsTest.find;
import static com.velvolor.app.yixiang.goods.GoodsTest.popup;
import static com.velvolor.app.yixiang.goods.GoodsTest.tag;
import static com.velvolor.app.yixiang.goods.GoodsTest.texts;
import static com.velvolor.app.yixiang.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the goods jobs rest on: SKU and count limits, the cart, collections, coupons, unknown ids. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest extends AppTest {

    /**
     * A GoodsTest used for its screen helpers; setUp fills in its server field.
     */
    final GoodsTest screens = new GoodsTest();

    @Before
    public void setUp() {
        // Shares this test's server, so the helper's screens use the same data the assertions
        // read.
        screens.server = server;
    }

    @Test
    public void skuChoiceAndCountFollowTheStock() {
        AppTestSupport.loginSeedUser();
        // One SKU (stock 2): no choice to make, and the count stops at the stock.
        GoodsDetailActivity single = screens.openGoods(8);
        AppTestSupport.click(single.findViewById(R.id.add_shop_car));
        View pop = popup().getContentView();
        TextView count = (TextView) pop.findViewById(R.id.count);
        AppTestSupport.click(pop.findViewById(R.id.count_plus));
        assertEquals("2", count.getText().toString());
        assertFalse(pop.findViewById(R.id.count_plus).isEnabled());
        // A further tap is refused with the low-stock toast and leaves 2.
        AppTestSupport.click(pop.findViewById(R.id.count_plus));
        assertEquals("2", count.getText().toString());
        assertEquals("库存不足", toast());
        popup().dismiss();

        // Two specs: nothing is bought until both are chosen; a choice with less stock lowers the
        // count to it (1kg in a gift box: 10).
        GoodsDetailActivity detail = screens.openGoods(1);
        AppTestSupport.click(detail.findViewById(R.id.add_shop_car));
        pop = popup().getContentView();
        count = (TextView) pop.findViewById(R.id.count);
        // Confirm is refused with no spec, and again with only the flavour chosen.
        AppTestSupport.click(pop.findViewById(R.id.confirm));
        assertEquals("请选择规格", toast());
        AppTestSupport.click(tag(pop, R.id.flavor_flow_layout, "1kg"));
        AppTestSupport.click(pop.findViewById(R.id.confirm));
        assertEquals("请选择规格", toast());
        AppTestSupport.click(tag(pop, R.id.packing_flow_layout, "简装"));
        // Eleven taps from 1 reach 12 on the 1kg plain choice.
        for (int i = 0; i < 11; i++) {
            AppTestSupport.click(pop.findViewById(R.id.count_plus));
        }
        assertEquals("12", count.getText().toString());
        AppTestSupport.click(tag(pop, R.id.packing_flow_layout, "礼盒"));
        // Switching to the gift box lowers the count to its stock of 10, and the price shows
        // ￥288.00.
        assertEquals("10", count.getText().toString());
        assertEquals("￥288.00", ((TextView) pop.findViewById(R.id.price)).getText().toString());
        AppTestSupport.click(pop.findViewById(R.id.confirm));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return server.order.cartLine("u1001", 104) != null;
            }
        });
        // The cart line is for SKU 104 with 10 units; SKU 103 gets none.
        assertEquals(10, server.order.cartLine("u1001", 104).get("number").getAsInt());
        assertNull(server.order.cartLine("u1001", 103));
    }

    @Test
    public void addingToTheCartTwiceAddsUpWithinTheStock() {
        AppTestSupport.loginSeedUser();
        GoodsDetailActivity detail = screens.openGoods(8);
        // Each add is answered (its popup closed, its toast shown) before the next.
        for (int expected = 1; expected <= 2; expected++) {
            AppTestSupport.click(detail.findViewById(R.id.add_shop_car));
            AppTestSupport.click(popup().getContentView().findViewById(R.id.confirm));
            AppTestSupport.quiet();
            assertEquals(expected, server.order.cartLine("u1001", 801).get("number").getAsInt());
        }
        // A third one would pass the stock of 2: the server refuses and says why.
        AppTestSupport.click(detail.findViewById(R.id.add_shop_car));
        AppTestSupport.click(popup().getContentView().findViewById(R.id.confirm));
        AppTestSupport.quiet();
        assertEquals("库存不足", toast());
        // The refused third add leaves the line at 2.
        assertEquals(2, server.order.cartLine("u1001", 801).get("number").getAsInt());
    }

    @Test
    public void aClaimedCouponCannotBeClaimedAgain() {
        AppTestSupport.loginSeedUser();
        // Two screens list the same coupons; a claim in the first leaves the second out of date.
        ReceiveCouponActivity first = coupons();
        ReceiveCouponActivity second = coupons();
        // The claim on the first screen creates the one user coupon.
        AppTestSupport.click(find(first.getWindow().getDecorView(), "立即领取"));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return server.goods.userCoupons.size() == 1;
            }
        });
        // The second screen still offers the claim; its request reaches the server as the second
        // gainCoupon call but adds nothing.
        AppTestSupport.click(find(second.getWindow().getDecorView(), "立即领取"));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return AppTestSupport.requests("/newCoupon/gainCoupon.app") == 2;
            }
        });
        AppTestSupport.quiet();
        assertEquals(1, server.goods.userCoupons.size());
        // The out-of-date screen does not switch to the claimed label.
        assertFalse(texts(second).contains("已领取"));
        // Listed again, the coupon shows as claimed, and tapping it sends nothing.
        ReceiveCouponActivity third = coupons();
        assertTrue(texts(third).contains("已领取"));
        AppTestSupport.click(find(third.getWindow().getDecorView(), "已领取"));
        AppTestSupport.quiet();
        // Still two: tapping the claimed label sends no request.
        assertEquals(2, AppTestSupport.requests("/newCoupon/gainCoupon.app"));
    }

    @Test
    public void unknownIdsAndLoggedOutTaps() {
        // Logged out for the whole test, the collect tap included.
        UserInfoManager.clearUserInfo();
        // A goods id the server does not know: "not found", and the page closes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("productId", 999);
        final GoodsDetailActivity missing = (GoodsDetailActivity) AppTestSupport.start(intent);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return missing.isFinishing();
            }
        });
        assertEquals("该商品不存在", toast());

        // The next wait looks for the same text, so the earlier toast is cleared or the wait would
        // pass at once.
        ShadowToast.reset();
        Intent sale = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailFlashSaleActivity.class);
        sale.putExtra("flashSaleId", 99);
        AppTestSupport.start(sale);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return "该商品不存在".equals(toast());
            }
        });

        Intent group = new Intent(RuntimeEnvironment.getApplication(), SpellgroupActivity.class);
        group.putExtra("groupPurchaseInfoId", 99);
        AppTestSupport.start(group);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return "拼团不存在".equals(toast());
            }
        });

        // Logged out, collecting asks for a login and the server keeps nothing.
        GoodsDetailActivity detail = screens.openGoods(1);
        AppTestSupport.click(detail.findViewById(R.id.collect_layout));
        AppTestSupport.next(detail, LoginActivity.class);
        assertFalse(detail.findViewById(R.id.collect_image).isSelected());
        // The collect icon stays unselected and no collection is stored.
        assertTrue(server.goods.collections.size() == 0);
    }

    /** The coupons of goods 1, opened as its detail page opens them (extra "id"). */
    ReceiveCouponActivity coupons() {
        // Opens with extra id 1, as the detail page of goods 1 does, then waits until the list
        // shows two rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveCouponActivity.class);
        intent.putExtra("id", 1);
        ReceiveCouponActivity activity = (ReceiveCouponActivity) AppTestSupport.start(intent);
        awaitRows((com.handmark.pulltorefresh.library.PullToRefreshListView) activity.findViewById(R.id.listView), 2);
        return activity;
    }
}
