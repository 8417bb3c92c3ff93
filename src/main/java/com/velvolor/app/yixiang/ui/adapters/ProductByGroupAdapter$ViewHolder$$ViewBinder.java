/*
 * Fills the eight view fields of a ProductByGroupAdapter$ViewHolder from an inflated row layout,
 * then returns an Unbinder that can null them later. For each field, bind asks the Finder for a
 * required view by resource id, then has the Finder cast it to the field's type. The field
 * description it passes is used in error messages. The left and right halves of the row are bound
 * the same way: a layout, an image, a name and a price.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class ProductByGroupAdapter$ViewHolder$$ViewBinder<T extends ProductByGroupAdapter$ViewHolder> implements ViewBinder<T> {
   public ProductByGroupAdapter$ViewHolder$$ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, final T target, Object source) {
      // The unbinder is created before any lookup and holds the same target, so the one returned
      // clears exactly the fields assigned below.
      Object unbinder = this.createUnbinder(target);
      // The lookup is required, so a row layout without this id makes binding fail instead of
      // leaving the field null.
      View view = finder.findRequiredView(source, R.id.goods_left_layout, "field \'leftLayout\'");
      // castView checks the found view against the field's type, and the quoted field name tells a
      // mismatch apart from the other fields.
      view = (LinearLayout)finder.castView(view, R.id.goods_left_layout, "field \'leftLayout\'");
      target.leftLayout = (LinearLayout)view;
      view = finder.findRequiredView(source, R.id.left_goods_image, "field \'leftGoodsImage\'");
      view = (ImageView)finder.castView(view, R.id.left_goods_image, "field \'leftGoodsImage\'");
      target.leftGoodsImage = (ImageView)view;
      view = finder.findRequiredView(source, R.id.left_goods_name, "field \'leftGoodsName\'");
      view = (TextView)finder.castView(view, R.id.left_goods_name, "field \'leftGoodsName\'");
      target.leftGoodsName = (TextView)view;
      view = finder.findRequiredView(source, R.id.left_goods_price, "field \'leftGoodsPrcice\'");
      view = (TextView)finder.castView(view, R.id.left_goods_price, "field \'leftGoodsPrcice\'");
      target.leftGoodsPrcice = (TextView)view;
      view = finder.findRequiredView(source, R.id.goods_right_layout, "field \'rightLayout\'");
      view = (LinearLayout)finder.castView(view, R.id.goods_right_layout, "field \'rightLayout\'");
      target.rightLayout = (LinearLayout)view;
      view = finder.findRequiredView(source, R.id.right_goods_image, "field \'rightGoodsImage\'");
      view = (ImageView)finder.castView(view, R.id.right_goods_image, "field \'rightGoodsImage\'");
      target.rightGoodsImage = (ImageView)view;
      view = finder.findRequiredView(source, R.id.right_goods_name, "field \'rightGoodsName\'");
      view = (TextView)finder.castView(view, R.id.right_goods_name, "field \'rightGoodsName\'");
      target.rightGoodsName = (TextView)view;
      view = finder.findRequiredView(source, R.id.right_goods_price, "field \'rightGoodsPrcice\'");
      view = (TextView)finder.castView(view, R.id.right_goods_price, "field \'rightGoodsPrcice\'");
      target.rightGoodsPrcice = (TextView)view;
      return (Unbinder)unbinder;
   }

   /**
    * Protected factory, so a subclass binder can return an unbinder that clears further fields.
    */
   protected ProductByGroupAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new ProductByGroupAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
   }
}
