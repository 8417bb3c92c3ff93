/*
 * Follows an order from the cart through the confirm-order, coupon and address screens to payment,
 * checking what each screen shows and what the mall server recorded. setUp seeds three cart lines
 * and two unused coupons for user u1001; checkout opens the cart with CartTest.openCart, ticks the
 * named goods and settles. Screens that return a result are closed and their result handed back by
 * returnResult, because each activity is driven by hand. PayTask.paidForTests is a static flag
 * that decides whether the payment succeeds, so tests that set it rely on tearDown to clear it.
 */
package com.velvolor.app.yixiang.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.ui.activities.DeliveryAddressActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.OrderActivity;
import com.velvolor.app.yixiang.ui.activities.OrderCouponActivity;
import com.velvolor.app.yixiang.ui.activities.PayActivity;
import com.velvolor.app.yixiang.ui.activities.ShopCarActivity;
import com.velvolor.app.yixiang.ui.activities.SpellgroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the cart to the confirm-order screen, the orders placed, and the payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class CheckoutTest extends AppTest {

    /**
     * Set by checkout and read later by the first test to watch the cart reload.
     */
    private ShopCarActivity cart;

    @Before
    public void setUp() {
        CartTest.line(server, 1, 101, 2);  // 金华火腿 128, shop 1
        CartTest.line(server, 2, 801, 1);  // 西湖藕粉 36, shop 1
        CartTest.line(server, 3, 301, 3);  // 桂花糕 26, shop 2
        // User coupon 7 holds coupon 1 and user coupon 8 holds coupon 3; the user coupon id is
        // what the order request sends.
        coupon(7, 1);                      // 金华老字号满100减10 (shop 1's ham, tea, lotus root starch)
        coupon(8, 3);                      // 糕点满30减5 (shop 2's cakes)
    }

    @After
    public void tearDown() {
        // The flag is static and outlives the test, so it is cleared after each one.
        PayTask.paidForTests = false;
    }

    @Test
    public void theOrdersPlacedTakeTheLinesAndTheCouponAndStayUnpaid() {
        ConfirmOrderActivity confirm = checkout("金华火腿", "桂花糕");
        assertEquals("小忆", CartTest.text(confirm, R.id.address_person));
        assertEquals("地址：浙江省杭州市西湖区文三路100号", CartTest.text(confirm, R.id.address_addr));
        // 334 = 2 × 128 + 3 × 26, before any coupon.
        assertEquals("合计: ￥334.00", CartTest.text(confirm, R.id.total));

        // Both seeded coupons are listed; picking the 100-minus-10 one gives 334 − 10 = 324.
        assertEquals(2, chooseCoupon(confirm, "金华老字号满100减10"));
        assertEquals("合计: ￥324.00", CartTest.text(confirm, R.id.total));

        AppTestSupport.click(confirm.findViewById(R.id.check));
        PayActivity pay = AppTestSupport.next(confirm, PayActivity.class);
        // Submission sends the cart ids comma-joined without brackets, unlike the validation
        // request's [1,3].
        assertEquals("1,3", server.lastRequest("/aOrder/submitOrderInfo.app").param("shopCarIds"));
        assertEquals("7", server.lastRequest("/aOrder/submitOrderInfo.app").param("userCouponId"));
        // The orders placed are 1011 for shop 1 and 1012 for shop 2.
        assertEquals(12, server.orders.orders.size());
        JsonObject ham = server.orders.order(1011);
        assertEquals("WAIT_BUYER_PAY", ham.get("orderInfoStatus").getAsString());
        // 246 = 256 − 10: the coupon comes off the order of shop 1 only, while that of shop 2
        // stays 3 × 26 = 78.
        assertEquals(246.0, ham.get("totalPayment").getAsDouble(), 0.001);
        assertEquals(10.0, ham.get("privilegesAmt").getAsDouble(), 0.001);
        assertEquals(78.0, server.orders.order(1012).get("totalPayment").getAsDouble(), 0.001);
        // A line pays its unit price less its coupon share (0: it pays the price); the share is its allocation.
        JsonObject hamLine = ham.getAsJsonArray("orderDetailVo").get(0).getAsJsonObject();
        assertEquals(123.0, hamLine.get("actualPayment").getAsDouble(), 0.001);
        assertEquals(10.0, hamLine.get("allocationAmt").getAsDouble(), 0.001);
        assertEquals(0.0, server.orders.order(1012).getAsJsonArray("orderDetailVo").get(0).getAsJsonObject().get("actualPayment").getAsDouble(), 0.001);
        // Only the unselected 西湖藕粉 line (SKU 801) stays in the cart; coupon 7 is marked used and
        // coupon 8 stays unused.
        assertEquals(1, server.order.carts.size());
        assertEquals(801, server.order.carts.get(0).getAsJsonObject().get("skuId").getAsInt());
        assertEquals("y", userCoupon(7).get("isUse").getAsString());
        assertEquals("n", userCoupon(8).get("isUse").getAsString());
        // SKU 101 reads a count of 48 after the order for two.
        assertEquals(48, server.catalog.sku(101).get("count").getAsInt());
        // The cart screen below hears that the cart changed and reloads it.
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return CartTest.view(cart, R.id.goods_name, "金华火腿") == null
                        && CartTest.view(cart, R.id.goods_name, "西湖藕粉") != null;
            }
        });
        // text takes the first goods name found, here that of the only row left.
        assertEquals("西湖藕粉", CartTest.text(cart, R.id.goods_name));

        // The payment stand-in answers "not paid": the app says so and the orders wait on.
        AppTestSupport.next(pay, OrderActivity.class);
        // Both unpaid orders go to the payment configuration request together.
        assertEquals("[1011,1012]", server.lastRequest("/pay/getPayConfigure.app").param("orderNos"));
        assertTrue(ShadowToast.showedCustomToast("支付失败", R.id.textview));
        // On failure the pay and confirm screens both close and OrderActivity opens.
        assertTrue(pay.isFinishing() && confirm.isFinishing());
        assertEquals("WAIT_BUYER_PAY", server.orders.order(1011).get("orderInfoStatus").getAsString());
    }

    @Test
    public void anAddressChosenFromTheListIsTheOrdersAddressAndDropsTheCoupon() {
        // A second address copied from the first, but with id 2, another name and not default, so
        // the confirm screen still starts on the first.
        JsonObject home = server.me.addresses.get(0).getAsJsonObject().deepCopy();
        home.addProperty("id", 2);
        home.addProperty("recipientName", "小乡");
        home.addProperty("isDefault", "n");
        server.me.addresses.add(home);
        final ConfirmOrderActivity confirm = checkout("桂花糕");
        chooseCoupon(confirm, "糕点满30减5");
        // 73 = 3 × 26 − 5.
        assertEquals("合计: ￥73.00", CartTest.text(confirm, R.id.total));
        AppTestSupport.click(confirm.findViewById(R.id.address_layout));
        DeliveryAddressActivity addresses = AppTestSupport.next(confirm, DeliveryAddressActivity.class);
        final DeliveryAddressActivity shown = addresses;
        // Waits until the address list has loaded its rows.
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return CartTest.view(shown, R.id.name, "小乡") != null;
            }
        });
        ListView list = ((PullToRefreshListView) addresses.findViewById(R.id.address_list)).getRefreshableView();
        // performItemClick needs the row's view by its index among the visible children, hence the
        // position minus the first visible position.
        int position = list.getPositionForView(CartTest.view(addresses, R.id.name, "小乡"));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        returnResult(addresses, confirm);
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "小乡".equals(CartTest.text(confirm, R.id.address_person));
            }
        });
        AppTestSupport.click(confirm.findViewById(R.id.check));
        AppTestSupport.next(confirm, PayActivity.class);
        assertEquals("小乡", server.orders.order(1011).get("consignee").getAsString());
        // The new address's preview drops the coupon, and so does the order placed.
        assertEquals("0", server.lastRequest("/aOrder/submitOrderInfo.app").param("userCouponId"));
        // 78 = 3 × 26, with no coupon taken off.
        assertEquals(78.0, server.orders.order(1011).get("totalPayment").getAsDouble(), 0.001);
        assertEquals("n", userCoupon(8).get("isUse").getAsString());
    }

    @Test
    public void aPaidOrderClosesTheCheckoutAndOpensTheOrders() {
        // Makes the payment succeed; tearDown clears it.
        PayTask.paidForTests = true;
        ConfirmOrderActivity confirm = checkout("西湖藕粉");
        AppTestSupport.click(confirm.findViewById(R.id.check));
        PayActivity pay = AppTestSupport.next(confirm, PayActivity.class);
        AppTestSupport.next(pay, OrderActivity.class);
        // Success also opens OrderActivity, with a success toast, and closes the confirm screen.
        assertTrue(ShadowToast.showedCustomToast("支付成功", R.id.textview));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aPaidGroupOrderOpensTheGroupItOpened() {
        PayTask.paidForTests = true;
        AppTestSupport.loginSeedUser();
        // Starts on the group-buy page of goods 1 directly, with the seed user logged in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailGroupBuyingActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("productId", 1);
        final Activity groupBuy = AppTestSupport.start(intent);
        // Opening a group needs the group purchase the screen loads.
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return CartTest.text(groupBuy, R.id.peopleNum).endsWith("人开团 去开团");
            }
        });
        AppTestSupport.click(groupBuy.findViewById(R.id.openGroupBuyLayout));
        ConfirmOrderActivity confirm = AppTestSupport.next(groupBuy, ConfirmOrderActivity.class);
        // Group count before submitting, to show that placing the order alone opens none.
        final int groups = server.goods.groups.size();
        AppTestSupport.click(confirm.findViewById(R.id.check));
        PayActivity pay = AppTestSupport.next(confirm, PayActivity.class);
        // The order waits for its payment, and opens no group before the payment's notice comes.
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastRequest("/pay/getPayConfigure.app") != null;
            }
        });
        assertEquals(groups, server.goods.groups.size());
        // Order 1011 is paid by now, yet the group count is unchanged.
        assertTrue(server.order.paid(1011));
        SpellgroupActivity group = AppTestSupport.next(pay, SpellgroupActivity.class);
        // Waits until the group status page has asked for its detail.
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastRequest("/aPurchaseInfo/getInfoDetail.app") != null;
            }
        });

        // The order opened a group of group purchase 1 with the user as its head, and the status
        // page found it by the order's number.
        JsonObject order = server.orders.order(1011);
        JsonObject opened = server.goods.groups.get(server.goods.groups.size() - 1).getAsJsonObject();
        assertEquals("WAIT_GROUP_PURCHASE", order.get("orderInfoStatus").getAsString());
        // The order's couponId field holds the id of the group it opened, and the group's first
        // member is this order.
        assertEquals(opened.get("id").getAsInt(), order.get("couponId").getAsInt());
        assertEquals(1, opened.get("groupPurchaseId").getAsInt());
        assertEquals(1011, opened.getAsJsonArray("members").get(0).getAsJsonObject().get("orderNo").getAsInt());
        assertEquals("[1011]", group.getIntent().getStringExtra("orderNos"));
        assertEquals("1011", server.lastRequest("/aPurchaseInfo/getInfoDetail.app").param("orderNo"));
    }

    /** Opens the cart, selects the goods and settles: the confirm-order screen with its preview. */
    private ConfirmOrderActivity checkout(String... goods) {
        // Also stores the cart in the field for tests that watch it afterwards.
        cart = CartTest.openCart();
        for (String name : goods) {
            AppTestSupport.click(CartTest.cell(cart, name).findViewById(R.id.goods_check_line));
        }
        // The settle button, pressed with the chosen lines checked.
        AppTestSupport.click(cart.findViewById(R.id.right));
        return AppTestSupport.next(cart, ConfirmOrderActivity.class);
    }

    /** Picks the named coupon on the coupon screen; returns how many coupons it listed. */
    private int chooseCoupon(ConfirmOrderActivity confirm, String name) {
        AppTestSupport.click(confirm.findViewById(R.id.confirm_addRayout));
        OrderCouponActivity coupons = AppTestSupport.next(confirm, OrderCouponActivity.class);
        // Counts the adapter's items, on screen or not, before any pick.
        int listed = ((ListView) coupons.findViewById(R.id.listView)).getAdapter().getCount();
        View coupon = CartTest.view(coupons, R.id.tv_content, name);
        // Climbs from the coupon text to its ll_default row, the view that takes the tap.
        while (coupon.getId() != R.id.ll_default) {
            coupon = (View) coupon.getParent();
        }
        AppTestSupport.click(coupon);
        returnResult(coupons, confirm);
        return listed;
    }

    /** Hands the finished screen's result back to the screen that started it for one. */
    private static void returnResult(Activity from, Activity to) {
        // Robolectric does not deliver a finished screen's result by itself; receiveResult matches
        // the starting intent and passes the result code and data to the waiting screen.
        ShadowActivity finished = shadowOf(from);
        // The screen must already be finishing, having set its result.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), finished.getResultCode(), finished.getResultIntent());
        // Lets the work the result started, such as a new preview, finish before the test checks
        // it.
        AppTestSupport.quiet();
    }

    /** A coupon the seed user claimed earlier. */
    private void coupon(int id, int couponId) {
        JsonObject uc = new JsonObject();
        uc.addProperty("id", id);
        uc.addProperty("owner", "u1001");
        uc.addProperty("couponId", couponId);
        uc.addProperty("isUse", "n");
        // Claimed now; gainTime is in milliseconds.
        uc.addProperty("gainTime", System.currentTimeMillis());
        server.goods.userCoupons.add(uc);
    }

    private JsonObject userCoupon(int id) {
        // Linear search by user coupon id; null when none matches.
        for (int i = 0; i < server.goods.userCoupons.size(); i++) {
            if (server.goods.userCoupons.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                return server.goods.userCoupons.get(i).getAsJsonObject();
            }
        }
        return null;
    }
}
