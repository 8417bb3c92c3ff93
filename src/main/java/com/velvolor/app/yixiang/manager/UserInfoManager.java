/*
 * Keeps the logged-in user's state in SettingUtil's stored settings and checks it against the
 * server. checkSession sends the request through ApiHttpClient. On a valid reply it has
 * logSuccessSave write the login flag, the profile fields (through saveUserInfo) and the cookie.
 * On any failure it calls clearUserInfo. Either way it posts a LoginCallbackEvent on the default
 * EventBus, 200 after a logic success and 400 after a failure, so listeners learn when the check
 * is over.
 */
package com.velvolor.app.yixiang.manager;

import android.content.Context;

import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 用户管理类
 */
public class UserInfoManager {

    /**
     * 校验session是否有效
     */
    public static void checkSession(final Context context) {
        ApiHttpClient.checkSession(context, new ObjectJsonHttpResponseHandler<UserInfo>(UserInfo
                .class) {
            @Override
            public void onLogicSuccess(String responseString, UserInfo o) {
                MyLog.d("======checkSession======>:" + responseString);
                // A logic success with no parsed user counts as logged out, but it still posts
                // 200.
                if (o != null) {
                    // logSuccessSave writes userInfo.getCookie() back to the settings, so the
                    // stored cookie is copied in first to keep it unchanged.
                    o.setCookie(SettingUtil.getHttpCookies());
                    UserInfoManager.logSuccessSave(context, o);
                    SettingUtil.setUserIsLogin(true);
                } else {
                    SettingUtil.setUserIsLogin(false);
                }
                EventBus.getDefault().post(new LoginCallbackEvent(200));
            }

            // Transport failures and server-reported logic failures are handled alike: the stored
            // login data is wiped and 400 is posted.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String
                    responseString) {
                UserInfoManager.clearUserInfo();
                EventBus.getDefault().post(new LoginCallbackEvent(400));
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                UserInfoManager.clearUserInfo();
                EventBus.getDefault().post(new LoginCallbackEvent(400));
            }

        });
    }


    /**
     * 清除登录信息
     */
    public static void clearUserInfo() {
        // Resets the login flag and the profile strings to empty; the stored HTTP cookie is not
        // touched here.
        SettingUtil.setUserIsLogin(false);
        SettingUtil.setUserId("");
        SettingUtil.setUserName("");
        SettingUtil.setUserSessionId("");
        SettingUtil.setSex("");
        SettingUtil.setHomeProvince("");
        SettingUtil.setHomeCounty("");
        SettingUtil.sethomeCity("");
        SettingUtil.setPortrait("");
        SettingUtil.setphone("");
    }

    /**
     * 获取用户信息
     */
    public static UserInfo getUserInfo() {
        // Each call returns a new object filled from the stored settings. Changes to it persist
        // only if it is passed to saveUserInfo.
        UserInfo userInfo = new UserInfo();
        userInfo.setCookie(SettingUtil.getHttpCookies());
        userInfo.setNickName(SettingUtil.getUserName());
        userInfo.setSid(SettingUtil.getUserId());
        userInfo.setSex(SettingUtil.getSex());
        userInfo.setPortrait(SettingUtil.getPortrait());
        userInfo.setPhone(SettingUtil.getphone());
        userInfo.setHomeProvince(SettingUtil.getHomeProvince());
        userInfo.setHomeCity(SettingUtil.gethomeCity());
        userInfo.setHomeCounty(SettingUtil.getHomeCounty());
        return userInfo;
    }


    /**
     * Clears only the locally stored data; no server call is made.
     */
    public static void loginOut() {
        clearUserInfo();
    }

    /**
     * 登录成功存储
     *
     * @param context
     * @param userInfo
     */
    public static void logSuccessSave(Context context, UserInfo userInfo) {
        //设置状态为登陆
        SettingUtil.setUserIsLogin(true);
        //存基本信息
        saveUserInfo(userInfo);
        //存cookie
        SettingUtil.setHttpCookies(userInfo.getCookie());

    }

    /**
     * 存用户信息
     *
     * @param userInfo
     */
    public static void saveUserInfo(UserInfo userInfo) {

        // Writes each profile field to its own setting; the cookie and the login flag are left to
        // logSuccessSave.
        SettingUtil.setUserId(userInfo.getSid());
        SettingUtil.setUserName(userInfo.getNickName());
        SettingUtil.setUserSessionId(userInfo.getSessionId());
        SettingUtil.setSex(userInfo.getSex());
        SettingUtil.setHomeProvince(userInfo.getHomeProvince());
        SettingUtil.setHomeCounty(userInfo.getHomeCounty());
        SettingUtil.sethomeCity(userInfo.getHomeCity());
        SettingUtil.setPortrait(userInfo.getPortrait());
        SettingUtil.setphone(userInfo.getPhone());
    }


}
