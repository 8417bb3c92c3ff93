/*
 * Drives the app under Robolectric against a test server whose shell records users, sessions, sent
 * codes and version data. Each test launches MainActivity, clicks through screens, then checks
 * both the UI and the server state. openSettingsRow is the shared entry: it reaches the Me tab's
 * settings row, which opens login when no user is logged in and settings otherwise. answerDialog
 * and dialogTitle read the latest dialog through Robolectric shadows, and me() finds the Me
 * fragment in whichever main the last launch set.
 */
package com.velvolor.app.yixiang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.app.yixiang.appupdate.AppUpgradeService;
import com.velvolor.app.yixiang.ui.activities.AppSettingActivity;
import com.velvolor.app.yixiang.ui.activities.LoginActivity;
import com.velvolor.app.yixiang.ui.fragments.MyInfoFragment;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.velvolor.app.yixiang.AppTestSupport.await;
import static com.velvolor.app.yixiang.AppTestSupport.click;
import static com.velvolor.app.yixiang.AppTestSupport.launchToMain;
import static com.velvolor.app.yixiang.AppTestSupport.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register, logout and the update check. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    private MainActivity main;

    /** From the start to the Me tab, then its settings row, behind the login gate. */
    private Activity openSettingsRow() {
        main = launchToMain(MainActivity.class);
        // The third tab's fragment must be on screen, because the next line reads me().getView().
        click(main.mTabHost.getTabWidget().getChildTabViewAt(2));
        click(me().getView().findViewById(R.id.sendmsg));
        // The expected screen depends on the stored login flag, so the same helper serves the
        // tests that start logged out and the logout test, which logs in first.
        Class<? extends Activity> gated = SettingUtil.getUserIsLogin() ? AppSettingActivity.class : LoginActivity.class;
        return next(main, gated);
    }

    private MyInfoFragment me() {
        return (MyInfoFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the app's toast with this text (the screens' own toasts or plain ones). */
    static void awaitToast(final String text) {
        await(() -> ShadowToast.showedCustomToast(text, R.id.textview) || ShadowToast.showedToast(text));
    }

    /** Taps a button of the dialog on top: the confirm one or the cancel one. */
    static void answerDialog(boolean sure) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The same two ids serve the logout confirmation and the update dialog in the tests below.
        click(dialog.findViewById(sure ? R.id.order_reback_ensure : R.id.dialog_cancel_tv));
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown since the last reset; the update test relies on this
        // to prove no dialog appeared.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString();
    }

    @Test
    public void passwordLoginThroughTheGate() {
        Activity login = openSettingsRow();
        // Tapping WeChat must only toast and leave the form usable for the password attempts
        // below.
        click(login.findViewById(R.id.we_chat));
        awaitToast("微信不可用，请使用其他方式登录");

        type(login, R.id.tx_phone_edit, "13800000001");
        type(login, R.id.tx_pw_edit, "wrong1");
        click(login.findViewById(R.id.login));
        awaitToast("账号或密码错误");
        // A wrong password keeps the login screen open, so the same activity is reused for the
        // correct attempt.
        assertFalse(login.isFinishing());

        type(login, R.id.tx_pw_edit, "abc123");
        click(login.findViewById(R.id.login));
        await(login::isFinishing);
        // Login is checked on both ends: the session id saved on the device must map to u1001 in
        // the server's session table.
        assertEquals("u1001", server.shell.sessions.get(SettingUtil.getUserSessionId()));
        assertEquals("u1001", SettingUtil.getUserId());
        assertEquals("小忆", ((TextView) me().getView().findViewById(R.id.user_name)).getText());
        click(me().getView().findViewById(R.id.sendmsg));
        next(main, AppSettingActivity.class);
    }

    @Test
    public void codeLoginCountsDownAndChecksTheCode() {
        Activity login = openSettingsRow();
        click(login.findViewById(R.id.code_login));
        type(login, R.id.tx_phone_edit, "13800000001");
        TextView getCode = (TextView) login.findViewById(R.id.getcheckcode);
        click(getCode);
        await(() -> server.shell.codes.containsKey("13800000001"));
        // Advancing the clock one second lets the resend countdown start ticking before the
        // button's state is checked.
        AppTestSupport.advance(1000);
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("重新发送("));

        String code = server.shell.codes.get("13800000001");
        // Picks a code that surely differs from the one the server sent: 000000, unless that was
        // the real code, then 111111.
        type(login, R.id.tx_code_edit, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.login));
        awaitToast("验证码错误");
        type(login, R.id.tx_code_edit, code);
        click(login.findViewById(R.id.login));
        await(login::isFinishing);
        assertEquals("u1001", server.shell.sessions.get(SettingUtil.getUserSessionId()));
        // A successful code login must consume the code, so the server no longer holds one for
        // this phone.
        assertNull(server.shell.codes.get("13800000001"));
    }

    @Test
    public void registerThenLoginAndFindPassword() {
        Activity login = openSettingsRow();
        // One LoginActivity switches between login, register and find-password modes, reusing the
        // same phone, code and password fields in each.
        click(login.findViewById(R.id.register));
        type(login, R.id.tx_phone_edit, "13900000002");
        click(login.findViewById(R.id.getcheckcode));
        await(() -> server.shell.codes.containsKey("13900000002"));
        type(login, R.id.tx_code_edit, server.shell.codes.get("13900000002"));
        type(login, R.id.tx_pw_edit, "pass99");
        click(login.findViewById(R.id.login));
        awaitToast("注册成功，请登录");
        JsonObject user = server.shell.findUser("phone", "13900000002");
        assertEquals("pass99", user.get("passWord").getAsString());
        // After registering, the form is back in login mode, shown by the main button's text.
        assertEquals("登录", ((TextView) login.findViewById(R.id.login)).getText());

        click(login.findViewById(R.id.find_password));
        type(login, R.id.tx_phone_edit, "13900000002");
        click(login.findViewById(R.id.getcheckcode));
        await(() -> server.shell.codes.containsKey("13900000002"));
        type(login, R.id.tx_code_edit, server.shell.codes.get("13900000002"));
        type(login, R.id.tx_pw_edit, "pass100");
        click(login.findViewById(R.id.login));
        awaitToast("密码已重置，请登录");

        type(login, R.id.tx_pw_edit, "pass100");
        click(login.findViewById(R.id.login));
        await(login::isFinishing);
        // The user id on the device and in the session table must be the sid the server gave the
        // new account.
        assertEquals(user.get("sid").getAsString(), SettingUtil.getUserId());
        assertEquals(user.get("sid").getAsString(), server.shell.sessions.get(SettingUtil.getUserSessionId()));
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() {
        // Logs in the seed user first so openSettingsRow lands on the settings screen; the session
        // id is kept because logout clears it from the device.
        AppTestSupport.loginSeedUser();
        String session = SettingUtil.getUserSessionId();
        Activity settings = openSettingsRow();
        click(settings.findViewById(R.id.logout_layout));
        answerDialog(true);
        await(settings::isFinishing);
        // The old session must be gone on the server, not just on the device, and the Me tab must
        // return to its logged-out label.
        assertNull(server.shell.sessions.get(session));
        assertFalse(SettingUtil.getUserIsLogin());
        assertEquals("", SettingUtil.getUserId());
        assertEquals("登录/注册", ((TextView) me().getView().findViewById(R.id.user_name)).getText());
    }

    @Test
    public void newerVersionDownloadsAndInstallsThePackage() throws Exception {
        // Raising the server's version above the app's makes the launch show an update dialog
        // naming version 2.0.
        server.shell.version.addProperty("version", "2.0");
        server.shell.version.addProperty("versionCode", "2");
        main = launchToMain(MainActivity.class);
        await(() -> "发现忆乡新版本2.0".equals(dialogTitle()));
        answerDialog(true);
        // Confirming starts AppUpgradeService with an apk file name built from the version; the
        // service is then run by hand because Robolectric only records started services.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppUpgradeService.class.getName(), download.getComponent().getClassName());
        assertEquals("yixiang_2.0.apk", download.getStringExtra("apkFileName"));

        Robolectric.buildService(AppUpgradeService.class, download).create().startCommand(0, 1);
        final Intent[] install = new Intent[1];
        await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        assertEquals("yixiang_2.0.apk", apk.getName());
        // The downloaded file must match the server's apk byte for byte.
        assertArrayEquals(server.shell.apk(), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void updateDialogOnlyWhenNewerForcedCloseOnlyBelowMinimum() {
        main = launchToMain(MainActivity.class);
        // The version request must have been answered before asserting that an unchanged server
        // version shows no dialog and sets no update dot.
        await(() -> server.lastRequest("/aVersionCtrl/getVersion.app") != null);
        AppTestSupport.quiet();
        assertNull(dialogTitle());
        assertFalse(SettingUtil.getVersionDot());

        // versionCode 2 is newer than the app, but the minimum is not raised, so cancelling the
        // dialog leaves the app open.
        server.shell.version.addProperty("versionCode", "2");
        main = launchToMain(MainActivity.class);
        await(() -> dialogTitle() != null);
        assertTrue(SettingUtil.getVersionDot());
        answerDialog(false);
        assertFalse(main.isFinishing());

        // Raising the minimum to 2 makes the installed version unsupported: cancelling now
        // finishes MainActivity and shows the forced-update toast.
        server.shell.version.addProperty("minVersionCode", "2");
        // Clears the earlier dialog so dialogTitle waits for the one from this launch.
        ShadowDialog.reset();
        main = launchToMain(MainActivity.class);
        await(() -> dialogTitle() != null);
        answerDialog(false);
        await(main::isFinishing);
        assertTrue(ShadowToast.showedToast("你当前的版本,已不能使用,请马上更新!"));
    }
}
