/*
 * Shows the About screen: the current version, a back action, a row that offers to dial the
 * service phone number, and a row that opens the rating page through AppUtil.gradeMarket. All
 * wiring happens once in onCreate, after the layout is set and the views are bound.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.appupdate.ApkUpdateUtil;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.current_version)
    TextView version;
    @BindView(R.id.tel_layout)
    LinearLayout telLayout;
    @BindView(R.id.pingfeng_layout)
    LinearLayout pingfengLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must run after setContentView, because binding looks up the four ids in the inflated
        // layout. If it ran earlier, the required views would be missing and binding would fail.
        ButterKnife.bind(this);
        // The version name from ApkUpdateUtil is shown after the label text.
        version.setText("当前版本" + ApkUpdateUtil.getVersionName(this));
        // Only back does anything, closing the screen; the right action is left empty.
        commonTiltleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onRightActionClicked() {
            }

            @Override
            public void onBackClicked() {
                finish();
            }
        });
        telLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyAlertDialog myAlertDialog = new MyAlertDialog(AboutActivity.this);
                // Shows the stored service number with cancel and dial buttons. sure() opens the
                // dialer and cancel() does nothing.
                myAlertDialog.showDialog(SettingUtil.getServiceTelephone(), "取消", "拨号");
                myAlertDialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                    @Override
                    public void sure() {

                        // ACTION_DIAL only puts the number into the dialer and leaves placing the
                        // call to the user, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + SettingUtil.getServiceTelephone());
                        intent.setData(data);
                        if (intent.resolveActivity(getPackageManager()) != null) { //仅在有应用可处理拨号时跳转
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        pingfengLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this app's own package name, so the market page opened is for this app.
                AppUtil.gradeMarket(AboutActivity.this, getPackageName());
            }
        });


    }
}
