/*
 * Fills a CommonTitleBar's six view fields. It looks each id up in the source through the Finder
 * and casts the view to the field's type. It then returns an unbinder that later nulls the same
 * fields.
 */
package com.velvolor.app.yixiang.compoent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class CommonTitleBar$$ViewBinder<T extends CommonTitleBar> implements ViewBinder<T> {
  protected CommonTitleBar$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CommonTitleBar$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first, so it holds the same target whose fields are filled below.
    CommonTitleBar$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.ic_back, "field 'back'");
    target.back = finder.castView(view, R.id.ic_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.rightAction, "field 'rightAction'");
    target.rightAction = finder.castView(view, R.id.rightAction, "field 'rightAction'");
    view = finder.findRequiredView(source, R.id.titleBar_view, "field 'bg'");
    target.bg = finder.castView(view, R.id.titleBar_view, "field 'bg'");
    // No cast here because the field is declared as a plain View.
    target.line = finder.findRequiredView(source, R.id.lineView, "field 'line'");
    return unbinder;
  }
}
