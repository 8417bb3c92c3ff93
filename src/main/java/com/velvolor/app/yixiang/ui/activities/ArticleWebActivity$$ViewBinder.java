/*
 * Looks up each annotated view of the article activity in a source by its resource id, assigns it
 * to the matching field, and returns an unbinder that can later null those fields again. The
 * finder fails for any required id that is absent, and its message uses the field description
 * string. The unbinder is created before any lookup and is handed back only after all fields are
 * set.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class ArticleWebActivity$$ViewBinder<T extends ArticleWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ArticleWebActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same description string goes to both findRequiredView and castView, so a missing view or
    // a wrong type names the field.
    view = finder.findRequiredView(source, R.id.my_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.my_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.titleBar_view, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.titleBar_view, "field 'topBar'");
    // The line and bg fields are declared as plain View, so they take the found view without a
    // cast.
    view = finder.findRequiredView(source, R.id.lineView, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = view;
    view = finder.findRequiredView(source, R.id.ic_back, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.ic_back, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    view = finder.findRequiredView(source, R.id.zan_layout, "field 'zanLayout'");
    target.zanLayout = finder.castView(view, R.id.zan_layout, "field 'zanLayout'");
    view = finder.findRequiredView(source, R.id.zan_image, "field 'zanIage'");
    target.zanIage = finder.castView(view, R.id.zan_image, "field 'zanIage'");
    view = finder.findRequiredView(source, R.id.zan_count, "field 'zanCount'");
    target.zanCount = finder.castView(view, R.id.zan_count, "field 'zanCount'");
    view = finder.findRequiredView(source, R.id.share_iamge, "field 'shareImage'");
    target.shareImage = finder.castView(view, R.id.share_iamge, "field 'shareImage'");
    view = finder.findRequiredView(source, R.id.share_count, "field 'shareCount'");
    target.shareCount = finder.castView(view, R.id.share_count, "field 'shareCount'");
    view = finder.findRequiredView(source, R.id.ProgressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.ProgressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.web_container, "field 'webContainer'");
    target.webContainer = finder.castView(view, R.id.web_container, "field 'webContainer'");
    view = finder.findRequiredView(source, R.id.collec_layout, "field 'collecLayout'");
    target.collecLayout = finder.castView(view, R.id.collec_layout, "field 'collecLayout'");
    view = finder.findRequiredView(source, R.id.collec_image, "field 'collecImage'");
    target.collecImage = finder.castView(view, R.id.collec_image, "field 'collecImage'");
    view = finder.findRequiredView(source, R.id.collec_count, "field 'collecCount'");
    target.collecCount = finder.castView(view, R.id.collec_count, "field 'collecCount'");
    return unbinder;
  }

  /**
   * This method is protected, so a subclass binder can override it to return a subclass of the
   * unbinder, whose releaseViews is also protected.
   */
  protected ArticleWebActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ArticleWebActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
