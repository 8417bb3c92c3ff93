/*
 * Holds one order as a mutable Serializable bean with much the same fields as OrderDetailsBean,
 * plus an int orderNo, a String merchant id and the same OrderWholeVoEntity line-item list. Every
 * method is a plain field accessor, and no value is derived or checked.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class OrderWhole implements Serializable{

	private String address;
	private long consignTime;
	private String consignee;
	private int couponId;
	private long createTime;
	private String groupPurchaseStatus;
	private String isComment;
	private String orderInfoStatus;
	/**
	 * An int, so an order number above 2147483647 cannot be held here; an unset one reads as 0.
	 */
	private int orderNo;
	private String orderType;
	private long payTime;
	private String refundStatus;
	/**
	 * Kept as raw text here, whereas OrderDetailsBean parses shopId to an Integer, so moving the
	 * value between the two beans needs an explicit conversion.
	 */
	private String shopId;
	private String shopName;
	/**
	 * Money totals are doubles that default to 0.0; nothing here adds freight into payment.
	 */
	private double  totalFreight;
	private double  totalPayment;
	/**
	 * A merchant id held as a String, while OrderDetailsBean keeps merchantsId as an int.
	 */
	private String sMerchantsId;

	/**
	 * Holds whatever list reference the setter receives; null until set.
	 */
	private List<OrderWholeVoEntity> orderDetailVo ;

	public String getAddress() {
		return address;
	}

	public long getConsignTime() {
		return consignTime;
	}

	public String getConsignee() {
		return consignee;
	}

	public int getCouponId() {
		return couponId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getGroupPurchaseStatus() {
		return groupPurchaseStatus;
	}

	public String getIsComment() {
		return isComment;
	}

	public String getOrderInfoStatus() {
		return orderInfoStatus;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public String getOrderType() {
		return orderType;
	}

	public long getPayTime() {
		return payTime;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public double getTotalFreight() {
		return totalFreight;
	}

	public double getTotalPayment() {
		return totalPayment;
	}

	public List<OrderWholeVoEntity> getOrderDetailVo() {
		return orderDetailVo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setConsignTime(long consignTime) {
		this.consignTime = consignTime;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setGroupPurchaseStatus(String groupPurchaseStatus) {
		this.groupPurchaseStatus = groupPurchaseStatus;
	}

	public void setIsComment(String isComment) {
		this.isComment = isComment;
	}

	public void setOrderInfoStatus(String orderInfoStatus) {
		this.orderInfoStatus = orderInfoStatus;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPayTime(long payTime) {
		this.payTime = payTime;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setTotalFreight(double totalFreight) {
		this.totalFreight = totalFreight;
	}

	public void setTotalPayment(double totalPayment) {
		this.totalPayment = totalPayment;
	}

	public void setOrderDetailVo(List<OrderWholeVoEntity> orderDetailVo) {
		this.orderDetailVo = orderDetailVo;
	}

	/**
	 * Both accessors keep the field name after get and set unchanged, with its lowercase s.
	 */
	public String getsMerchantsId() {
		return sMerchantsId;
	}

	public void setsMerchantsId(String sMerchantsId) {
		this.sMerchantsId = sMerchantsId;
	}

}
