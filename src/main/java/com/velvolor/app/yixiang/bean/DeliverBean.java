package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One saved delivery address. isDefault is "y" for the default address.
 */
public class DeliverBean implements Serializable {

    /**
     * An int, so putExtra("address_id", ...) stores an int that getInt reads back.
     */
    private int id;
    private String recipientName;
    private String recipientPhone;
    private String province;
    private String city;
    private String county;
    private String street;
    private String address;
    private String isDefault;

    public int getId() {
        return id;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
