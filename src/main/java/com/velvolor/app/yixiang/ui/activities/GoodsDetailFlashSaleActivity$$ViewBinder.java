package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.helper.verticalpage.VerticalViewPager;

public class GoodsDetailFlashSaleActivity$$ViewBinder<T extends GoodsDetailFlashSaleActivity>
        implements ViewBinder<T> {
    public GoodsDetailFlashSaleActivity$$ViewBinder() {

    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // Each required view is looked up by id and then cast to the field's type.
        // findRequiredView throws when the id is absent from the layout, and the quoted field name
        // goes into the error. Every @BindView id must therefore exist in
        // activity_goods_details_vertical_flashsale, not in the page layouts.
        view = (View) finder.findRequiredView(source, 2131427731, "field \'verticalViewPager\'");
        target.verticalViewPager = (VerticalViewPager) finder.castView(view, 2131427731, "field \'verticalViewPager\'");
        view = (View) finder.findRequiredView(source, 2131427441, "field \'telLayout\'");
        target.telLayout = (LinearLayout) finder.castView(view, 2131427441, "field \'telLayout\'");
        view = (View) finder.findRequiredView(source, 2131427726, "field \'collectLayout\'");
        target.collectLayout = (LinearLayout) finder.castView(view, 2131427726, "field \'collectLayout\'");
        view = (View) finder.findRequiredView(source, 2131427730, "field \'buy\'");
        target.buy = (TextView) finder.castView(view, 2131427730, "field \'buy\'");
        view = (View) finder.findRequiredView(source, 2131427734, "field \'soldOutLayout\'");
        target.soldOutLayout = (LinearLayout) finder.castView(view, 2131427734, "field \'soldOutLayout\'");
        view = (View) finder.findRequiredView(source, 2131427735, "field \'soldOutTv\'");
        target.soldOutTv = (TextView) finder.castView(view, 2131427735, "field \'soldOutTv\'");
        view = (View) finder.findRequiredView(source, 2131427732, "field \'shopCar\'");
        target.shopCar = (ImageView) finder.castView(view, 2131427732, "field \'shopCar\'");
        view = (View) finder.findRequiredView(source, 2131427727, "field \'collectImage\'");
        target.collectImage = (ImageView) finder.castView(view, 2131427727, "field \'collectImage\'");
        view = (View) finder.findRequiredView(source, 2131427728, "field \'collectTv\'");
        target.collectTv = (TextView) finder.castView(view, 2131427728, "field \'collectTv\'");
        view = (View) finder.findRequiredView(source, 2131427528, "field \'topBar\'");
        target.topBar = (RelativeLayout) finder.castView(view, 2131427528, "field \'topBar\'");
        view = (View) finder.findRequiredView(source, 2131427530, "field \'backImage\'");
        target.backImage = (ImageView) finder.castView(view, 2131427530, "field \'backImage\'");
        view = (View) finder.findRequiredView(source, 2131427403, "field \'title\'");
        target.title = (TextView) finder.castView(view, 2131427403, "field \'title\'");
        view = (View) finder.findRequiredView(source, 2131427707, "field \'gotop\'");
        target.gotop = (ImageView) finder.castView(view, 2131427707, "field \'gotop\'");
        // The returned unbinder holds the target until unbind is called.
        return unbinder;
    }


    /**
     * Protected so a subclass binder can supply an unbinder that clears more fields.
     */
    protected GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder<>(target);
    }

}
