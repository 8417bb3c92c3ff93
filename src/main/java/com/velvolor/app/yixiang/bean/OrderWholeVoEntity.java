/*
 * Describes one line item of an order: the product and its options, the amounts paid, review text
 * and score, several picture lists and a ListView reference. Every method is a plain field
 * accessor, so no amount is derived from another. The ListView field is transient, so Java
 * serialization of an order carries every other field but leaves the view behind.
 */
package com.velvolor.app.yixiang.bean;

import android.widget.ListView;

import java.io.Serializable;
import java.util.List;

public class OrderWholeVoEntity implements Serializable{
    /**
     * No method relates actualPayment, allocationAmt, price and count; each holds exactly what its
     * setter was given, and 0.0 or 0 if never set.
     */
    private double actualPayment;
    private double allocationAmt;

    /**
     * Picture lists are stored by reference and are null until set, so null and an empty list are
     * separate states for callers to tell apart.
     */
    private List<String> commentPics;

    private int count;

    private String evaluate;

    private String flavor;
    /**
     * Android views do not implement Serializable, so without transient, serializing an entity
     * that holds one would throw NotSerializableException; after deserialization this field is
     * null.
     */
    private transient ListView listView;
    private int orderDetailId;
    /**
     * Typed as Object, so the value comes back exactly as set and a caller must check its runtime
     * type before using it.
     */
    private Object orderDetailStatus;

    private int orderNo;
    private String otherPicFirst;
    private List<String> otherPicId;
    private String packing;
    private double price;
    private String proName;
    private int productId;

    /**
     * score is a whole number and tunnelIndex a double; neither is range-checked here.
     */
    private int score;
    private double tunnelIndex;
    private List<String> uploadImages;

	/**
	 * The first webp picture and the webp picture list are separate fields, like otherPicFirst and
	 * otherPicId, and nothing here keeps a first value in step with its list.
	 */
	private String webpPicFirst;
	private List<String> webpPicId;

	public double getActualPayment() {
		return actualPayment;
	}

	public double getAllocationAmt() {
		return allocationAmt;
	}

	public List<String> getCommentPics() {
		return commentPics;
	}

	public int getCount() {
		return count;
	}

	public String getEvaluate() {
		return evaluate;
	}

	public String getFlavor() {
		return flavor;
	}

	/**
	 * Null until setListView is called, and also after the entity is deserialized.
	 */
	public ListView getListView() {
		return listView;
	}

	public int getOrderDetailId() {
		return orderDetailId;
	}

	public Object getOrderDetailStatus() {
		return orderDetailStatus;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public String getPacking() {
		return packing;
	}

	public double getPrice() {
		return price;
	}

	public String getProName() {
		return proName;
	}

	public int getProductId() {
		return productId;
	}

	public int getScore() {
		return score;
	}

	public double getTunnelIndex() {
		return tunnelIndex;
	}

	public List<String> getUploadImages() {
		return uploadImages;
	}

	public void setActualPayment(double actualPayment) {
		this.actualPayment = actualPayment;
	}

	public void setAllocationAmt(double allocationAmt) {
		this.allocationAmt = allocationAmt;
	}

	public void setCommentPics(List<String> commentPics) {
		this.commentPics = commentPics;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEvaluate(String evaluate) {
		this.evaluate = evaluate;
	}

	public void setFlavor(String flavor) {
		this.flavor = flavor;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	public void setOrderDetailId(int orderDetailId) {
		this.orderDetailId = orderDetailId;
	}

	public void setOrderDetailStatus(Object orderDetailStatus) {
		this.orderDetailStatus = orderDetailStatus;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public void setPacking(String packing) {
		this.packing = packing;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTunnelIndex(double tunnelIndex) {
		this.tunnelIndex = tunnelIndex;
	}

	public void setUploadImages(List<String> uploadImages) {
		this.uploadImages = uploadImages;
	}


	public String getOtherPicFirst() {
		return otherPicFirst;
	}

	public void setOtherPicFirst(String otherPicFirst) {
		this.otherPicFirst = otherPicFirst;
	}

	public List<String> getOtherPicId() {
		return otherPicId;
	}

	public void setOtherPicId(List<String> otherPicId) {
		this.otherPicId = otherPicId;
	}

	public String getWebpPicFirst() {
		return webpPicFirst;
	}

	public void setWebpPicFirst(String webpPicFirst) {
		this.webpPicFirst = webpPicFirst;
	}

	public List<String> getWebpPicId() {
		return webpPicId;
	}

	public void setWebpPicId(List<String> webpPicId) {
		this.webpPicId = webpPicId;
	}

}
