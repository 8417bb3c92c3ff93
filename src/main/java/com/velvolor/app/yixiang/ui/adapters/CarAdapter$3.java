/*
 * Listener set on each goods cell's hidden_line row; its onClick does nothing, so taps there cause
 * no action.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

class CarAdapter$3 implements View.OnClickListener {
    final CarAdapter adapter;
    
    CarAdapter$3(CarAdapter carAdapter) {
        adapter = carAdapter;
    }
    
    @Override
    public void onClick(View view) {
    }
}
