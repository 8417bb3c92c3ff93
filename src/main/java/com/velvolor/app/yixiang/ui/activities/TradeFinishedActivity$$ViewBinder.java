package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.compoent.CommonTitleBar;

public class TradeFinishedActivity$$ViewBinder<T extends TradeFinishedActivity> implements ViewBinder<T> {
  protected TradeFinishedActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TradeFinishedActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TradeFinishedActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
    Object view;
    view = (Button)finder.castView((View)finder.findRequiredView(source, 2131428072, "field \'button\'"), 2131428072, "field \'button\'");
    target.button = (Button)view;
    view = (CommonTitleBar)finder.castView((View)finder.findRequiredView(source, 2131427438, "field \'commonTiltleBar\'"), 2131427438, "field \'commonTiltleBar\'");
    target.commonTiltleBar = (CommonTitleBar)view;
    return unbinder;
  }

}
