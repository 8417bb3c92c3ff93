/*
 * Read-only product entry of a home group, filled by deserialization. minPriceAmt reads 0.0 when
 * it is not sent.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One product of a home product group.
 */
public class ProductBody implements Serializable {

    private int productId;
    private String productName;
    private String productPicWebp;
    private double minPriceAmt;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPicWebp() {
        return productPicWebp;
    }

    public double getMinPriceAmt() {
        return minPriceAmt;
    }
}
