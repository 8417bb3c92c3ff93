/*
 * Connects each view field of OrderTakebackActivity to its view in the layout and returns the
 * object that later clears those fields. bind first creates the unbinder through createUnbinder.
 * It then looks up each field's view by resource id in source, casts it to the field's declared
 * type and returns the unbinder. The caller keeps that unbinder and calls unbind when the views
 * should be released. The fields filled here are the same ones that the unbinder's resetViews sets
 * to null, so the two lists must change together.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class OrderTakebackActivity$$ViewBinder<T extends OrderTakebackActivity> implements ViewBinder<T> {
  /**
   * source is the object the finder searches; when an activity is bound, it is the activity
   * itself. Each pair of calls fills one field. findRequiredView throws when the id is missing,
   * using the quoted description in its message. castView converts the view to the field's type
   * and reports the same description on a type mismatch. Fields are assigned in the order written,
   * so a failure part way leaves the earlier fields set and the later ones untouched.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup, so the returned unbinder refers to the same target whose fields
    // are filled below.
    OrderTakebackActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.commonTiltleBar, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = finder.castView(view, R.id.consignee, "field 'consignee'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // Layout ids use underscores while field names use camel case; for example R.id.shop_name
    // fills shopName. Each description string quotes the field name, not the id.
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.total_freight, "field 'totalFreight'");
    target.totalFreight = finder.castView(view, R.id.total_freight, "field 'totalFreight'");
    view = finder.findRequiredView(source, R.id.total_payment, "field 'totalPayment'");
    target.totalPayment = finder.castView(view, R.id.total_payment, "field 'totalPayment'");
    view = finder.findRequiredView(source, R.id.button1, "field 'button1'");
    target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
    view = finder.findRequiredView(source, R.id.button2, "field 'button2'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view = finder.findRequiredView(source, R.id.button3, "field 'button3'");
    target.button3 = finder.castView(view, R.id.button3, "field 'button3'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayout1, "field 'rlayout1'");
    target.rlayout1 = finder.castView(view, R.id.rlayout1, "field 'rlayout1'");
    view = finder.findRequiredView(source, R.id.rlayout4, "field 'rlayout4'");
    target.rlayout4 = finder.castView(view, R.id.rlayout4, "field 'rlayout4'");
    view = finder.findRequiredView(source, R.id.rlayout5, "field 'rlayout5'");
    target.rlayout5 = finder.castView(view, R.id.rlayout5, "field 'rlayout5'");
    view = finder.findRequiredView(source, R.id.rlayout6, "field 'rlayout6'");
    target.rlayout6 = finder.castView(view, R.id.rlayout6, "field 'rlayout6'");
    view = finder.findRequiredView(source, R.id.order_rlayout7, "field 'orderRlayout7'");
    target.orderRlayout7 = finder.castView(view, R.id.order_rlayout7, "field 'orderRlayout7'");
    view = finder.findRequiredView(source, R.id.telephone, "field 'telephone'");
    target.telephone = finder.castView(view, R.id.telephone, "field 'telephone'");
    view = finder.findRequiredView(source, R.id.receiving_time, "field 'receivingTime'");
    target.receivingTime = finder.castView(view, R.id.receiving_time, "field 'receivingTime'");
    view = finder.findRequiredView(source, R.id.order_noA, "field 'orderNoA'");
    target.orderNoA = finder.castView(view, R.id.order_noA, "field 'orderNoA'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.create_time, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
    target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
    view = finder.findRequiredView(source, R.id.consign_time, "field 'consignTime'");
    target.consignTime = finder.castView(view, R.id.consign_time, "field 'consignTime'");
    view = finder.findRequiredView(source, R.id.sss_time, "field 'sssTime'");
    target.sssTime = finder.castView(view, R.id.sss_time, "field 'sssTime'");
    view = finder.findRequiredView(source, R.id.refunds_time, "field 'refundsTime'");
    target.refundsTime = finder.castView(view, R.id.refunds_time, "field 'refundsTime'");
    view = finder.findRequiredView(source, R.id.addLayout, "field 'addLayout'");
    target.addLayout = finder.castView(view, R.id.addLayout, "field 'addLayout'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.title_image_view, "field 'titleImageView'");
    target.titleImageView = finder.castView(view, R.id.title_image_view, "field 'titleImageView'");
    view = finder.findRequiredView(source, R.id.coupon_text, "field 'couponText'");
    target.couponText = finder.castView(view, R.id.coupon_text, "field 'couponText'");
    view = finder.findRequiredView(source, R.id.coupon_ment_text, "field 'couponMentText'");
    target.couponMentText = finder.castView(view, R.id.coupon_ment_text, "field 'couponMentText'");
    view = finder.findRequiredView(source, R.id.delete_image, "field 'deleteImage'");
    target.deleteImage = finder.castView(view, R.id.delete_image, "field 'deleteImage'");
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can return its own unbinder, for example one whose
   * resetViews also clears further fields.
   */
  protected OrderTakebackActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new OrderTakebackActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
