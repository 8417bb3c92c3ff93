/*
 * Holds one product configuration entry made entirely of strings: the configuration data and type,
 * a module type, a title and a subheading. Each has a plain getter and setter and is null until
 * set. configData is kept as raw text and nothing here parses it, so the caller must read any
 * structure it has.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * 商品配置   实体
 */
public class GoodsConfigInfo implements Serializable {

    private String configData;
    private String configType;
    private String moduleType;
    private String subHeadName;
    private String title;

    public String getConfigData() {
        return configData;
    }

    public String getConfigType() {
        return configType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getSubHeadName() {
        return subHeadName;
    }

    public String getTitle() {
        return title;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setSubHeadName(String subHeadName) {
        this.subHeadName = subHeadName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
