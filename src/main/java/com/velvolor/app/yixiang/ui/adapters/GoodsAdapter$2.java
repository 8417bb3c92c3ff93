/*
 * Click handler for a group cover image. It opens ProductByGroupActivity from the adapter's
 * context and passes the group's id, name and picture as the extras "groupId", "title" and
 * "image".
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.GroupBobyEntity;
import com.velvolor.app.yixiang.ui.activities.ProductByGroupActivity;

class GoodsAdapter$2 implements View.OnClickListener {
  final GoodsAdapter adapter;
  final GroupBobyEntity entity;

  GoodsAdapter$2(GoodsAdapter adapter, GroupBobyEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  /**
   * The entity is captured when the listener is built, and GoodsAdapter builds a new listener on
   * every bind, so a recycled row opens its current group.
   */
  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.context, ProductByGroupActivity.class);
    intent.putExtra("groupId",entity.getId());
    intent.putExtra("title",entity.getGroupName());
    intent.putExtra("image",entity.getGroupPicWebp());
    adapter.context.startActivity(intent);
  }
}
