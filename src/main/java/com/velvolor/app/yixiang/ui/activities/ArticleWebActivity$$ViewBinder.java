package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ArticleWebActivity$$ViewBinder<T extends ArticleWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each field is looked up by its resource id on the source. findRequiredView fails when the
    // view is absent, and the quoted field name goes into that error. castView converts to the
    // field's declared type. line and bg are plain View fields, so they are assigned directly.
    ArticleWebActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131427526, "field 'webView'");
    target.webView = finder.castView(view, 2131427526, "field 'webView'");
    view = finder.findRequiredView(source, 2131427528, "field 'topBar'");
    target.topBar = finder.castView(view, 2131427528, "field 'topBar'");
    view = finder.findRequiredView(source, 2131427531, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, 2131427403, "field 'title'");
    target.title = finder.castView(view, 2131427403, "field 'title'");
    view = finder.findRequiredView(source, 2131427529, "field 'bg'");
    target.bg = view;
    view = finder.findRequiredView(source, 2131427530, "field 'backImage'");
    target.backImage = finder.castView(view, 2131427530, "field 'backImage'");
    view = finder.findRequiredView(source, 2131427516, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, 2131427516, "field 'shareLayout'");
    view = finder.findRequiredView(source, 2131427522, "field 'zanLayout'");
    target.zanLayout = finder.castView(view, 2131427522, "field 'zanLayout'");
    view = finder.findRequiredView(source, 2131427523, "field 'zanIage'");
    target.zanIage = finder.castView(view, 2131427523, "field 'zanIage'");
    view = finder.findRequiredView(source, 2131427524, "field 'zanCount'");
    target.zanCount = finder.castView(view, 2131427524, "field 'zanCount'");
    view = finder.findRequiredView(source, 2131427517, "field 'shareImage'");
    target.shareImage = finder.castView(view, 2131427517, "field 'shareImage'");
    view = finder.findRequiredView(source, 2131427518, "field 'shareCount'");
    target.shareCount = finder.castView(view, 2131427518, "field 'shareCount'");
    view = finder.findRequiredView(source, 2131427527, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131427527, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131427525, "field 'webContainer'");
    target.webContainer = finder.castView(view, 2131427525, "field 'webContainer'");
    view = finder.findRequiredView(source, 2131427519, "field 'collecLayout'");
    target.collecLayout = finder.castView(view, 2131427519, "field 'collecLayout'");
    view = finder.findRequiredView(source, 2131427520, "field 'collecImage'");
    target.collecImage = finder.castView(view, 2131427520, "field 'collecImage'");
    view = finder.findRequiredView(source, 2131427521, "field 'collecCount'");
    target.collecCount = finder.castView(view, 2131427521, "field 'collecCount'");
    // The returned unbinder keeps the reference to target until unbind.
    return unbinder;
  }

  protected ArticleWebActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ArticleWebActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
