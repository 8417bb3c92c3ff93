/*
 * Holds one selectable SKU name entry with its position and two flags, each with plain accessors.
 * Both flags start false and position starts at 0 until set.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class SkuNameBean implements Serializable{
    /**
     * isSelected and isenable are independent, so an entry can be selected while not enabled.
     */
    private boolean isSelected;
    private String shuName;
    private int position;
    private boolean isenable;
    public int getPosition() {
        return position;
    }

    public boolean isenable() {
        return isenable;
    }

    public void setIsenable(boolean isenable) {
        this.isenable = isenable;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getShuName() {
        return shuName;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setShuName(String shuName) {
        this.shuName = shuName;
    }
}
