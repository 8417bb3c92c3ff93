/*
 * Event wrapping a FoodLegend reference, stored without copying. It has the same fields as
 * PrizeEvent but is a separate class.
 */
package com.velvolor.app.yixiang.event;

import com.velvolor.app.yixiang.bean.FoodLegend;

/**
 * 分享成功
 */
public class ShareSuccessEvent {

    private FoodLegend foodLegend;

    public ShareSuccessEvent(FoodLegend foodLegend) {
        this.foodLegend = foodLegend;
    }

    public FoodLegend getFoodLegend() {
        return foodLegend;
    }

    public void setFoodLegend(FoodLegend foodLegend) {
        this.foodLegend = foodLegend;
    }
}
