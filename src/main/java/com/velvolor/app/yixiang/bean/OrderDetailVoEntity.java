/*
 * Read-only product line of an order validation. It has only getters, so unsent fields read as 0,
 * 0.0 or null.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One product line of an order validation. A favourablePrice above 0 is the price actually
 * charged.
 */
public class OrderDetailVoEntity implements Serializable {

    private int productId;
    private int productSkuId;
    /**
     * Returned as sent; nothing here checks that it is positive or within stock.
     */
    private int count;
    private double price;
    /**
     * A double, so an unsent value reads 0.0. That is not above 0, so the charged-price rule does
     * not apply to it.
     */
    private double favourablePrice;
    private String productName;
    private String flavor;
    private String packing;
    private String webpPicFirst;

    public int getProductId() {
        return productId;
    }

    public int getProductSkuId() {
        return productSkuId;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }

    public double getFavourablePrice() {
        return favourablePrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getPacking() {
        return packing;
    }

    public String getWebpPicFirst() {
        return webpPicFirst;
    }
}
