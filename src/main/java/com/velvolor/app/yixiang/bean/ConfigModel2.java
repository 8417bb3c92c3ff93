/*
 * Holds one market block: the strings layoutType and type, an int id, a marketName and a list of
 * GoodlistEntity items, with getters and setters only.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigModel2 implements Serializable {

    /**
     * layoutType and type are free strings; nothing here limits them to a fixed set of values.
     */
    private String layoutType;
    private int id;
    private String marketName;
    private String type;

    /**
     * goodlist stays null until set, so an absent list differs from an empty one.
     */
    private List<GoodlistEntity> goodlist;

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GoodlistEntity> getGoodlist() {
        return goodlist;
    }

    public void setGoodlist(List<GoodlistEntity> goodlist) {
        this.goodlist = goodlist;
    }

}
