package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One shop's group in an order validation: its totals and the product lines bought from it.
 */
public class InfoListEntity implements Serializable {

    /**
     * Row type on the confirm-order list, set to 0 on the client.
     */
    private int type;
    private int shopId;
    private int merchantsId;
    private String shopName;
    private double totalFreight;
    private double totalPayment;
    private List<OrderDetailVoEntity> orderValidationDetailVoList;

    public void setType(int type) {
        this.type = type;
    }

    public int getShopId() {
        return shopId;
    }

    public int getMerchantsId() {
        return merchantsId;
    }

    public String getShopName() {
        return shopName;
    }

    public double getTotalFreight() {
        return totalFreight;
    }

    public double getTotalPayment() {
        return totalPayment;
    }

    public List<OrderDetailVoEntity> getOrderValidationDetailVoList() {
        return orderValidationDetailVoList;
    }
}
