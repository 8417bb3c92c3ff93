/*
 * Groups a product id, an order detail id and a list of upload paths for one photo review, each
 * with a plain getter and setter, and can be Java-serialized.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class SavePhotoReviews implements Serializable{

	private int productId;//商品ID
	private int orderDetailId;//详情ID
	/**
	 * The list is stored as passed in, not copied, so later changes to it show through; null until
	 * set.
	 */
	private List<String> uploadList;//[]"图片上传路径

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getOrderDetailId() {
		return orderDetailId;
	}

	public void setOrderDetailId(int orderDetailId) {
		this.orderDetailId = orderDetailId;
	}

	public List<String> getUploadList() {
		return uploadList;
	}

	public void setUploadList(List<String> uploadList) {
		this.uploadList = uploadList;
	}
}
