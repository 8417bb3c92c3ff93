/*
 * Binds the four views of a coupon row, price, des, time and button, onto a
 * DiscountAdapterViewHolder and returns an unbinder that later nulls them. The unbinder is created
 * before any lookup. Each view is found by id in the source and cast into the holder's field. If a
 * required view is missing from the layout, findRequiredView fails, and the quoted description
 * identifies the field.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// ButterKnife finds this binder by the target's class name plus "$$ViewBinder".
public class DiscountAdapterViewHolder$$ViewBinder<T extends DiscountAdapterViewHolder> implements ViewBinder<T> {
    /**
     * Protected, so a subclass can return its own unbinder.
     */
    protected DiscountAdapterViewHolderViewBinderInnerUnbinder<T> createUnbinder(T target) {
        return new DiscountAdapterViewHolderViewBinderInnerUnbinder<T>(target);
    }

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        DiscountAdapterViewHolderViewBinderInnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.des, "field 'des'");
        target.des = finder.castView(view, R.id.des, "field 'des'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.button, "field 'button'");
        target.button = finder.castView(view, R.id.button, "field 'button'");


        return unbinder;
    }
}
