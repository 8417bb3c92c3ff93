/*
 * Describes one product in a listing: id, name, price range, region, a sale-start time and two
 * picture values, each reached through plain accessors.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class ProductByGroupBean implements Serializable{

	/**
	 * id : 2
	 * maxPrice : 1.0E7
	 * minPrice : 0.01
	 * name : 楝花溪庄 泰国清迈罗望子 酸角
	 * otherPicFirst : /groups/M00/00/72/rBAANVlTS7WAA8PRAAG1vqWRRxU811.png
	 * region : 泰国
	 * startSaleTime : null
	 * webpPicFirst : 710D72579FB7358BE28599F991BE5542
	 */

	private int id;
	/**
	 * Prices are floats, so 1.0E7 from the sample is held exactly but 0.01 is only approximated,
	 * since 0.01f widens to 0.009999999776482582 as a double. Nothing checks that minPrice is at
	 * most maxPrice.
	 */
	private float maxPrice;
	private float minPrice;
	private String name;
	private String otherPicFirst;
	private String region;
	/**
	 * Typed as Object so an absent start time can stay null; a caller must check the runtime type
	 * before reading it.
	 */
	private Object startSaleTime;
	private String webpPicFirst;

	/**
	 * An int id that reads as 0 if never set.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(float maxPrice) {
		this.maxPrice = maxPrice;
	}

	public float getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(float minPrice) {
		this.minPrice = minPrice;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOtherPicFirst() {
		return otherPicFirst;
	}

	public void setOtherPicFirst(String otherPicFirst) {
		this.otherPicFirst = otherPicFirst;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public Object getStartSaleTime() {
		return startSaleTime;
	}

	public void setStartSaleTime(Object startSaleTime) {
		this.startSaleTime = startSaleTime;
	}

	public String getWebpPicFirst() {
		return webpPicFirst;
	}

	public void setWebpPicFirst(String webpPicFirst) {
		this.webpPicFirst = webpPicFirst;
	}

}
