/*
 * Checks the two password fields locally and, if they pass, sends both in one request behind a
 * progress dialog. Only a successful answer closes the screen.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * 修改密码
 * <p>
 * The current and the new password; the title bar's right action sends them through
 * ApiHttpClient.updatePassEnforce, and the server checks the current one.
 */
public class ModifyPwActivity extends BaseActivity {

    CommonTitleBar commonTitleBar;
    EditText currentPwEdit;
    EditText newPwEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pw);
        commonTitleBar = (CommonTitleBar) findViewById(R.id.common_title_bar);
        currentPwEdit = (EditText) findViewById(R.id.current_pw);
        newPwEdit = (EditText) findViewById(R.id.new_pw);
        bindClearButton(currentPwEdit, R.id.clear_current_pw_layout);
        bindClearButton(newPwEdit, R.id.clear_new_pw_layout);
        commonTitleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onRightActionClicked() {
                submit();
            }
        });
    }

    void submit() {
        // Neither field is trimmed, so spaces are part of both passwords.
        String currentPw = currentPwEdit.getText().toString();
        String newPw = newPwEdit.getText().toString();
        // The current password only has to be non-empty here. The server decides whether it is
        // right, and onLogicFail shows its message.
        if (TextUtils.isEmpty(currentPw)) {
            showShortToast("请输入当前密码");
            return;
        }
        // Length is counted in characters: "abc12" (5) is rejected, and 6 to 16 pass. The new
        // password is not compared with the current one.
        if (newPw.length() < 6 || newPw.length() > 16) {
            showShortToast("新密码为6-16位");
            return;
        }
        // Every callback closes the dialog before its toast.
        showProgressDialog();
        ApiHttpClient.updatePassEnforce(currentPw, newPw, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean flag) {
                closeProgressDialog();
                showShortToast("密码修改成功");
                // Only success closes the screen; after a failure both fields keep their text for
                // another try.
                finish();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                showShortToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                closeProgressDialog();
                showShortToast("修改失败，请检查网络");
            }
        });
    }
}
