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

import com.velvolor.app.yixiang.View.StickyNavLayout;

/**
 * Looks up each annotated view of StoreActivity and assigns it to the matching field.
 */
public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target, so it can clear the same
    // fields later.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView throws if the id is absent from the layout, so binding fails fast
    // rather than leaving a null field.
    view = finder.findRequiredView(source, 2131428024, "field 'logo'");
    // castView checks the view against the field's declared type before assigning it.
    target.logo = finder.castView(view, 2131428024, "field 'logo'");
    view = finder.findRequiredView(source, 2131428025, "field 'merName'");
    target.merName = finder.castView(view, 2131428025, "field 'merName'");
    view = finder.findRequiredView(source, 2131428033, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131428033, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131428028, "field 'layout'");
    target.layout = finder.castView(view, 2131428028, "field 'layout'");
    view = finder.findRequiredView(source, 2131428029, "field 'textView1'");
    target.textView1 = finder.castView(view, 2131428029, "field 'textView1'");
    view = finder.findRequiredView(source, 2131428031, "field 'textView2'");
    target.textView2 = finder.castView(view, 2131428031, "field 'textView2'");
    view = finder.findRequiredView(source, 2131428030, "field 'view1'");
    // view1, view2 and lineView are declared as plain View, so they are assigned without a cast.
    target.view1 = view;
    view = finder.findRequiredView(source, 2131428032, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, 2131427528, "field 'commonTiltleBar'");
    target.commonTiltleBar = finder.castView(view, 2131427528, "field 'commonTiltleBar'");
    view = finder.findRequiredView(source, 2131427531, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, 2131427403, "field 'titleText'");
    target.titleText = finder.castView(view, 2131427403, "field 'titleText'");
    view = finder.findRequiredView(source, 2131427530, "field 'imageView'");
    target.imageView = finder.castView(view, 2131427530, "field 'imageView'");
    view = finder.findRequiredView(source, 2131427592, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, 2131427592, "field 'relativeLayout'");
    view = finder.findRequiredView(source, 2131428026, "field 'collectionLayout'");
    target.collectionLayout = finder.castView(view, 2131428026, "field 'collectionLayout'");
    view = finder.findRequiredView(source, 2131428027, "field 'collectionTv'");
    target.collectionTv = finder.castView(view, 2131428027, "field 'collectionTv'");
    view = finder.findRequiredView(source, 2131428023, "field 'stickyNavLayout'");
    target.stickyNavLayout = finder.castView(view, 2131428023, "field 'stickyNavLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected StoreActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new StoreActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
