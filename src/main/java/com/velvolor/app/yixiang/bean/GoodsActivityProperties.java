package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * Serializable activity settings for a product. favourablePrice is a double while preheat is text,
 * and start defaults to false when never set. id is the flash sale's or group purchase's id.
 */
public class GoodsActivityProperties implements Serializable {

    private int id;
    private String activityType;
    private double favourablePrice;
    private String preheat;
    private boolean start;

    public int getId() {
        return id;
    }

    public String getActivityType() {
        return activityType;
    }

    public double getFavourablePrice() {
        return favourablePrice;
    }

    public String getPreheat() {
        return preheat;
    }

    public boolean isStart() {
        return start;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setFavourablePrice(double favourablePrice) {
        this.favourablePrice = favourablePrice;
    }

    public void setPreheat(String preheat) {
        this.preheat = preheat;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
