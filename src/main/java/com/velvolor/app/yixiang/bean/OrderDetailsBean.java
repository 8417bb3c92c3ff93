/*
 * Holds one order's detail record as a mutable bean: buyer and delivery fields, status text,
 * long-valued times, money totals and the line items in orderDetailVo. Each field has a plain
 * getter and setter except shopId, whose setter turns its argument into an Integer. Because the
 * class implements Serializable, a whole order can go through Java serialization, line items
 * included, as long as each OrderWholeVoEntity can too.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable{

	private String address;
	/**
	 * Times are primitive longs, so any time that was never set reads as 0 rather than null.
	 */
	private long consignTime;
	private String consignee;
	/**
	 * Unlike the other times, this one is kept as text, so it is stored and returned without any
	 * parsing.
	 */
	private String countDownConfirmDate;
	private int couponId;
	private long createTime;
	private long finishTime;
	/**
	 * Status and flag values are Strings rather than enums or booleans, so any check on them
	 * compares text, and an unset one is null.
	 */
	private String groupPurchaseStatus;
	private String isComment;
	private int merchantsId;
	private String orderInfoStatus;
	private String orderType;
	private long payTime;
	private String phone;
	private String refundStatus;
	private long refundTime;
	/**
	 * Read as an Integer (from a number or a numeric string), the type the detail screen casts
	 * getShopId() to. OrderWhole types the same key as String.
	 */
	private Integer shopId;
	private String shopName;
	/**
	 * Totals are doubles but privilegesAmt is a float, so mixing them widens the float, e.g. 0.1f
	 * becomes 0.10000000149011612 as a double, which can show as extra digits.
	 */
	private double totalFreight;
	private double totalPayment;
	/**
	 * Stores the reference it is given rather than a copy, so later changes to that list show
	 * through here; null until set.
	 */
	private List<OrderWholeVoEntity> orderDetailVo;
	private float privilegesAmt;//优惠券金额


	public float getPrivilegesAmt() {
		return privilegesAmt;
	}

	public void setPrivilegesAmt(float privilegesAmt) {
		this.privilegesAmt = privilegesAmt;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public long getConsignTime() {
		return consignTime;
	}

	public void setConsignTime(long consignTime) {
		this.consignTime = consignTime;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getCountDownConfirmDate() {
		return countDownConfirmDate;
	}

	public void setCountDownConfirmDate(String countDownConfirmDate) {
		this.countDownConfirmDate = countDownConfirmDate;
	}

	public int getCouponId() {
		return couponId;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	public String getGroupPurchaseStatus() {
		return groupPurchaseStatus;
	}

	public void setGroupPurchaseStatus(String groupPurchaseStatus) {
		this.groupPurchaseStatus = groupPurchaseStatus;
	}

	public String getIsComment() {
		return isComment;
	}

	public void setIsComment(String isComment) {
		this.isComment = isComment;
	}

	public int getMerchantsId() {
		return merchantsId;
	}

	public void setMerchantsId(int merchantsId) {
		this.merchantsId = merchantsId;
	}

	public String getOrderInfoStatus() {
		return orderInfoStatus;
	}

	public void setOrderInfoStatus(String orderInfoStatus) {
		this.orderInfoStatus = orderInfoStatus;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public long getPayTime() {
		return payTime;
	}

	public void setPayTime(long payTime) {
		this.payTime = payTime;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public long getRefundTime() {
		return refundTime;
	}

	/**
	 * Returns the Integer held by the field, typed as Object, or null if nothing or null was set.
	 */
	public Object getShopId() {
		return shopId;
	}

	/**
	 * A String is parsed, so "12" is stored as Integer 12 and a non-numeric string throws
	 * NumberFormatException. Any other argument is cast, so an Integer such as 7 is kept, null
	 * stays null, and a Long or Double throws ClassCastException.
	 */
	public void setShopId(Object shopId) {
		this.shopId = shopId instanceof String ? Integer.valueOf((String) shopId) : (Integer) shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public double getTotalFreight() {
		return totalFreight;
	}

	public void setTotalFreight(double totalFreight) {
		this.totalFreight = totalFreight;
	}

	public double getTotalPayment() {
		return totalPayment;
	}

	public void setTotalPayment(double totalPayment) {
		this.totalPayment = totalPayment;
	}

	public List<OrderWholeVoEntity> getOrderDetailVo() {
		return orderDetailVo;
	}

	public void setOrderDetailVo(List<OrderWholeVoEntity> orderDetailVo) {
		this.orderDetailVo = orderDetailVo;
	}

}
