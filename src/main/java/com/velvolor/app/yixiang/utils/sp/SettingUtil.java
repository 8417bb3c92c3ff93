/*
 * Stores app settings and user profile fields as key-value pairs in one SharedPreferences instance
 * taken from SettingProperties. Each value setter routes through setBoolean or setString, which
 * write through a single cached Editor and commit at once. Each value getter routes through
 * getBoolean or getString with a fixed default. The preferences and the editor are created lazily
 * on first use and then kept as static state, so no setup call is needed before any accessor.
 */
package com.velvolor.app.yixiang.utils.sp;

import android.content.SharedPreferences;

public class SettingUtil {
	private static SharedPreferences sharedPreferences = null;
	/**
	 * One editor is shared by every write in the class. Any edits still pending on it, including
	 * ones made by outside callers of getEditor, are written together by the next commit.
	 */
	private static SharedPreferences.Editor editor = null;

	/**
	 * Fetches the instance from SettingProperties only while the cached field is still null. Later
	 * calls return that same object.
	 */
	public static SharedPreferences getSp() {
		if (sharedPreferences == null) {
			sharedPreferences = SettingProperties.getInstance();
		}
		return sharedPreferences;
	}

	/**
	 * Builds the editor from getSp() on the first call. After that it hands back the same editor,
	 * so callers and the private setters share its pending edits.
	 */
	public static SharedPreferences.Editor getEditor() {
		if (editor == null) {
			editor = getSp().edit();
		}
		return editor;
	}

	/**
	 * Uses commit rather than apply, so the value is written synchronously before this method
	 * returns.
	 */
	private static void setBoolean(String key, boolean what) {
		getEditor().putBoolean(key, what).commit();
	}

	/**
	 * A boolean key that was never stored reads as false. For example, getHasGuide() returns false
	 * on a fresh install.
	 */
	private static boolean getBoolean(String key) {
		return getSp().getBoolean(key, false);
	}

	private static void setString(String key, String what) {
		getEditor().putString(key, what).commit();
	}

	/**
	 * The caller's default is returned only when the key is absent. Most getters pass an empty
	 * string as that default.
	 */
	private static String getString(String key, String def) {
		return getSp().getString(key, def);
	}

	/**
	 * The removal is queued on the shared editor and only takes effect once the commit on the next
	 * line runs.
	 */
	public static void removeKey(String key) {
		getEditor().remove(key);
		getEditor().commit();
	}

	// 是否第一次启动
	private final static String KEY_ISHASGUIDE = "key_guide";

	public static void setHasGuide(boolean value) {
		setBoolean(KEY_ISHASGUIDE, value);
	}

	public static boolean getHasGuide() {
		return getBoolean(KEY_ISHASGUIDE);
	}

	/**
	 * Each key string must stay the same between releases, or values saved under the old key will
	 * read back as their defaults.
	 */
	private final static String KEY_SESSIONID = "user_session_id";
	private final static String KEY_USERID = "user_id";
	private final static String KEY_ISLOGIN = "user_islogin";
	private final static String KEY_NAME = "user_name";
	private final static String KEY_CITY = "user_homeCity";
	private final static String KEY_PROVINCE = "user_homeProvince";
	private final static String KEY_COUNTY = "user_homeCounty";
	private final static String KEY_PHONE = "user_phone";
	private final static String KEY_PORTRAIT = "user_portrait";
	private final static String KEY_SEX = "user_sex";
	private final static String KEY_COOKIES = "user_cookies";
	private final static String KEY_HISTROY = "search_histroy";

	public static void setHttpCookies(String value) {
		setString(KEY_COOKIES, value);
	}

	public static String getHttpCookies() {
		return getString(KEY_COOKIES, "");
	}

	public static void setUserSessionId(String value) {
		setString(KEY_SESSIONID, value);
	}

	public static String getUserSessionId() {
		return getString(KEY_SESSIONID, "");
	}

	public static void setUserId(String value) {
		setString(KEY_USERID, value);
	}

	public static String getUserId() {
		return getString(KEY_USERID, "");
	}

	public static void setUserIsLogin(boolean value) {
		setBoolean(KEY_ISLOGIN, value);
	}

	public static boolean getUserIsLogin() {
		return getBoolean(KEY_ISLOGIN);
	}

	public static void setUserName(String value) {
		setString(KEY_NAME, value);
	}

	public static String getUserName() {
		return getString(KEY_NAME, "");
	}

	public static void sethomeCity(String value) {
		setString(KEY_CITY, value);
	}

	public static String gethomeCity() {
		return getString(KEY_CITY, "");
	}

	public static void setHomeProvince(String value) {
		setString(KEY_PROVINCE, value);
	}

	public static String getHomeProvince() {
		return getString(KEY_PROVINCE, "");
	}

	public static void setHomeCounty(String value) {
		setString(KEY_COUNTY, value);
	}

	public static String getHomeCounty() {
		return getString(KEY_COUNTY, "");
	}

	public static void setphone(String value) {
		setString(KEY_PHONE, value);
	}

	public static String getphone() {
		return getString(KEY_PHONE, "");
	}

	public static void setPortrait(String value) {
		setString(KEY_PORTRAIT, value);
	}

	public static String getPortrait() {
		return getString(KEY_PORTRAIT, "");
	}

	public static void setSex(String value) {
		setString(KEY_SEX, value);
	}

	public static String getSex() {
		return getString(KEY_SEX, "");
	}
	
	private final static String KEY_HOTCITY="hotcity";
	public static void setHotCity(String value) {
		setString(KEY_HOTCITY, value);
	}
	public static String getHotCity() {
		return getString(KEY_HOTCITY, "");
	}
	
	private final static String KEY_SERVICE_TELEPHONE="telep_phone";
	private final static String KEY_SERVICT_WECHAT="wechat";
	public static void setServiceTelephone(String value) {
		setString(KEY_SERVICE_TELEPHONE, value);
	}
	/**
	 * Unlike the other string getters, this one and getServiceWechat fall back to a built-in
	 * non-empty value until the key is set.
	 */
	public static String getServiceTelephone() {
		return getString(KEY_SERVICE_TELEPHONE, "0000-55501234");
	}
	public static void setServiceWechat(String value) {
		setString(KEY_SERVICT_WECHAT, value);
	}
	public static String getServiceWechat() {
		return getString(KEY_SERVICT_WECHAT, "service_account_example");
	}
	/**
	 * The key is written inline here rather than as a constant, so this setter and getVersionDot
	 * must keep the same spelling.
	 */
	public static void setVersionDot(boolean value) {
		setBoolean("version_dot", value);
	}
	public static boolean getVersionDot() {
		return getBoolean("version_dot");
	}
	public static void setHistroy(String value) {
		setString(KEY_HISTROY, value);
	}
	public static String getHistroy() {
		return getString(KEY_HISTROY,"");
	}
}
