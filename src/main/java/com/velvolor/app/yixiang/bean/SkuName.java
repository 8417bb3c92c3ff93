/*
 * Pairs a title with a list of SKU strings. setSku stores the caller's list and getSku returns
 * that same list, so changes made through either are seen by both.
 */
package com.velvolor.app.yixiang.bean;

import java.util.List;

public class SkuName {
    private List<String> sku;
    private String title;

    public List<String> getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public void setSku(List<String> sku) {
        this.sku = sku;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
