/*
 * Minus button of a goods cell: asks CarAdapter to lower the count by one only while the count
 * exceeds 1, so it never requests zero.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.bean.ShopCarCell;

class CarAdapter$5 implements View.OnClickListener {
    final CarAdapter adapter;
    final ShopCarCell cell;
    
    CarAdapter$5(CarAdapter carAdapter, ShopCarCell shopcarcell) {
        adapter = carAdapter;
        cell = shopcarcell;
    }
    
    @Override
    public void onClick(View view) {
        if (cell.getNumber() > 1) CarAdapter.access$3200(adapter, false, cell);
    }
}
