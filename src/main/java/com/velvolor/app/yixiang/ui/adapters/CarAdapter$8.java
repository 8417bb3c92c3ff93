/*
 * Opens GoodsDetailActivity for a standalone type 1 goods row, passing the cell's product id as
 * the "productId" extra. It works the same way as the handler for cells inside store rows.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;

class CarAdapter$8 implements View.OnClickListener {
    final CarAdapter adapter;
    final ShopCarCell cell;
    
    CarAdapter$8(CarAdapter carAdapter, ShopCarCell shopcarcell) {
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
