/*
 * Read-only product record for the detail screen and quantity picker. It has no setters and no
 * constructor, so whatever deserializes the data fills its fields, and any field left out keeps
 * the Java default of 0, 0.0, false or null. Callers only read it through the getters. Every list
 * getter can therefore return null, and callers must check for that before they iterate.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product as the detail screen and the quantity picker show it. An id of 0 means the product
 * does not exist. status "UP" means it is on shelf and can be bought.
 */
public class GoodsDetailInfo implements Serializable {

    /**
     * Together with skuId, this is read by callers as sent; nothing here checks that skuId belongs
     * to skuDtoList.
     */
    private int id;
    private int skuId;
    private String name;
    private String summary;
    private double minPrice;
    private double maxPrice;
    /**
     * 0 hides the score row.
     */
    private double commodityScore;
    private boolean haveCoupon;
    /**
     * A plain int with no bounds check, so a negative or zero stock is passed through unchanged.
     */
    private int inventory;
    private int saleCount;
    private String region;
    private List<CustomPropertiesListEntity> customPropertiesList;
    /**
     * Shelf life as a count of expUnit; 0 hides the row.
     */
    private int expDate;
    /**
     * The unit for expDate. It is only meaningful when expDate is above 0, because the row is
     * hidden at 0.
     */
    private String expUnit;
    private String logisticsRangeName;
    private List<EvaluateListBean> commentList;
    private CommentCount commentCount;
    private int shopId;
    private String shopName;
    private String shopLogo;
    /**
     * Compared as text with "UP", so the check is case-sensitive; a null status does not count as
     * on shelf.
     */
    private String status;
    private String statusName;
    private GoodsActivityProperties activity;
    /**
     * An ArrayList, because callers cast it to ArrayList and Serializable for intent extras.
     */
    private ArrayList<String> webpPic;
    private String mainPicFirst;
    private String otherPicFirst;
    private String shareUrl;
    private String htmUrl;
    /**
     * skuNameList and skuDtoList are kept as separate lists; nothing in this class links their
     * entries.
     */
    private List<SkuName> skuNameList;
    private List<SkuDto> skuDtoList;

    public int getId() {
        return id;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getCommodityScore() {
        return commodityScore;
    }

    public boolean isHaveCoupon() {
        return haveCoupon;
    }

    public int getInventory() {
        return inventory;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getRegion() {
        return region;
    }

    public List<CustomPropertiesListEntity> getCustomPropertiesList() {
        return customPropertiesList;
    }

    public int getExpDate() {
        return expDate;
    }

    public String getExpUnit() {
        return expUnit;
    }

    public String getLogisticsRangeName() {
        return logisticsRangeName;
    }

    public List<EvaluateListBean> getCommentList() {
        return commentList;
    }

    public CommentCount getCommentCount() {
        return commentCount;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public GoodsActivityProperties getActivity() {
        return activity;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes this
     * product's pictures too.
     */
    public ArrayList<String> getWebpPic() {
        return webpPic;
    }

    public String getMainPicFirst() {
        return mainPicFirst;
    }

    public String getOtherPicFirst() {
        return otherPicFirst;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getHtmUrl() {
        return htmUrl;
    }

    public List<SkuName> getSkuNameList() {
        return skuNameList;
    }

    public List<SkuDto> getSkuDtoList() {
        return skuDtoList;
    }
}
