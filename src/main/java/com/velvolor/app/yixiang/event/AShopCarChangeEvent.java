/*
 * Event object carrying an int shopping cart change status, stored as given and read back
 * unchanged.
 */
package com.velvolor.app.yixiang.event;

/**
 * 购物车  改变事件
 */
public class AShopCarChangeEvent {

    private int statues;  //  改变状态

    public AShopCarChangeEvent(int statues) {
        this.statues = statues;
    }

    public int getStatues() {
        return statues;
    }

    public void setStatues(int statues) {
        this.statues = statues;
    }
}
