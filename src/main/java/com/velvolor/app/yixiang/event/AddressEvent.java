/*
 * Event with no data; receivers learn only that it was posted.
 */
package com.velvolor.app.yixiang.event;

/**
 * 添加收货地址
 */
public class AddressEvent {

	public AddressEvent() {
		super();
	}

}
