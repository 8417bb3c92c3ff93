package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One row of the home recommendation list, built on the client from the home modules. type 0 is a
 * title row, 1 a market goods row (goodlistEntity) and 2 a group row (groupListEntity).
 */
public class RecommendGoodsInfo implements Serializable {

    private int type;
    private String name;
    private GoodlistEntity goodlistEntity;
    private GroupListEntity groupListEntity;
    /**
     * Set on the last goods row of a market module, whose trailing spacer is hidden.
     */
    private boolean last;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GoodlistEntity getGoodlistEntity() {
        return goodlistEntity;
    }

    public void setGoodlistEntity(GoodlistEntity goodlistEntity) {
        this.goodlistEntity = goodlistEntity;
    }

    public GroupListEntity getGroupListEntity() {
        return groupListEntity;
    }

    public void setGroupListEntity(GroupListEntity groupListEntity) {
        this.groupListEntity = groupListEntity;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
