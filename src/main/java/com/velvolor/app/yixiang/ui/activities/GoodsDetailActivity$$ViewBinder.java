/*
 * Finds each required view of the goods detail screen in the source and stores it in the
 * activity's matching field, then returns an unbinder that later clears those same fields. bind
 * creates the unbinder before any lookup, and createUnbinder is the hook a subclass can override
 * to supply a different unbinder. Butter Knife's Finder does both the lookup and the cast.
 * findRequiredView throws when an id is absent, so a layout missing any of the sixteen ids stops
 * binding.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

/**
 * Binds the views of a {@link GoodsDetailActivity}.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ViewBinder<T> {
  /**
   * Protected so a subclass binder can return its own unbinder subclass.
   */
  protected GoodsDetailActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GoodsDetailActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the returned unbinder refers to the same target whose fields are filled
    // below.
    GoodsDetailActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    // Each line finds the view by id in source and casts it to the field's type. The quoted text
    // names the field in the error if the view is missing or of the wrong type.
    target.verticalViewPager = finder.castView(finder.findRequiredView(source, R.id.verticalViewPager, "field 'verticalViewPager'"), R.id.verticalViewPager, "field 'verticalViewPager'");
    target.telLayout = finder.castView(finder.findRequiredView(source, R.id.tel_layout, "field 'telLayout'"), R.id.tel_layout, "field 'telLayout'");
    target.collectLayout = finder.castView(finder.findRequiredView(source, R.id.collect_layout, "field 'collectLayout'"), R.id.collect_layout, "field 'collectLayout'");
    target.addShopCar = finder.castView(finder.findRequiredView(source, R.id.add_shop_car, "field 'addShopCar'"), R.id.add_shop_car, "field 'addShopCar'");
    target.buy = finder.castView(finder.findRequiredView(source, R.id.buy, "field 'buy'"), R.id.buy, "field 'buy'");
    target.soldOutLayout = finder.castView(finder.findRequiredView(source, R.id.sold_out_layout, "field 'soldOutLayout'"), R.id.sold_out_layout, "field 'soldOutLayout'");
    target.soldOutTv = finder.castView(finder.findRequiredView(source, R.id.sold_out_tv, "field 'soldOutTv'"), R.id.sold_out_tv, "field 'soldOutTv'");
    target.shopCar = finder.castView(finder.findRequiredView(source, R.id.shop_car, "field 'shopCar'"), R.id.shop_car, "field 'shopCar'");
    target.shareGoods = finder.castView(finder.findRequiredView(source, R.id.share_goods, "field 'shareGoods'"), R.id.share_goods, "field 'shareGoods'");
    target.collectImage = finder.castView(finder.findRequiredView(source, R.id.collect_image, "field 'collectImage'"), R.id.collect_image, "field 'collectImage'");
    target.collectTv = finder.castView(finder.findRequiredView(source, R.id.collect_tv, "field 'collectTv'"), R.id.collect_tv, "field 'collectTv'");
    target.topBar = finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
    target.backImage = finder.castView(finder.findRequiredView(source, R.id.back_image, "field 'backImage'"), R.id.back_image, "field 'backImage'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.goods_imge = finder.castView(finder.findRequiredView(source, R.id.goods_imge, "field 'goods_imge'"), R.id.goods_imge, "field 'goods_imge'");
    target.gotop = finder.castView(finder.findRequiredView(source, R.id.gotop, "field 'gotop'"), R.id.gotop, "field 'gotop'");

    // The caller keeps this and calls unbind when the views go away, which nulls the fields set
    // above.
    return unbinder;
  }
}
