/*
 * Base class for the app's screens. Each onCreate resets the resource configuration to defaults
 * and takes the Glide instance, whose memory cache onDestroy clears, and onResume and onPause
 * report to MobclickAgent analytics. It gives subclasses helpers for navigation with fade
 * transitions, a login gate, confirmation dialogs backed by BaseActivity$1 and BaseActivity$2, a
 * progress dialog created lazily into progressDialog, a clear button for text fields, and toasts.
 * Subclasses must call super in their lifecycle methods so these steps run.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FragmentActivity {

    /**
     * Obtained in onCreate and used in onDestroy to drop Glide's in-memory image cache.
     */
    private Glide glide;
    /**
     * Created on the first showProgressDialog call and reused after that; it stays null if
     * building the dialog failed, and closeProgressDialog allows for that.
     */
    protected Dialog progressDialog;

    /**
     * Returns a cancelable dialog that fills its window with the progress_dialog layout, or null
     * if inflation or setup throws, so callers must check for null.
     */
    private Dialog createProgressDialog(Context context) {
        Dialog localDialog = null;
        try {
            View localView = LayoutInflater.from(context).inflate(
                    R.layout.progress_dialog, null);
            localDialog = new Dialog(context, R.style.dialog);
            localDialog.setCancelable(true);
            localDialog.setContentView(localView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
        } catch (Exception localException) {
            localDialog = null;
        }
        return localDialog;
    }

    /**
     * Applies a default Configuration to this activity's Resources while keeping the current
     * display metrics, so values such as font scale go back to their defaults instead of following
     * the system settings.
     */
    private void resetResourcesConfig() {
        Resources localResources = getResources();
        Configuration localConfiguration = new Configuration();
        localConfiguration.setToDefaults();
        localResources.updateConfiguration(localConfiguration, localResources.getDisplayMetrics());

    }

    /**
     * 打开某个Activity
     *
     * @param clz
     */
    protected void openActivity(Class<?> clz, Bundle bundle) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, clz);
        // A null bundle starts the activity with no extras; startActivity(Class) relies on this.
        if (bundle != null) {
            localIntent.putExtras(bundle);
        }
        startActivity(localIntent);
        // Must come right after startActivity so the fade animations apply to this transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void appExit() {
        MyAlertDialog localMyAlertDialog = new MyAlertDialog(this);
        localMyAlertDialog.showDialog("确定要退出轻分销吗", "取消", "确定");
        localMyAlertDialog.setDialogOnclick(new BaseActivity$2(this));
    }

    /**
     * If the user is not logged in, this opens LoginActivity with a bottom-in transition and never
     * calls the callback. The callback is invoked only in the logged-in branch, so it must be
     * non-null only when the user is logged in.
     */
    public void checkToGoToLogin(BaseActivity.OnLoginedCallback callback) {
        if (!SettingUtil.getUserIsLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
        } else {
            callback.onAlreadyLogin();
        }
    }

    /**
     * The clear button beside a field shows while the field holds text and empties it.
     */
    protected void bindClearButton(final EditText edit, int clearLayoutId) {
        // The clear view starts hidden and only a text change shows it, so it stays hidden for a
        // field that already holds text until that text is edited.
        final View clear = findViewById(clearLayoutId);
        clear.setVisibility(View.GONE);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides the button again.
                edit.setText("");
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Does nothing if no dialog was ever created; exceptions from dismiss are printed and
     * swallowed.
     */
    public void closeProgressDialog() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Runs right after super.onCreate, so a subclass that inflates its layout after calling
        // super.onCreate sees the default configuration.
        resetResourcesConfig();
        glide = Glide.get(BaseActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.d("=======base Activity===========onDestroy====");
        // glide is null only if onCreate did not reach the Glide.get call.
        if (glide != null) {
            glide.clearMemory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics session covers only the time this
        // activity is in the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Inflates empty_tips with no parent and returns it unattached, with text as its message; the
     * caller decides where to place it.
     */
    public View setEmptyTips(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_tips, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        textView.setText(text);
        return view;
    }

    /**
     * The activity passed in, not necessarily this one, is finished when the user confirms
     * abandoning the edit.
     */
    public void showEditTipsDialog(final Activity activity) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(this);
        myAlertDialog.showDialog("确定要放弃此次编辑吗？", "取消", "确定");
        myAlertDialog.setDialogOnclick(new BaseActivity$1(this, activity));

    }

    public void showProgressDialog() {
        try {
            // The first call creates the dialog. If creation fails, progressDialog stays null,
            // nothing is shown, and the next call tries to create it again.
            if (progressDialog == null) {
                progressDialog = this.createProgressDialog(this);
                if (progressDialog != null)
                    progressDialog.show();
            } else {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain system toast from a string resource. Unlike the String overload, it uses no custom
     * layout and shows even when the string is empty.
     */
    public void showShortToast(int resId) {
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(String msg) {
        // A null or empty message is ignored and no toast appears.
        if (!TextUtils.isEmpty(msg)) {
            View view = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.custom_toast_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.textview);
            textView.setText(msg);
            Toast toast = new Toast(this);
            // Centers the toast vertically with no offset instead of using the default bottom
            // position.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        }
    }

    /**
     * Starts clz with no extras and with the same fade transition as openActivity.
     */
    public void startActivity(Class<?> clz) {
        openActivity(clz, null);
    }

    /**
     * Implemented by callers of checkToGoToLogin to run an action only when the user is already
     * logged in.
     */
    public interface OnLoginedCallback
    {
      public abstract void onAlreadyLogin();
    }
}
