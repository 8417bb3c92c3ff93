package com.velvolor.app.yixiang.compoent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CommonTitleBar$$ViewBinder<T extends CommonTitleBar> implements ViewBinder<T> {
  protected CommonTitleBar$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CommonTitleBar$$ViewBinder$InnerUnbinder<>(target);
  }

  /**
   * findRequiredView throws when an id is missing from source and names the field in the message.
   * castView checks the view against the field's type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CommonTitleBar$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131427592, "field 'backLayout'");
    target.backLayout = finder.castView(view, 2131427592, "field 'backLayout'");
    view = finder.findRequiredView(source, 2131427530, "field 'back'");
    target.back = finder.castView(view, 2131427530, "field 'back'");
    view = finder.findRequiredView(source, 2131427403, "field 'txt_title'");
    target.txt_title = finder.castView(view, 2131427403, "field 'txt_title'");
    view = finder.findRequiredView(source, 2131428034, "field 'rightAction'");
    target.rightAction = finder.castView(view, 2131428034, "field 'rightAction'");
    view = finder.findRequiredView(source, 2131427528, "field 'bg'");
    target.bg = finder.castView(view, 2131427528, "field 'bg'");
    // line is declared as a plain View, so no cast is needed.
    target.line = finder.findRequiredView(source, 2131427531, "field 'line'");
    return unbinder;
  }
}
