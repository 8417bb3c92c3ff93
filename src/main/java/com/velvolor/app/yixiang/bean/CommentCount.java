/*
 * Holds four int counters with getters and setters and no other logic; each starts at 0.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * 各个种类的评论信息条数
 */
public class CommentCount implements Serializable {

    private int goodCount;
    private int middleCount;
    private int badCount;
    /**
     * allCount is stored as set and is not computed from goodCount, middleCount and badCount, so
     * it need not equal their sum.
     */
    private int allCount;

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public int getMiddleCount() {
        return middleCount;
    }

    public void setMiddleCount(int middleCount) {
        this.middleCount = middleCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

}
