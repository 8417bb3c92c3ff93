/*
 * Releases the single text view that binding gave a SearchAdapter$ViewHolder. Unbinding works
 * once: it nulls the holder's field and forgets the holder, and any later call throws
 * IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

public class SearchAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends SearchAdapter$ViewHolder> implements Unbinder {
   private T target;

   protected SearchAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
   }

   protected void clearFields(T holder) {
      holder.tv = null;
   }

   @Override
   public final void unbind() {
      if(this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.clearFields(this.target);
         this.target = null;
      }
   }
}
