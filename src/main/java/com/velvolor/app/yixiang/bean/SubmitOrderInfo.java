/*
 * Holds a group of ids, a count and two location strings, each stored through a plain setter and
 * read back unchanged. It is Serializable and contains only ints and Strings, so it serializes
 * without extra work.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class SubmitOrderInfo implements Serializable{
    private int addressId;
    private String city;
    /**
     * count is not checked, so a zero or negative quantity is kept as given.
     */
    private int count;
    private int merchantsId;
    /**
     * proId and proSKUId are set separately; nothing checks that the SKU id belongs to the product
     * id.
     */
    private int proId;
    private int proSKUId;
    private String province;
    private int shopId;


    public int getAddressId() {
        return addressId;
    }

    public String getCity() {
        return city;
    }

    public int getCount() {
        return count;
    }

    public int getMerchantsId() {
        return merchantsId;
    }

    public int getProId() {
        return proId;
    }

    public int getProSKUId() {
        return proSKUId;
    }

    public String getProvince() {
        return province;
    }

    public int getShopId() {
        return shopId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMerchantsId(int merchantsId) {
        this.merchantsId = merchantsId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public void setProSKUId(int proSKUId) {
        this.proSKUId = proSKUId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
