/*
 * Holds one order-detail line: the detail's id, the product's id and name, and one picture path.
 * Each field is read and written as is, defaulting to 0 or null.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class DetailListEntity implements Serializable {

    private int orderDetailId;
    private String proName;
    private int productId;
    /**
     * A single path string, not a list; it is null until set.
     */
    private String webpPicFirst;

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public String getProName() {
        return proName;
    }

    public int getProductId() {
        return productId;
    }

    public String getWebpPicFirst() {
        return webpPicFirst;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setWebpPicFirst(String webpPicFirst) {
        this.webpPicFirst = webpPicFirst;
    }
}
