/*
 * Holds the activity handed over by AddDeliveryAddressActivity$$ViewBinder.createUnbinder; the
 * first unbind sets its twelve bound view fields to null and then drops this reference.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

/**
 * Clears the bound view fields on the target activity.
 */
public class AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder<T extends AddDeliveryAddressActivity> implements Unbinder {
  private T target;

  protected AddDeliveryAddressActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Protected so a subclass can clear more fields; it nulls exactly the fields bind assigns, so
   * the two lists must change together.
   */
  protected void clearViews(T target) {
    target.commonTitleBar = null;
    target.nameEdit = null;
    target.clearNameLayout = null;
    target.phoneEdit = null;
    target.regionText = null;
    target.streetEdit = null;
    target.clearStreetLayout = null;
    target.detailEdit = null;
    target.clearDetailLayout = null;
    target.defaultLayout = null;
    target.defaultImage = null;
    target.delAddressLayout = null;
  }
}
