/*
 * Holds a ShopCarBean and a ShopCarCell side by side, plus an int type and a lastItem flag.
 * Nothing here ties type to which reference is set, so readers must null-check both; type defaults
 * to 0 and lastItem to false.
 */
package com.velvolor.app.yixiang.bean;

public class CarBean {
    public ShopCarBean getShopCarBean() {
        return shopCarBean;
    }

    public void setShopCarBean(ShopCarBean shopCarBean) {
        this.shopCarBean = shopCarBean;
    }

    public ShopCarCell getShopCarCell() {
        return shopCarCell;
    }

    public void setShopCarCell(ShopCarCell shopCarCell) {
        this.shopCarCell = shopCarCell;
    }

    private ShopCarBean shopCarBean;
    private ShopCarCell shopCarCell;
    private int type;
    private boolean lastItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
