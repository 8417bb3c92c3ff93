/*
 * Settings screen: onCreate binds its rows, routes their clicks to this activity's onClick, and
 * shows the cache size and app version. Some rows open another activity directly; others first
 * show a MyAlertDialog whose confirm listener does the work of clearing caches, dialling the
 * service number or logging out. The version row runs the update check, and onResume syncs the
 * update dot with the stored flag that the check's callback can clear. The logout row is visible
 * only while SettingUtil reports a signed-in user.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.appupdate.ApkUpdateUtil;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.manager.DataCashManager;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

public class AppSettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.feedBack_layout)
    LinearLayout feedBack;
    @BindView(R.id.cash_layout)
    LinearLayout cashLayout;
    @BindView(R.id.cashSize_tv)
    TextView cashSize;
    @BindView(R.id.version_name_layout)
    LinearLayout versionLayout;
    @BindView(R.id.about_layout)
    LinearLayout aboutLayout;
    @BindView(R.id.tousu_layout)
    LinearLayout toushuLayout;
    @BindView(R.id.modify_pw_layout)
    LinearLayout modifyLayout;
    @BindView(R.id.logout_layout)
    LinearLayout logout;
    @BindView(R.id.app_version_name)
    TextView versionName;
    @BindView(R.id.dot)
    ImageView dot;




    /**
     * Needs the bound views, so it must run after ButterKnife.bind. All seven rows share this
     * activity as their click listener, and onClick tells them apart by view id.
     */
    private void resetResourcesConfig() {
        commonTiltleBar.setmListener(new AppSettingActivity$1(this));
        feedBack.setOnClickListener(this);
        cashLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        logout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        modifyLayout.setOnClickListener(this);
        toushuLayout.setOnClickListener(this);
        if (SettingUtil.getUserIsLogin()) {
            logout.setVisibility(View.VISIBLE);
        } else {
            logout.setVisibility(View.GONE);
        }
    }

    private void showCacheAndVersion() {
        // The size comes from DataCashManager and AppUtil formats it with an M suffix; the
        // clear-cache handler later writes zero in the same format.
        cashSize.setText(AppUtil.numFrormat(DataCashManager.getInternalCacheSize(this))+"M");
        versionName.setText("当前版本"+ApkUpdateUtil.getVersionName(this));
    }

    /**
     * Package-visible so the logout dialog's listener can call it. The progress dialog stays up
     * until the response handler closes it, on success or failure.
     */
    final void logout(){
        showProgressDialog();
        ApiHttpClient.loginOut(new AppSettingActivity$5(this));
    }

    private void checkUpdate() {
         ApkUpdateUtil.updateRequest(this, new AppSettingActivity$6(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedBack_layout:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.cash_layout: {
                // Each dialog case builds a new MyAlertDialog, shows it and then attaches the
                // listener; the work happens only in the listener's sure method, when the user
                // confirms.
                MyAlertDialog dialog = new MyAlertDialog(this);
                dialog.showDialog(getResources().getString(R.string.clean_cache), "取消", "确定");
                dialog.setDialogOnclick(new AppSettingActivity$4(this));
            }
            break;
            case R.id.version_name_layout:
                checkUpdate();
                break;
            case R.id.about_layout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tousu_layout: {
                MyAlertDialog dialog = new MyAlertDialog(this);
                dialog.showDialog(SettingUtil.getServiceTelephone(), "取消", "拨号");
                dialog.setDialogOnclick(new AppSettingActivity$2(this));

            }

            break;
            case R.id.modify_pw_layout:
                startActivity(new Intent(this, ModifyPwActivity.class));
                break;
            case R.id.logout_layout:
            {
                MyAlertDialog dialog = new MyAlertDialog(this);
                dialog.showDialog(getResources().getString(R.string.logout_accout), "取消", "确定");
                dialog.setDialogOnclick(new AppSettingActivity$3(this));
            }

            break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind looks up the views, and bind must come
        // before resetResourcesConfig uses them.
        setContentView(R.layout.activity_app_setting);
        ButterKnife.bind(this);
        resetResourcesConfig();
        showCacheAndVersion();
    }

    @Override
    protected void onResume() {
       // The flag is read again on every resume, so the dot also reflects changes made while
       // another screen was on top, including the isNewest callback clearing it.
       if (SettingUtil.getVersionDot()){
           dot.setVisibility(View.VISIBLE);
       }else {
           dot.setVisibility(View.GONE);
       }

        super.onResume();
    }
}
