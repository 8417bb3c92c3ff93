/*
 * Event carrying the int id of a chosen delivery address; the constructor stores it and the setter
 * can replace it.
 */
package com.velvolor.app.yixiang.event;

/**
 * 选择收货地址
 */
public class AddressSelectedEvent {

	private int addressId;

	public AddressSelectedEvent(int addressId) {
		super();
		this.addressId = addressId;
	}

	public int getAddressId() {
		return addressId;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

}
