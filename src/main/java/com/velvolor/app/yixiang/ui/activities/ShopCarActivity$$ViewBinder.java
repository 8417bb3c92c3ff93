/*
 * Wires the cart activity's annotated fields to views in its layout. bind looks up each id in
 * source through the Finder, casts the view to the field's type and stores it on the target. It
 * then returns an unbinder that later nulls the same ten fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

/**
 * 购物车
 */
public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ViewBinder<T> {
  
    /**
     * Protected, so a subclass binder can override it to supply a different unbinder for the same
     * target.
     */
    protected ShopCarActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ShopCarActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
  
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first but returned only after all lookups succeed; if a required view is missing,
    // findRequiredView throws and no unbinder reaches the caller.
    ShopCarActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The quoted text names the field in the error raised when the id is absent, and castView
    // reports it too if the view's class does not match the field type.
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.pull_refresh_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.iv_back, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.empty_shopcar, "field 'emptyShopCarView'");
    target.emptyShopCarView = finder.castView(view, R.id.empty_shopcar, "field 'emptyShopCarView'");
    view = finder.findRequiredView(source, R.id.right, "field 'check'");
    // The field named check is bound to R.id.right; it is the bottom button that the activity
    // relabels for checkout or delete.
    target.check = finder.castView(view, R.id.right, "field 'check'");
    view = finder.findRequiredView(source, R.id.select_image, "field 'selectImage'");
    target.selectImage = finder.castView(view, R.id.select_image, "field 'selectImage'");
    view = finder.findRequiredView(source, R.id.select_layout, "field 'selectLayout'");
    target.selectLayout = finder.castView(view, R.id.select_layout, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.price_layout, "field 'priceLayout'");
    target.priceLayout = finder.castView(view, R.id.price_layout, "field 'priceLayout'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");

    return unbinder;
  }
}
