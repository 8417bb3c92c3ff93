/*
 * Carries one SKU entry as plain fields with getters and setters: a count, two strings, a price
 * and an id.
 */
package com.velvolor.app.yixiang.bean;

public class SkuDto {
    private int count;
    private String flavor;
    private String packing;
    /**
     * salePrice is a float, unlike the double prices in SimpleGoods. This class is not
     * Serializable, so writing it alone through ObjectOutputStream throws
     * NotSerializableException.
     */
    private float salePrice;
    private int skuId;

    public int getCount() {
        return count;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getPacking() {
        return packing;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
