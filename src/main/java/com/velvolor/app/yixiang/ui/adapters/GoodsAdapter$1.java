/*
 * Click handler that GoodsAdapter builds for each image row. On click it takes the goods entity at
 * the captured position in the adapter's list and passes it, with the adapter's context, to
 * AppGotoUtil.goToActivity2.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.bean.RecommendGoodsInfo;
import com.velvolor.app.yixiang.utils.AppGotoUtil;

class GoodsAdapter$1 implements View.OnClickListener {
  final GoodsAdapter adapter;
  final int position;

  GoodsAdapter$1(GoodsAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    AppGotoUtil.goToActivity2(adapter.context,adapter.goodsList.get(position).getGoodlistEntity());
  }
}
