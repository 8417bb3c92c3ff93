package com.velvolor.app.yixiang.ui.adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 解决了ListView中convertview的中各个View的绑定
 */
public class UniversalAdapter$ViewHoder {
   /**
    * Per-row cache from view id to view, so findViewById runs at most once for each found id.
    */
   private SparseArray<View> views = new SparseArray<>();
   private View itemView;

   public UniversalAdapter$ViewHoder(View itemView) {
      this.itemView = itemView;
   }

   /**
    * 根据不同的id绑定不同的数据
    */
   public UniversalAdapter$ViewHoder setImageView(int id, int sourceId) {
      ((ImageView)this.getView(id)).setImageResource(sourceId);
      return this;
   }

   public UniversalAdapter$ViewHoder setText(int id, String content) {
      TextView textView = (TextView)this.getView(id);
      textView.setText(content);
      return this;
   }

   /**
    * 根据id查找控件：缓存中有就取缓存，没有就从布局中查找并放入缓存
    */
   @SuppressWarnings("unchecked")
   public <T extends View> T getView(int id) {
      View view = this.views.get(id);
      if(view == null) {
         view = this.itemView.findViewById(id);
         // Ids not found are not cached, so every call searches again and returns null. setText
         // and setImageView then throw NullPointerException.
         if(view != null) {
            this.views.put(id, view);
         }
      }

      // Unchecked cast. If the caller expects another view type, a ClassCastException occurs where
      // the result is used.
      return (T) view;
   }
}
