/*
 * Copies the views of a group-buying goods page into the target activity's fields. bind looks up
 * each id in the given source, casts the view to the field's type and assigns it, then returns the
 * unbinder made by createUnbinder.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

/**
 * Binds the views of a {@link GoodsDetailGroupBuyingActivity}.
 */
public class GoodsDetailGroupBuyingActivity$$ViewBinder<T extends GoodsDetailGroupBuyingActivity> implements ViewBinder<T> {
  /**
   * Subclasses can override this to return an unbinder that clears more fields; bind returns
   * whatever this creates.
   */
  protected GoodsDetailGroupBuyingActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GoodsDetailGroupBuyingActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is assigned, so an overriding createUnbinder sees
    // the target with these fields not yet set by this call. It is returned unchanged at the end.
    GoodsDetailGroupBuyingActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    // Every field is required: findRequiredView fails if the id is missing from the layout
    // (group_buying_detail_activity_main), and castView fails if the view is not the field's type.
    target.verticalViewPager = finder.castView(finder.findRequiredView(source, R.id.verticalViewPager, "field 'verticalViewPager'"), R.id.verticalViewPager, "field 'verticalViewPager'");
    // Several field names differ from their ids: telLayout, collectLayout and buyLayout come from
    // ll_tel, ll_collect and ll_buy. An edit must keep the id and the field straight.
    target.telLayout = finder.castView(finder.findRequiredView(source, R.id.ll_tel, "field 'telLayout'"), R.id.ll_tel, "field 'telLayout'");
    target.collectLayout = finder.castView(finder.findRequiredView(source, R.id.ll_collect, "field 'collectLayout'"), R.id.ll_collect, "field 'collectLayout'");
    target.buyLayout = finder.castView(finder.findRequiredView(source, R.id.ll_buy, "field 'buyLayout'"), R.id.ll_buy, "field 'buyLayout'");
    target.openGroupBuyLayout = finder.castView(finder.findRequiredView(source, R.id.openGroupBuyLayout, "field 'openGroupBuyLayout'"), R.id.openGroupBuyLayout, "field 'openGroupBuyLayout'");
    // Each line passes the same id twice, once to find the view and once for castView's error,
    // plus a string naming the field. All three must be kept in step when a line is edited.
    target.goodsPrice = finder.castView(finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'");
    target.buy = finder.castView(finder.findRequiredView(source, R.id.buy, "field 'buy'"), R.id.buy, "field 'buy'");
    target.soldOutLayout = finder.castView(finder.findRequiredView(source, R.id.soldOutLayout, "field 'soldOutLayout'"), R.id.soldOutLayout, "field 'soldOutLayout'");
    target.soldOutTv = finder.castView(finder.findRequiredView(source, R.id.soldOutTv, "field 'soldOutTv'"), R.id.soldOutTv, "field 'soldOutTv'");
    // shopCar is bound to add_shopcar, and collectImage and collectTv to iv_collect and
    // tv_collect.
    target.shopCar = finder.castView(finder.findRequiredView(source, R.id.add_shopcar, "field 'shopCar'"), R.id.add_shopcar, "field 'shopCar'");
    target.collectImage = finder.castView(finder.findRequiredView(source, R.id.iv_collect, "field 'collectImage'"), R.id.iv_collect, "field 'collectImage'");
    target.collectTv = finder.castView(finder.findRequiredView(source, R.id.tv_collect, "field 'collectTv'"), R.id.tv_collect, "field 'collectTv'");
    target.purchasePrice = finder.castView(finder.findRequiredView(source, R.id.purchasePrice, "field 'purchasePrice'"), R.id.purchasePrice, "field 'purchasePrice'");
    target.peopleNum = finder.castView(finder.findRequiredView(source, R.id.peopleNum, "field 'peopleNum'"), R.id.peopleNum, "field 'peopleNum'");
    // topBar, backImage and title come from titleBar_view, back and tv_title, ids that differ from
    // the field names.
    target.topBar = finder.castView(finder.findRequiredView(source, R.id.titleBar_view, "field 'topBar'"), R.id.titleBar_view, "field 'topBar'");
    target.backImage = finder.castView(finder.findRequiredView(source, R.id.back, "field 'backImage'"), R.id.back, "field 'backImage'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
    // goods_imge is used as it stands; the id has the same spelling.
    target.goods_imge = finder.castView(finder.findRequiredView(source, R.id.goods_imge, "field 'goods_imge'"), R.id.goods_imge, "field 'goods_imge'");
    target.gotop = finder.castView(finder.findRequiredView(source, R.id.gotop, "field 'gotop'"), R.id.gotop, "field 'gotop'");

    // Only the unbinder is returned; the fields assigned above stay set on the target after bind.
    return unbinder;
  }
}
