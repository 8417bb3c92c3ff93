/*
 * Event wrapping a UserInfo bean. The constructor and setter store the reference directly, and the
 * getter returns that same instance.
 */
package com.velvolor.app.yixiang.event;

import com.velvolor.app.yixiang.bean.UserInfo;

/**
 * 我的详情
 */
public class ProfileEvent {

	private UserInfo userInfo;

	public ProfileEvent(UserInfo userInfo) {
		super();
		this.userInfo = userInfo;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

}
