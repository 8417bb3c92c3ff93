/*
 * Shows a cancelable dialog with two sex choices and a close control, and reports the choice
 * through a callback. The constructor stores the context and listener and then builds and shows
 * the dialog at once, so creating an instance is what displays it. ButterKnife fills the three
 * view fields from the inflated layout before any click listener is attached. The man option
 * reports 1 and the women option reports 0. Either option, or the close control, dismisses the
 * dialog.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ChoseSexDialog {
    private Context context;
    /**
     * May be null; the two choice clicks then only dismiss the dialog without reporting anything.
     */
    DialogOnclick listener;

    public ChoseSexDialog(Context mContext, DialogOnclick ls) {
        context = mContext;
        this.listener = ls;
        // Called last because showDialog reads context and the click handlers read listener.
        showDialog();
    }

    @BindView(R.id.sex_man)
    TextView sexMan;

    @BindView(R.id.women)
    TextView women;

    @BindView(R.id.close_pop)
    LinearLayout closePop;

    private void showDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sex_select,
                null);
        // Must run before the setOnClickListener calls below, or sexMan, women and closePop would
        // still be null.
        ButterKnife.bind(this, view);
        final Dialog dialog = new Dialog(context, R.style.tipsdialog);
        dialog.setCancelable(true);
        dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sexMan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if(listener != null)
                {
                    listener.select(1);
                }
                dialog.dismiss();
            }
        });

        women.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if(listener != null)
                {
                    listener.select(0);
                }
                dialog.dismiss();
            }
        });

        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * The callback receives 1 when the man option is clicked and 0 when the women option is
     * clicked.
     */
    public interface DialogOnclick {
        void select(int sex);
    }
}
