package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The Discover tab's hometown data. The first starList entry is the header article.
 */
public class HometownInfo implements Serializable {

    /**
     * Typed, so Gson builds FoodLegend entries rather than maps.
     */
    private List<FoodLegend> starList;

    public List<FoodLegend> getStarList() {
        return starList;
    }
}
