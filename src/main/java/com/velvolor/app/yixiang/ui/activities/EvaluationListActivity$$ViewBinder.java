/*
 * Binds eleven views of EvaluationListActivity: the list, the title bar, a container, four texts
 * (all, good, middle, bad) and their four row layouts. bind first asks createUnbinder for the
 * unbinder, then finds each required id in source, casts it and assigns the field, and returns
 * that unbinder unchanged, so its holder clears the fields through unbind.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

/**
 * Binds the views of a {@link EvaluationListActivity}.
 */
public class EvaluationListActivity$$ViewBinder<T extends EvaluationListActivity> implements ViewBinder<T> {
  /**
   * Subclasses can override this to return an unbinder that clears more fields; bind returns
   * whatever this creates.
   */
  protected EvaluationListActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    // The unbinder keeps this target until its unbind runs.
    return new EvaluationListActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup; if a required lookup throws, bind exits without returning it, and
    // the fields assigned before the failing one stay set.
    EvaluationListActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    // Every field is required: findRequiredView fails if the id is missing from the layout
    // (activity_evaluate_details), and castView fails if the view is not the field's type.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listview_activity_evaluate_list, "field 'listView'"), R.id.listview_activity_evaluate_list, "field 'listView'");
    target.commonTiltleBar = finder.castView(finder.findRequiredView(source, R.id.commonTiltleBar_evaluation_activity, "field 'commonTiltleBar'"), R.id.commonTiltleBar_evaluation_activity, "field 'commonTiltleBar'");
    target.layout = finder.castView(finder.findRequiredView(source, R.id.all_evaluation_activity, "field 'layout'"), R.id.all_evaluation_activity, "field 'layout'");
    // Buttons and row layouts pair by number: 1 is all, 2 good, 3 middle and 4 bad, matching the
    // text_*_evaluation and rl_*_evaluate ids.
    target.button1 = finder.castView(finder.findRequiredView(source, R.id.text_all_evaluation, "field 'button1'"), R.id.text_all_evaluation, "field 'button1'");
    target.button2 = finder.castView(finder.findRequiredView(source, R.id.text_good_evaluation, "field 'button2'"), R.id.text_good_evaluation, "field 'button2'");
    target.button3 = finder.castView(finder.findRequiredView(source, R.id.text_middle_evaluation, "field 'button3'"), R.id.text_middle_evaluation, "field 'button3'");
    target.button4 = finder.castView(finder.findRequiredView(source, R.id.text_bad_evaluation, "field 'button4'"), R.id.text_bad_evaluation, "field 'button4'");
    target.rlauoutButton1 = finder.castView(finder.findRequiredView(source, R.id.rl_all_evaluate, "field 'rlauoutButton1'"), R.id.rl_all_evaluate, "field 'rlauoutButton1'");
    target.rlauoutButton2 = finder.castView(finder.findRequiredView(source, R.id.rl_good_evaluate, "field 'rlauoutButton2'"), R.id.rl_good_evaluate, "field 'rlauoutButton2'");
    target.rlauoutButton3 = finder.castView(finder.findRequiredView(source, R.id.rl_middle_evaluate, "field 'rlauoutButton3'"), R.id.rl_middle_evaluate, "field 'rlauoutButton3'");
    target.rlauoutButton4 = finder.castView(finder.findRequiredView(source, R.id.rl_bad_evaluate, "field 'rlauoutButton4'"), R.id.rl_bad_evaluate, "field 'rlauoutButton4'");

    // The unbinder's unbind must null these same eleven fields, so a field added here needs a line
    // there too.
    return unbinder;
  }
}
