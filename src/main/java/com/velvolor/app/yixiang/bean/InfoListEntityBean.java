package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * An open group of a group purchase that others may join. remainTime is in seconds;
 * groupParseProductId identifies the group when joining it.
 */
public class InfoListEntityBean implements Serializable {

    private String ownerPicWebp;
    private int remainPeopleNumber;
    private int remainTime;
    private int groupParseProductId;

    public String getOwnerPicWebp() {
        return ownerPicWebp;
    }

    public int getRemainPeopleNumber() {
        return remainPeopleNumber;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public int getGroupParseProductId() {
        return groupParseProductId;
    }
}
