package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for type 1 rows. space is hidden on the row marked isLastItem.
 */
class CarAdapter$ViewHolder2 {
  
  @BindView(2131427568)
  ImageView goodsImage;
  
  @BindView(2131428021)
  LinearLayout goodsLayout;
  
  @BindView(2131427569)
  TextView goodsName;
  
  @BindView(2131427545)
  View space;
  
  CarAdapter$ViewHolder2(View view) {
      ButterKnife.bind(this, view);
  }
}
