package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for the footer row and its clean button.
 */
class CarAdapter$ViewHolder3 {
  
  @BindView(2131428022)
  LinearLayout clean;
  
  CarAdapter$ViewHolder3(View view) {
      ButterKnife.bind(this, view);
  }
}
