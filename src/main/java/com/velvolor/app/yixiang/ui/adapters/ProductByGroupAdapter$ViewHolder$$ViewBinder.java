package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Fills the holder's eight view fields from the inflated row, looked up by view id.
 */
public class ProductByGroupAdapter$ViewHolder$$ViewBinder<T extends ProductByGroupAdapter$ViewHolder> implements ViewBinder<T> {
   public ProductByGroupAdapter$ViewHolder$$ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, final T target, Object source) {
      // Created before any lookup and returned only after all eight fields are set.
      Object unbinder = this.createUnbinder(target);
      // findRequiredView fails, naming the field, when the id is missing from the row. So each id
      // here must match the @BindView id on the same holder field and an id in the row layout.
      // castView then checks the view's type.
      View view = (View)finder.findRequiredView(source, 2131427819, "field \'leftLayout\'");
      view = (LinearLayout)finder.castView(view, 2131427819, "field \'leftLayout\'");
      target.leftLayout = (LinearLayout)view;
      view = (View)finder.findRequiredView(source, 2131427820, "field \'leftGoodsImage\'");
      view = (ImageView)finder.castView(view, 2131427820, "field \'leftGoodsImage\'");
      target.leftGoodsImage = (ImageView)view;
      view = (View)finder.findRequiredView(source, 2131427821, "field \'leftGoodsName\'");
      view = (TextView)finder.castView(view, 2131427821, "field \'leftGoodsName\'");
      target.leftGoodsName = (TextView)view;
      view = (View)finder.findRequiredView(source, 2131427822, "field \'leftGoodsPrcice\'");
      view = (TextView)finder.castView(view, 2131427822, "field \'leftGoodsPrcice\'");
      target.leftGoodsPrcice = (TextView)view;
      view = (View)finder.findRequiredView(source, 2131427823, "field \'rightLayout\'");
      view = (LinearLayout)finder.castView(view, 2131427823, "field \'rightLayout\'");
      target.rightLayout = (LinearLayout)view;
      view = (View)finder.findRequiredView(source, 2131427824, "field \'rightGoodsImage\'");
      view = (ImageView)finder.castView(view, 2131427824, "field \'rightGoodsImage\'");
      target.rightGoodsImage = (ImageView)view;
      view = (View)finder.findRequiredView(source, 2131427825, "field \'rightGoodsName\'");
      view = (TextView)finder.castView(view, 2131427825, "field \'rightGoodsName\'");
      target.rightGoodsName = (TextView)view;
      view = (View)finder.findRequiredView(source, 2131427826, "field \'rightGoodsPrcice\'");
      view = (TextView)finder.castView(view, 2131427826, "field \'rightGoodsPrcice\'");
      target.rightGoodsPrcice = (TextView)view;
      return (Unbinder)unbinder;
   }

   /**
    * Subclasses can override this to supply their own unbinder.
    */
   protected ProductByGroupAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new ProductByGroupAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
   }
}
