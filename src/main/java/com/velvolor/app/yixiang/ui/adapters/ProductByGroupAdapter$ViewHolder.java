/*
 * Holds the views of one list row that shows two products side by side, each half having a
 * clickable layout, an image, a name and a price. The constructor binds every annotated field from
 * the row view through ButterKnife, so all fields are set once the holder exists.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.velvolor.app.yixiang.R;

class ProductByGroupAdapter$ViewHolder {
   @BindView(R.id.left_goods_image)
   ImageView leftGoodsImage;
   @BindView(R.id.left_goods_name)
   TextView leftGoodsName;
   @BindView(R.id.left_goods_price)
   TextView leftGoodsPrcice;
   @BindView(R.id.goods_left_layout)
   LinearLayout leftLayout;
   @BindView(R.id.right_goods_image)
   ImageView rightGoodsImage;
   @BindView(R.id.right_goods_name)
   TextView rightGoodsName;
   @BindView(R.id.right_goods_price)
   TextView rightGoodsPrcice;
   @BindView(R.id.goods_right_layout)
   LinearLayout rightLayout;

   ProductByGroupAdapter$ViewHolder(View view) {
      ButterKnife.bind(this, view);
   }
}
