/*
 * Event describing an order state change: the current page state, the state of the page to go to,
 * the int order number and an option string. All four values are set in one constructor call, in
 * that order, and each has its own getter and setter. Nothing is validated, so null strings pass
 * through as given.
 */
package com.velvolor.app.yixiang.event;

/**
 * 订单状态页面发生变化 通知其他页面做出相对应的变化
 */
public class OrderChangeEvent {

    private String pageState;  //  页面状态
    private String nextState;  //  跳转页面的 状态
    private int orderNo;       //  订单号
    private String option;     //   选择


    /**
     * pageState and nextState are both strings, so swapping them still compiles but reverses the
     * transition that receivers see.
     */
    public OrderChangeEvent(String pageState, String nextState, int orderNo, String option) {
        this.pageState = pageState;
        this.nextState = nextState;
        this.orderNo = orderNo;
        this.option = option;
    }

    public String getNextState() {
        return nextState;
    }

    public String getOption() {
        return option;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPageState() {
        return pageState;
    }

    public void setNextState(String nextState) {
        this.nextState = nextState;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageState(String pageState) {
        this.pageState = pageState;
    }
}
