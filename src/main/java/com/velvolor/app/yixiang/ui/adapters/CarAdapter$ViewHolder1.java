/*
 * Holds the views of a store row (type 0): the container that receives the store's goods cells,
 * the store name, its check image and the two tappable layouts. The constructor binds them from
 * the inflated row view.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.velvolor.app.yixiang.R;

class CarAdapter$ViewHolder1 {
  
  @BindView(R.id.ceil_layout)
  LinearLayout ceilLayout;
  
  @BindView(R.id.store_check_layout)
  RelativeLayout storeCheckLayout;
  
  @BindView(R.id.store_layout)
  LinearLayout storeLayout;
  
  @BindView(R.id.store_check)
  ImageView stroeCheck;
  
  @BindView(R.id.stroe_name)
  TextView stroeName;
  
  CarAdapter$ViewHolder1(View view) {
      ButterKnife.bind(this, view);
  }
}
