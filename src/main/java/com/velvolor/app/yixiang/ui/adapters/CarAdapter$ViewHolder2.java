/*
 * Holds the views of a standalone goods row (type 1): the image, the name, the tappable layout and
 * a spacer that getView hides on the last item.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.velvolor.app.yixiang.R;

class CarAdapter$ViewHolder2 {
  
  @BindView(R.id.goods_imge)
  ImageView goodsImage;
  
  @BindView(R.id.gooods_layout)
  LinearLayout goodsLayout;
  
  @BindView(R.id.goods_name)
  TextView goodsName;
  
  @BindView(R.id.space)
  View space;
  
  CarAdapter$ViewHolder2(View view) {
      ButterKnife.bind(this, view);
  }
}
