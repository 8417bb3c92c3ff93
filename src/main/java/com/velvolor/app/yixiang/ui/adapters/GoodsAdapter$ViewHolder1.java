/*
 * Holder for type 0 rows in GoodsAdapter. When the holder is built, ButterKnife.bind fills the
 * banner TextView, a plain View and a LinearLayout from the row view.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class GoodsAdapter$ViewHolder1 {
    @BindView(R.id.home_goods_banner)
    TextView goodsBanner;
    @BindView(R.id.view_)
    View views;
    @BindView(R.id.linear2)
    LinearLayout layout;
    GoodsAdapter$ViewHolder1(View v){
        ButterKnife.bind(this,v);
    }
}
