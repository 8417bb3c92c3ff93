/*
 * Holds one goods record as eleven plain fields, each with a getter and setter and no other logic.
 * It is Serializable, and every field is a primitive or a String, so the whole object serializes
 * without extra work. Nothing validates input: unset numbers stay 0 or 0.0 and unset strings stay
 * null.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class SimpleGoods implements Serializable{

    /**
     * expDate is a bare count and expUnit is a separate string, so the two only make sense read
     * together; this class never combines or checks them.
     */
    private int expDate;
    private String expUnit;
    private int id;
    private String logisticsRange;
    /**
     * maxPrice and minPrice are set independently, so nothing stops minPrice from exceeding
     * maxPrice; code that shows a range must handle the order itself.
     */
    private double maxPrice;
    private double minPrice;
    private String name;
    private String otherPicFirst;
    private String region;
    private String startSaleTime;
    private String webpPicFirst;

    public int getExpDate() {
        return expDate;
    }

    public String getExpUnit() {
        return expUnit;
    }

    public int getId() {
        return id;
    }

    public String getLogisticsRange() {
        return logisticsRange;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getOtherPicFirst() {
        return otherPicFirst;
    }

    public String getRegion() {
        return region;
    }

    public String getStartSaleTime() {
        return startSaleTime;
    }

    public String getWebpPicFirst() {
        return webpPicFirst;
    }

    public void setExpDate(int expDate) {
        this.expDate = expDate;
    }

    public void setExpUnit(String expUnit) {
        this.expUnit = expUnit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogisticsRange(String logisticsRange) {
        this.logisticsRange = logisticsRange;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherPicFirst(String otherPicFirst) {
        this.otherPicFirst = otherPicFirst;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStartSaleTime(String startSaleTime) {
        this.startSaleTime = startSaleTime;
    }

    public void setWebpPicFirst(String webpPicFirst) {
        this.webpPicFirst = webpPicFirst;
    }
}
