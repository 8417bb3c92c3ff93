/*
 * Looks up each view a StoreActivity needs in the given source by resource id, stores it in the
 * matching field, and returns an unbinder that later sets those same fields back to null. The
 * unbinder is created first and keeps the target, so bind and unbind cover the same sixteen
 * fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.StickyNavLayout;

public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails when the id is absent from the inflated
   * layout, so bind must run after the activity's content view is set. The quoted field name is
   * only text for that error. castView then converts the found view to the field's declared type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.shop_front_imagex, "field 'logo'");
    target.logo = finder.castView(view, R.id.shop_front_imagex, "field 'logo'");
    view = finder.findRequiredView(source, R.id.shop_front_text, "field 'merName'");
    target.merName = finder.castView(view, R.id.shop_front_text, "field 'merName'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.shop_layout2, "field 'layout'");
    target.layout = finder.castView(view, R.id.shop_layout2, "field 'layout'");
    view = finder.findRequiredView(source, R.id.shop_layout2_text1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.shop_layout2_text1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.shop_layout2_text2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.shop_layout2_text2, "field 'textView2'");
    // view1, view2 and lineView are declared as plain View, so the found view is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.shop_layout2_view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.shop_layout2_view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.titleBar_view, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, R.id.titleBar_view, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.ic_back, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.ic_back, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.back_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.collection_layout, "field 'collectionLayout'");
    target.collectionLayout = finder.castView(view, R.id.collection_layout, "field 'collectionLayout'");
    view = finder.findRequiredView(source, R.id.collection_tv, "field 'collectionTv'");
    target.collectionTv = finder.castView(view, R.id.collection_tv, "field 'collectionTv'");
    view = finder.findRequiredView(source, R.id.stickyNavLayout, "field 'stickyNavLayout'");
    target.stickyNavLayout = finder.castView(view, R.id.stickyNavLayout, "field 'stickyNavLayout'");
    // The unbinder was built before the lookups and needs only the target reference, so it can be
    // returned as is.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder, for example one that also clears
   * fields it adds.
   */
  protected StoreActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new StoreActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
