/*
 * Holds one configuration block: a configName, a subHeadName and a list of GroupListEntity items.
 * groupList stays null until set, so callers must check it before iterating.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigModel1 implements Serializable {

    private String configName;
    private String subHeadName;
    private List<GroupListEntity> groupList;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getSubHeadName() {
        return subHeadName;
    }

    public void setSubHeadName(String subHeadName) {
        this.subHeadName = subHeadName;
    }

    public List<GroupListEntity> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListEntity> groupList) {
        this.groupList = groupList;
    }

}
