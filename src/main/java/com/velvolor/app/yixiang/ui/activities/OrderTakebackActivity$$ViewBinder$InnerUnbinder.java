/*
 * Clears the view fields of an OrderTakebackActivity when its bindings are released. unbind works
 * only once per instance: it nulls the fields through resetViews and then drops its own target.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;

public class OrderTakebackActivity$$ViewBinder$InnerUnbinder<T extends com.velvolor.app.yixiang.ui.activities.OrderTakebackActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as already
   * released.
   */
  private T target;

  protected OrderTakebackActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind finds target null and throws, so each instance can release its bindings only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    resetViews(target);
    this.target = null;
  }

  /**
   * Nulls the same 29 fields that the binder assigns, so a field added to the binder needs a
   * matching line here.
   */
  protected void resetViews(T target){
    target.commonTiltleBar = null;
    target.consignee = null;
    target.address = null;
    target.shopName = null;
    target.totalFreight = null;
    target.totalPayment = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.title = null;
    target.rlayout1 = null;
    target.rlayout4 = null;
    target.rlayout5 = null;
    target.rlayout6 = null;
    target.orderRlayout7 = null;
    target.telephone = null;
    target.receivingTime = null;
    target.orderNoA = null;
    target.createTime = null;
    target.payTime = null;
    target.consignTime = null;
    target.sssTime = null;
    target.refundsTime = null;
    target.addLayout = null;
    target.relativeLayout = null;
    target.titleImageView = null;
    target.couponText = null;
    target.couponMentText = null;
    target.deleteImage = null;
  }
}
