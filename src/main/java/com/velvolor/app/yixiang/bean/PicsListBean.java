/*
 * Holds one picture record with the same keys as PhotoSaveBean, but picId, productId and webpPicId
 * are typed Object, so null or a value of any type can be stored. Every method is a plain
 * accessor.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class PicsListBean implements Serializable{

	/**
	 * orginPath : /groups/M00/00/72/rBAANVlTS7WAA8PRAAG1vqWRRxU811.png
	 * otherPicId : 94565C116895E70D1E277B23817D7E66
	 * picId : null
	 * productId : null
	 * webpPicId : B3343B34B0FE6CC441EC5BD44FEC102F
	 */

	private String orginPath;
	private String otherPicId;
	/**
	 * Object fields return exactly what was set, so before using productId as a number a caller
	 * must check whether it is a Number, a String or null.
	 */
	private Object picId;
	private Object productId;
	private Object webpPicId;

	public String getOrginPath() {
		return orginPath;
	}

	public void setOrginPath(String orginPath) {
		this.orginPath = orginPath;
	}

	public String getOtherPicId() {
		return otherPicId;
	}

	public void setOtherPicId(String otherPicId) {
		this.otherPicId = otherPicId;
	}

	public Object getPicId() {
		return picId;
	}

	public void setPicId(Object picId) {
		this.picId = picId;
	}

	public Object getProductId() {
		return productId;
	}

	public void setProductId(Object productId) {
		this.productId = productId;
	}

	public Object getWebpPicId() {
		return webpPicId;
	}

	public void setWebpPicId(Object webpPicId) {
		this.webpPicId = webpPicId;
	}

}
