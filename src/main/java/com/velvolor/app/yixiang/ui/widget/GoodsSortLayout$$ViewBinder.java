/*
 * Butter Knife binder for GoodsSortLayout. It looks up each bound id in the source, casts the view
 * to the field's type and assigns it to the target. It returns an unbinder that later nulls the
 * same fields.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GoodsSortLayout$$ViewBinder<T extends GoodsSortLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(
      final Finder finder,
      final T target,
      Object source) {
    // Built before the lookups, so one unbinder covers all the fields assigned below.
    GoodsSortLayout$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: a missing id is reported with the given field description instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.zonghe, "field 'zonghe'");
    // castView converts the found view to the field's declared type, which is LinearLayout here.
    target.zonghe = finder.castView(view, R.id.zonghe, "field 'zonghe'");
    view = finder.findRequiredView(source, R.id.zonghe_tv, "field 'zongheTv'");
    target.zongheTv = finder.castView(view, R.id.zonghe_tv, "field 'zongheTv'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    // Divider fields are declared as plain View, so they are assigned without a cast.
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.xiaoliang, "field 'xiaoliang'");
    target.xiaoliang = finder.castView(view, R.id.xiaoliang, "field 'xiaoliang'");
    view = finder.findRequiredView(source, R.id.xiaoliang_tv, "field 'xiaoliangTv'");
    target.xiaoliangTv = finder.castView(view, R.id.xiaoliang_tv, "field 'xiaoliangTv'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line3 = view;
    view = finder.findRequiredView(source, R.id.price_drown, "field 'priceDrown'");
    target.priceDrown = finder.castView(view, R.id.price_drown, "field 'priceDrown'");
    view = finder.findRequiredView(source, R.id.price_up, "field 'priceUp'");
    target.priceUp = finder.castView(view, R.id.price_up, "field 'priceUp'");
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass binder can return its own unbinder type.
   */
  protected GoodsSortLayout$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GoodsSortLayout$$ViewBinder$InnerUnbinder<>(target);
  }
}
