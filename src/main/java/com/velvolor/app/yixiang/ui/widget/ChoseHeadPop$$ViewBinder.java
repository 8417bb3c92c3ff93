/*
 * Binds ChoseHeadPop's three TextViews from a source view by id. bind creates the unbinder first.
 * For each field, findRequiredView looks up the id and fails, naming the field, if it is missing,
 * and castView checks the view's type before the TextView is stored. The returned unbinder nulls
 * the fields again.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

@SuppressWarnings("unchecked")
public class ChoseHeadPop$$ViewBinder<T extends ChoseHeadPop> implements ViewBinder<T> {
  protected ChoseHeadPop$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new ChoseHeadPop$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ChoseHeadPop$$ViewBinder$InnerUnbinder<T> unbinder
        = createUnbinder(target);
    target.postion1 = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.postion1, "field 'postion1'"), R.id.postion1, "field 'postion1'");
    target.positon2 = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.positon2, "field 'positon2'"), R.id.positon2, "field 'positon2'");
    target.cancel = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
    return unbinder;
  }
}
