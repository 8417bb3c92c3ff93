/*
 * Plus button of a goods cell: always asks CarAdapter to raise the count by one; the stock check
 * happens only when the server reply arrives.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.bean.ShopCarCell;

class CarAdapter$6 implements View.OnClickListener {
    final CarAdapter adapter;
    final ShopCarCell cell;
    
    CarAdapter$6(CarAdapter carAdapter, ShopCarCell shopcarcell) {
        adapter = carAdapter;
        cell = shopcarcell;
    }
    
    @Override
    public void onClick(View view) {
        CarAdapter.access$3200(adapter, true, cell);
    }
}
