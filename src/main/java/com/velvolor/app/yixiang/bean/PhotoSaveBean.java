/*
 * Carries one saved photo's references, an origin path, three picture ids and a product id, each
 * with a plain getter and setter, and can be Java-serialized.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class PhotoSaveBean implements Serializable{
    private String orginPath;
    private String otherPicId;
    private String picId;
    /**
     * An int, so an unset productId reads as 0, while PicsListBean holds the same key as Object,
     * where an unset value stays null.
     */
    private int productId;
    private String webpPicId;

    public String getOrginPath() {
        return orginPath;
    }

    public String getOtherPicId() {
        return otherPicId;
    }

    public String getPicId() {
        return picId;
    }

    public int getProductId() {
        return productId;
    }

    public String getWebpPicId() {
        return webpPicId;
    }

    public void setOrginPath(String orginPath) {
        this.orginPath = orginPath;
    }

    public void setOtherPicId(String otherPicId) {
        this.otherPicId = otherPicId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setWebpPicId(String webpPicId) {
        this.webpPicId = webpPicId;
    }
}
