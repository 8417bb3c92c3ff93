/*
 * Carries one product review: text, two scores, the product and order detail ids, and three
 * picture fields, each with plain accessors. commentPics is a single String, so a structured
 * picture list like the one in the sample must be encoded into text before setCommentPics is
 * called. The bean does no encoding or parsing, and no range check on the scores.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class SaveProductReviews implements Serializable{

	/**
	 * commentContent : AAAA
	 * commentPics : [{"orginPath":"pic路径1","webpPath":"webp路径1"},{"orginPath":"pic路径2","webpPath":"webp路径2"}]
	 * commodityScore : 5.0
	 * genuineScore : 5
	 * orderDetailId : 43
	 * otherCommentPics : xxx
	 * productId : 1
	 * webpCommentPics : xxx
	 */

	private String commentContent;
	private String commentPics;
	/**
	 * commodityScore is a double and genuineScore an int, so a half score such as 4.5 fits the
	 * first, but cast into the second it becomes 4.
	 */
	private double commodityScore;
	private int genuineScore;
	/**
	 * An int, the same type as OrderWholeVoEntity's orderDetailId, so a line item's id can be
	 * copied in directly; 0 when unset.
	 */
	private int orderDetailId;
	/**
	 * Both picture fields are opaque strings, stored and returned unchanged, and are independent
	 * of commentPics.
	 */
	private String otherCommentPics;
	private int productId;
	private String webpCommentPics;

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public String getCommentPics() {
		return commentPics;
	}

	public void setCommentPics(String commentPics) {
		this.commentPics = commentPics;
	}

	public double getCommodityScore() {
		return commodityScore;
	}

	public void setCommodityScore(double commodityScore) {
		this.commodityScore = commodityScore;
	}

	public int getGenuineScore() {
		return genuineScore;
	}

	public void setGenuineScore(int genuineScore) {
		this.genuineScore = genuineScore;
	}

	public int getOrderDetailId() {
		return orderDetailId;
	}

	public void setOrderDetailId(int orderDetailId) {
		this.orderDetailId = orderDetailId;
	}

	public String getOtherCommentPics() {
		return otherCommentPics;
	}

	public void setOtherCommentPics(String otherCommentPics) {
		this.otherCommentPics = otherCommentPics;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getWebpCommentPics() {
		return webpCommentPics;
	}

	public void setWebpCommentPics(String webpCommentPics) {
		this.webpCommentPics = webpCommentPics;
	}
}
