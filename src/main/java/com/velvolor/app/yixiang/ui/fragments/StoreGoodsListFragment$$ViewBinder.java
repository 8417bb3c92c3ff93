package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

@SuppressWarnings("unchecked")
public class StoreGoodsListFragment$$ViewBinder<T extends StoreGoodsListFragment> implements ViewBinder<T> {
  protected StoreGoodsListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new StoreGoodsListFragment$$ViewBinder$InnerUnbinder<T>(target);
  }

  /**
   * Looks up R.id.scroll_view in source and stores it in listview. findRequiredView throws, naming
   * the field, if the view is absent. The returned unbinder clears the field again.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    StoreGoodsListFragment$$ViewBinder$InnerUnbinder<T> unbinder
        = createUnbinder(target);
    target.listview = (ListView) finder.castView(finder.<View>findRequiredView(source, R.id.scroll_view, "field 'listview'"), R.id.scroll_view, "field 'listview'");
    return unbinder;
  }
}
