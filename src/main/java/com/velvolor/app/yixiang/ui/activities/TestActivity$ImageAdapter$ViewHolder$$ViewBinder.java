/*
 * Sets a row holder's tv field to the ImageView with id R.id.test_image found in the given source.
 * It returns an unbinder that can later clear that field.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class TestActivity$ImageAdapter$ViewHolder$$ViewBinder<T extends TestActivity$ImageAdapter$ViewHolder> implements ViewBinder<T> {
  protected TestActivity$ImageAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TestActivity$ImageAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and keeps the holder as its target, which unbind needs to null
    // tv.
    TestActivity$ImageAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
    Object view;
    // The field is named tv but holds an ImageView. A missing R.id.test_image view, or one that is
    // not an ImageView, raises an error whose message names field 'tv'.
    view = (ImageView)finder.castView(finder.findRequiredView(source, R.id.test_image, "field \'tv\'"), R.id.test_image, "field \'tv\'");
    target.tv = (ImageView)view;
    return unbinder;
  }
}
