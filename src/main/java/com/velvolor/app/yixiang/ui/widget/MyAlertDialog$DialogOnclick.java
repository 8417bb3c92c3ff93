package com.velvolor.app.yixiang.ui.widget;

/**
 * cancel follows the cancel button, sure the confirm button. Both run after the dialog is
 * dismissed.
 */
public interface MyAlertDialog$DialogOnclick {
    void cancel();

    void sure();
}
