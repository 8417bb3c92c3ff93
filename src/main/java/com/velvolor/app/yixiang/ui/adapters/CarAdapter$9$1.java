/*
 * Dialog callback for the clean prompt: sure() deletes the cells that getSelectedCells collects,
 * which are those of all type 1 rows; cancel() does nothing.
 */
package com.velvolor.app.yixiang.ui.adapters;

import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;

class CarAdapter$9$1 implements MyAlertDialog.DialogOnclick {
    final CarAdapter$9 parent;
    
    CarAdapter$9$1(CarAdapter$9 cleanListener) {
        parent = cleanListener;
    }
    
    @Override
    public void cancel() {
    }
    
    @Override
    public void sure() {
        parent.adapter.deleteCells(parent.adapter.getSelectedCells());
    }
}
