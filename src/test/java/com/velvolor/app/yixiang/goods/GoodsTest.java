package com.velvolor.app.yixiang.goods;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.Answer;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.event.ShopCarChangeEvent;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.ImageBrowseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs C1-C6 (goods detail, flash sale, group buy, group status, comments, coupons), each through
 * the real screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    MallServer server;
    final List<ShopCarChangeEvent> cartEvents = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.server();
        AppTestSupport.loginSeedUser();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(ShopCarChangeEvent event) {
        cartEvents.add(event);
    }

    @Test
    public void c1GoodsDetail() {
        final GoodsDetailActivity detail = openGoods(1);
        String screen = texts(detail);
        assertTrue(screen, screen.contains("金华火腿") && screen.contains("￥128.00~￥288.00") && screen.contains("储存方式")
                && screen.contains("(22)") && screen.contains("金华老字号"));

        // The second picture opens the browser at that picture.
        ViewPager banner = (ViewPager) detail.findViewById(R.id.goods_banner);
        AppTestSupport.click(banner.getChildAt(1));
        ImageBrowseActivity browser = AppTestSupport.next(detail, ImageBrowseActivity.class);
        assertEquals(1, ((ViewPager) browser.findViewById(R.id.image_browse_pager)).getCurrentItem());

        // Collect, then uncollect: the server keeps it and the icon follows.
        final View collectImage = detail.findViewById(R.id.collect_image);
        AppTestSupport.click(detail.findViewById(R.id.collect_layout));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return server.goods.isCollected("u1001", "PRODUCT", 1);
            }
        });
        assertTrue(collectImage.isSelected());
        AppTestSupport.click(detail.findViewById(R.id.collect_layout));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return !server.goods.isCollected("u1001", "PRODUCT", 1);
            }
        });
        assertFalse(collectImage.isSelected());

        // Add to cart: 1kg in a gift box (SKU 104), two of them.
        AppTestSupport.click(detail.findViewById(R.id.add_shop_car));
        View pop = popup();
        AppTestSupport.click(tag(pop, R.id.flavor_flow_layout, "1kg"));
        AppTestSupport.click(tag(pop, R.id.packing_flow_layout, "礼盒"));
        AppTestSupport.click(pop.findViewById(R.id.count_plus));
        AppTestSupport.click(pop.findViewById(R.id.confirm));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return server.order.cartLine("u1001", 104) != null;
            }
        });
        assertEquals(2, server.order.cartLine("u1001", 104).get("number").getAsInt());
        AppTestSupport.settle(100);
        assertEquals(1, cartEvents.size());

        // Buy now: the order is validated for that SKU and count, then confirmed.
        AppTestSupport.click(detail.findViewById(R.id.buy));
        pop = popup();
        AppTestSupport.click(tag(pop, R.id.flavor_flow_layout, "500g"));
        AppTestSupport.click(tag(pop, R.id.packing_flow_layout, "简装"));
        Intent confirm = confirmOrder(detail, pop.findViewById(R.id.confirm));
        assertEquals("101", server.lastRequest("/aOrder/orderValidation.app").param("productSukId"));
        assertEquals(101, confirm.getIntExtra("proSkuId", 0));
        assertEquals(1, confirm.getIntExtra("count", 0));
        assertEquals(1, confirm.getIntExtra("type", 0));
        assertNotNull(confirm.getSerializableExtra("ConfrmOrderBean"));
    }

    // --- helpers ---

    /** Opens a goods detail the way the goods lists do (extra "productId") and waits for it. */
    GoodsDetailActivity openGoods(int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        final GoodsDetailActivity detail = (GoodsDetailActivity) AppTestSupport.start(intent);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) detail.findViewById(R.id.goods_name)).getText().length() > 0;
            }
        });
        return detail;
    }

    /**
     * Taps the view that asks for the order validation (aOrder/orderValidation, the order area's
     * route: its answer is forced here) and returns the intent that opens ConfirmOrderActivity.
     */
    Intent confirmOrder(Activity from, View button) {
        JsonObject bean = new JsonObject();
        bean.addProperty("payment", 1);
        server.forced = Answer.ok(bean);
        AppTestSupport.click(button);
        final Activity activity = from;
        final Intent[] started = new Intent[1];
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        server.forced = null;
        assertEquals(ConfirmOrderActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    static void awaitTrue(Callable<Boolean> condition) {
        AppTestSupport.await(condition);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** The tag with that text in a tag row of a popup. */
    static View tag(View pop, int row, String text) {
        View found = find(pop.findViewById(row), text);
        assertNotNull(text, found);
        return found;
    }

    /** The visible view whose text is exactly text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the screen shows, joined by "|". */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text of the last toast (the app's toasts carry a custom view). */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.textview)).getText().toString();
    }
}
