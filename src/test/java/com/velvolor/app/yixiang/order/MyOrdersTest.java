/*
 * Drives the order tabs and the order detail screen from a real launch into OrderActivity, and
 * checks each action against the state of the shared `server`, read back after every step. Static
 * helpers locate things by walking the view tree: tab picks a pager page, listed reads order
 * numbers from that page's list adapter, row scrolls an order into view and returns its row, and
 * text and tap find a visible label. Wait calls such as quiet and advance sit between each action
 * and the reads after it. Reply and answer let a test call ApiHttpClient directly and block until
 * the body arrives. OrderLogisticsReviewTest reuses these helpers.
 */
package com.velvolor.app.yixiang.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWhole;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.activities.OrderActivity;
import com.velvolor.app.yixiang.ui.activities.OrderTakebackActivity;
import com.velvolor.app.yixiang.ui.activities.PayActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.ui.activities.TradeFinishedActivity;
import com.velvolor.app.yixiang.ui.adapters.OrderViewPagerAdapter;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order tabs and the order detail, run from the app's start against the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyOrdersTest extends AppTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts signed in as the seed user.
        AppTestSupport.loginSeedUser();
    }

    /** Launcher, main screen, Me tab, "my orders". */
    static OrderActivity openOrders() {
        MainActivity main = AppTestSupport.launchToMain(MainActivity.class);
        // Child 2 of the tab widget is picked by position, so reordering the bottom tabs would
        // send this click to another tab.
        AppTestSupport.click(((ViewGroup) main.findViewById(android.R.id.tabs)).getChildAt(2));
        AppTestSupport.click(main.findViewById(R.id.order_layout));
        // next returns the OrderActivity that the order_layout click started.
        OrderActivity orders = AppTestSupport.next(main, OrderActivity.class);
        // Lets the tabs' first load finish before the caller reads any list.
        AppTestSupport.quiet();
        return orders;
    }

    /** Shows tab i (0 all ... 4 to review) and returns its page once its orders are in. */
    static View tab(OrderActivity orders, int i) {
        ViewPager pager = (ViewPager) orders.findViewById(R.id.order_frag_viewpager);
        // Passing false skips the page-change animation, so the switch needs no animated time.
        pager.setCurrentItem(i, false);
        AppTestSupport.quiet();
        // The returned page is the root view of the fragment that the adapter holds at position i.
        return ((OrderViewPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The order numbers a tab's list holds, in order. */
    static List<Integer> listed(View tab) {
        // findList locates the pull-to-refresh wrapper on the page, and getRefreshableView gives
        // the inner ListView whose adapter is read below.
        ListView list = (ListView) findList(tab).getRefreshableView();
        List<Integer> numbers = new ArrayList<>();
        // Reads the adapter rather than the visible children, so rows scrolled off screen are
        // counted too; items that are not OrderWhole, null included, are skipped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof OrderWhole) {
                numbers.add(((OrderWhole) item).getOrderNo());
            }
        }
        return numbers;
    }

    /**
     * Depth-first search that returns the first PullToRefreshListView at or under view, trying
     * children in index order, or null when there is none.
     */
    static PullToRefreshListView findList(View view) {
        if (view instanceof PullToRefreshListView) {
            return (PullToRefreshListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PullToRefreshListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list showing the order (its view), found by the order number. */
    static View row(View tab, int orderNo) {
        ListView list = (ListView) findList(tab).getRefreshableView();
        // ListView positions count header views first, so the order's index in listed is shifted
        // by the header count; e.g. 1003 at index 2 with one header is position 3. An order the
        // tab does not list gives indexOf -1, so callers must pass a listed order.
        int position = listed(tab).indexOf(orderNo) + list.getHeaderViewsCount();
        list.setSelection(position);
        // Gives layout time to run after setSelection, so the selected row exists as a child.
        AppTestSupport.advance(100);
        // getChildAt counts only visible children, so the first visible position is subtracted;
        // position 3 with first visible 1 is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The shown text view under root with exactly this text, or null. */
    static TextView text(View root, String text) {
        // A hidden view rules out its whole subtree, so a label on a gone button never matches.
        if (!root.isShown()) {
            return null;
        }
        // The match is on the whole text, exactly, not a substring.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The first match in depth-first child order wins.
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View root, String label) {
        TextView view = text(root, label);
        // Fails with the missing label in the message instead of clicking null.
        assertTrue("no " + label, view != null);
        AppTestSupport.click(view);
    }

    /** Answers the open confirmation dialog with its confirm button. */
    static void confirmDialog(String title) {
        // Uses the dialog Robolectric recorded last, so the preceding action must be the one that
        // opened it.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Checking the title first makes the test fail if a different dialog is open, instead of
        // confirming it.
        assertEquals(title, ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        AppTestSupport.click(dialog.findViewById(R.id.order_reback_ensure));
        AppTestSupport.quiet();
    }

    @Test
    public void tabsListTheServersOrdersAndCancelPayAndRemindWork() {
        OrderActivity orders = openOrders();
        View all = tab(orders, 0);
        // Seed orders 1001 to 1010 all sit in the first tab; tabs 1 to 4 split seven of them by
        // status, and 1004, 1009 and 1010 appear only in the first.
        assertEquals(Arrays.asList(1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010), listed(all));
        assertEquals(Arrays.asList(1001, 1002), listed(tab(orders, 1)));
        assertEquals(Arrays.asList(1003, 1005), listed(tab(orders, 2)));
        assertEquals(Arrays.asList(1006, 1007), listed(tab(orders, 3)));
        assertEquals(Arrays.asList(1008), listed(tab(orders, 4)));

        // Cancel 1001 from the first tab, with the first reason: its goods go back into stock.
        int stock = server.catalog.sku(801).get("count").getAsInt();
        // Refetches the first page after the tab switches above; the stock of sku 801 is read
        // before the cancel so the rise can be measured.
        all = tab(orders, 0);
        tap(row(all, 1001), "取消订单");
        // The cancel reasons appear in a popup window; options1 set to 0 picks the first reason,
        // which must come back from the server as reason_1.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) popup.findViewById(R.id.options1)).setValue(0);
        AppTestSupport.click(popup.findViewById(R.id.choice_confrim));
        AppTestSupport.quiet();
        JsonObject cancelled = server.orders.order(1001);
        assertEquals("TRADE_CLOSED", cancelled.get("orderInfoStatus").getAsString());
        assertEquals(orders.getString(R.string.reason_1), cancelled.get("cancelReason").getAsString());
        // Cancelling must put sku 801 back into stock by exactly 2.
        assertEquals(stock + 2, server.catalog.sku(801).get("count").getAsInt());
        assertTrue(text(row(all, 1001), "交易关闭") != null);
        // The unpaid tab drops the closed 1001 and keeps only 1002.
        assertEquals(Arrays.asList(1002), listed(tab(orders, 1)));

        // Pay 1002 from the unpaid tab: the pay screen gets the order.
        tap(row(tab(orders, 1), 1002), "付款");
        // Takes the intent that the pay tap started; the order numbers travel as the string extra
        // "[1002]".
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("[1002]", pay.getStringExtra("orderNos"));

        // Remind delivery of 1003 from the delivery tab: the server records it.
        tap(row(tab(orders, 2), 1003), "提醒发货");
        AppTestSupport.quiet();
        // reminders is the server's record of remind calls: one entry, naming 1003.
        assertEquals(1, server.orders.reminders.size());
        assertEquals(1003, server.orders.reminders.get(0).getAsJsonObject().get("orderNo").getAsInt());
    }

    @Test
    public void confirmAndDeleteMoveTheOrderInEveryTab() {
        OrderActivity orders = openOrders();
        // Confirm 1006 from the receipt tab; the trade-finished screen is left with the back key.
        tap(row(tab(orders, 3), 1006), "确认收货");
        // Confirming from the list asks first, so the dialog must be answered before anything
        // reaches the server.
        confirmDialog("确认收货?");
        assertEquals("TRADE_FINISHED", server.orders.order(1006).get("orderInfoStatus").getAsString());
        // The finished order starts with isComment "n", still to be reviewed.
        assertEquals("n", server.orders.order(1006).get("isComment").getAsString());
        Activity finished = AppTestSupport.next(orders, TradeFinishedActivity.class);
        // Leaving the trade-finished screen returns to the orders, and the wait that follows lets
        // the tabs reload.
        finished.onBackPressed();
        AppTestSupport.quiet();
        assertEquals(Arrays.asList(1007), listed(tab(orders, 3)));
        // 1006 leaves the receipt tab and appears in the review tab ahead of 1008.
        assertEquals(Arrays.asList(1006, 1008), listed(tab(orders, 4)));
        assertTrue(text(row(tab(orders, 0), 1006), "评论") != null);
        // Confirm 1007 from the first tab: the review tab hears of it too.
        tap(row(tab(orders, 0), 1007), "确认收货");
        confirmDialog("确认收货?");
        assertEquals("TRADE_FINISHED", server.orders.order(1007).get("orderInfoStatus").getAsString());
        // A confirm made from the first tab must show up in the review tab as well, which now
        // holds 1006, 1007 and 1008.
        assertEquals(Arrays.asList(1006, 1007, 1008), listed(tab(orders, 4)));

        // Delete the closed 1010: gone from the server's lists and from the tab.
        View all = tab(orders, 0);
        // The delete control is reached by its id inside the row rather than by its label.
        AppTestSupport.click(row(all, 1010).findViewById(R.id.order_item_layout_del));
        confirmDialog("确认要删除订单?");
        // A deleted order stays on the server with its deleted flag set, so order(1010) still
        // returns it.
        assertTrue(server.orders.order(1010).get("deleted").getAsBoolean());
        // The same page view, reloaded, must no longer list 1010.
        assertTrue(!listed(all).contains(1010));
    }

    /** The shown texts of the given views under root, in that order. */
    static List<String> shown(View root, int... ids) {
        // Texts are gathered id by id in argument order, so the result reads primary, secondary,
        // tertiary, then delete.
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.addAll(AppTestSupport.texts(root.findViewById(id)));
        }
        return texts;
    }

    @Test
    public void eachStatusOffersItsActionsInTheListAndTheDetail() {
        // Each entry is an order number, the labels expected in its list row, and the labels
        // expected on its detail screen; 1007 is not checked.
        String[][] expected = {
                {"1001", "[付款, 取消订单]", "[付款, 取消订单]"},
                {"1002", "[付款, 取消订单]", "[付款, 取消订单]"},
                {"1003", "[提醒发货]", "[提醒发货]"},
                {"1004", "[查看团详情]", "[查看团详情]"},
                {"1005", "[查看团详情]", "[查看团详情]"},
                {"1006", "[确认收货, 查看物流]", "[确认收货, 查看物流]"},
                {"1008", "[评论, 查看物流, 删除订单]", "[评论, 查看物流, 删除订单]"},
                {"1009", "[已评论, 查看物流, 删除订单]", "[已评论, 查看物流, 删除订单]"},
                {"1010", "[删除订单]", "[删除订单]"},
        };
        OrderActivity orders = openOrders();
        View all = tab(orders, 0);
        for (String[] order : expected) {
            View row = row(all, Integer.parseInt(order[0]));
            assertEquals(order[0], order[1], shown(row, R.id.order_item_primary_btn, R.id.order_item_secondary_btn,
                    R.id.order_item_tertiary_btn, R.id.order_item_layout_del).toString());
            // Child 0 of item_order_whole_liner is the part of the row that opens the detail.
            AppTestSupport.click(((ViewGroup) row.findViewById(R.id.item_order_whole_liner)).getChildAt(0));
            Activity detail = AppTestSupport.next(orders, OrderTakebackActivity.class);
            AppTestSupport.quiet();
            assertEquals(order[0], order[2], shown(detail.getWindow().getDecorView(), R.id.button1, R.id.button2,
                    R.id.button3, R.id.delete_image).toString());
            // Finishing each detail keeps every pass of the loop to its own detail screen.
            detail.finish();
        }
    }

    /** Opens the detail of an order from its row in the first tab. */
    static Activity detail(OrderActivity orders, int orderNo) {
        View row = row(tab(orders, 0), orderNo);
        // Same click as in the loop above: child 0 of the row's item_order_whole_liner opens
        // OrderTakebackActivity.
        AppTestSupport.click(((ViewGroup) row.findViewById(R.id.item_order_whole_liner)).getChildAt(0));
        Activity detail = AppTestSupport.next(orders, OrderTakebackActivity.class);
        AppTestSupport.quiet();
        return detail;
    }

    @Test
    public void detailShowsTheOrderAndItsActionsReachTheTabs() {
        OrderActivity orders = openOrders();
        Activity detail = detail(orders, 1008);
        View screen = detail.getWindow().getDecorView();
        List<String> texts = AppTestSupport.texts(screen);
        // Each value must match a shown text in full, prices and the order number included.
        for (String expected : new String[]{"交易成功", "收货人：小忆", "收货地址：浙江省杭州市西湖区文三路100号", "江南糕点铺",
                "天目笋干", "口味:原味", "X2", "定胜糕", "￥22.00", "￥112.00", "1008"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
        // The shop header opens StoreActivity with the shop's id, 2 for this order.
        AppTestSupport.click(detail.findViewById(R.id.relativeLayout));
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("shopId", 0));

        // Delete from the detail: the order leaves the first and the review tab.
        AppTestSupport.click(detail.findViewById(R.id.delete_image));
        confirmDialog("确认要删除订单?");
        // A successful delete from the detail closes the detail screen.
        assertTrue(detail.isFinishing());
        assertTrue(server.orders.order(1008).get("deleted").getAsBoolean());
        assertTrue(!listed(tab(orders, 0)).contains(1008));
        // 1008 was the review tab's only order, so the tab is now empty.
        assertEquals(Arrays.asList(), listed(tab(orders, 4)));

        // Confirm receipt from the detail: the receipt and review tabs follow.
        detail = detail(orders, 1007);
        tap(detail.getWindow().getDecorView(), "确认收货");
        confirmDialog("确认收货?");
        assertEquals("TRADE_FINISHED", server.orders.order(1007).get("orderInfoStatus").getAsString());
        // Confirming from the detail moves 1007 out of the receipt tab, leaving 1006, and into the
        // review tab.
        assertEquals(Arrays.asList(1006), listed(tab(orders, 3)));
        assertEquals(Arrays.asList(1007), listed(tab(orders, 4)));
        assertTrue(text(row(tab(orders, 0), 1007), "交易成功") != null);
    }

    /** The answer to a call the app's client makes, once it is in. */
    static JSONObject answer(final Reply reply) {
        // Polls until one of Reply's callbacks has set body; failure sets "{}", so a failed call
        // also ends the wait.
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply.body != null;
            }
        });
        try {
            // A body that is not JSON fails the test as an AssertionError instead of a checked
            // exception.
            return new JSONObject(reply.body);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps the body of an answer. */
    static class Reply extends TextHttpResponseHandler {
        /**
         * Stays null until a callback runs, which is what answer waits for.
         */
        String body;

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            body = responseString;
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // Any failure becomes an empty object, so optBoolean("success") reads false and
            // optString("msg") reads empty.
            body = "{}";
        }
    }

    static String status(MallServer server, int orderNo) {
        // Status of an order as the server holds it, read straight from its JSON.
        return server.orders.order(orderNo).get("orderInfoStatus").getAsString();
    }

    @Test
    public void serverRefusesWhatAnOrdersStatusDoesNotAllow() {
        OrderActivity orders = openOrders();
        View receipt = tab(orders, 3);
        // 1006 is confirmed elsewhere; the stale receipt tab's confirm is refused and says why.
        Reply elsewhere = new Reply();
        // Confirms 1006 directly through the client, so the receipt tab already on screen still
        // offers a confirm for it.
        ApiHttpClient.getConfirmReceipt(1006, elsewhere);
        assertTrue(answer(elsewhere).optBoolean("success"));
        tap(row(tab(orders, 3), 1006), "确认收货");
        confirmDialog("确认收货?");
        // A refused confirm starts no trade-finished screen, and the toast gives the reason.
        assertNull(shadowOf(orders).getNextStartedActivity());
        assertEquals("该订单不能确认收货", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textview)).getText());

        // Each pair is a call and an order whose status does not permit it, e.g. cancel on 1003,
        // which waits for delivery, or confirm on unpaid 1001.
        String[][] refused = {{"cancel", "1003"}, {"cancel", "1006"}, {"confirm", "1001"}, {"confirm", "1003"},
                {"delete", "1001"}, {"delete", "1003"}, {"remind", "1001"}, {"remind", "1006"}};
        for (String[] call : refused) {
            int orderNo = Integer.parseInt(call[1]);
            // The status is recorded first, so a refused call must leave it unchanged.
            String before = status(server, orderNo);
            Reply reply = new Reply();
            if (call[0].equals("cancel")) {
                // "x" serves as the cancel reason, since the call takes one.
                ApiHttpClient.getCancelDingdan(orderNo, "x", reply);
            } else if (call[0].equals("confirm")) {
                ApiHttpClient.getConfirmReceipt(orderNo, reply);
            } else if (call[0].equals("delete")) {
                ApiHttpClient.getOrderDelete(orderNo, reply);
            } else {
                ApiHttpClient.getReminderdelivery(orderNo, reply);
            }
            assertTrue(call[0] + " " + orderNo, !answer(reply).optBoolean("success"));
            assertEquals(before, status(server, orderNo));
            assertTrue(!server.orders.order(orderNo).get("deleted").getAsBoolean());
        }
        assertEquals(0, server.orders.reminders.size());

        // A deleted order is gone for good: no detail, no second delete.
        Reply delete = new Reply();
        // Deletes 1010 through the client; afterwards the detail call answers that the order does
        // not exist.
        ApiHttpClient.getOrderDelete(1010, delete);
        assertTrue(answer(delete).optBoolean("success"));
        Reply again = new Reply();
        ApiHttpClient.getOrderDetails(1010, again);
        assertEquals("订单不存在", answer(again).optString("msg"));
    }

    @Test
    public void aConfirmThatCannotReachTheServerLeavesTheOrderWaiting() throws Exception {
        OrderActivity orders = openOrders();
        View receipt = tab(orders, 3);
        // With the server stopped the confirm call cannot get through, so no trade-finished screen
        // may start.
        server.stop();
        tap(row(receipt, 1006), "确认收货");
        confirmDialog("确认收货?");
        assertNull(shadowOf(orders).getNextStartedActivity());

        // The server is brought back only while the detail of 1007 loads, then stopped before that
        // detail's confirm.
        server.listen();
        Activity detail = detail(orders, 1007);
        server.stop();
        tap(detail.getWindow().getDecorView(), "确认收货");
        confirmDialog("确认收货?");
        // The failed confirm leaves the detail open, and both orders keep their waiting status on
        // the server.
        assertTrue(!detail.isFinishing());
        assertEquals("WAIT_BUYER_CONFIRM_GOODS", status(server, 1006));
        assertEquals("WAIT_BUYER_CONFIRM_GOODS", status(server, 1007));
    }

    @Test
    public void aRowBoundAgainShowsOnlyItsOrdersCurrentStatus() {
        OrderActivity orders = openOrders();
        View delivery = tab(orders, 2);
        assertTrue(text(row(delivery, 1005), "买家已付款") != null);
        // Changes the order directly on the server, then pulls the list down to reload it; the
        // rebound row must show the refund label and lose the old one.
        server.orders.order(1005).addProperty("refundStatus", "REFUNDING");
        pull(findList(delivery), false);
        View refunding = row(delivery, 1005);
        assertTrue(text(refunding, "拼团成功，退款中") != null);
        assertNull(text(refunding, "买家已付款"));
    }

    /** Drags the list down from its top, or up past its end, as a thumb asks to reload or for the next page. */
    static void pull(PullToRefreshListView list, boolean up) {
        ListView rows = list.getRefreshableView();
        // For a pull up, selects the last data row, count minus footers minus one, e.g. 21 minus 1
        // minus 1 is 19; for a pull down, selects row 0, so the drag starts at that edge.
        rows.setSelection(up ? rows.getAdapter().getCount() - rows.getFooterViewsCount() - 1 : 0);
        AppTestSupport.advance(100);
        // Every event of the gesture shares this down time, so the list reads them as one drag.
        long now = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Starts 10 pixels inside the top or bottom edge and moves 10 pixels per step toward the
        // other edge; 80 steps make 800 pixels.
        float y = up ? list.getHeight() - 10 : 10;
        int step = up ? -10 : 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 80; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        // Releases at the last move point, which ends the drag the list acts on.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y + 80 * step, 0));
        AppTestSupport.quiet();
    }

    @Test
    public void aTabPagesThroughTheServersOrders() {
        // Adds 21 copies of unpaid 1001 with fresh numbers and later createTimes, so the unpaid
        // tab has 23 orders on the server.
        for (int i = 0; i < 21; i++) {
            JsonObject order = server.orders.order(1001).deepCopy();
            order.addProperty("orderNo", server.orders.newOrderNo());
            order.addProperty("createTime", System.currentTimeMillis() + i);
            server.orders.orders.add(order);
        }
        OrderActivity orders = openOrders();
        View unpaid = tab(orders, 1);
        // The first page holds 20 orders, newest first, so the last copy added, 1031, leads.
        assertEquals(20, listed(unpaid).size());
        assertEquals(1031, (int) listed(unpaid).get(0));
        // Pulling up past the end fetches the next page, which brings the count to 23 with the two
        // seed orders last.
        pull(findList(unpaid), true);
        assertEquals(23, listed(unpaid).size());
        assertEquals(Arrays.asList(1001, 1002), listed(unpaid).subList(21, 23));
        // Reads the rows parameter of the last list request from the server's request log.
        assertEquals("2", server.lastRequest("/aOrder/getOrderList.app").param("rows"));
    }
}
