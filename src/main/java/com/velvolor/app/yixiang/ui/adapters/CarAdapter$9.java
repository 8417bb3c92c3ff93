/*
 * Clean button handler for the footer row: each tap builds a new prompt dialog and attaches
 * CarAdapter$9$1, which starts the deletion only from its sure() callback.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;

class CarAdapter$9 implements View.OnClickListener {
    final CarAdapter adapter;
    
    CarAdapter$9(CarAdapter carAdapter) {
        adapter = carAdapter;
    }
    
    @Override
    public void onClick(View view) {
        MyAlertDialog myalertdialog = new MyAlertDialog(adapter.context);
        myalertdialog.showDialog("确定清除失效商品吗？", "取消", "确定");
        myalertdialog.setDialogOnclick(new CarAdapter$9$1(this));
    }
}
