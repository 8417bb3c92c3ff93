/*
 * Holds two lists of cart data: list of ShopCarBean and abateList of ShopCarCell. Both stay null
 * until set, so callers must check them before iterating.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class CarInfo implements Serializable {
    private List<ShopCarBean> list;
    private List<ShopCarCell> abateList;

    public List<ShopCarCell> getAbateList() {
        return abateList;
    }

    public void setAbateList(List<ShopCarCell> abateList) {
        this.abateList = abateList;
    }

    public List<ShopCarBean> getList() {
        return list;
    }

    public void setList(List<ShopCarBean> list) {
        this.list = list;
    }
}
