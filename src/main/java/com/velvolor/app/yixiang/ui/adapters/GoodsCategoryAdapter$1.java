/*
 * Click handler for a category tile. It opens GoodsCategoryActivity from the adapter's context,
 * with the catalog id and mapping name of the item at the captured position passed as "cateId" and
 * "titleName".
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.GoodsCategoryInfo;
import com.velvolor.app.yixiang.ui.activities.GoodsCategoryActivity;

class GoodsCategoryAdapter$1 implements View.OnClickListener {
  final GoodsCategoryAdapter adapter;
  final int position;

  GoodsCategoryAdapter$1(GoodsCategoryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * The list is read when the click happens, so the extras come from whatever item sits at the
   * captured position at that moment.
   */
  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.context,GoodsCategoryActivity.class);
    intent.putExtra("cateId",adapter.categoryList.get(position).getCatalogId());
    intent.putExtra("titleName",adapter.categoryList.get(position).getCatalogMappingName());
    adapter.context.startActivity(intent);
  }
}
