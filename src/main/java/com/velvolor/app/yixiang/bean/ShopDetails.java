/*
 * Describes one shop: an html path, an id, two logo values, a merchant name and a shop name, all
 * Strings except the id, with plain accessors.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class ShopDetails implements Serializable{

	/**
	 * htmlUrl : /admin/mershop/goShopDetail
	 * id : 1
	 * logo : logo
	 * logoWebp : logoWebp
	 * merName : A_普洱茶有限公司
	 * name : 普洱茶叶体验店
	 */

	private String htmlUrl;
	/**
	 * An int that reads as 0 if never set.
	 */
	private int id;
	private String logo;
	private String logoWebp;
	private String merName;
	private String name;

	/**
	 * Returns the value exactly as set; no host or base is added here.
	 */
	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getLogoWebp() {
		return logoWebp;
	}

	public void setLogoWebp(String logoWebp) {
		this.logoWebp = logoWebp;
	}

	public String getMerName() {
		return merName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
