/*
 * Plain data holder for one collected shop. It has the same bookkeeping fields as
 * CollecCommodityBean, with a shop name and logos in place of product details; it is Serializable
 * and has no logic.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class CollecShopBean implements Serializable {

    private long createTime;
    private int createUser;
    /**
     * Unlike in CollecCommodityBean, id is an int here, so a missing id reads as 0 rather than
     * null.
     */
    private int id;
    /**
     * isFailure is a String here, whereas the commodity bean stores it as an Object.
     */
    private String isFailure;
    private String objectIsDelete;
    private String objectStatus;
    /**
     * shopId defaults to 0 when never set, so a real 0 cannot be told apart from a missing value.
     */
    private int shopId;
    /**
     * Two logo addresses are kept, shopLogoImg and shopLogoImgWebp, and either may be null
     * independently of the other.
     */
    private String shopLogoImg;
    private String shopLogoImgWebp;
    private String shopName;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsFailure() {
        return isFailure;
    }

    public void setIsFailure(String isFailure) {
        this.isFailure = isFailure;
    }

    public String getObjectIsDelete() {
        return objectIsDelete;
    }

    public void setObjectIsDelete(String objectIsDelete) {
        this.objectIsDelete = objectIsDelete;
    }

    public String getObjectStatus() {
        return objectStatus;
    }

    public void setObjectStatus(String objectStatus) {
        this.objectStatus = objectStatus;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopLogoImg() {
        return shopLogoImg;
    }

    public void setShopLogoImg(String shopLogoImg) {
        this.shopLogoImg = shopLogoImg;
    }

    public String getShopLogoImgWebp() {
        return shopLogoImgWebp;
    }

    public void setShopLogoImgWebp(String shopLogoImgWebp) {
        this.shopLogoImgWebp = shopLogoImgWebp;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
