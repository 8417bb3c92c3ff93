/*
 * Holds one food article entry: counters, flags, a title and description, and several picture and
 * URL paths, each with a plain getter and setter. Counts default to 0, the two booleans to false
 * and the strings to null. isFailure and objectIsDelete are strings, unlike the boolean isCollect
 * and praise, so callers compare their text.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class FoodLegend implements Serializable {

    /**
     * collectCount, praiseCount and shareCount are independent. Setting isCollect or praise does
     * not change any count, so a caller that toggles a flag must adjust the matching count itself.
     */
    private int collectCount;
    private int contextId;
    private String coverImgWebp;
    /**
     * A long time whose unit is not fixed here.
     */
    private long createTime;
    private String description;
    /**
     * The getter isCollect and the setter setIsCollect name different bean properties, collect and
     * isCollect. Accessor-based mapping therefore does not pair them, while field-based mapping
     * uses the name isCollect.
     */
    private boolean isCollect;
    private String isFailure;
    private String objectIsDelete;
    /**
     * picFilePathV1, webpFilePath, webpFilePathV1, coverImgWebp, sharePicPath and sharePicOther
     * are separate strings, and no relation between them is enforced.
     */
    private String picFilePathV1;
    /**
     * Pairs with isPraise and setPraise as a single boolean property named praise.
     */
    private boolean praise;
    private int praiseCount;
    private int shareCount;
    private String sharePicOther;
    private String sharePicPath;
    private String staticUrl;
    private String title;
    private String webpFilePath;
    private String webpFilePathV1;

    public int getCollectCount() {
        return collectCount;
    }

    public int getContextId() {
        return contextId;
    }

    public String getCoverImgWebp() {
        return coverImgWebp;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getIsFailure() {
        return isFailure;
    }

    public String getObjectIsDelete() {
        return objectIsDelete;
    }

    public String getPicFilePathV1() {
        return picFilePathV1;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSharePicOther() {
        return sharePicOther;
    }

    public String getSharePicPath() {
        return sharePicPath;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWebpFilePath() {
        return webpFilePath;
    }

    public String getWebpFilePathV1() {
        return webpFilePathV1;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setContextId(int contextId) {
        this.contextId = contextId;
    }

    public void setCoverImgWebp(String coverImgWebp) {
        this.coverImgWebp = coverImgWebp;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Assigns through this because the parameter has the same name as the field.
     */
    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFailure(String isFailure) {
        this.isFailure = isFailure;
    }

    public void setObjectIsDelete(String objectIsDelete) {
        this.objectIsDelete = objectIsDelete;
    }

    public void setPicFilePathV1(String picFilePathV1) {
        this.picFilePathV1 = picFilePathV1;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharePicOther(String sharePicOther) {
        this.sharePicOther = sharePicOther;
    }

    public void setSharePicPath(String sharePicPath) {
        this.sharePicPath = sharePicPath;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebpFilePath(String webpFilePath) {
        this.webpFilePath = webpFilePath;
    }

    public void setWebpFilePathV1(String webpFilePathV1) {
        this.webpFilePathV1 = webpFilePathV1;
    }
}
