/*
 * Hosts the main screen's bottom tabs in a FragmentTabHost. On a fresh start only, onCreate checks
 * for an app update and verifies or clears the login session. It then binds views, builds one tab
 * per MainTab value, registers with Weibo and the EventBus, selects tab 1, attaches click
 * listeners, locates the market fragment and requests the service contact settings. currentTab
 * keeps the last clicked tab so onNewIntent can restore it. onDestroy unregisters from the
 * EventBus and clears Glide's memory cache.
 */
package com.velvolor.app.yixiang;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvolor.app.yixiang.appupdate.ApkUpdateUtil;
import com.velvolor.app.yixiang.bean.ServiceBean;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.manager.UserInfoManager;
import com.velvolor.app.yixiang.ui.MainTab;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.fragments.MarketFragment;
import com.velvolor.app.yixiang.ui.widget.DoubleClickExitHelper;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;

import de.greenrobot.event.EventBus;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener {

    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabHost;//Fragment选项卡

    private DoubleClickExitHelper mDoubleClickExitHelper;//现实双击退出
    /**
     * Starts at 1 to match setCurrentTab(1) in onCreate. Only the tab click listeners change it.
     */
    int currentTab = 1;
    MarketFragment marketFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity is being recreated, so the update check and the
        // session handling run only on a fresh launch.
        if (savedInstanceState == null) {
            checkAppUpdate();
            // A stored user id means there is a session to verify. Without one, the login flag is
            // reset and the cached user info is cleared.
            if (!TextUtils.isEmpty(SettingUtil.getUserId())) {
                UserInfoManager.checkSession(this);
            } else {
                SettingUtil.setUserIsLogin(false);
                UserInfoManager.clearUserInfo();
            }
        }
        //设置半透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.a_main);
        // Must run after setContentView, because the tab host has to exist in the layout.
        // setupTabs and everything after it use mTabHost.
        ButterKnife.bind(this);
        mDoubleClickExitHelper = new DoubleClickExitHelper(this);
        setupTabs();
        registerWeiboApp();

        // Registering lets onEventMainThread receive LoginCallbackEvent. The matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        mTabHost.setCurrentTab(1);

        // The tab widget has children only after setupTabs has added the tabs. getChildAt returns
        // null for a missing index, so MainTab needs at least three values. These listeners
        // replace the default tab clicks so that currentTab is recorded.
        mTabHost.getTabWidget().getChildAt(0).setOnClickListener(createTabClickListener(0));
        mTabHost.getTabWidget().getChildAt(1).setOnClickListener(createTabClickListener(1));
        mTabHost.getTabWidget().getChildAt(2).setOnClickListener(createTabClickListener(2));
        restoreMarketFragment();
        resetResourcesConfig();

    }

    private View.OnClickListener createTabClickListener(final int tabIndex) {
        return new MainActivity$2(this, tabIndex);
    }

    /**
     * 查询系统配置 如电话关联微信等
     */
    private void resetResourcesConfig() {
        ApiHttpClient.getService(new MainActivity$1(this, ServiceBean.class));
    }

    /**
     * 注册微博应用
     */
    private void registerWeiboApp() {
        IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(MainActivity.this, "YOUR_WEIBO_APP_KEY");
        String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
        String SCOPE = "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write";
        AuthInfo mAuthInfo = new AuthInfo(MainActivity.this, "YOUR_WEIBO_APP_KEY", REDIRECT_URL, SCOPE);
        mWeiboShareAPI.registerApp();
    }

    private void setupTabs() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // setShowDividers exists only from API 11 on, which is why it is guarded by SDK_INT > 10.
        if (Build.VERSION.SDK_INT > 10)
            mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        // Tabs are added in MainTab declaration order, so that order fixes the indexes 0 to 2 used
        // in onCreate. Each tab's tag is its name string, and restoreMarketFragment relies on that
        // tag.
        for (MainTab mainTab : MainTab.values()) {
            TabHost.TabSpec tab = mTabHost.newTabSpec(getString(mainTab.getResName()));
            View indicator = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_indicator, null);

            TextView title = (TextView) indicator.findViewById(R.id.tab_title);
            ImageView icon = (ImageView) indicator.findViewById(R.id.tab_icon);
            icon.setImageResource(mainTab.getResIcon());

            title.setText(getString(mainTab.getResName()));

            tab.setIndicator(indicator);
            tab.setContent(new MainActivity$3(this));
            mTabHost.addTab(tab, mainTab.getClz(), null);
            // This is set again on every pass with the same listener, which has the same effect as
            // setting it once.
            mTabHost.setOnTabChangedListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        Glide.get(this).clearMemory();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void checkAppUpdate() {
        ApkUpdateUtil.updateRequest(this, new MainActivity$4(this));
    }

    public void onEventMainThread(LoginCallbackEvent event) {
        if (event != null && event.getStatues() == 200) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses go to the double-click helper, and its result is returned as it is.
            // Other keys get the default handling.
            return mDoubleClickExitHelper.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void restoreMarketFragment() {
        String tag = getString(R.string.tab_bottom_market);
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
        // If no fragment has the market tag yet, the lookup is retried once after 50 ms on a
        // Handler for this thread. A found fragment of another type leaves marketFragment unset.
        if (f == null) {
            new Handler().postDelayed(new MainActivity$5(this), 50);
        } else if (f instanceof MarketFragment) {
            marketFragment = (MarketFragment) f;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent reaches the existing instance, this switches back to the last tab
        // chosen by a click, or to tab 1 if none was clicked.
        mTabHost.setCurrentTab(currentTab);
    }

    @Override
    protected void onResume() {
        MyLog.d("==========main=====onResume===========");
        super.onResume();
    }

    @Override
    public void onTabChanged(String tabId) {
        MyLog.d("===============" + tabId);
    }
}
