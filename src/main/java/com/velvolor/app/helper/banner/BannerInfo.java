/*
 * Serializable holder for one banner entry: object type, product and shop ids, referer file id,
 * referer URLs, target URL and WebP file paths. It does no validation, and unset ids read as 0
 * while unset strings read as null. BannerLayout hands instances to its click listener.
 */
package com.velvolor.app.helper.banner;

import java.io.Serializable;

public class BannerInfo implements Serializable{
	
	private String objectType;
	/**
	 * Int fields default to 0 when never set, so 0 also stands for a missing id.
	 */
	private int productId;
	private String refererFileId;
	private String refererUrl;
	private String refererUrlV1;
	private int shopId;
	private String targetUrl;
	/**
	 * Each path and URL with a V1 suffix is stored separately from its plain twin; neither one is
	 * derived from the other.
	 */
	private String webpFilePath;
	private String webpFilePathV1;
	
	
	public String getObjectType() {
		return objectType;
	}
	public int getProductId() {
		return productId;
	}
	public String getRefererFileId() {
		return refererFileId;
	}
	public String getRefererUrl() {
		return refererUrl;
	}
	public String getRefererUrlV1() {
		return refererUrlV1;
	}
	public int getShopId() {
		return shopId;
	}
	public String getTargetUrl() {
		return targetUrl;
	}
	public String getWebpFilePath() {
		return webpFilePath;
	}
	public String getWebpFilePathV1() {
		return webpFilePathV1;
	}
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public void setRefererFileId(String refererFileId) {
		this.refererFileId = refererFileId;
	}
	public void setRefererUrl(String refererUrl) {
		this.refererUrl = refererUrl;
	}
	public void setRefererUrlV1(String refererUrlV1) {
		this.refererUrlV1 = refererUrlV1;
	}
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
	public void setWebpFilePath(String webpFilePath) {
		this.webpFilePath = webpFilePath;
	}
	public void setWebpFilePathV1(String webpFilePathV1) {
		this.webpFilePathV1 = webpFilePathV1;
	}
	
	
	
	
	
}
