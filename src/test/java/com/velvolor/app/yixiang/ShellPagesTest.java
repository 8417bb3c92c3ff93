/*
 * Drives the settings, about and contact screens, the in-app web page and the developer list
 * against the replacement server. Tests reach a screen through launchToMain or the splash, move on
 * with click and next, and answer dialogs with AccountTest's helpers. They then check both what
 * the screen shows and what the server recorded, such as stored advices and the user's password.
 * setUp registers a dialer so the app's dial intents resolve to an activity; AppTest resets the
 * server and the app's static state before each test.
 */
package com.velvolor.app.yixiang;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.ui.activities.AboutActivity;
import com.velvolor.app.yixiang.ui.activities.AppSettingActivity;
import com.velvolor.app.yixiang.ui.activities.ContactWayActivity;
import com.velvolor.app.yixiang.ui.activities.FeedbackActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailFlashSaleActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.LoginActivity;
import com.velvolor.app.yixiang.ui.activities.ModifyPwActivity;
import com.velvolor.app.yixiang.ui.activities.ReceiveCouponActivity;
import com.velvolor.app.yixiang.ui.activities.TestActivity;
import com.velvolor.app.yixiang.ui.activities.WebViewActivity;
import com.velvolor.app.yixiang.ui.fragments.MyInfoFragment;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.velvolor.app.yixiang.AccountTest.answerDialog;
import static com.velvolor.app.yixiang.AccountTest.awaitToast;
import static com.velvolor.app.yixiang.AccountTest.dialogTitle;
import static com.velvolor.app.yixiang.AppTestSupport.await;
import static com.velvolor.app.yixiang.AppTestSupport.click;
import static com.velvolor.app.yixiang.AppTestSupport.launchToMain;
import static com.velvolor.app.yixiang.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings rows, about, contact us and the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class ShellPagesTest extends AppTest {

    /**
     * Set by openFromMe to the MainActivity the current test reached.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The phone's dialer, for the app's ACTION_DIAL links.
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
        // Adds a stand-alone activity with a filter for ACTION_DIAL, the default category and the
        // tel scheme, so the package manager resolves the app's dial intents.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
    }

    /** From the start to the Me tab, then one of its rows; returns the screen that row opens. */
    private <T extends Activity> T openFromMe(int row, Class<T> screen) {
        // Tab 2 is the one StartTest checks is titled with the same text used below as the
        // fragment tag, so the tag lookup finds the Me fragment.
        main = launchToMain(MainActivity.class);
        click(main.mTabHost.getTabWidget().getChildTabViewAt(2));
        MyInfoFragment me = (MyInfoFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
        // The row id is looked up inside the fragment's own view, so it must be a row of the Me
        // layout.
        click(me.getView().findViewById(row));
        return next(main, screen);
    }

    /**
     * Fails with a cast or null error if the id is missing or is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertDialled(Activity from, String phone) {
        // getNextStartedActivity consumes the intent, so each dial can be checked only once, and
        // only on the screen that started it.
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void settingsRows() throws Exception {
        AppTestSupport.loginSeedUser();
        // Exactly 1024 * 1024 bytes, so the settings screen's cache size reads 1.00M with this
        // file; clearing should bring it to 0.00M and delete the file.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[1024 * 1024]);
        out.close();
        AppSettingActivity settings = openFromMe(R.id.sendmsg, AppSettingActivity.class);
        assertEquals("1.00M", text(settings, R.id.cashSize_tv));
        assertEquals("当前版本1.0", text(settings, R.id.app_version_name));
        click(settings.findViewById(R.id.cash_layout));
        // Confirms the clear-cache dialog; the label changes only after the clearing finishes,
        // hence the await rather than an assert.
        answerDialog(true);
        await(() -> "0.00M".equals(text(settings, R.id.cashSize_tv)));
        assertTrue(!cached.exists());

        click(settings.findViewById(R.id.version_name_layout));
        // The version check answers with a toast, not a dialog, when the server's version matches.
        awaitToast("已是最新版本");

        click(settings.findViewById(R.id.tousu_layout));
        // The complaint row asks first, with the phone as the dialog's title; only confirming
        // dials.
        assertEquals("0571-55501234", dialogTitle());
        answerDialog(true);
        assertDialled(settings, "0571-55501234");

        click(settings.findViewById(R.id.feedBack_layout));
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        click(feedback.findViewById(R.id.feedback_add));
        // The picker the add button starts is never run; its result is handed back below with a
        // real 40 by 40 PNG written to the files dir.
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
        out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        // Delivers the picker's answer the way onActivityResult would get it: a list of paths
        // under the select_result extra.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        ((TextView) feedback.findViewById(R.id.feedback_edit)).setText("希望多些江南点心");
        click(feedback.findViewById(R.id.feedback_submit));
        // The screen finishes once the server has taken the advice, so the first stored advice is
        // this one, carrying the text, the user id and the one picture.
        await(feedback::isFinishing);
        JsonObject advice = server.shell.advices.get(0);
        assertEquals("希望多些江南点心", advice.get("adviseMsg").getAsString());
        assertEquals("u1001", advice.get("userId").getAsString());
        assertEquals(1, advice.getAsJsonArray("files").size());

        click(settings.findViewById(R.id.modify_pw_layout));
        ModifyPwActivity modify = next(settings, ModifyPwActivity.class);
        ((TextView) modify.findViewById(R.id.current_pw)).setText("nope12");
        ((TextView) modify.findViewById(R.id.new_pw)).setText("xyz789");
        click(modify.findViewById(R.id.rightAction));
        awaitToast("原密码错误");
        ((TextView) modify.findViewById(R.id.current_pw)).setText("abc123");
        click(modify.findViewById(R.id.rightAction));
        await(modify::isFinishing);
        assertEquals("xyz789", server.shell.users.get("u1001").get("passWord").getAsString());

        click(settings.findViewById(R.id.about_layout));
        // next fails unless the about row opens AboutActivity.
        next(settings, AboutActivity.class);
    }

    @Test
    public void aboutShowsVersionDialsAndRates() {
        AppTestSupport.loginSeedUser();
        AppSettingActivity settings = openFromMe(R.id.sendmsg, AppSettingActivity.class);
        click(settings.findViewById(R.id.about_layout));
        AboutActivity about = next(settings, AboutActivity.class);
        // The same version label as on the settings screen.
        assertEquals("当前版本1.0", text(about, R.id.current_version));
        click(about.findViewById(R.id.tel_layout));
        // Dialling from about also goes through a confirm dialog.
        answerDialog(true);
        assertDialled(about, "0571-55501234");
        click(about.findViewById(R.id.pingfeng_layout));
        // The rate row opens a market link for the app's package directly, with no dialog.
        assertEquals("market://details?id=com.velvolor.app.yixiang", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactShowsTheServersPhoneAndWechatAndDials() {
        // Overrides the service phone and wechat the server answers with; the contact screen loads
        // them, so the await waits for the answer.
        server.shell.service.addProperty("serviceTelephone", "0571-55507777");
        server.shell.service.addProperty("serviceWechat", "yixiang_kefu");
        ContactWayActivity contact = openFromMe(R.id.kefu_layout, ContactWayActivity.class);
        await(() -> "0571-55507777".equals(text(contact, R.id.telephone)));
        assertEquals("yixiang_kefu", text(contact, R.id.wechat));
        // The answer is also stored in the settings, not just shown.
        assertEquals("yixiang_kefu", SettingUtil.getServiceWechat());
        click(contact.findViewById(R.id.kefu_layout));
        answerDialog(true);
        assertDialled(contact, "0571-55507777");
    }

    @Test
    public void webPageLoadsItsUrlAndOpensTheScreensItsLinksName() {
        // The advert tap opens WebViewActivity, which loads the advert's url.
        Activity splash = StartTest.splashWithAdvert();
        click(splash.findViewById(R.id.adv_image));
        WebViewActivity page = next(splash, WebViewActivity.class);
        WebView webView = (WebView) page.findViewById(R.id.webview_id);
        assertEquals(server.shell.advert.get("url").getAsString(), shadowOf(webView).getLastLoadedUrl());
        // The client's shouldOverrideUrlLoading is called directly to stand for a tapped link.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String item = MallServer.HOST + "/cProController/item?type=product&id=";

        // The actionType picks the screen. flashsale passes id 2 as flashSaleId, grouppurchase
        // passes id 1 as id, and no actionType opens the plain detail screen with id 5 as
        // productId.
        client.shouldOverrideUrlLoading(webView, item + "2&actionType=flashsale");
        assertEquals(2, next(page, GoodsDetailFlashSaleActivity.class).getIntent().getIntExtra("flashSaleId", 0));
        client.shouldOverrideUrlLoading(webView, item + "1&actionType=grouppurchase");
        assertEquals(1, next(page, GoodsDetailGroupBuyingActivity.class).getIntent().getIntExtra("id", 0));
        client.shouldOverrideUrlLoading(webView, item + "5");
        assertEquals(5, next(page, GoodsDetailActivity.class).getIntent().getIntExtra("productId", 0));

        String coupon = MallServer.HOST + "/wapC/receive?type=coupon&couponId=7";
        // Logged out, a coupon link opens the login screen. Once logged in, the same link opens
        // the coupon screen with the couponId passed as the string 7 in couponIds.
        client.shouldOverrideUrlLoading(webView, coupon);
        next(page, LoginActivity.class);
        AppTestSupport.loginSeedUser();
        client.shouldOverrideUrlLoading(webView, coupon);
        assertEquals("7", next(page, ReceiveCouponActivity.class).getIntent().getStringExtra("couponIds"));

        // tel links start an activity with the same tel URI, without the confirm dialog the other
        // screens show.
        client.shouldOverrideUrlLoading(webView, "tel:0571-55501234");
        assertEquals("tel:0571-55501234", shadowOf(page).getNextStartedActivity().getDataString());
        // Links on the server's host that name no screen load in the same WebView.
        client.shouldOverrideUrlLoading(webView, MallServer.HOST + "/activity/more.htm");
        assertEquals(MallServer.HOST + "/activity/more.htm", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void developerScreenOpensWhenLaunchedDirectly() {
        // Built directly, outside the launch flow; its list must hold 6 entries.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(6, ((ListView) test.findViewById(R.id.list)).getAdapter().getCount());
    }
}
