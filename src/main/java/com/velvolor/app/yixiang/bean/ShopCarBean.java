/*
 * Groups shopping-cart cells under one merchant and shop and adds a selection flag, each reached
 * through plain accessors, with Java serialization available.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarBean implements Serializable{


	/**
	 * detailList : []
	 * merchantsId : 1
	 * shopId : 1
	 */


	private List<ShopCarCell> detailList;
	private int merchantsId;
	/**
	 * An int here, while the order beans hold shopId as an Integer or a String, so values moved
	 * between them need converting.
	 */
	private int shopId;
	private String shopName;
	/**
	 * Starts false; setIsSelected changes only this flag and leaves every entry in detailList
	 * untouched.
	 */
	private boolean isSelected;

	public List<ShopCarCell> getDetailList() {
		return detailList;
	}

	public int getMerchantsId() {
		return merchantsId;
	}

	public int getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setDetailList(List<ShopCarCell> detailList) {
		this.detailList = detailList;
	}

	public void setMerchantsId(int merchantsId) {
		this.merchantsId = merchantsId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
