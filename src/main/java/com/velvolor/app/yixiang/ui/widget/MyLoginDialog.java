/*
 * Shows a non-cancellable dialog, 90% of the screen wide, with a title and two buttons, and
 * forwards a tap on either button to an optional callback after closing the dialog. The callback
 * field is read when a button is tapped, not when the dialog is built, so setDialogOnclick may
 * come before or after showDialog. Each showDialog call inflates its own layout and creates a new
 * Dialog.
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

public class MyLoginDialog {
    private Context context;
    DialogOnclick dialogOnclick;
    public MyLoginDialog(Context context){
        this.context=context;
    }
    public void setDialogOnclick(DialogOnclick dialogOnclick){
        this.dialogOnclick=dialogOnclick;
    }
    public void  showDialog(String title,String tips){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_layout, null);
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        // Back presses and touches outside do not close it, so only the two buttons end it.
        dialog.setCancelable(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For a screen 1080 px wide this gives 972; the cast drops any fraction.
        lp.width = (int) (d.widthPixels * 0.9); // 宽度为屏幕宽度的0.9
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setContentView(view);

        TextView dialogCancel = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView dialogSure = (TextView) view.findViewById(R.id.dialog_sure);
        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        // Concatenating with an empty string turns a null argument into the text "null".
        dialogTitle.setText(""+title);
        dialogSure.setText(""+tips);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(dialogOnclick!=null){
                    dialogOnclick.cancel();
                }
            }
        });
        dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(dialogOnclick!=null){
                    dialogOnclick.sure();
                }
            }
        });

    }

    public  interface  DialogOnclick{
        public void sure();
        public void cancel();
    }
}
