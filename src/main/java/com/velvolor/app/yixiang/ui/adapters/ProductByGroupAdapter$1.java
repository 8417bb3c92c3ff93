/*
 * Click listener for the left cell of a two-product row. It opens GoodsDetailActivity with the
 * bound product's id under the "productId" extra, and starts it through the adapter's context.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.ProductByGroupBean;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;

class ProductByGroupAdapter$1 implements View.OnClickListener {
   /**
    * Product captured when the row was bound, so a click opens the product that row showed at that
    * moment.
    */
   final ProductByGroupBean bean;
   final ProductByGroupAdapter adapter;

   ProductByGroupAdapter$1(ProductByGroupAdapter adapter, ProductByGroupBean bean) {
      this.adapter = adapter;
      this.bean = bean;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.adapter.context, GoodsDetailActivity.class);
      intent.putExtra("productId", this.bean.getId());
      this.adapter.context.startActivity(intent);
   }
}
