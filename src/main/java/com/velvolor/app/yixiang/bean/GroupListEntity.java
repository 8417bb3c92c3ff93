package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One product group of a home GROUP_M1 module: the group itself and its products.
 */
public class GroupListEntity implements Serializable {

    private GroupBobyEntity groupBoby;
    private List<ProductBody> productBobyList;

    public GroupBobyEntity getGroupBoby() {
        return groupBoby;
    }

    public List<ProductBody> getProductBobyList() {
        return productBobyList;
    }
}
