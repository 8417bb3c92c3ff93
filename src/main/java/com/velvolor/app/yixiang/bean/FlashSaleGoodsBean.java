/*
 * Holds one flash-sale product: ids, prices, stock, shop, status and picture fields, each with a
 * plain getter and setter. Fields default to 0, 0.0 or null until set. Unlike
 * DetailGroupBuyingBean, this class does not implement Serializable. Writing it through Java
 * object serialization, directly or as a field of a serializable object, therefore throws
 * NotSerializableException.
 */
package com.velvolor.app.yixiang.bean;

import java.util.List;

/**
 * 秒杀商品实体
 */
public class FlashSaleGoodsBean {

    private String descriptionUrl;
    /**
     * An int time whose unit and epoch are not fixed here.
     */
    private int endTime;
    /**
     * expDate is an int here but text in DetailGroupBuyingBean; its unit is kept in the separate
     * expUnit string.
     */
    private int expDate;
    private String expUnit;
    private int flashSaleId;
    private String htmUrl;
    /**
     * inventory and saleCount are independent, and nothing here changes one when the other is set.
     */
    private int inventory;
    /**
     * logisticsRange and logisticsRangeName are stored separately, and nothing checks that they
     * match.
     */
    private String logisticsRange;
    private String logisticsRangeName;
    private String name;
    private String packing;
    /**
     * preferentialPrice and price are doubles with no ordering enforced, so a preferentialPrice
     * above price is stored as given.
     */
    private double preferentialPrice;
    private double price;
    private int productId;
    private String region;
    private int saleCount;
    private int shopId;
    private String shopLogo;
    private String shopName;
    private int skuId;
    /**
     * status and statusName are separate strings; setting one leaves the other unchanged.
     */
    private String status;
    private String statusName;
    private String summary;
    /**
     * Kept apart from webpPicList, with no check that it equals the first element of that list.
     */
    private String webpPicFirst;
    /**
     * A double here but an int in DetailGroupBuyingBean.
     */
    private double weight;
    /**
     * Holds the caller's list reference as given, which is null until set.
     */
    private List<CustomPropertiesListEntity> customProperties;
    private List<String> webpPicList;

    public List<CustomPropertiesListEntity> getCustomProperties() {
        return customProperties;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getExpDate() {
        return expDate;
    }

    public String getExpUnit() {
        return expUnit;
    }

    public int getFlashSaleId() {
        return flashSaleId;
    }

    public String getHtmUrl() {
        return htmUrl;
    }

    public int getInventory() {
        return inventory;
    }

    public String getLogisticsRange() {
        return logisticsRange;
    }

    public String getLogisticsRangeName() {
        return logisticsRangeName;
    }

    public String getName() {
        return name;
    }

    public String getPacking() {
        return packing;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getRegion() {
        return region;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSummary() {
        return summary;
    }

    public String getWebpPicFirst() {
        return webpPicFirst;
    }

    public List<String> getWebpPicList() {
        return webpPicList;
    }

    public double getWeight() {
        return weight;
    }

    public void setCustomProperties(List<CustomPropertiesListEntity> customProperties) {
        this.customProperties = customProperties;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExpDate(int expDate) {
        this.expDate = expDate;
    }

    public void setExpUnit(String expUnit) {
        this.expUnit = expUnit;
    }

    public void setFlashSaleId(int flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public void setHtmUrl(String htmUrl) {
        this.htmUrl = htmUrl;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setLogisticsRange(String logisticsRange) {
        this.logisticsRange = logisticsRange;
    }

    public void setLogisticsRangeName(String logisticsRangeName) {
        this.logisticsRangeName = logisticsRangeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWebpPicFirst(String webpPicFirst) {
        this.webpPicFirst = webpPicFirst;
    }

    public void setWebpPicList(List<String> webpPicList) {
        this.webpPicList = webpPicList;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
