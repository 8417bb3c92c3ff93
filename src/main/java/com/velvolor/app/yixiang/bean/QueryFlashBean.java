/*
 * Holds one discounted product offer: the discounted and source prices, product and sku ids,
 * names, packing, weight, two picture values and a remaining-time number, all through plain
 * accessors. No method relates the two prices or changes surplusTime, so every value stays as its
 * setter last left it.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class QueryFlashBean implements Serializable{

	/**
	 * favourablePrice : 19.9
	 * id : 1
	 * logoPicWebp : AD749E3029BB9336ADA6019C11FA7C88
	 * name : null
	 * packing : 1KG
	 * productId : 4
	 * productName : 楝花溪庄 泰国清迈罗望子 酸角
	 * productPicWebp : AC39248DBA2D69636F6DD7DB09E349EE
	 * skuId : 5
	 * sourcePrice : 1000
	 * standard : null
	 * surplusTime : 1498978
	 * weight : 0.5
	 */

	private float favourablePrice;
	/**
	 * An int that reads as 0 when unset; productId and skuId behave the same way.
	 */
	private int id;
	private String logoPicWebp;
	/**
	 * Reference fields such as name and standard stay null when the source gives no value, as the
	 * sample shows.
	 */
	private String name;
	private String packing;
	private int productId;
	private String productName;
	private String productPicWebp;
	private int skuId;
	/**
	 * sourcePrice is a whole-number int while favourablePrice is a float, so a source price with
	 * cents cannot be held here, and comparing the two promotes the int to float.
	 */
	private int sourcePrice;
	private String standard;
	/**
	 * This bean never decrements the value, so it stays what the last setSurplusTime call stored
	 * however much time passes.
	 */
	private int surplusTime;
	/**
	 * A float, so decimal weights such as the sample 0.5 are held, 0.5 exactly since it is a power
	 * of two.
	 */
	private float weight;

	public float getFavourablePrice() {
		return favourablePrice;
	}

	public void setFavourablePrice(float favourablePrice) {
		this.favourablePrice = favourablePrice;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLogoPicWebp() {
		return logoPicWebp;
	}

	public void setLogoPicWebp(String logoPicWebp) {
		this.logoPicWebp = logoPicWebp;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPacking() {
		return packing;
	}

	public void setPacking(String packing) {
		this.packing = packing;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductPicWebp() {
		return productPicWebp;
	}

	public void setProductPicWebp(String productPicWebp) {
		this.productPicWebp = productPicWebp;
	}

	public int getSkuId() {
		return skuId;
	}

	public void setSkuId(int skuId) {
		this.skuId = skuId;
	}

	public int getSourcePrice() {
		return sourcePrice;
	}

	public void setSourcePrice(int sourcePrice) {
		this.sourcePrice = sourcePrice;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public int getSurplusTime() {
		return surplusTime;
	}

	public void setSurplusTime(int surplusTime) {
		this.surplusTime = surplusTime;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

}
