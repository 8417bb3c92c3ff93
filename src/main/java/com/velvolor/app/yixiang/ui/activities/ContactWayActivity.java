/*
 * Contact screen that shows the service telephone and WeChat from stored settings, then asks the
 * server for fresh values. onCreate binds views, wires the title bar, shows the cached values,
 * starts the request, and makes the service row open a dial dialog. The response handler writes
 * new values to settings and calls showContactInfo again.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ServiceBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

/**
 * ================================================
 * 联系我们
 * <p>
 * ================================================
 */

public class ContactWayActivity extends  BaseActivity {

    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.kefu_layout)
    RelativeLayout linearLayout;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.wechat)
    TextView wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecenter);
        // Binding must come before initTitleBar and showContactInfo, which both use the bound
        // fields.
        ButterKnife.bind(this);
        initTitleBar();
        showContactInfo();
        resetResourcesConfig();
        linearLayout.setOnClickListener(new ContactWayActivity$1(this));
    }

    // 从服务端拉取客服电话和微信
    private void resetResourcesConfig() {
        ApiHttpClient.getService(new ContactWayActivity$2(this, ServiceBean.class));
    }


    /**
     * Package-private so the response handler can refresh the views; it reads settings, so it
     * always shows whatever was last stored.
     */
    final void showContactInfo() {
        telephone.setText(SettingUtil.getServiceTelephone());
        wechat.setText(SettingUtil.getServiceWechat());
    }

    private void initTitleBar() {

        commonTiltleBar.setmListener(new ContactWayActivity$3(this));
    }
}
