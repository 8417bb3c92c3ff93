/*
 * Event wrapping a FoodLegend bean. The reference is stored without copying, so receivers get the
 * same object the sender created.
 */
package com.velvolor.app.yixiang.event;

import com.velvolor.app.yixiang.bean.FoodLegend;

public class PrizeEvent {

    private FoodLegend foodLegend;

    public PrizeEvent(FoodLegend foodLegend) {
        this.foodLegend = foodLegend;
    }

    public FoodLegend getFoodLegend() {
        return foodLegend;
    }

    public void setFoodLegend(FoodLegend foodLegend) {
        this.foodLegend = foodLegend;
    }
}
