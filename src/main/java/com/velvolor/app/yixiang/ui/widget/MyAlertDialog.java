/*
 * Shows a non-cancelable confirm dialog with a title and two buttons, 90% of the screen wide.
 * Either button dismisses the dialog and then calls the matching DialogOnclick method, if a
 * listener is set. Each showDialog call builds a new Dialog from the layout.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

public class MyAlertDialog {
    private Context context;
    MyAlertDialog.DialogOnclick listener;

    public MyAlertDialog(Context context) {
        this.context = context;

    }

    public void setDialogOnclick(MyAlertDialog.DialogOnclick listener) {
        this.listener = listener;
    }

    public void showDialog(String title, String passStr, String failStr) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_check, null);
        // Back presses and outside taps do not close it, so a button tap is the only way out.
        final Dialog dialog = new Dialog(context, R.style.mystyle);

        dialog.setCancelable(false);
        // The width is set after show, e.g. a 1080 px wide screen gives a 972 px wide dialog.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setContentView(view);

        TextView titleTv = (TextView) view.findViewById(R.id.dialog_title);
        final TextView cancelTv = (TextView) view.findViewById(R.id.dialog_cancel_tv);
        final TextView sureTv = (TextView) view.findViewById(R.id.order_reback_ensure);

        titleTv.setText("" + title);
        // passStr labels the cancel button and failStr the confirm button.
        cancelTv.setText("" + passStr);
        sureTv.setText("" + failStr);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback, so the listener runs with the dialog already
                // closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // A listener set after showDialog is still used, because the field is read at
                // click time.
                if (listener != null) {
                    listener.sure();
                }
            }
        });
    }

    public interface DialogOnclick {
        void cancel();

        void sure();
    }
}
