package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One product line in the cart, or a disabled line on the confirm-order screen. The cart names the
 * product proName, while order validation sends productName. isSelected is set on the client only.
 */
public class ShopCarCell implements Serializable {

    private int id;
    private int productId;
    private int proSkuId;
    private String proName;
    private String productName;
    private String flavor;
    private String packing;
    private String webpPicFirst;
    private double price;
    private int number;
    private int stock;
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public int getProSkuId() {
        return proSkuId;
    }

    public String getProName() {
        return proName;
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

    public double getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getStock() {
        return stock;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
