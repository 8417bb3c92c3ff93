/*
 * Holds the clean layout of the footer row (type 2), which getView wires to the clean prompt
 * dialog.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.velvolor.app.yixiang.R;

class CarAdapter$ViewHolder3 {
  
  @BindView(R.id.clean_goods)
  LinearLayout clean;
  
  CarAdapter$ViewHolder3(View view) {
      ButterKnife.bind(this, view);
  }
}
