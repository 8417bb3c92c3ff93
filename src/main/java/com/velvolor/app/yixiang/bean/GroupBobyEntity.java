package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * The head of a home product group: its id, name and cover picture.
 */
public class GroupBobyEntity implements Serializable {

    private int id;
    private String groupName;
    private String groupPicWebp;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPicWebp() {
        return groupPicWebp;
    }
}
