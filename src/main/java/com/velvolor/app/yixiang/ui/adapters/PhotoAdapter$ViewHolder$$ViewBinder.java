/*
 * Binds one PhotoAdapter row: for each of four photo slots it finds the slot's container, image
 * and delete badge by id and stores them on the ViewHolder, then returns the unbinder that clears
 * those same twelve fields. createUnbinder runs first, so the unbinder refers to the target before
 * any field is set. The binder has no fields of its own, so one instance can serve every row.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the four photo slots of a PhotoAdapter row: each slot's container, image and delete badge.
 */
public class PhotoAdapter$ViewHolder$$ViewBinder<T extends PhotoAdapter.ViewHolder> implements ViewBinder<T> {

  /**
   * Overridable hook: a subclass returning its own InnerUnbinder subclass can clear further fields
   * in unbindViews.
   */
  protected PhotoAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PhotoAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PhotoAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Every field here is required, so a layout without one of these ids fails to bind.
    view = finder.findRequiredView(source, R.id.photo_layout_1, "field 'layout1'");
    // castView has no explicit type argument here, so the target type is inferred from the field
    // being assigned; a layout view of the wrong class fails in castView with this field's name.
    target.layout1 = finder.castView(view, R.id.photo_layout_1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.photo_layout_2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.photo_layout_2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.photo_layout_3, "field 'layout3'");
    target.layout3 = finder.castView(view, R.id.photo_layout_3, "field 'layout3'");
    view = finder.findRequiredView(source, R.id.photo_layout_4, "field 'layout4'");
    target.layout4 = finder.castView(view, R.id.photo_layout_4, "field 'layout4'");
    // Slot N's image is photo_itemN_iv and its badge photo_itemN_iv_del, while its container is
    // photo_layout_N; keep the three ids of a slot in step when editing the layout.
    view = finder.findRequiredView(source, R.id.photo_item1_iv, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.photo_item1_iv, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.photo_item2_iv, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.photo_item2_iv, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.photo_item3_iv, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.photo_item3_iv, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.photo_item4_iv, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.photo_item4_iv, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.photo_item1_iv_del, "field 'del1'");
    target.del1 = finder.castView(view, R.id.photo_item1_iv_del, "field 'del1'");
    view = finder.findRequiredView(source, R.id.photo_item2_iv_del, "field 'del2'");
    target.del2 = finder.castView(view, R.id.photo_item2_iv_del, "field 'del2'");
    view = finder.findRequiredView(source, R.id.photo_item3_iv_del, "field 'del3'");
    target.del3 = finder.castView(view, R.id.photo_item3_iv_del, "field 'del3'");
    view = finder.findRequiredView(source, R.id.photo_item4_iv_del, "field 'del4'");
    target.del4 = finder.castView(view, R.id.photo_item4_iv_del, "field 'del4'");
    return unbinder;
  }
}
