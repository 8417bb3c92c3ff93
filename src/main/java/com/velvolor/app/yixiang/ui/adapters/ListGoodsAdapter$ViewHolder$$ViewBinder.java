/*
 * Fills each view field of a ListGoodsAdapter.ViewHolder by finding a required view by id in the
 * given source and casting it to the field's type. It then returns an unbinder that later sets
 * those same eight fields back to null. bind must run before unbind. The unbinder keeps the target
 * until unbind clears it, and a second unbind throws.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class ListGoodsAdapter$ViewHolder$$ViewBinder<T extends ListGoodsAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Protected factory for the unbinder that bind returns; an override here changes what unbind
     * later clears.
     */
    protected ListGoodsAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ListGoodsAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
        // Each lookup goes through findRequiredView, so a layout missing any of these ids fails at
        // bind time with the quoted field name in the message; castView then checks that the view
        // has the expected type.
        target.leftLayout = ((LinearLayout) finder.castView(finder.findRequiredView(source, R.id.goods_left_layout, "field \'leftLayout\'"), R.id.goods_left_layout, "field \'leftLayout\'"));
        target.leftGoodsImage = ((ImageView) finder.castView(finder.findRequiredView(source, R.id.left_goods_image, "field \'leftGoodsImage\'"), R.id.left_goods_image, "field \'leftGoodsImage\'"));
        target.leftGoodsName = ((TextView) finder.castView(finder.findRequiredView(source, R.id.left_goods_name, "field \'leftGoodsName\'"), R.id.left_goods_name, "field \'leftGoodsName\'"));
        target.leftGoodsPrcice = ((TextView) finder.castView(finder.findRequiredView(source, R.id.left_goods_price, "field \'leftGoodsPrcice\'"), R.id.left_goods_price, "field \'leftGoodsPrcice\'"));
        target.rightLayout = ((LinearLayout) finder.castView(finder.findRequiredView(source, R.id.goods_right_layout, "field \'rightLayout\'"), R.id.goods_right_layout, "field \'rightLayout\'"));
        target.rightGoodsImage = ((ImageView) finder.castView(finder.findRequiredView(source, R.id.right_goods_image, "field \'rightGoodsImage\'"), R.id.right_goods_image, "field \'rightGoodsImage\'"));
        target.rightGoodsName = ((TextView) finder.castView(finder.findRequiredView(source, R.id.right_goods_name, "field \'rightGoodsName\'"), R.id.right_goods_name, "field \'rightGoodsName\'"));
        target.rightGoodsPrcice = ((TextView) finder.castView(finder.findRequiredView(source, R.id.right_goods_price, "field \'rightGoodsPrcice\'"), R.id.right_goods_price, "field \'rightGoodsPrcice\'"));
        return unbinder;
    }

    /**
     * Holds the bound holder so that the same fields can be cleared once the row's views are
     * released.
     */
    protected static class InnerUnbinder<T extends ListGoodsAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Resets exactly the eight fields that bind assigned, so the holder drops every view
         * reference it was given.
         */
        protected void clearFields(T target) {
            target.leftLayout = null;
            target.leftGoodsImage = null;
            target.leftGoodsName = null;
            target.leftGoodsPrcice = null;
            target.rightLayout = null;
            target.rightGoodsImage = null;
            target.rightGoodsName = null;
            target.rightGoodsPrcice = null;
        }

        @Override
        public final void unbind() {
            // The target field doubles as the bound flag: null means unbind already ran, so a
            // repeat call throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);

            // Also releases the holder itself from this unbinder.
            this.target = null;
        }
    }
}
