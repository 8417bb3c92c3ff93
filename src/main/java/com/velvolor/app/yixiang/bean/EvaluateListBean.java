/*
 * Holds one product review: its text, time, two scores, the reviewer's nickname and portrait, and
 * a list of review pictures. Every field is read and written as is, with no checks.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateListBean implements Serializable {

    private String commentContent;
    private long commentTime;
    /**
     * commodityScore is a double and can hold a fraction such as 4.5. genuineScore is an int and
     * cannot, so a fractional score has to be rounded before it is passed to setGenuineScore.
     */
    private double commodityScore;
    private int genuineScore;
    private String nickName;
    private String portrait;
    /**
     * Stored and returned as the same List object, and null unless set.
     */
    private List<PicsListBean> picList;

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public double getCommodityScore() {
        return commodityScore;
    }

    public int getGenuineScore() {
        return genuineScore;
    }

    public String getNickName() {
        return nickName;
    }

    public List<PicsListBean> getPicList() {
        return picList;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommodityScore(double commodityScore) {
        this.commodityScore = commodityScore;
    }

    public void setGenuineScore(int genuineScore) {
        this.genuineScore = genuineScore;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicList(List<PicsListBean> picList) {
        this.picList = picList;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
