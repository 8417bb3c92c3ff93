package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter$ViewHolder> implements ViewBinder<T> {
   public SearchAdapter$ViewHolder$$ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      Object unbinder = this.createUnbinder(target);
      View view = (View)finder.findRequiredView(source, 2131427811, "field \'tv\'");
      view = (TextView)finder.castView(view, 2131427811, "field \'tv\'");
      target.tv = (TextView)view;
      return (Unbinder)unbinder;
   }

   protected SearchAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new SearchAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
   }
}
