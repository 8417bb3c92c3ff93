package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * The delivery address of an order validation. An addressId of 0 means no address is chosen.
 */
public class AddressVoEntity implements Serializable {

    private int addressId;
    private String receiver;
    private String phone;
    private String address;
    private String province;

    public int getAddressId() {
        return addressId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }
}
