/*
 * Event with no data; posting it is its whole meaning.
 */
package com.velvolor.app.yixiang.event;

/**
 * 注册成功返回
 */
public class RegisterEvent {

	public RegisterEvent() {
		super();
	}

}
