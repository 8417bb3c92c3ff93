/*
 * Event holding an int index, an int order number and a needRefresh flag, all set by the
 * constructor.
 */
package com.velvolor.app.yixiang.event;

/**
 * 确认收货 取消订单 删除订单
 *
 */
public class OrderObligationOneEvent {

	private int index;
	private int orderNo;
	private boolean needRefresh;

	/**
	 * index and orderNo are both ints, so passing them in swapped order compiles without any
	 * error.
	 */
	public OrderObligationOneEvent(int index, int orderNo, boolean needRefresh) {
		this.index = index;
		this.orderNo = orderNo;
		this.needRefresh = needRefresh;
	}

	public int getIndex() {
		return index;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public boolean isNeedRefresh() {
		return needRefresh;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

}
