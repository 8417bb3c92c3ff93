/*
 * Event carrying an int cart change status. Its fields and methods match AShopCarChangeEvent, but
 * it is a separate class.
 */
package com.velvolor.app.yixiang.event;

/**
 * 购物车  改变事件
 */
public class ShopCarChangeEvent {

	private int statues;  //  改变状态

	public ShopCarChangeEvent(int statues) {
		this.statues = statues;
	}

	public int getStatues() {
		return statues;
	}

	public void setStatues(int statues) {
		this.statues = statues;
	}
}
