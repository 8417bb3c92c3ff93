/*
 * Holds one entry of a person list: a creation time, a head flag, the owner's name and two picture
 * values, all Strings with plain accessors, and it can be Java-serialized.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class PersonalListEntity implements Serializable{
    /**
     * Text rather than a long like the order beans' times, so it is kept exactly as received.
     */
    private String createTime;
    /**
     * A flag kept as text, so checks compare strings; null when unset.
     */
    private String isHead;
    private String ownerName;
    /**
     * The two picture values are set independently; nothing here keeps them consistent.
     */
    private String ownerPic;
    private String ownerPicWebp;

    public String getCreateTime() {
        return createTime;
    }

    public String getIsHead() {
        return isHead;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPic() {
        return ownerPic;
    }

    public String getOwnerPicWebp() {
        return ownerPicWebp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPic(String ownerPic) {
        this.ownerPic = ownerPic;
    }

    public void setOwnerPicWebp(String ownerPicWebp) {
        this.ownerPicWebp = ownerPicWebp;
    }
}
