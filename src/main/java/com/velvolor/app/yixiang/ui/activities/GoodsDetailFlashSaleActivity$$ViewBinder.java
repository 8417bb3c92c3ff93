/*
 * Fills the activity's view fields from its layout and returns an unbinder that later clears them.
 * bind first creates the unbinder around the target. Then, for each field, it looks up the view by
 * its resource id as a required view, casts it to the field's type and stores it straight on the
 * target. The activity must have set its content view before bind runs, since every lookup
 * searches the given source.
 */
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
import com.velvolor.app.yixiang.R;

public class GoodsDetailFlashSaleActivity$$ViewBinder<T extends GoodsDetailFlashSaleActivity>
        implements ViewBinder<T> {
    public GoodsDetailFlashSaleActivity$$ViewBinder() {

    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup, so it holds the same target whose fields are
        // filled below. It is only returned once every field has been set.
        GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // findRequiredView throws when the id is not in the source, and castView throws when the
        // found view is not of the field's class. The quoted field name goes into those error
        // messages. Either failure stops bind part way, with the earlier fields already set.
        view = finder.findRequiredView(source, R.id.verticalViewPager, "field \'verticalViewPager\'");
        target.verticalViewPager = (VerticalViewPager) finder.castView(view, R.id.verticalViewPager, "field \'verticalViewPager\'");
        view = finder.findRequiredView(source, R.id.tel_layout, "field \'telLayout\'");
        target.telLayout = (LinearLayout) finder.castView(view, R.id.tel_layout, "field \'telLayout\'");
        view = finder.findRequiredView(source, R.id.collect_layout, "field \'collectLayout\'");
        target.collectLayout = (LinearLayout) finder.castView(view, R.id.collect_layout, "field \'collectLayout\'");
        view = finder.findRequiredView(source, R.id.buy, "field \'buy\'");
        target.buy = (TextView) finder.castView(view, R.id.buy, "field \'buy\'");
        view = finder.findRequiredView(source, R.id.sold_out_layout, "field \'soldOutLayout\'");
        target.soldOutLayout = (LinearLayout) finder.castView(view, R.id.sold_out_layout, "field \'soldOutLayout\'");
        view = finder.findRequiredView(source, R.id.sold_out_tv, "field \'soldOutTv\'");
        target.soldOutTv = (TextView) finder.castView(view, R.id.sold_out_tv, "field \'soldOutTv\'");
        view = finder.findRequiredView(source, R.id.shop_car, "field \'shopCar\'");
        target.shopCar = (ImageView) finder.castView(view, R.id.shop_car, "field \'shopCar\'");
        view = finder.findRequiredView(source, R.id.collect_image, "field \'collectImage\'");
        target.collectImage = (ImageView) finder.castView(view, R.id.collect_image, "field \'collectImage\'");
        view = finder.findRequiredView(source, R.id.collect_tv, "field \'collectTv\'");
        target.collectTv = (TextView) finder.castView(view, R.id.collect_tv, "field \'collectTv\'");
        view = finder.findRequiredView(source, R.id.titleBar_view, "field \'topBar\'");
        target.topBar = (RelativeLayout) finder.castView(view, R.id.titleBar_view, "field \'topBar\'");
        view = finder.findRequiredView(source, R.id.ic_back, "field \'backImage\'");
        target.backImage = (ImageView) finder.castView(view, R.id.ic_back, "field \'backImage\'");
        view = finder.findRequiredView(source, R.id.title, "field \'title\'");
        target.title = (TextView) finder.castView(view, R.id.title, "field \'title\'");
        view = finder.findRequiredView(source, R.id.go_top, "field \'gotop\'");
        target.gotop = (ImageView) finder.castView(view, R.id.go_top, "field \'gotop\'");
        return unbinder;
    }


    /**
     * Kept separate and protected so a subclass can return its own unbinder; bind returns whatever
     * this method builds.
     */
    protected GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new GoodsDetailFlashSaleActivity$$ViewBinder$InnerUnbinder<>(target);
    }

}
