/*
 * Holds one goods entry in a list: a title and content, two prices, product and shop ids, and
 * several URL and file fields. Each field is read and written as is, and unset fields read 0 or
 * null.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class GoodlistEntity implements Serializable {

    private String content;
    /**
     * objectType is kept as text and not interpreted here.
     */
    private String objectType;
    /**
     * originalPrice and price are floats with no ordering enforced. A float keeps only about seven
     * digits, so 19.9 is stored as 19.899999618530273.
     */
    private float originalPrice;
    private float price;
    private int productId;
    /**
     * refererFileId, refererUrl and targetUrl are independent strings; setting one does not affect
     * the others.
     */
    private String refererFileId;
    private String refererUrl;
    private int shopId;
    private String targetUrl;
    private String title;
    private String webpFilePath;


    public String getContent() {
        return content;
    }

    public String getObjectType() {
        return objectType;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public float getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getRefererFileId() {
        return refererFileId;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public int getShopId() {
        return shopId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWebpFilePath() {
        return webpFilePath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRefererFileId(String refererFileId) {
        this.refererFileId = refererFileId;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebpFilePath(String webpFilePath) {
        this.webpFilePath = webpFilePath;
    }
}
