/*
 * Looks up the five views of the edit-name screen in source and stores each one, cast to its field
 * type, on the target activity. It then returns an unbinder that can later null those fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class EditUserNameActivity$$ViewBinder<T extends EditUserNameActivity> implements ViewBinder<T> {
  protected EditUserNameActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EditUserNameActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and holds target, but it is returned only if every lookup
    // below succeeds.
    EditUserNameActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted field name is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cacel'");
    target.cacel = finder.castView(view, R.id.cancel, "field 'cacel'");
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view = finder.findRequiredView(source, R.id.edit_info, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_info, "field 'editText'");
    view = finder.findRequiredView(source, R.id.clear_image, "field 'clearImage'");
    target.clearImage = finder.castView(view, R.id.clear_image, "field 'clearImage'");
    view = finder.findRequiredView(source, R.id.clear_image_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.clear_image_layout, "field 'layout'");
    return unbinder;
  }
}
