/*
 * Holder for type 1 rows in GoodsAdapter. ButterKnife.bind fills the goods ImageView and the space
 * view from the row view.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import com.velvolor.app.yixiang.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class GoodsAdapter$ViewHolder2 {
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.view_space)
    View space;
    GoodsAdapter$ViewHolder2(View v){
        ButterKnife.bind(this,v);
    }
}
