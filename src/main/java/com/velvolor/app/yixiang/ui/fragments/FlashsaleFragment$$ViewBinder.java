/*
 * Finds each of the seven views FlashsaleFragment needs in the source by resource id, casts each
 * one to its field's type and stores it. It returns an unbinder that nulls the same fields.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.widget.CountDownTimerLayout;

public class FlashsaleFragment$$ViewBinder<T extends FlashsaleFragment> implements ViewBinder<T> {
    public FlashsaleFragment$$ViewBinder() {
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only holds the target, so it can be created before any lookup.
        FlashsaleFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // Each findRequiredView fails when its id is missing from the layout, naming the field in
        // the message, so all seven ids must exist.
        View view = finder.findRequiredView(source, R.id.saleText, "field \'saleText\'");
        target.saleText = (TextView)finder.castView(view, R.id.saleText, "field \'saleText\'");
        view = finder.findRequiredView(source, R.id.commodityName, "field \'commodityName\'");
        target.commodityName = (TextView)finder.castView(view, R.id.commodityName, "field \'commodityName\'");
        view = finder.findRequiredView(source, R.id.commodityPrice, "field \'commodityPrice\'");
        target.commodityPrice = (TextView)finder.castView(view, R.id.commodityPrice, "field \'commodityPrice\'");
        // The field imageview is bound to the id test. Renaming either one means changing this
        // line and the fragment's annotation together.
        view = finder.findRequiredView(source, R.id.test, "field \'imageview\'");
        target.imageview = (ImageView)finder.castView(view, R.id.test, "field \'imageview\'");
        view = finder.findRequiredView(source, R.id.logoimage, "field \'logoimage\'");
        target.logoimage = (ImageView)finder.castView(view, R.id.logoimage, "field \'logoimage\'");
        view = finder.findRequiredView(source, R.id.timer_layout, "field \'countDownTimerLayout\'");
        // A view under timer_layout that is not a CountDownTimerLayout makes castView fail, again
        // naming the field.
        target.countDownTimerLayout = (CountDownTimerLayout)finder.castView(view, R.id.timer_layout, "field \'countDownTimerLayout\'");
        view = finder.findRequiredView(source, R.id.flash_layout, "field \'linearLayout\'");
        target.linearLayout = (LinearLayout)finder.castView(view, R.id.flash_layout, "field \'linearLayout\'");
        return unbinder;
    }

    /**
     * This is a separate protected factory, so a subclass binder can return its own unbinder type.
     */
    protected FlashsaleFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new FlashsaleFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
