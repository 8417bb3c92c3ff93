/*
 * Shows a non-cancellable tip dialog, 90% of the screen wide, whose title holds the given text and
 * whose single button closes it and then notifies an optional callback. The callback is read at
 * tap time, so it may be set after showDialog, and each call builds a fresh Dialog.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

public class TipsAlertDialog {
    private Context context;
    DialogOnclick dialogOnclick;
    public TipsAlertDialog(Context context){
        this.context=context;
    }
    public void setDialogOnclick(DialogOnclick dialogOnclick){
        this.dialogOnclick=dialogOnclick;
    }
    public void  showDialog(String string){
        View view = LayoutInflater.from(context).inflate(R.layout.perfect_tel_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        // Only the button can close it; back presses and outside touches are ignored.
        dialog.setCancelable(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // A 720 px wide screen yields 648 px; the cast truncates.
        lp.width = (int) (d.widthPixels * 0.9); // 宽度为屏幕宽度的0.9
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setContentView(view);

        TextView dialogCancel = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        dialog_title.setText(string);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, so the callback runs with the dialog
                // already closing.
                dialog.dismiss();
                if(dialogOnclick!=null){
                    dialogOnclick.cancel();
                }
            }
        });

        dialog.show();

    }

    public  interface  DialogOnclick{
        public void cancel();
    }
}
