/*
 * Event about one order: a status string, an int index, the int order number and a flag saying
 * whether receivers should refresh. The constructor takes statues first, before index.
 */
package com.velvolor.app.yixiang.event;

/**
 * 订单详情中 是否评价
 * 
 */
public class OrderObligationEvent {

	private int index;
	private String statues;
	/**
	 * The constructor does not set isComment, so it stays null until setIsComment is called;
	 * receivers must allow a null getIsComment.
	 */
	private String isComment;
	private int orderNo;
	private boolean needRefresh;

	public OrderObligationEvent(String statues, int index, int orderNo,
			boolean needRefresh) {
		super();
		this.statues = statues;
		this.index = index;
		this.orderNo = orderNo;
		this.needRefresh = needRefresh;
	}

	public int getIndex() {
		return index;
	}

	public String getIsComment() {
		return isComment;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public String getStatues() {
		return statues;
	}

	public boolean isNeedRefresh() {
		return needRefresh;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setIsComment(String isComment) {
		this.isComment = isComment;
	}

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public void setStatues(String statues) {
		this.statues = statues;
	}

}
