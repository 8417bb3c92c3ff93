/*
 * Drives login, SMS-code login, registration, password reset and WeChat sign-in from one layout,
 * with rows switched by the mode field. setMode is the single place that shows or hides rows,
 * resets texts and stops the code countdown. sendCode and submit then pick the server call by the
 * current mode. WeChat sign-in is a chain: the SDK request, a WxLogInEvent back through EventBus,
 * a token request, a user request, then either direct login or a switch to the bind-phone mode.
 * The activity registers on EventBus in onCreate and unregisters in onDestroy, and it also
 * receives its own RegisterEvent.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.TextHttpResponseHandler;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.event.RegisterEvent;
import com.velvolor.app.yixiang.event.WxLogInEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.UserInfoManager;
import com.velvolor.app.yixiang.ui.widget.CountdownTImerOfBtn;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * 登录
 * <p>
 * One screen for every way in: account and password, phone and SMS code, register, find password,
 * and WeChat (followed by binding a phone when the WeChat account has none). Every login stores the
 * user through UserInfoManager.logSuccessSave, posts LoginCallbackEvent(200) and closes. Register
 * and find password come back to the password login with the phone kept.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The mode value decides the visible rows in setMode, the code request in sendCode and the
     * server call in submit.
     */
    static final int MODE_PASSWORD = 0;
    static final int MODE_CODE = 1;
    static final int MODE_REGISTER = 2;
    static final int MODE_FIND_PASSWORD = 3;
    static final int MODE_BIND_PHONE = 4;

    /**
     * Passed to both createWXAPI and registerApp, so the two use the same id.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The login handler reads this when the answer arrives, not when the request starts, so a mode
     * change in between changes how a missing user is handled.
     */
    int mode = MODE_PASSWORD;
    TextView titleView;
    EditText phoneEdit;
    EditText codeEdit;
    EditText pwEdit;
    View codeLayout;
    View pwLayout;
    TextView getCodeView;
    TextView registerTips;
    TextView loginView;
    View linksLayout;
    TextView codeLoginView;
    View weChatView;
    /**
     * Null while no countdown runs; sendCode sets it and stopCountdown clears it.
     */
    CountdownTImerOfBtn countdown;
    /**
     * The WeChat user that still needs a phone bound before it can log in.
     */
    UserInfo weChatUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        titleView = (TextView) findViewById(R.id.login_title);
        phoneEdit = (EditText) findViewById(R.id.tx_phone_edit);
        codeEdit = (EditText) findViewById(R.id.tx_code_edit);
        pwEdit = (EditText) findViewById(R.id.tx_pw_edit);
        codeLayout = findViewById(R.id.register_layout);
        pwLayout = findViewById(R.id.pw_layout);
        getCodeView = (TextView) findViewById(R.id.getcheckcode);
        registerTips = (TextView) findViewById(R.id.register_tips);
        loginView = (TextView) findViewById(R.id.login);
        linksLayout = findViewById(R.id.slll);
        codeLoginView = (TextView) findViewById(R.id.code_login);
        weChatView = findViewById(R.id.we_chat);

        findViewById(R.id.back_rlayout).setOnClickListener(this);
        loginView.setOnClickListener(this);
        codeLoginView.setOnClickListener(this);
        findViewById(R.id.register).setOnClickListener(this);
        findViewById(R.id.find_password).setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        weChatView.setOnClickListener(this);
        bindClearButton(phoneEdit, R.id.clear_image_layout_phone);
        bindClearButton(codeEdit, R.id.clear_image_layout_code);
        bindClearButton(pwEdit, R.id.clear_image_layout_pw);

        // Registered in onCreate, before any click can start a request whose answer posts an event
        // here (the RegisterEvent after signing up).
        EventBus.getDefault().register(this);
        setMode(MODE_PASSWORD);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops the ticks so the timer no longer updates the button after the screen is gone.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rlayout:
                goBack();
                break;
            case R.id.login:
                submit();
                break;
            case R.id.code_login:
                // The same link toggles between code and password login; setMode switches its text
                // to match.
                setMode(mode == MODE_CODE ? MODE_PASSWORD : MODE_CODE);
                break;
            case R.id.register:
                setMode(MODE_REGISTER);
                break;
            case R.id.find_password:
                setMode(MODE_FIND_PASSWORD);
                break;
            case R.id.getcheckcode:
                sendCode();
                break;
            case R.id.we_chat:
                weChatLogin();
                break;
        }
    }

    /**
     * The other modes lead back to the password login; from there back closes the screen.
     */
    private void goBack() {
        if (mode == MODE_PASSWORD) {
            finish();
        } else {
            setMode(MODE_PASSWORD);
        }
    }

    /**
     * Shows the rows the mode needs. The phone stays, the code and password are cleared.
     */
    void setMode(int newMode) {
        mode = newMode;
        // A countdown still running from the previous mode is ended, so the code button is usable
        // in the new one.
        stopCountdown();
        // For example, MODE_CODE shows the code row, links and WeChat button but hides the
        // password. MODE_REGISTER shows code, password and the register tips. MODE_BIND_PHONE
        // shows the code row only, without links or WeChat.
        boolean login = mode == MODE_PASSWORD || mode == MODE_CODE;
        boolean needPassword = mode == MODE_PASSWORD || mode == MODE_REGISTER || mode == MODE_FIND_PASSWORD;
        codeLayout.setVisibility(mode != MODE_PASSWORD ? View.VISIBLE : View.GONE);
        pwLayout.setVisibility(needPassword ? View.VISIBLE : View.GONE);
        registerTips.setVisibility(mode == MODE_REGISTER ? View.VISIBLE : View.GONE);
        linksLayout.setVisibility(login ? View.VISIBLE : View.GONE);
        weChatView.setVisibility(login ? View.VISIBLE : View.GONE);
        codeEdit.setText("");
        pwEdit.setText("");
        // Password login also accepts an account name, so only there the hint says 账号/手机号.
        phoneEdit.setHint(mode == MODE_PASSWORD ? "请输入账号/手机号" : "请输入手机号");
        codeLoginView.setText(mode == MODE_CODE ? "账号密码登录" : "短信验证码登录");
        switch (mode) {
            case MODE_PASSWORD:
                titleView.setText("登录");
                // The password hint is set only in modes that show the password row.
                pwEdit.setHint("请输入密码");
                loginView.setText("登录");
                break;
            case MODE_CODE:
                titleView.setText("验证码登录");
                loginView.setText("登录");
                break;
            case MODE_REGISTER:
                titleView.setText("注册");
                pwEdit.setHint("请设置密码（6-16位）");
                loginView.setText("注册");
                break;
            case MODE_FIND_PASSWORD:
                titleView.setText("找回密码");
                pwEdit.setHint("请输入新密码（6-16位）");
                loginView.setText("确定");
                break;
            case MODE_BIND_PHONE:
                titleView.setText("绑定手机号");
                loginView.setText("绑定并登录");
                break;
        }
    }

    /**
     * Puts the code button back to "获取验证码".
     */
    void stopCountdown() {
        if (countdown != null) {
            countdown.cancel();
            // Calling onFinish by hand after cancel restores the button. Setting null then makes a
            // second call do nothing.
            countdown.onFinish();
            countdown = null;
        }
    }

    /**
     * Asks the server for the SMS code of the current mode; the button counts down 60 s meanwhile.
     */
    private void sendCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入手机号");
            return;
        }
        // 60 000 ms in 1 000 ms steps, so the button counts through 60 ticks. It starts before the
        // request so the button is busy while waiting, and both failure callbacks stop it again.
        countdown = new CountdownTImerOfBtn(60 * 1000, 1000, getCodeView);
        countdown.start();
        NodataJsonHttpResponseHandler handler = new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean flag) {
                showShortToast("验证码已发送");
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                stopCountdown();
                showShortToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                stopCountdown();
                showShortToast("验证码发送失败，请检查网络");
            }
        };
        // Each mode with a code row has its own code endpoint. MODE_PASSWORD has no case, so no
        // request goes out there.
        switch (mode) {
            case MODE_CODE:
                ApiHttpClient.sendLoginCode(phone, handler);
                break;
            case MODE_REGISTER:
                ApiHttpClient.getRegisterCode(phone, handler);
                break;
            case MODE_FIND_PASSWORD:
                ApiHttpClient.getFindPasswordCode(phone, handler);
                break;
            case MODE_BIND_PHONE:
                ApiHttpClient.thirdPartyVerificationCode(phone, handler);
                break;
        }
    }

    /**
     * The main button: login, register, reset the password or bind the phone, by mode.
     */
    private void submit() {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        // Unlike phone and code, the password is not trimmed, so leading or trailing spaces count
        // toward its length.
        String password = pwEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showShortToast(mode == MODE_PASSWORD ? "请输入账号/手机号" : "请输入手机号");
            return;
        }
        // Every mode except password login needs the SMS code.
        if (mode != MODE_PASSWORD && TextUtils.isEmpty(code)) {
            showShortToast("请输入验证码");
            return;
        }
        // Whether the password row is visible decides if a password is required, so code login and
        // phone binding skip this check.
        if (pwLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(password)) {
            showShortToast("请输入密码");
            return;
        }
        // Only register and reset check the length: 5 characters is rejected, 6 and 16 pass, 17 is
        // rejected. A login password is sent as typed.
        if ((mode == MODE_REGISTER || mode == MODE_FIND_PASSWORD)
                && (password.length() < 6 || password.length() > 16)) {
            showShortToast("密码为6-16位");
            return;
        }
        // Each handler closes this dialog in all three of its callbacks.
        showProgressDialog();
        switch (mode) {
            case MODE_PASSWORD:
                ApiHttpClient.login(this, phone, password, createLoginHandler());
                break;
            case MODE_CODE:
                ApiHttpClient.codeLogin(phone, code, createLoginHandler());
                break;
            case MODE_REGISTER:
                ApiHttpClient.userRegister(this, phone, password, code, createAccountHandler());
                break;
            case MODE_FIND_PASSWORD:
                ApiHttpClient.updatePassword(phone, password, code, createAccountHandler());
                break;
            case MODE_BIND_PHONE:
                // createWeChatUserHandler sets weChatUser right before the only switch to
                // MODE_BIND_PHONE, so it is present here.
                ApiHttpClient.boundPhone(phone, weChatUser.getMemberId(), code, createLoginHandler());
                break;
        }
    }

    /**
     * Answer of registering (which announces the new account) and of resetting the password
     * (which goes back to password login), or the server's message.
     */
    private NodataJsonHttpResponseHandler createAccountHandler() {
        // Captured when the handler is made, so the answer is handled for the mode the request was
        // sent in.
        final boolean register = mode == MODE_REGISTER;
        return new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean flag) {
                closeProgressDialog();
                if (register) {
                    // This activity's own onEventMainThread(RegisterEvent) receives it, shows the
                    // toast and returns to password login with the phone kept.
                    EventBus.getDefault().post(new RegisterEvent());
                } else {
                    showShortToast("密码已重置，请登录");
                    setMode(MODE_PASSWORD);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                showShortToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                closeProgressDialog();
                showShortToast(register ? "注册失败，请检查网络" : "重置密码失败，请检查网络");
            }
        };
    }

    /**
     * Answer of every call that logs in: the user, or the server's message.
     */
    private ObjectJsonHttpResponseHandler<UserInfo> createLoginHandler() {
        return new ObjectJsonHttpResponseHandler<UserInfo>(UserInfo.class) {
            @Override
            public void onLogicSuccess(String responseString, UserInfo data) {
                closeProgressDialog();
                // Binding may answer without the user; the WeChat user is then the one logged in.
                if (data == null && mode == MODE_BIND_PHONE) {
                    data = weChatUser;
                }
                if (data == null) {
                    // Outside phone binding, an empty answer counts as a failed login.
                    showShortToast("登录失败");
                } else {
                    loginSucceed(data);
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                showShortToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                closeProgressDialog();
                showShortToast("登录失败，请检查网络");
            }
        };
    }

    /**
     * Stores the user, tells the waiting screens and closes.
     */
    void loginSucceed(UserInfo userInfo) {
        // The user is stored before the event is posted, so screens reacting to the event find the
        // user already saved.
        UserInfoManager.logSuccessSave(this, userInfo);
        EventBus.getDefault().post(new LoginCallbackEvent(200));
        finish();
    }

    /**
     * Asks WeChat to sign the user in; its answer arrives as a WxLogInEvent.
     */
    private void weChatLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "yixiang_login";
        // A false result means the request was not handed to WeChat. A true one only means it went
        // out; the outcome arrives later as a WxLogInEvent.
        if (!api.sendReq(req)) {
            showShortToast("微信不可用，请使用其他方式登录");
        }
    }

    /**
     * Register succeeded: back to the password login with the phone filled in.
     */
    public void onEventMainThread(RegisterEvent event) {
        showShortToast("注册成功，请登录");
        setMode(MODE_PASSWORD);
    }

    /**
     * WeChat's sign-in answer: the code is exchanged for a token, the token for the user; a user
     * without a bound phone binds one first.
     */
    public void onEventMainThread(WxLogInEvent event) {
        // Continues only on errCode "0" with an auth response. "-2" is reported as cancelled, any
        // other code as a failure.
        if (!"0".equals(event.getErrCode()) || !(event.getBaseResp() instanceof SendAuth.Resp)) {
            showShortToast("-2".equals(event.getErrCode()) ? "已取消微信登录" : "微信登录失败");
            return;
        }
        // The dialog stays open across both requests, and whichever callback ends the chain closes
        // it.
        showProgressDialog();
        ApiHttpClient.getToke(((SendAuth.Resp) event.getBaseResp()).code, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The token answer is parsed as raw JSON. A missing openid or access_token
                    // throws JSONException and ends the chain with a toast.
                    JSONObject json = new JSONObject(responseString);
                    ApiHttpClient.weChatUserInformation(json.getString("openid"),
                            json.getString("access_token"), createWeChatUserHandler());
                } catch (JSONException e) {
                    closeProgressDialog();
                    showShortToast("微信登录失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                closeProgressDialog();
                showShortToast("微信登录失败");
            }
        });
    }

    private ObjectJsonHttpResponseHandler<UserInfo> createWeChatUserHandler() {
        return new ObjectJsonHttpResponseHandler<UserInfo>(UserInfo.class) {
            @Override
            public void onLogicSuccess(String responseString, UserInfo data) {
                closeProgressDialog();
                if (data == null) {
                    showShortToast("微信登录失败");
                } else if (data.isHasBinded()) {
                    loginSucceed(data);
                } else {
                    weChatUser = data;
                    setMode(MODE_BIND_PHONE);
                    showShortToast("请绑定手机号");
                }
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                showShortToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                closeProgressDialog();
                showShortToast("微信登录失败");
            }
        };
    }
}
