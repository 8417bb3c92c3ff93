/*
 * Plain data holder for one collected product, filled field by field through setters. It is
 * Serializable, so it can be passed in a Bundle or Intent, and it has no logic of its own.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class CollecCommodityBean implements Serializable {

    private long createTime;
    private int createUser;
    /**
     * id is typed Object rather than a number, so it holds whatever value the deserializer
     * produces, and callers must cast or convert it before use.
     */
    private Object id;
    /**
     * isFailure is also typed Object, whereas CollecShopBean keeps its isFailure as a String.
     */
    private Object isFailure;
    private String objectIsDelete;
    private String objectStatus;
    /**
     * price is a float, so decimal prices are stored only approximately; for example, 0.1f is not
     * exactly 0.1.
     */
    private float price;
    private int productId;
    private String productImg;
    private String productName;
    /**
     * productWebpImg sits beside productImg as a second image address; both are plain strings and
     * either may be null.
     */
    private String productWebpImg;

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

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getIsFailure() {
        return isFailure;
    }

    public void setIsFailure(Object isFailure) {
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductWebpImg() {
        return productWebpImg;
    }

    public void setProductWebpImg(String productWebpImg) {
        this.productWebpImg = productWebpImg;
    }
}
