/*
 * Releases the eight view references that binding gave a ProductByGroupAdapter$ViewHolder, so the
 * holder stops pointing at those views. Each instance can unbind once: the call nulls the fields
 * and forgets the holder, and a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class ProductByGroupAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends ProductByGroupAdapter$ViewHolder> implements Unbinder {
   private T target;

   protected ProductByGroupAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
   }

   protected void clearFields(T holder) {
      holder.leftLayout = null;
      holder.leftGoodsImage = null;
      holder.leftGoodsName = null;
      holder.leftGoodsPrcice = null;
      holder.rightLayout = null;
      holder.rightGoodsImage = null;
      holder.rightGoodsName = null;
      holder.rightGoodsPrcice = null;
   }

   @Override
   public final void unbind() {
      if(this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.clearFields(this.target);
         // Dropping the target marks this unbinder as spent, and the null check above relies on
         // that.
         this.target = null;
      }
   }
}
