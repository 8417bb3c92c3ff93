/*
 * Event carrying an int login status. ListJsonHttpResponseHandler posts one with status 500 after
 * logging the user out. The constructor writes a debug log entry.
 */
package com.velvolor.app.yixiang.event;

import android.util.Log;

/**
 * 登录状态通知
 */
public class LoginCallbackEvent {

	private int statues;

	public LoginCallbackEvent(int statues) {
		Log.d("aa", "dddddddd");
		this.statues = statues;
	}

	public int getStatues() {
		return statues;
	}

	public void setStatues(int statues) {
		this.statues = statues;
	}

}
