/*
 * Drives the Me tab and the profile screens through their views against the test server, checking
 * both what the screens show and what the server's user record holds after each save. Each test
 * starts from meTab, moves between activities with next, and hands results back by hand with
 * returnResult or bringBack. Saves go through asynchronous requests, so the waits poll small
 * Callable predicates (finished, field, portraitSaved) through await. The gallery and camera flows
 * work on real PNG files written by writePicture.
 */
package com.velvolor.app.yixiang.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.mallserver.Request;
import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.activities.AppSettingActivity;
import com.velvolor.app.yixiang.ui.activities.ChooseCityActivity;
import com.velvolor.app.yixiang.ui.activities.ChooseProvinceActivity;
import com.velvolor.app.yixiang.ui.activities.CollectionActivity;
import com.velvolor.app.yixiang.ui.activities.ContactWayActivity;
import com.velvolor.app.yixiang.ui.activities.CouponActivity;
import com.velvolor.app.yixiang.ui.activities.DeliveryAddressActivity;
import com.velvolor.app.yixiang.ui.activities.EditUserInfoActivity;
import com.velvolor.app.yixiang.ui.activities.EditUserNameActivity;
import com.velvolor.app.yixiang.ui.activities.LoginActivity;
import com.velvolor.app.yixiang.ui.activities.OrderActivity;
import com.velvolor.app.yixiang.ui.activities.ShopCarActivity;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import me.nereo.imagechoose.MultiImageSelectorActivity;
import song.image.crop.CropImageActivity;

import static com.velvolor.app.yixiang.AppTestSupport.await;
import static com.velvolor.app.yixiang.AppTestSupport.click;
import static com.velvolor.app.yixiang.AppTestSupport.next;
import static com.velvolor.app.yixiang.me.MeScreens.bringBack;
import static com.velvolor.app.yixiang.me.MeScreens.meTab;
import static com.velvolor.app.yixiang.me.MeScreens.returnResult;
import static com.velvolor.app.yixiang.me.MeScreens.tapRow;
import static com.velvolor.app.yixiang.me.MeScreens.textOf;
import static com.velvolor.app.yixiang.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab and the profile the user edits from it. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest extends AppTest {

    /** Logged out the tab offers login and gates its entries; logged in it shows the user and opens each screen. */
    @Test
    public void meTabShowsTheUserAndOpensEachEntry() {
        // Logged out, the coupon entry opens LoginActivity instead of the coupon list, while
        // customer service opens anyway.
        MainActivity main = meTab();
        assertEquals("登录/注册", textOf(main, R.id.user_name));
        click(main.findViewById(R.id.coupon_layout));
        assertStarted(main, LoginActivity.class);
        click(main.findViewById(R.id.kefu_layout));
        assertStarted(main, ContactWayActivity.class);

        // A fresh MainActivity is launched after login so the tab reads the logged-in user.
        AppTestSupport.loginSeedUser();
        main = meTab();
        assertEquals("小忆", textOf(main, R.id.user_name));
        // Pairs of a clicked view id and the activity it must start; assertStarted removes each
        // started intent as it reads it, so each check sees only the intent from its own click.
        Object[][] entries = {{R.id.img_head, EditUserInfoActivity.class}, {R.id.sendmsg, AppSettingActivity.class},
                {R.id.order_layout, OrderActivity.class}, {R.id.coupon_layout, CouponActivity.class},
                {R.id.address__layout, DeliveryAddressActivity.class}, {R.id.collec, CollectionActivity.class},
                {R.id.shopcar_layout, ShopCarActivity.class}, {R.id.kefu_layout, ContactWayActivity.class}};
        for (Object[] entry : entries) {
            click(main.findViewById((Integer) entry[0]));
            assertStarted(main, (Class<?>) entry[1]);
        }
    }

    /** Nickname, sex, hometown and avatar (gallery, then camera), each saved on the server and shown. */
    @Test
    public void editProfile() throws Exception {
        AppTestSupport.loginSeedUser();
        // The server's live user record; the assertions read it after each save instead of
        // fetching it again.
        final JsonObject user = server.shell.users.get("u1001");
        MainActivity main = meTab();
        click(main.findViewById(R.id.user_name));
        EditUserInfoActivity edit = next(main, EditUserInfoActivity.class);
        assertEquals("浙江省杭州市", textOf(edit, R.id.user_home_value));

        click(edit.findViewById(R.id.user_name));
        EditUserNameActivity name = next(edit, EditUserNameActivity.class);
        assertEquals("小忆", ((EditText) name.findViewById(R.id.edit_info)).getText().toString());
        ((EditText) name.findViewById(R.id.edit_info)).setText("忆乡人");
        // Saving finishes the name screen, and returnResult delivers its result to edit; the new
        // name must then show on the server, on the edit screen and on the Me tab underneath.
        click(name.findViewById(R.id.save));
        await(finished(name));
        returnResult(name, edit);
        assertEquals("忆乡人", user.get("nickName").getAsString());
        assertEquals("忆乡人", textOf(edit, R.id.user_name_value));
        assertEquals("忆乡人", textOf(main, R.id.user_name));

        // Sex is picked in a dialog; the server stores MALE while the screen shows the localized
        // label.
        click(edit.findViewById(R.id.user_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sex_man));
        await(field(user, "sex", "MALE"));
        assertEquals("男", textOf(edit, R.id.user_sex_value));

        // Hometown is picked province first, then city; choosing the city saves both fields, and
        // bringBack hands the CLEAR_TOP intent back to the waiting edit screen.
        click(edit.findViewById(R.id.user_home));
        ChooseProvinceActivity provinces = next(edit, ChooseProvinceActivity.class);
        tapRow((ListView) provinces.findViewById(R.id.address_list), "广东省");
        ChooseCityActivity cities = next(provinces, ChooseCityActivity.class);
        tapRow((ListView) cities.findViewById(R.id.address_list), "广州市");
        await(field(user, "homeCity", "广州市"));
        assertEquals("广东省", user.get("homeProvince").getAsString());
        bringBack(cities, edit);
        assertEquals("广东省 广州市", textOf(edit, R.id.user_home_value));
        // Besides the server, the chosen city is kept locally in SettingUtil.
        assertEquals("广州市", SettingUtil.gethomeCity());

        // The gallery: the picture folder's picture, cropped and uploaded.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The gallery screen lists this folder, so the picture must exist before it opens.
        writePicture(new File(pictures, "me.png"));
        click(edit.findViewById(R.id.user_image_value));
        // The avatar popup's positon2 entry opens the gallery.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.positon2));
        MultiImageSelectorActivity gallery = next(edit, MultiImageSelectorActivity.class);
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        // Taps the first cell, the picture just written; the gallery then finishes with it as its
        // result.
        grid.performItemClick(null, 0, 0);
        returnResult(gallery, edit);
        // The gallery result makes edit start the crop screen, and the crop result starts the
        // upload.
        CropImageActivity crop = next(edit, CropImageActivity.class);
        returnResult(crop, edit);
        // The first upload is expected at -1.jpg and the camera upload below at -2.jpg.
        await(portraitSaved(MallServer.HOST + "/aProfile/portrait/u1001-1.jpg"));
        assertEquals(SettingUtil.getPortrait(), user.get("portrait").getAsString());
        // The upload is a multipart request carrying a non-empty file under the portrait field.
        Request upload = server.lastRequest("/aProfile/updateUserInfo.app");
        assertEquals("portrait", upload.files.get(0).field);
        assertTrue(upload.files.get(0).bytes.length > 0);

        // The camera: the app names the file, the camera fills it.
        MeScreens.mediaScanner();
        // The camera is not an app activity, so the test plays its part: it takes the capture
        // intent, writes a picture to its EXTRA_OUTPUT path and returns RESULT_OK with no data.
        // The media scanner registered above answers for that file.
        click(edit.findViewById(R.id.user_head_image));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.postion1));
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        writePicture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        // As with the gallery, the camera result leads to the crop screen, whose result starts the
        // upload.
        returnResult(next(edit, CropImageActivity.class), edit);
        await(portraitSaved(MallServer.HOST + "/aProfile/portrait/u1001-2.jpg"));
        assertEquals(SettingUtil.getPortrait(), user.get("portrait").getAsString());
    }

    /** AppUtil's nickname rules: 1 to 11 characters; others are refused before any request, blank greys the save. */
    @Test
    public void nicknameRules() {
        // Opens the name editor through the avatar entry to reach the field these rules guard.
        AppTestSupport.loginSeedUser();
        MainActivity main = meTab();
        click(main.findViewById(R.id.img_head));
        EditUserInfoActivity edit = next(main, EditUserInfoActivity.class);
        click(edit.findViewById(R.id.user_name));
        EditUserNameActivity name = next(edit, EditUserNameActivity.class);
        EditText text = (EditText) name.findViewById(R.id.edit_info);

        // Eleven characters, the maximum, leave the save text black, the enabled colour.
        text.setText("一二三四五六七八九十百");
        assertEquals(Color.parseColor("#000000"), ((TextView) name.findViewById(R.id.save)).getCurrentTextColor());
        // A twelfth character is refused with a toast when save is clicked.
        text.append("千");
        click(name.findViewById(R.id.save));
        assertEquals("昵称不能超过11字", toast());
        // Clearing the field greys save; clicking it then sends no request and keeps the screen
        // open.
        click(name.findViewById(R.id.clear_image_layout));
        assertEquals("", text.getText().toString());
        assertEquals(Color.parseColor("#cccccc"), ((TextView) name.findViewById(R.id.save)).getCurrentTextColor());
        click(name.findViewById(R.id.save));
        assertNull(server.lastRequest("/aProfile/updateUserInfo.app"));
        assertFalse(name.isFinishing());

        // Back at eleven characters, the save reaches the server.
        text.setText("一二三四五六七八九十百");
        click(name.findViewById(R.id.save));
        await(field(server.shell.users.get("u1001"), "nickName", "一二三四五六七八九十百"));
    }

    /**
     * Reads and removes the next intent started from the activity and checks its target class, so
     * one call is made for each click.
     */
    private static void assertStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /**
     * Polled until the screen has called finish after its save.
     */
    private static Callable<Boolean> finished(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /**
     * True once the record has the key with exactly this string value; has() guards the first
     * polls, made before a save adds the field.
     */
    private static Callable<Boolean> field(final JsonObject user, final String key, final String value) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user.has(key) && value.equals(user.get(key).getAsString());
            }
        };
    }

    /** The app stored the avatar the server answered with. */
    private static Callable<Boolean> portraitSaved(final String url) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return url.equals(SettingUtil.getPortrait());
            }
        };
    }

    /**
     * Writes a 600 by 450 solid-colour PNG; mkdirs lets the write work even when the folder is
     * missing, and the file gives the crop and the upload real bytes to handle.
     */
    private static void writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(600, 450, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
