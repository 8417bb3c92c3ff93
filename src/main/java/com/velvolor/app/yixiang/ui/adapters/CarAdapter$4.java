/*
 * Toggles one goods cell's selection when its check area is tapped. It reads the check image's
 * current state, which getView set from the cell, and stores the opposite on the cell. It then
 * redraws the list and notifies the listener.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import com.velvolor.app.yixiang.bean.ShopCarCell;

class CarAdapter$4 implements View.OnClickListener {
    final CarAdapter adapter;
    final ImageView checkView;
    final ShopCarCell cell;
    
    CarAdapter$4(CarAdapter carAdapter, ImageView imageview, ShopCarCell shopcarcell) {
        adapter = carAdapter;
        checkView = imageview;
        cell = shopcarcell;
    }
    
    @Override
    public void onClick(View view) {
        if (checkView.isSelected()) {
            cell.setIsSelected(false);
        } else {
            cell.setIsSelected(true);
        }
        adapter.notifyDataSetChanged();
        adapter.listener.dataChangeListener();
    }
}
