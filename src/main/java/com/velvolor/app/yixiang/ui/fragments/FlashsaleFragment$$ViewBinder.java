package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.ui.widget.CountDownTimerLayout;

/**
 * Finds each required view in the source and casts it to its field's type. A missing view or a
 * wrong type fails, and the message names the field, so the layout and these fields must stay in
 * step.
 */
public class FlashsaleFragment$$ViewBinder<T extends FlashsaleFragment> implements ViewBinder<T> {
    public FlashsaleFragment$$ViewBinder() {
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        FlashsaleFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = (View)finder.findRequiredView(source, 2131427703, "field \'saleText\'");
        target.saleText = (TextView)finder.castView(view, 2131427703, "field \'saleText\'");
        view = (View)finder.findRequiredView(source, 2131427704, "field \'commodityName\'");
        target.commodityName = (TextView)finder.castView(view, 2131427704, "field \'commodityName\'");
        view = (View)finder.findRequiredView(source, 2131427705, "field \'commodityPrice\'");
        target.commodityPrice = (TextView)finder.castView(view, 2131427705, "field \'commodityPrice\'");
        view = (View)finder.findRequiredView(source, 2131427508, "field \'imageview\'");
        target.imageview = (ImageView)finder.castView(view, 2131427508, "field \'imageview\'");
        view = (View)finder.findRequiredView(source, 2131427702, "field \'logoimage\'");
        target.logoimage = (ImageView)finder.castView(view, 2131427702, "field \'logoimage\'");
        // This view must be a CountDownTimerLayout in the layout, or the cast fails.
        view = (View)finder.findRequiredView(source, 2131428071, "field \'countDownTimerLayout\'");
        target.countDownTimerLayout = (CountDownTimerLayout)finder.castView(view, 2131428071, "field \'countDownTimerLayout\'");
        view = (View)finder.findRequiredView(source, 2131427701, "field \'linearLayout\'");
        target.linearLayout = (LinearLayout)finder.castView(view, 2131427701, "field \'linearLayout\'");
        return unbinder;
    }

    /**
     * Overridable, so a subclass binder can return its own unbinder.
     */
    protected FlashsaleFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new FlashsaleFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
