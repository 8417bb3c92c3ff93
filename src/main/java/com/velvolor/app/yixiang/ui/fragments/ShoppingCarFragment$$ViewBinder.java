/*
 * Binds the fragment's view fields to views in a layout through ButterKnife's Finder. bind looks
 * up each of twelve ids under source, casts each view to its field's type and assigns it straight
 * to the field. It then returns an unbinder that can clear the same fields later. The quoted field
 * names are the labels Finder puts in its error messages when a view is missing or has the wrong
 * type.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class ShoppingCarFragment$$ViewBinder<T extends ShoppingCarFragment>
        implements ViewBinder<T>
{
    /**
     * Protected factory; the unbinder it returns holds the target and later nulls exactly the
     * fields that bind sets here.
     */
    protected ShoppingCarFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
    {
        return new ShoppingCarFragment$$ViewBinder$InnerUnbinder<>(target);
    }
    
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        // The unbinder is created before any lookup but is returned only after every required view
        // has been found and cast. A missing id makes findRequiredView throw, and then nothing is
        // returned.
        ShoppingCarFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        
        View view;
        // Each pair of calls first fetches the view and then casts it. The cast type is inferred
        // from the field being assigned, for example PullToRefreshListView for listView.
        view = finder.findRequiredView(source, R.id.shopping_car_list,
                "field 'listView'");
        target.listView = finder.castView(view, R.id.shopping_car_list,
                "field 'listView'");
        view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = finder.castView(view, R.id.edit, "field 'edit'");
        view = finder.findRequiredView(source, R.id.back, "field 'backLayout'");
        target.backLayout = finder.castView(view, R.id.back, "field 'backLayout'");
        view = finder.findRequiredView(source, R.id.unlogin_layout, "field 'logoutLayout'");
        target.logoutLayout = finder.castView(view, R.id.unlogin_layout, "field 'logoutLayout'");
        view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
        target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
        view = finder.findRequiredView(source, R.id.bottom_layout,
                "field 'bottomLayout'");
        target.bottomLayout = finder.castView(view, R.id.bottom_layout,
                "field 'bottomLayout'");
        view = finder.findRequiredView(source, R.id.empty_shopcar_view,
                "field 'emptyShopCarView'");
        target.emptyShopCarView = finder.castView(view, R.id.empty_shopcar_view,
                "field 'emptyShopCarView'");
        view = finder.findRequiredView(source, R.id.check, "field 'check'");
        target.check = finder.castView(view, R.id.check, "field 'check'");
        view = finder.findRequiredView(source, R.id.select_img,
                "field 'selectImage'");
        target.selectImage = finder.castView(view, R.id.select_img,
                "field 'selectImage'");
        view = finder.findRequiredView(source, R.id.select_layout,
                "field 'selectLayout'");
        target.selectLayout = finder.castView(view, R.id.select_layout,
                "field 'selectLayout'");
        view = finder.findRequiredView(source, R.id.price_layout,
                "field 'priceLayout'");
        target.priceLayout = finder.castView(view, R.id.price_layout,
                "field 'priceLayout'");
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        return unbinder;
    }
}
