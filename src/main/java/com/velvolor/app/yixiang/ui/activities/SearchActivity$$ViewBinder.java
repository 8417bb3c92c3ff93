/*
 * Fills SearchActivity's six view fields from a layout source. bind creates the matching unbinder
 * first. It then looks up each field's view by resource id through the Finder and casts it to the
 * field's type. It returns that unbinder, which later clears the same six fields. The description
 * string passed with each lookup names the target field, so a failed lookup can say which field it
 * was for.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  /**
   * Protected, so a subclass can return its own unbinder subclass.
   */
  protected SearchActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SearchActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  /**
   * Every lookup uses findRequiredView, so a layout missing any of the six ids makes bind fail
   * instead of leaving a field null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_seach_cancel, "field 'seachCancel'");
    target.seachCancel = (TextView) finder.castView(view, R.id.tv_seach_cancel, "field 'seachCancel'");
    view = finder.findRequiredView(source, R.id.tv_search_type, "field 'seachTypeTv'");
    target.seachTypeTv = (TextView) finder.castView(view, R.id.tv_search_type, "field 'seachTypeTv'");
    view = finder.findRequiredView(source, R.id.et_seach, "field 'inputEdit'");
    target.inputEdit = (EditText) finder.castView(view, R.id.et_seach, "field 'inputEdit'");
    view = finder.findRequiredView(source, R.id.seach_linear, "field 'clearLayout'");
    target.clearLayout = (LinearLayout) finder.castView(view, R.id.seach_linear, "field 'clearLayout'");
    view = finder.findRequiredView(source, R.id.lv_histroy, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.lv_histroy, "field 'listView'");
    view = finder.findRequiredView(source, R.id.lv_result, "field 'searchList'");
    target.searchList = (ListView) finder.castView(view, R.id.lv_result, "field 'searchList'");
    return unbinder;
  }
}
