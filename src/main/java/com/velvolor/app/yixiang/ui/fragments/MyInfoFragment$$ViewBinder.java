/*
 * Fills the ten view fields of a MyInfoFragment by looking each id up in the given source and
 * casting it to that field's type. It then returns an unbinder that clears the same ten fields.
 * Every lookup uses findRequiredView, so the inflated layout must contain all ten ids or binding
 * throws. The fields must stay visible to this package, because they are assigned directly on the
 * target.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class MyInfoFragment$$ViewBinder<T extends MyInfoFragment> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {

        // Created first and handed back only after all ten lookups succeed.
        MyInfoFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

        target.headView = finder.castView(finder.findRequiredView(source, R.id.img_head, "field 'headView'"), R.id.img_head, "field 'headView'");
        // The view with id sendmsg lands in the field named setting; MyInfoFragment routes its
        // click to AppSettingActivity.
        target.setting = finder.castView(finder.findRequiredView(source, R.id.sendmsg, "field 'setting'"), R.id.sendmsg, "field 'setting'");
        target.userRlayout = finder.castView(finder.findRequiredView(source, R.id.user_layout, "field 'userRlayout'"), R.id.user_layout, "field 'userRlayout'");
        target.userName = finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'");
        target.orderLayout = finder.castView(finder.findRequiredView(source, R.id.order_layout, "field 'orderLayout'"), R.id.order_layout, "field 'orderLayout'");
        // This id contains a double underscore and must match the layout's id exactly.
        target.addressLayout = finder.castView(finder.findRequiredView(source, R.id.address__layout, "field 'addressLayout'"), R.id.address__layout, "field 'addressLayout'");
        target.collec = finder.castView(finder.findRequiredView(source, R.id.collec, "field 'collec'"), R.id.collec, "field 'collec'");
        target.shopCarLayout = finder.castView(finder.findRequiredView(source, R.id.shopcar_layout, "field 'shopCarLayout'"), R.id.shopcar_layout, "field 'shopCarLayout'");
        target.kefuLayout = finder.castView(finder.findRequiredView(source, R.id.kefu_layout, "field 'kefuLayout'"), R.id.kefu_layout, "field 'kefuLayout'");
        target.couponLayout = finder.castView(finder.findRequiredView(source, R.id.coupon_layout, "field 'couponLayout'"), R.id.coupon_layout, "field 'couponLayout'");

        return unbinder;
    }

    protected  MyInfoFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {

        return new MyInfoFragment$$ViewBinder$InnerUnbinder<>(target);
    }

}
