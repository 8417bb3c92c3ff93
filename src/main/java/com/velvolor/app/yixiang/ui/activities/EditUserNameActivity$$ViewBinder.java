package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EditUserNameActivity$$ViewBinder<T extends EditUserNameActivity> implements ViewBinder<T> {
  protected EditUserNameActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EditUserNameActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  /**
   * Binds all five fields by view id. findRequiredView fails if the layout lacks any of them. The
   * description string only names the field in that error. The order of lookups does not matter.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    EditUserNameActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same id is passed to castView so a type mismatch reports this field.
    view = finder.findRequiredView(source, 2131427659, "field 'cacel'");
    target.cacel = finder.castView(view, 2131427659, "field 'cacel'");
    view = finder.findRequiredView(source, 2131427660, "field 'save'");
    target.save = finder.castView(view, 2131427660, "field 'save'");
    view = finder.findRequiredView(source, 2131427661, "field 'editText'");
    target.editText = finder.castView(view, 2131427661, "field 'editText'");
    view = finder.findRequiredView(source, 2131427663, "field 'clearImage'");
    target.clearImage = finder.castView(view, 2131427663, "field 'clearImage'");
    view = finder.findRequiredView(source, 2131427662, "field 'layout'");
    target.layout = finder.castView(view, 2131427662, "field 'layout'");
    return unbinder;
  }
}
