/*
 * Opens GoodsDetailActivity for a goods cell inside a store row, passing the cell's product id as
 * the "productId" extra. getView attaches it to the cell's car_view layout.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;

class CarAdapter$7 implements View.OnClickListener {
    final CarAdapter adapter;
    final ShopCarCell cell;
    
    CarAdapter$7(CarAdapter carAdapter, ShopCarCell shopcarcell) {
        adapter = carAdapter;
        cell = shopcarcell;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("productId", cell.getProductId());
        adapter.context.startActivity(intent);
    }
}
