package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Views of one two-product row. Built once per inflated row and kept in that view's tag.
 */
class ProductByGroupAdapter$ViewHolder {
   @BindView(2131427820)
   ImageView leftGoodsImage;
   @BindView(2131427821)
   TextView leftGoodsName;
   @BindView(2131427822)
   TextView leftGoodsPrcice;
   @BindView(2131427819)
   LinearLayout leftLayout;
   @BindView(2131427824)
   ImageView rightGoodsImage;
   @BindView(2131427825)
   TextView rightGoodsName;
   @BindView(2131427826)
   TextView rightGoodsPrcice;
   @BindView(2131427823)
   LinearLayout rightLayout;

   ProductByGroupAdapter$ViewHolder(View view) {
      ButterKnife.bind(this, view);
   }
}
