package com.velvolor.app.yixiang.goods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ShareInfo;
import com.velvolor.app.yixiang.cart.CartTest;
import com.velvolor.app.yixiang.event.ShopCarChangeEvent;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.ui.activities.EvaluationListActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailFlashSaleActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.ImageBrowseActivity;
import com.velvolor.app.yixiang.ui.activities.OrderActivity;
import com.velvolor.app.yixiang.ui.activities.PayActivity;
import com.velvolor.app.yixiang.ui.activities.ReceiveCouponActivity;
import com.velvolor.app.yixiang.ui.activities.ShareImageActivity;
import com.velvolor.app.yixiang.ui.activities.ShopCarActivity;
import com.velvolor.app.yixiang.ui.activities.SpellgroupActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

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
 * Goods detail, flash sale, group buy, group status, comments and coupons, each through the real
 * screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest extends AppTest {

    final List<ShopCarChangeEvent> cartEvents = new ArrayList<>();

    @Before
    public void setUp() {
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
    public void goodsDetail() {
        final GoodsDetailActivity detail = openGoods(1);
        String screen = texts(detail);
        assertTrue(screen, screen.contains("金华火腿") && screen.contains("￥128.00~￥288.00") && screen.contains("储存方式")
                && screen.contains("(23)") && screen.contains("金华老字号"));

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
        View pop = popup().getContentView();
        AppTestSupport.click(tag(pop, R.id.flavor_flow_layout, "1kg"));
        AppTestSupport.click(tag(pop, R.id.packing_flow_layout, "礼盒"));
        AppTestSupport.click(pop.findViewById(R.id.count_plus));
        AppTestSupport.click(pop.findViewById(R.id.confirm));
        // The event is posted once the answer is in, after the server has the line.
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return !cartEvents.isEmpty();
            }
        });
        assertEquals(2, server.order.cartLine("u1001", 104).get("number").getAsInt());
        assertEquals(1, cartEvents.size());

        // Buy now: the order is validated for that SKU and count, then confirmed.
        AppTestSupport.click(detail.findViewById(R.id.buy));
        pop = popup().getContentView();
        AppTestSupport.click(tag(pop, R.id.flavor_flow_layout, "500g"));
        AppTestSupport.click(tag(pop, R.id.packing_flow_layout, "简装"));
        Intent confirm = confirmOrder(detail, pop.findViewById(R.id.confirm));
        assertEquals("101", server.lastRequest("/aOrder/orderValidation.app").param("productSukId"));
        assertEquals(101, confirm.getIntExtra("proSkuId", 0));
        assertEquals(1, confirm.getIntExtra("count", 0));
        assertEquals(1, confirm.getIntExtra("type", 0));
        assertNotNull(confirm.getSerializableExtra("ConfrmOrderBean"));
    }

    @Test
    public void detailEntries() {
        GoodsDetailActivity detail = openGoods(1);

        // The description page loads the goods' page when the pager turns to it.
        ((ViewPager) detail.findViewById(R.id.verticalViewPager)).setCurrentItem(1, false);
        assertEquals("http://m.mall.example/goods/1.htm", shadowOf((WebView) detail.findViewById(R.id.product_desc)).getLastLoadedUrl());

        AppTestSupport.click(detail.findViewById(R.id.shop_layout));
        assertEquals(1, started(detail, StoreActivity.class).getIntExtra("shopId", 0));

        AppTestSupport.click(detail.findViewById(R.id.share_goods));
        ShareInfo share = (ShareInfo) started(detail, ShareImageActivity.class).getSerializableExtra("shareInfo");
        assertEquals("http://m.mall.example/share/goods/1.htm", share.getLinkUrl());

        // The phone: a dialog with the service number, and 拨号 dials it.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SettingUtil.getServiceTelephone()));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        AppTestSupport.click(detail.findViewById(R.id.tel_layout));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, SettingUtil.getServiceTelephone()));
        AppTestSupport.click(find(dialog, "拨号"));
        assertEquals(dial.getData(), shadowOf(detail).getNextStartedActivity().getData());
    }

    @Test
    public void flashSale() {
        // From the Market's flash sales (FlashsaleFragment puts flashSaleId and productId).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailFlashSaleActivity.class);
        intent.putExtra("flashSaleId", 1);
        intent.putExtra("productId", 4);
        final GoodsDetailFlashSaleActivity sale = (GoodsDetailFlashSaleActivity) AppTestSupport.start(intent);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return texts(sale).contains("天目笋干");
            }
        });
        // Whether the goods are collected comes in a call of its own.
        AppTestSupport.quiet();
        assertTrue(texts(sale), texts(sale).contains("￥29.90|￥45.00"));
        ((ViewPager) sale.findViewById(R.id.verticalViewPager)).setCurrentItem(1, false);
        assertEquals("http://m.mall.example/goods/4.htm", shadowOf((WebView) sale.findViewById(R.id.webView)).getLastLoadedUrl());

        final View collectImage = sale.findViewById(R.id.collect_image);
        AppTestSupport.click(sale.findViewById(R.id.collect_layout));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return collectImage.isSelected();
            }
        });
        assertTrue(server.goods.isCollected("u1001", "PRODUCT", 4));
        AppTestSupport.click(sale.findViewById(R.id.collect_layout));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return !collectImage.isSelected();
            }
        });
        assertFalse(server.goods.isCollected("u1001", "PRODUCT", 4));

        // Buy goes on to confirm the order at the flash-sale price.
        Intent confirm = confirmOrder(sale, sale.findViewById(R.id.buy));
        assertEquals("FLASHSALE", server.lastRequest("/aOrder/orderValidation.app").param("type"));
        assertEquals("FLASHSALE", confirm.getStringExtra("promotionType"));
        assertEquals(401, confirm.getIntExtra("proSkuId", 0));
        assertEquals(1, confirm.getIntExtra("count", 0));

        // From the goods' own detail page (its flash-sale bar), and from a link in a description.
        GoodsDetailActivity detail = openGoods(4);
        AppTestSupport.click(detail.findViewById(R.id.goods_activity_detail_layout));
        assertEquals(1, started(detail, GoodsDetailFlashSaleActivity.class).getIntExtra("flashSaleId", 0));
        WebView description = (WebView) detail.findViewById(R.id.product_desc);
        shadowOf(description).getWebViewClient().shouldOverrideUrlLoading(description,
                "http://m.mall.example/cProController/item?type=product&id=2&actionType=flashsale");
        final GoodsDetailFlashSaleActivity linked = AppTestSupport.next(detail, GoodsDetailFlashSaleActivity.class);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return texts(linked).contains("千岛湖鱼干");
            }
        });
        // The link gave only the flash sale's id; collecting takes its product's.
        AppTestSupport.quiet();
        AppTestSupport.click(linked.findViewById(R.id.collect_layout));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return server.goods.isCollected("u1001", "PRODUCT", 7);
            }
        });
    }

    @Test
    public void groupBuyAndGroupStatus() {
        // From the group purchase lists (they put the group purchase's id and productId).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailGroupBuyingActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("productId", 1);
        final GoodsDetailGroupBuyingActivity groupBuy = (GoodsDetailGroupBuyingActivity) AppTestSupport.start(intent);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return texts(groupBuy).contains("金华火腿");
            }
        });
        assertTrue(texts(groupBuy), texts(groupBuy).contains("￥99.00|3人开团 去开团") && texts(groupBuy).contains("还差2人成团"));
        ((ViewPager) groupBuy.findViewById(R.id.verticalViewPager)).setCurrentItem(1, false);
        assertEquals("http://m.mall.example/goods/1.htm", shadowOf((WebView) groupBuy.findViewById(R.id.detail)).getLastLoadedUrl());
        ((ViewPager) groupBuy.findViewById(R.id.verticalViewPager)).setCurrentItem(0, false);

        // Open a group: confirm the order as a group purchase that opens a group.
        Intent open = confirmOrder(groupBuy, groupBuy.findViewById(R.id.openGroupBuyLayout));
        assertEquals("GROUPPURCHASE", server.lastRequest("/aOrder/orderValidation.app").param("type"));
        assertEquals("GROUPPURCHASE", open.getStringExtra("promotionType"));
        assertEquals("OPENGROUP", open.getStringExtra("classify"));
        assertEquals(1, open.getIntExtra("businessId", 0));
        assertEquals(101, open.getIntExtra("proSkuId", 0));
        assertFalse(open.getBooleanExtra("useCoupons", true));

        // Join one: the open group's row leads to its status page: members, time left, join.
        AppTestSupport.click(groupBuy.findViewById(R.id.goBuyGroup));
        final SpellgroupActivity group = AppTestSupport.next(groupBuy, SpellgroupActivity.class);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return texts(group).contains("阿明");
            }
        });
        assertTrue(texts(group), texts(group).contains("等待成团") && texts(group).contains("还差  2  人"));
        String timeLeft = TextUtils.join("|", AppTestSupport.texts(group.findViewById(R.id.count_down_layout)));
        assertTrue(timeLeft, timeLeft.startsWith("1|9|"));
        assertEquals(3, ((ViewGroup) group.findViewById(R.id.avatar_section)).getChildCount());
        ((ViewPager) group.findViewById(R.id.vertical_view_pager)).setCurrentItem(1, false);
        assertEquals(View.VISIBLE, group.findViewById(R.id.webview_container).getVisibility());
        assertEquals("http://m.mall.example/goods/1.htm", shadowOf((WebView) group.findViewById(R.id.description_webview)).getLastLoadedUrl());
        ((ViewPager) group.findViewById(R.id.vertical_view_pager)).setCurrentItem(0, false);
        Intent join = confirmOrder(group, group.findViewById(R.id.tx_next_button));
        assertEquals("JOINGROUP", join.getStringExtra("classify"));
        assertEquals("GROUPPURCHASE", join.getStringExtra("promotionType"));
        assertEquals(1, join.getIntExtra("businessId", 0));

        // The join order is placed unpaid: nobody joins yet. Once its payment's notice comes the
        // user is a member, and the pay screen brings the page back with the order number: now it
        // invites friends.
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) AppTestSupport.start(join);
        AppTestSupport.click(confirm.findViewById(R.id.check));
        PayActivity pay = AppTestSupport.next(confirm, PayActivity.class);
        // The payment stand-in answers "not paid", and the pay screen moves on to the orders.
        AppTestSupport.next(pay, OrderActivity.class);
        assertEquals("JOINGROUP", server.lastRequest("/aOrder/submitOrderInfo.app").param("classify"));
        assertEquals(1, server.goods.groups.get(0).getAsJsonObject().getAsJsonArray("members").size());
        assertTrue(server.order.paid(1011));
        assertEquals(2, server.goods.groups.get(0).getAsJsonObject().getAsJsonArray("members").size());
        Intent paid = new Intent(group, SpellgroupActivity.class);
        paid.putExtra("orderNos", "[1011]");
        paid.putExtra("openSuccessTag", 2);
        ReflectionHelpers.callInstanceMethod(group, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, paid));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return texts(group).contains("小忆");
            }
        });
        assertTrue(texts(group), texts(group).contains("拼团中") && texts(group).contains("还差  1  人")
                && texts(group).contains("邀请好友参团"));
        assertEquals(3, ((ViewGroup) group.findViewById(R.id.avatar_section)).getChildCount());
        AppTestSupport.click(group.findViewById(R.id.tx_next_button));
        ShareInfo share = (ShareInfo) started(group, ShareImageActivity.class).getSerializableExtra("shareInfo");
        assertEquals("http://m.mall.example/share/group/1.htm", share.getLinkUrl());

        // The header's close icon leaves the group purchase.
        AppTestSupport.click(groupBuy.findViewById(R.id.close2));
        assertTrue(groupBuy.isFinishing());
    }

    @Test
    public void comments() {
        GoodsDetailActivity detail = openGoods(1);
        AppTestSupport.click(detail.findViewById(R.id.evalute_layout));
        final EvaluationListActivity comments = AppTestSupport.next(detail, EvaluationListActivity.class);
        assertTrue(texts(comments), texts(comments).contains("全部23|好评17|中评4|差评2"));
        final PullToRefreshListView list = (PullToRefreshListView) comments.findViewById(R.id.listview_activity_evaluate_list);
        awaitRows(list, 20);
        assertEquals("1", server.lastRequest("/aOrderComment/commentList.app").param("rows"));

        // Pulling up loads the next page; a filter starts again from its first page.
        pullUp(list);
        awaitRows(list, 23);
        assertEquals("2", server.lastRequest("/aOrderComment/commentList.app").param("rows"));
        AppTestSupport.click(comments.findViewById(R.id.rl_bad_evaluate));
        awaitRows(list, 2);
        assertEquals("bad", server.lastRequest("/aOrderComment/commentList.app").param("type"));
        AppTestSupport.click(comments.findViewById(R.id.text_middle_evaluation));
        awaitRows(list, 4);
        assertTrue(texts(comments), texts(comments).contains("一般，物流有点慢"));
    }

    @Test
    public void claimCoupons() {
        GoodsDetailActivity detail = openGoods(1);
        AppTestSupport.click(detail.findViewById(R.id.coupon_layout));
        final ReceiveCouponActivity coupons = AppTestSupport.next(detail, ReceiveCouponActivity.class);
        PullToRefreshListView list = (PullToRefreshListView) coupons.findViewById(R.id.listView);
        awaitRows(list, 2);
        assertEquals("[1]", server.lastRequest("/newCoupon/selectCoupon.app").param("productIds"));
        assertTrue(texts(coupons), texts(coupons).contains("金华老字号满100减10(店铺优惠券)") && texts(coupons).contains("全场9折券"));

        AppTestSupport.click(find(coupons.getWindow().getDecorView(), "立即领取"));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return texts(coupons).contains("已领取");
            }
        });
        assertEquals(1, server.goods.userCoupons.size());
        assertEquals(1, server.goods.userCoupons.get(0).getAsJsonObject().get("couponId").getAsInt());

        // The cart's coupon popup (from the detail page's cart icon) lists the coupons for the
        // goods in the cart.
        CartTest.line(server, 1, 101, 1);
        AppTestSupport.click(detail.findViewById(R.id.shop_car));
        final ShopCarActivity cart = AppTestSupport.next(detail, ShopCarActivity.class);
        // The popup lists the coupons of the goods the cart loaded.
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return cart.findViewById(R.id.bottom_layout).isShown();
            }
        });
        AppTestSupport.click(cart.findViewById(R.id.container_coupons));
        final View pop = popup().getContentView();
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return find(pop, "领取") != null;
            }
        });
        assertNotNull(find(pop, "已领取"));
        AppTestSupport.click(find(pop, "领取"));
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return find(pop, "领取") == null;
            }
        });
        assertEquals(2, server.goods.userCoupons.get(1).getAsJsonObject().get("couponId").getAsInt());
    }

    // --- helpers ---

    /**
     * Opens a goods detail the way the goods lists do (extra "productId") and waits for it: the
     * goods, and whether the user collected them (a call of its own, which sets the collect icon).
     */
    GoodsDetailActivity openGoods(int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        final GoodsDetailActivity detail = (GoodsDetailActivity) AppTestSupport.start(intent);
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) detail.findViewById(R.id.goods_name)).getText().length() > 0;
            }
        });
        AppTestSupport.quiet();
        return detail;
    }

    /**
     * Taps the view that asks for the order validation (aOrder/orderValidation) and returns the
     * intent that opens ConfirmOrderActivity.
     */
    Intent confirmOrder(Activity from, View button) {
        AppTestSupport.click(button);
        final Activity activity = from;
        final Intent[] started = new Intent[1];
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(ConfirmOrderActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The intent from that started an activity of the class (checked, not started). */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the list shows that many rows (headers and footers aside). */
    static void awaitRows(final PullToRefreshListView list, final int rows) {
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                ListAdapter adapter = list.getRefreshableView().getAdapter();
                if (adapter instanceof HeaderViewListAdapter) {
                    adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                }
                return adapter != null && adapter.getCount() == rows;
            }
        });
    }

    /** What a pull up to the end of the list does: asks its listener for more. */
    @SuppressWarnings("unchecked")
    static void pullUp(PullToRefreshListView list) {
        ReflectionHelpers.<PullToRefreshBase.OnRefreshListener2<ListView>>getField(list, "mOnRefreshListener2").onPullUpToRefresh(list);
    }

    static void awaitTrue(Callable<Boolean> condition) {
        AppTestSupport.await(condition);
    }

    /** The popup window shown last (waits for one to show). */
    static PopupWindow popup() {
        awaitTrue(new Callable<Boolean>() {
            public Boolean call() {
                PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return window != null && window.isShowing();
            }
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
        return TextUtils.join("|", AppTestSupport.texts(activity.getWindow().getDecorView())) + "|";
    }
}
