/*
 * Sets the one TextView field of a SearchAdapter$ViewHolder and returns an unbinder tied to the
 * same holder, which can clear the field again. It looks up the required hist_tv view through the
 * Finder and casts it to TextView.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter$ViewHolder> implements ViewBinder<T> {
   public SearchAdapter$ViewHolder$$ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      Object unbinder = this.createUnbinder(target);
      View view = finder.findRequiredView(source, R.id.hist_tv, "field \'tv\'");
      view = (TextView)finder.castView(view, R.id.hist_tv, "field \'tv\'");
      target.tv = (TextView)view;
      return (Unbinder)unbinder;
   }

   /**
    * Overridable factory for the unbinder that bind returns.
    */
   protected SearchAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new SearchAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
   }
}
