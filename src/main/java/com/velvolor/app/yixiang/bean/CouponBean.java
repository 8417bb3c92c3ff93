/*
 * Holds one int, productIds, which defaults to 0 when never set.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private int productIds;

    public int getProductIds() {
        return productIds;
    }

    public void setProductIds(int productIds) {
        this.productIds = productIds;
    }
}
