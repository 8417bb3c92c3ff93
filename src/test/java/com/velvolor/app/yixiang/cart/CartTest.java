/*
 * Drives the shopping-cart screen under Robolectric against the in-process mall server. setUp
 * seeds four cart lines for user u1001, then opens the cart the way a user would, from the Me tab.
 * Each test taps rows, shop boxes and the bottom buttons, then checks both the screen text and the
 * server's cart lines, polling with AppTestSupport.await while requests are answered. The static
 * helpers openCart, line, view, cell and text are also used by CheckoutTest, so a change to them
 * affects both classes.
 */
package com.velvolor.app.yixiang.cart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.ui.activities.LoginActivity;
import com.velvolor.app.yixiang.ui.activities.ShopCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The cart: opened from the Me tab, on the cart lines the server holds for the seed user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class CartTest extends AppTest {

    /**
     * The cart screen opened in setUp; awaitText and every test read it.
     */
    private ShopCarActivity cart;

    @Before
    public void setUp() {
        // Line ids 1 to 4 become the carIds the checkout request reports, and every line belongs
        // to u1001, the seed user openCart logs in.
        line(server, 1, 101, 2);  // 金华火腿 128, shop 1
        line(server, 2, 801, 1);  // 西湖藕粉 36, shop 1, 2 in stock
        line(server, 3, 301, 3);  // 桂花糕 26, shop 2
        line(server, 4, 901, 1);  // 梅干菜, no longer on sale
        // Opened only after the lines are seeded, so the cart's first load already sees them.
        cart = openCart();
    }

    @Test
    public void goodsAreGroupedByShopAndTheTotalFollowsTheSelection() {
        assertEquals("金华老字号", ((TextView) view(cart, R.id.store_name, "金华老字号")).getText());
        assertEquals("江南糕点铺", ((TextView) view(cart, R.id.store_name, "江南糕点铺")).getText());
        assertNotNull(view(cart, R.id.goods_name, "梅干菜"));
        // Worked total: 2 × 128 + 3 × 26 = 256 + 78 = 334, over two checked lines, hence 结算(2).
        AppTestSupport.click(cell(cart, "金华火腿").findViewById(R.id.goods_check_line));
        AppTestSupport.click(cell(cart, "桂花糕").findViewById(R.id.goods_check_line));
        assertEquals("合计: ￥334.00", text(cart, R.id.price));
        assertEquals("结算(2)", text(cart, R.id.right));
        // The shop's box takes the rest of that shop; the bottom box takes or drops everything.
        AppTestSupport.click(((View) view(cart, R.id.store_name, "金华老字号").getParent().getParent()).findViewById(R.id.store_check_line));
        // 370 = 334 + 36: the box of shop 1 added 西湖藕粉, the one line of that shop still unchecked.
        assertEquals("合计: ￥370.00", text(cart, R.id.price));
        // The first tap on the bottom box clears everything and the second selects all again,
        // after which the button counts 3.
        AppTestSupport.click(cart.findViewById(R.id.select_layout));
        assertEquals("合计: ￥0.00", text(cart, R.id.price));
        AppTestSupport.click(cart.findViewById(R.id.select_layout));
        assertEquals("结算(3)", text(cart, R.id.right));

        AppTestSupport.click(cell(cart, "西湖藕粉").findViewById(R.id.goods_check_line));
        AppTestSupport.click(cart.findViewById(R.id.right));
        ConfirmOrderActivity confirm = AppTestSupport.next(cart, ConfirmOrderActivity.class);
        assertEquals("[1,3]", server.lastRequest("/aOrder/orderValidation.app").param("carIds"));
        assertEquals("合计: ￥334.00", text(confirm, R.id.total));
    }

    @Test
    public void countChangesAreCheckedAgainstTheStock() {
        AppTestSupport.click(cell(cart, "西湖藕粉").findViewById(R.id.goods_check_line));
        // With the line checked, the total follows the count once the server takes it: 2 × 36 =
        // 72.
        AppTestSupport.click(cell(cart, "西湖藕粉").findViewById(R.id.add));
        awaitText(R.id.price, "合计: ￥72.00");
        assertEquals("2", ((TextView) cell(cart, "西湖藕粉").findViewById(R.id.purchase_num)).getText().toString());
        assertEquals(2, server.order.cartLine("u1001", 801).get("number").getAsInt());

        // The stock of 西湖藕粉 is 2, so a third unit is refused: the toast shows, and both the shown
        // count and the server line stay at 2.
        AppTestSupport.click(cell(cart, "西湖藕粉").findViewById(R.id.add));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "库存不足".equals(AppTestSupport.toast());
            }
        });
        assertEquals("2", ((TextView) cell(cart, "西湖藕粉").findViewById(R.id.purchase_num)).getText().toString());
        assertEquals(2, server.order.cartLine("u1001", 801).get("number").getAsInt());

        // Going down is accepted, back to 1 × 36 = 36 on screen and 1 on the server.
        AppTestSupport.click(cell(cart, "西湖藕粉").findViewById(R.id.reduce));
        awaitText(R.id.price, "合计: ￥36.00");
        assertEquals(1, server.order.cartLine("u1001", 801).get("number").getAsInt());
    }

    @Test
    public void deletingRemovesTheSelectedLinesAndCleaningTheInvalidOnes() {
        // Edit mode turns the bottom button into delete, still counting the checked lines.
        AppTestSupport.click(cart.findViewById(R.id.edit));
        AppTestSupport.click(cell(cart, "金华火腿").findViewById(R.id.goods_check_line));
        assertEquals("删除(1)", text(cart, R.id.right));
        AppTestSupport.click(cart.findViewById(R.id.right));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view(cart, R.id.goods_name, "金华火腿") == null;
            }
        });
        assertNull(server.order.cartLine("u1001", 101));

        // Cleaning goes through a confirmation dialog, answered here with its ensure button.
        AppTestSupport.click(cart.findViewById(R.id.car_clean));
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.order_reback_ensure));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.order.cartLine("u1001", 901) == null;
            }
        });
        assertEquals(2, server.order.carts.size());
    }

    @Test
    public void aCartWhoseSessionEndedOffersTheLogin() {
        // With every server session dropped, the add tap's request is answered as logged out.
        server.shell.sessions.clear();
        AppTestSupport.click(cell(cart, "桂花糕").findViewById(R.id.add));
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cart.findViewById(R.id.btn_login).isShown();
            }
        });
        // The cart list is hidden while the login button is shown.
        assertEquals(View.GONE, cart.findViewById(R.id.pull_refresh_list).getVisibility());
        AppTestSupport.click(cart.findViewById(R.id.btn_login));
        AppTestSupport.next(cart, LoginActivity.class);
    }

    /** Logs the seed user in, starts the app and opens the cart from the Me tab. */
    static ShopCarActivity openCart() {
        // Logs in before launch so the app starts with the seed user's session.
        AppTestSupport.loginSeedUser();
        // An advert without a picture: the splash goes straight on to the main screen.
        MallServer.get().shell.advert = new JsonObject();
        Activity splash = AppTestSupport.launchApp();
        // Advances the clock 1000 ms so the splash moves on to the main screen.
        AppTestSupport.advance(1000);
        MainActivity main = AppTestSupport.next(splash, MainActivity.class);
        // Tab 2 of the tab widget is the Me tab.
        AppTestSupport.click(((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(2));
        AppTestSupport.click(main.findViewById(R.id.shopcar_layout));
        final ShopCarActivity cart = AppTestSupport.next(main, ShopCarActivity.class);
        // Waits for the bottom bar to show before letting the background work settle.
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cart.findViewById(R.id.bottom_layout).isShown();
            }
        });
        // Main's session check, once answered, makes the cart load again (and drop its selection).
        AppTestSupport.quiet();
        return cart;
    }

    /** A line the user put in the cart earlier. */
    public static void line(MallServer server, int id, int skuId, int number) {
        // Written straight into the server's cart list, so it must run before the cart loads;
        // nothing here checks for duplicate ids.
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("owner", "u1001");
        line.addProperty("skuId", skuId);
        line.addProperty("number", number);
        server.order.carts.add(line);
    }

    private void awaitText(final int id, final String text) {
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the view with the id reads exactly the given text.
                return text.equals(text(cart, id));
            }
        });
    }

    /** The shown view with that id (and text, unless null), or null. */
    static View view(Activity activity, int id, String text) {
        // Searches from this window's decor view only, so views in popups and dialogs are not
        // found.
        return find(activity.getWindow().getDecorView(), id, text);
    }

    private static View find(View v, int id, String text) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!v.isShown()) {
            return null;
        }
        // When text is given, the view with the id must be a TextView; the first match in
        // depth-first order wins.
        if (v.getId() == id && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The cart's row of the goods with that name. */
    static View cell(Activity cart, String name) {
        // Climbs from the name to the ancestor that is a direct child of car_cell_layout, so
        // findViewById on the result stays inside that one row; the goods must be shown, or view
        // returns null.
        View v = view(cart, R.id.goods_name, name);
        while (((View) v.getParent()).getId() != R.id.car_cell_layout) {
            v = (View) v.getParent();
        }
        return v;
    }

    static String text(Activity activity, int id) {
        // Unlike view, findViewById takes the first view with the id whether it is shown or not.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
