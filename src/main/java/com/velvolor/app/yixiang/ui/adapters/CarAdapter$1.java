/*
 * Opens StoreActivity for the store row that was tapped. The handler keeps the adapter and that
 * row's ShopCarBean, and onClick passes the bean's shop id as the "shopId" extra, starting the
 * activity from the adapter's context.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.ShopCarBean;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;

class CarAdapter$1 implements View.OnClickListener {
    final CarAdapter adapter;
    final ShopCarBean bean;
    
    CarAdapter$1(CarAdapter carAdapter, ShopCarBean shopcarbean) {
        adapter = carAdapter;
        bean = shopcarbean;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, StoreActivity.class);
        intent.putExtra("shopId", bean.getShopId());
        adapter.context.startActivity(intent);
    }
}
