/*
 * Holds one coupon or discount record: amounts, timestamps, audit fields, text flags and two
 * condition expressions, each exposed through a plain getter and setter. Unset numbers read 0,
 * unset strings read null and isGet reads false. Flags such as isDelete, isUse and status are
 * strings, so callers compare text rather than test a boolean. The class only stores the condition
 * expressions as text and never evaluates them.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable {

    private int activityId;
    private int couponId;
    /**
     * createTime, endTime, issueTime, lastModifyTime and startTime are longs. They are wider than
     * the int endTime in the group-buying and flash-sale beans, so copying one of them into those
     * beans narrows the value.
     */
    private long createTime;
    private String createUser;
    /**
     * denominationAmt, discountAmt and unableFavourableProductAmt are floats, and no relation
     * between them is enforced. For example, a discountAmt larger than denominationAmt is stored
     * unchanged.
     */
    private float denominationAmt;
    private String describes;
    private float discountAmt;
    private long endTime;
    /**
     * gainConditionExpression and useConditionExpression are opaque strings here; nothing in this
     * class parses them.
     */
    private String gainConditionExpression;
    private int groupId;
    private int id;
    private String isDelete;
    private String isUse;
    private long issueTime;
    private String issueType;
    private long lastModifyTime;
    private String lastModifyUser;
    /**
     * Reads 0 both when it was never set and when it was set to 0, so those two cases cannot be
     * told apart.
     */
    private int limitCount;
    private long startTime;
    private String status;
    private String subTitle;
    /**
     * A String, not a number, so day arithmetic needs parsing first. It is null until set.
     */
    private String surplusDay;
    private String title;
    private String type;
    private float unableFavourableProductAmt;
    private String useConditionExpression;
    /**
     * The accessors isGet and setGet form a boolean bean property named get, while the field is
     * named isGet. Mapping by field name therefore sees isGet, and mapping by accessor sees get.
     */
    private boolean isGet;

    public int getActivityId() {
        return activityId;
    }

    public int getCouponId() {
        return couponId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public float getDenominationAmt() {
        return denominationAmt;
    }

    public String getDescribes() {
        return describes;
    }

    public float getDiscountAmt() {
        return discountAmt;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGainConditionExpression() {
        return gainConditionExpression;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsUse() {
        return isUse;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public String getIssueType() {
        return issueType;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public String getLastModifyUser() {
        return lastModifyUser;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSurplusDay() {
        return surplusDay;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public float getUnableFavourableProductAmt() {
        return unableFavourableProductAmt;
    }

    public String getUseConditionExpression() {
        return useConditionExpression;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDenominationAmt(float denominationAmt) {
        this.denominationAmt = denominationAmt;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setDiscountAmt(float discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGainConditionExpression(String gainConditionExpression) {
        this.gainConditionExpression = gainConditionExpression;
    }

    /**
     * The parameter get does not shadow the field isGet, so the plain assignment reaches the field
     * without this.
     */
    public void setGet(boolean get) {
        isGet = get;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public void setLastModifyUser(String lastModifyUser) {
        this.lastModifyUser = lastModifyUser;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSurplusDay(String surplusDay) {
        this.surplusDay = surplusDay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnableFavourableProductAmt(float unableFavourableProductAmt) {
        this.unableFavourableProductAmt = unableFavourableProductAmt;
    }

    public void setUseConditionExpression(String useConditionExpression) {
        this.useConditionExpression = useConditionExpression;
    }
}
