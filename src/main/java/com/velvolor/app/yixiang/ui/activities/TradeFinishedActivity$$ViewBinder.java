/*
 * Fills TradeFinishedActivity's button and commonTiltleBar from views in the given source, by id
 * and expected type. It returns an unbinder that can later clear both fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;

public class TradeFinishedActivity$$ViewBinder<T extends TradeFinishedActivity> implements ViewBinder<T> {
  protected TradeFinishedActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TradeFinishedActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups and keeps the target so unbind can null both fields.
    TradeFinishedActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
    Object view;
    // A missing R.id.trade_button view, or one that is not a Button, raises an error that names
    // field 'button'.
    view = (Button)finder.castView(finder.findRequiredView(source, R.id.trade_button, "field \'button\'"), R.id.trade_button, "field \'button\'");
    target.button = (Button)view;
    // The title bar is found the same way. The field name commonTiltleBar is quoted as spelled, so
    // errors match the field.
    view = (CommonTitleBar)finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field \'commonTiltleBar\'"), R.id.common_title_bar, "field \'commonTiltleBar\'");
    target.commonTiltleBar = (CommonTitleBar)view;
    return unbinder;
  }

}
