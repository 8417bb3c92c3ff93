/*
 * Holds one product category: a numeric catalog id, a display name and two URL strings, each with
 * a plain getter and setter. catalogId reads 0 when unset, and the class cannot distinguish that
 * from a real id of 0.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * 商品分类   实体
 */
public class GoodsCategoryInfo implements Serializable {

    private int catalogId;
    private String catalogMappingName;
    private String originUrl;
    private String refererUrl;

    public int getCatalogId() {
        return catalogId;
    }

    public String getCatalogMappingName() {
        return catalogMappingName;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogMappingName(String catalogMappingName) {
        this.catalogMappingName = catalogMappingName;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }
}
