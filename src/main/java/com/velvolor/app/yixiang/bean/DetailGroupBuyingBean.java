/*
 * Holds the detail of one group-buying product as a plain mutable record. Each field has a getter
 * that returns it and a setter that replaces it, with no checks, defaults or derived values in
 * between. Numeric fields read 0 and object fields read null until they are set. The four list
 * fields keep whatever List the caller passes in, so later changes made through that list show up
 * through the getter. Because the class is Serializable, its field values can be written as one
 * object graph, as long as the objects inside its lists are serializable too.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class DetailGroupBuyingBean implements Serializable {

    private int activeCount;
    private String descriptionUrl;
    /**
     * endTime is an int, narrower than the long time fields in DiscountBean, so copying a long
     * time into it would truncate. Its unit and epoch are not fixed by this class.
     */
    private int endTime;
    /**
     * expDate is text here, with its unit in the separate expUnit string. FlashSaleGoodsBean keeps
     * expDate as an int, so a value does not move between the two beans without conversion.
     */
    private String expDate;
    private String expUnit;
    private int groupParseProductId;
    private int inventory;
    private String logisticsRangeName;
    private String name;
    private String packing;
    /**
     * peopleNumber and activeCount are independent ints, and nothing here relates one to the other
     * or bounds them.
     */
    private int peopleNumber;
    private String pic;
    /**
     * price and purchasePrice are floats, which keep about seven significant digits. For example,
     * 1234567.89 is stored as the nearest float, 1234567.875. Nothing here requires one price to
     * be lower than the other.
     */
    private float price;
    private int productId;
    private float purchasePrice;
    private String region;
    private int saleCount;
    private int shopId;
    private String shopName;
    private int skuId;
    private String summary;
    /**
     * weight is an int here but a double in FlashSaleGoodsBean.
     */
    private int weight;
    /**
     * The list fields stay null until a setter runs, so a caller that iterates them must handle
     * null as well as empty.
     */
    private List<CustomPropertiesListEntity> customPropertiesList;
    private List<InfoListEntityBean> infoList;
    private List<SkuDto> skuDtoList;
    private List<String> webpPicList;

    public int getActiveCount() {
        return activeCount;
    }

    public List<CustomPropertiesListEntity> getCustomPropertiesList() {
        return customPropertiesList;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getExpUnit() {
        return expUnit;
    }

    public int getGroupParseProductId() {
        return groupParseProductId;
    }

    public List<InfoListEntityBean> getInfoList() {
        return infoList;
    }

    public int getInventory() {
        return inventory;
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

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getPic() {
        return pic;
    }

    public float getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public float getPurchasePrice() {
        return purchasePrice;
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

    public String getShopName() {
        return shopName;
    }

    public List<SkuDto> getSkuDtoList() {
        return skuDtoList;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getWebpPicList() {
        return webpPicList;
    }

    public int getWeight() {
        return weight;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    /**
     * Stores the caller's list reference as given and accepts null; no copy is made.
     */
    public void setCustomPropertiesList(List<CustomPropertiesListEntity> customPropertiesList) {
        this.customPropertiesList = customPropertiesList;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setExpUnit(String expUnit) {
        this.expUnit = expUnit;
    }

    public void setGroupParseProductId(int groupParseProductId) {
        this.groupParseProductId = groupParseProductId;
    }

    public void setInfoList(List<InfoListEntityBean> infoList) {
        this.infoList = infoList;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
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

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPurchasePrice(float purchasePrice) {
        this.purchasePrice = purchasePrice;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuDtoList(List<SkuDto> skuDtoList) {
        this.skuDtoList = skuDtoList;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWebpPicList(List<String> webpPicList) {
        this.webpPicList = webpPicList;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
