package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for type 0 rows. getView adds one car_cell_layout per goods cell into ceilLayout.
 */
class CarAdapter$ViewHolder1 {
  
  @BindView(2131427618)
  LinearLayout ceilLayout;
  
  @BindView(2131428018)
  RelativeLayout storeCheckLayout;
  
  @BindView(2131427616)
  LinearLayout storeLayout;
  
  @BindView(2131428019)
  ImageView stroeCheck;
  
  @BindView(2131428020)
  TextView stroeName;
  
  CarAdapter$ViewHolder1(View view) {
      ButterKnife.bind(this, view);
  }
}
