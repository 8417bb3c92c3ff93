/*
 * Fills WebViewActivity's commonTiltleBar, webView and progressBar from views in the given source,
 * looking each one up by id and checking its type. It returns an unbinder that can later clear all
 * three fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
  protected WebViewActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new WebViewActivity$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the lookups so it holds the target needed to null the three fields in unbind.
    WebViewActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
    Object view;
    // Each lookup fails if the id is missing from the source or the view has the wrong type, and
    // the quoted field name appears in that error.
    view = (CommonTitleBar)finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field \'commonTiltleBar\'"), R.id.common_title_bar, "field \'commonTiltleBar\'");
    target.commonTiltleBar = (CommonTitleBar)view;
    view = (WebView)finder.castView(finder.findRequiredView(source, R.id.webview_id, "field \'webView\'"), R.id.webview_id, "field \'webView\'");
    target.webView = (WebView)view;
    // The id R.id.ProgressBar is capitalised as declared in resources and must match that name
    // exactly.
    view = (ProgressBar)finder.castView(finder.findRequiredView(source, R.id.ProgressBar, "field \'progressBar\'"), R.id.ProgressBar, "field \'progressBar\'");
    target.progressBar = (ProgressBar)view;
    return unbinder;
  }

}
