/*
 * Holds the state of one group purchase: owner, product, prices, head counts, timing, status
 * strings, share text and a list of participant entries. It is a Serializable bean with only plain
 * accessors, so values such as remaining people or remaining time arrive already computed and are
 * never recalculated here. Every setter stores its value as given, so any consistency between
 * related fields depends on whoever fills the object.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class SpellgroupBean implements Serializable {

    /**
     * currentPeopleNumber, remainPeopleNumber and totalPeopleNumber are stored separately. Nothing
     * enforces that current plus remaining equals total, so for example 3, 2 and 6 would all be
     * kept as given.
     */
    private int currentPeopleNumber;
    private String descriptionUrl;
    /**
     * status and detailStatus are free strings; no set of allowed values is checked here.
     */
    private String detailStatus;
    /**
     * startTime and endTime are longs while remainTime is an int. None of them is derived from the
     * others, and remainTime does not count down on its own.
     */
    private long endTime;
    private int groupPurchaseInfoId;
    private int groupPurchaseProductId;
    private String name;
    private int ownerId;
    private String ownerName;
    /**
     * Each picture, for both owner and product, has a plain field and a Webp field; setting one
     * leaves the other unchanged.
     */
    private String ownerPic;
    private String ownerPicWebp;
    /**
     * The participant list is kept by reference: setPersonalList stores the caller's list,
     * getPersonalList returns the same list, and it stays null until set. Serializing an instance
     * succeeds only if PersonalListEntity and the list implementation are also serializable.
     */
    private List<PersonalListEntity> personalList;
    private String productName;
    private String productPic;
    private String productPicWebp;
    /**
     * productPrice and purchasePrice are floats set independently, with no check on which one is
     * lower.
     */
    private float productPrice;
    private float purchasePrice;
    private int remainPeopleNumber;
    private int remainTime;
    /**
     * The three share fields are only stored here; nothing builds shareContent or shareUrl from
     * the other fields.
     */
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    /**
     * skuId, groupPurchaseInfoId and groupPurchaseProductId default to 0, which cannot be told
     * apart from a real id of 0.
     */
    private int skuId;
    private long startTime;
    private String status;
    private int totalPeopleNumber;

    public void setCurrentPeopleNumber(int currentPeopleNumber) {
        this.currentPeopleNumber = currentPeopleNumber;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setDetailStatus(String detailStatus) {
        this.detailStatus = detailStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGroupPurchaseInfoId(int groupPurchaseInfoId) {
        this.groupPurchaseInfoId = groupPurchaseInfoId;
    }

    public void setGroupPurchaseProductId(int groupPurchaseProductId) {
        this.groupPurchaseProductId = groupPurchaseProductId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPic(String ownerPic) {
        this.ownerPic = ownerPic;
    }

    public void setOwnerPicWebp(String ownerPicWebp) {
        this.ownerPicWebp = ownerPicWebp;
    }

    public void setPersonalList(List<PersonalListEntity> personalList) {
        this.personalList = personalList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductPicWebp(String productPicWebp) {
        this.productPicWebp = productPicWebp;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public void setPurchasePrice(float purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRemainPeopleNumber(int remainPeopleNumber) {
        this.remainPeopleNumber = remainPeopleNumber;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPeopleNumber(int totalPeopleNumber) {
        this.totalPeopleNumber = totalPeopleNumber;
    }

    public int getCurrentPeopleNumber() {
        return currentPeopleNumber;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getDetailStatus() {
        return detailStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGroupPurchaseInfoId() {
        return groupPurchaseInfoId;
    }

    public int getGroupPurchaseProductId() {
        return groupPurchaseProductId;
    }

    public String getName() {
        return name;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPic() {
        return ownerPic;
    }

    public String getOwnerPicWebp() {
        return ownerPicWebp;
    }

    public List<PersonalListEntity> getPersonalList() {
        return personalList;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductPicWebp() {
        return productPicWebp;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public float getPurchasePrice() {
        return purchasePrice;
    }

    public int getRemainPeopleNumber() {
        return remainPeopleNumber;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSkuId() {
        return skuId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalPeopleNumber() {
        return totalPeopleNumber;
    }


}
