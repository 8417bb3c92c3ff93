/*
 * Drives the logistics and review screens that open from the order tabs, reusing MyOrdersTest's
 * static helpers to open tabs, find rows and tap labels, and checks both what the screens show and
 * what the shared server stored. The logistics test seeds tracking on the server before the app
 * opens. The review tests fill a goods line's stars, score bar and text, attach a photo through
 * the image picker, and submit. The last test shows that both the form and the server's save call
 * refuse incomplete or mismatched reviews.
 */
package com.velvolor.app.yixiang.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.activities.CheckLogisticsActivity;
import com.velvolor.app.yixiang.ui.activities.CommentSuccessActivity;
import com.velvolor.app.yixiang.ui.activities.EvaluateActivity;
import com.velvolor.app.yixiang.ui.activities.OrderActivity;

import me.nereo.imagechoose.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static com.velvolor.app.yixiang.order.MyOrdersTest.answer;
import static com.velvolor.app.yixiang.order.MyOrdersTest.listed;
import static com.velvolor.app.yixiang.order.MyOrdersTest.openOrders;
import static com.velvolor.app.yixiang.order.MyOrdersTest.row;
import static com.velvolor.app.yixiang.order.MyOrdersTest.tab;
import static com.velvolor.app.yixiang.order.MyOrdersTest.tap;
import static com.velvolor.app.yixiang.order.MyOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's logistics and its review, run from the app's start against the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderLogisticsReviewTest extends AppTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts signed in as the seed user.
        AppTestSupport.loginSeedUser();
    }

    static List<String> texts(Activity activity) {
        // Gathers the texts of the activity's whole window, through the same helper the tabs use.
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void logisticsShowTheTimelineTheServerKeepsOrTheEmptyView() {
        // Ships 1003 with two tracking entries, each given as place, description and status,
        // before the app opens, so the first load of the tabs already sees it.
        assertTrue(server.orders.ship(1003, "顺丰速运", "SF2026", new String[]{"江南", "快件已揽收", "已揽收"},
                new String[]{"杭州", "快件派送中", "派送中"}));
        OrderActivity orders = openOrders();
        View receipt = tab(orders, 3);
        // Once shipped, 1003 waits for receipt and is listed ahead of the seeded 1006 and 1007.
        assertEquals(Arrays.asList(1003, 1006, 1007), listed(receipt));
        tap(row(receipt, 1003), "查看物流");
        Activity logistics = AppTestSupport.next(orders, CheckLogisticsActivity.class);
        AppTestSupport.quiet();
        List<String> shown = texts(logistics);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("派送中", "顺丰速运", "SF2026")));
        // Newest first.
        assertTrue(shown.indexOf("杭州 快件派送中 派送中") < shown.indexOf("江南 快件已揽收 已揽收"));
        assertTrue(!shown.contains("暂无物流信息"));

        // 1007 was shipped without tracking yet.
        tap(row(receipt, 1007), "查看物流");
        logistics = AppTestSupport.next(orders, CheckLogisticsActivity.class);
        AppTestSupport.quiet();
        // With no tracking on the server, the empty view's text is shown instead of a timeline.
        assertTrue(texts(logistics).contains("暂无物流信息"));
    }

    /** A picture in the device's picture folder, where the picker looks. */
    private static void pictureOnDevice() throws IOException {
        // Creates the public pictures folder when it is missing, since the file below cannot be
        // written without it.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "bamboo.png"));
        // A 60 by 40 PNG; PNG is lossless, so the quality argument of 100 has no effect.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Opens the review of 1008 from the review tab. */
    private static EvaluateActivity review(OrderActivity orders) {
        // 1008 is the seeded order waiting for review, so its row in tab 4 has the 评论 label.
        tap(row(tab(orders, 4), 1008), "评论");
        EvaluateActivity review = AppTestSupport.next(orders, EvaluateActivity.class);
        AppTestSupport.quiet();
        return review;
    }

    /** The review form of goods line i. */
    private static View line(EvaluateActivity review, int i) {
        // The goods lines are children of addlayout, in order, so i = 0 is the first line.
        return ((ViewGroup) review.findViewById(R.id.addlayout)).getChildAt(i);
    }

    @Test
    public void aReviewWithStarsTextAndAPhotoIsSavedAndListedForTheGoods() throws IOException {
        pictureOnDevice();
        OrderActivity orders = openOrders();
        EvaluateActivity review = review(orders);
        View first = line(review, 0);
        ((RatingBar) first.findViewById(R.id.rating_bar)).setRating(4);
        ((SeekBar) first.findViewById(R.id.progress)).setProgress(85);
        ((EditText) first.findViewById(R.id.e_valuate)).setText("笋干很香");

        // A photo from the picker, uploaded to the server.
        ListView photos = (ListView) first.findViewById(R.id.list_view);
        // Tapping the first photo slot opens a popup, and positon2 in it leads to the picker.
        AppTestSupport.click(photos.getChildAt(0).findViewById(R.id.photo_layout_1));
        View choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppTestSupport.click(choice.findViewById(R.id.positon2));
        // The request intent is kept so that the picker's result can later be delivered against
        // it.
        Intent asked = shadowOf(review).peekNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker = AppTestSupport.next(review, MultiImageSelectorActivity.class);
        GridView grid = (GridView) picker.findViewById(R.id.grid);
        // Selects the first grid cell, then commits the picker's choice.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AppTestSupport.click(picker.findViewById(R.id.commit));
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the review screen here.
        shadowOf(review).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppTestSupport.advance(300);
        // The upload follows the result, so this polls until the server holds exactly one picture.
        AppTestSupport.await(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.orders.pictures.size() == 1;
            }
        });
        AppTestSupport.quiet();
        JsonObject picture = server.orders.pictures.get(0).getAsJsonObject();
        assertTrue(picture.get("size").getAsInt() > 0);

        // del_address_layout is the submit control on this screen; a successful save opens
        // CommentSuccessActivity.
        AppTestSupport.click(review.findViewById(R.id.del_address_layout));
        AppTestSupport.next(review, CommentSuccessActivity.class);
        assertEquals("y", server.orders.order(1008).get("isComment").getAsString());
        JsonObject comment = server.goods.comments(4, "").get(0);
        assertEquals(4, comment.get("genuineScore").getAsInt());
        // The bar's progress of 85 is saved as a commodity score of 8.5, one tenth of the
        // progress.
        assertEquals(8.5, comment.get("commodityScore").getAsDouble(), 0.001);
        assertEquals("笋干很香", comment.get("commentContent").getAsString());
        // The comment refers to the picture the server received by its otherPicId.
        assertEquals(picture.get("otherPicId"), comment.getAsJsonArray("picList").get(0).getAsJsonObject().get("otherPicId"));
        // The second line, which the test never changed, is saved with genuineScore 5.
        assertEquals(5, server.goods.comments(6, "").get(0).get("genuineScore").getAsInt());

        // The tabs follow: gone from the review tab, reviewed in the first.
        AppTestSupport.quiet();
        // The order's shop name no longer shows anywhere in the review tab.
        assertNull(text(tab(orders, 4), "江南糕点铺"));
        assertTrue(text(row(tab(orders, 0), 1008), "已评论") != null);
    }

    @Test
    public void aReviewNeedsScoresForEveryLineOfAFinishedUnreviewedOrder() {
        OrderActivity orders = openOrders();
        EvaluateActivity review = review(orders);
        RatingBar stars = (RatingBar) line(review, 1).findViewById(R.id.rating_bar);
        stars.setRating(0);
        AppTestSupport.click(review.findViewById(R.id.del_address_layout));
        assertEquals("评分不能为0", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textview)).getText());
        stars.setRating(3);
        ((SeekBar) line(review, 0).findViewById(R.id.progress)).setProgress(0);
        AppTestSupport.click(review.findViewById(R.id.del_address_layout));
        assertEquals("地道指数不能为0", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textview)).getText());
        AppTestSupport.quiet();
        // Neither refusal sent a save request to the server.
        assertNull(server.lastRequest("/aOrderComment/saveComment.app"));

        String line1 = "{\"productId\":4,\"orderDetailId\":10081,\"genuineScore\":5,\"commodityScore\":9}";
        String line2 = "{\"productId\":6,\"orderDetailId\":10082,\"genuineScore\":5,\"commodityScore\":9}";
        // Direct save calls skip the form's checks; the server must refuse each of them: a line
        // missing, a genuineScore of 6, a commodityScore of 0, a line given twice, 1009 already
        // reviewed, and 1006 not yet finished.
        String[][] refused = {
                {"1008", "[" + line1 + "]"},
                {"1008", "[" + line1 + "," + line2.replace("\"genuineScore\":5", "\"genuineScore\":6") + "]"},
                {"1008", "[" + line1 + "," + line2.replace("\"commodityScore\":9", "\"commodityScore\":0") + "]"},
                {"1008", "[" + line1 + "," + line1 + "]"},
                {"1009", "[{\"productId\":1,\"orderDetailId\":10091,\"genuineScore\":5,\"commodityScore\":9}]"},
                {"1006", "[{\"productId\":2,\"orderDetailId\":10061,\"genuineScore\":5,\"commodityScore\":9}]"},
        };
        for (String[] call : refused) {
            MyOrdersTest.Reply reply = new MyOrdersTest.Reply();
            ApiHttpClient.getSaveProductReviews(Integer.parseInt(call[0]), call[1], reply);
            assertTrue(call[1], !answer(reply).optBoolean("success"));
        }
        // After all the refusals, 1008 is still unreviewed, product 4 still has no comments, and
        // product 1 keeps its 23.
        assertEquals("n", server.orders.order(1008).get("isComment").getAsString());
        assertEquals(0, server.goods.comments(4, "").size());
        assertEquals(23, server.goods.comments(1, "").size());
    }
}
