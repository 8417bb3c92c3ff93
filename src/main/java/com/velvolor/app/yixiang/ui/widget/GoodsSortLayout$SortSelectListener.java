package com.velvolor.app.yixiang.ui.widget;

public interface GoodsSortLayout$SortSelectListener {
    /**
     * field is "", "saleCount" or "price"; order is "", "DESC" or "ASC".
     */
    void sortSelectListener(String field, String order);
}
