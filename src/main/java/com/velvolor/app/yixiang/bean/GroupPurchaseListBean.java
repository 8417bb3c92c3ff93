package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One group-purchase offer in the home block and the group-purchase list.
 */
public class GroupPurchaseListBean implements Serializable {

    private int id;
    private int productId;
    private String productName;
    private String productPicWebp;
    private double purchasePrice;
    private double productPrice;
    private int purchasePeopleNumber;
    /**
     * Kept as text, so a rate of 8 shows as "8折" and 8.5 as "8.5折".
     */
    private String discountRate;
    private boolean start;
    /**
     * Shown as sent, inside "将于 ... 开售".
     */
    private String startTime;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPicWebp() {
        return productPicWebp;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getPurchasePeopleNumber() {
        return purchasePeopleNumber;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public boolean isStart() {
        return start;
    }

    public String getStartTime() {
        return startTime;
    }
}
