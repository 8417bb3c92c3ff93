/*
 * Holder for type 2 rows in GoodsAdapter. ButterKnife.bind fills the group cover ImageView and the
 * RecyclerView that shows the group's products.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.velvolor.app.yixiang.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class GoodsAdapter$ViewHolder3 {
    @BindView(R.id.group_image)
    ImageView cover;
    @BindView(R.id.group_recyclerView)
    RecyclerView mRecyclerView;
    GoodsAdapter$ViewHolder3(View v){
        ButterKnife.bind(this,v);
    }
}
