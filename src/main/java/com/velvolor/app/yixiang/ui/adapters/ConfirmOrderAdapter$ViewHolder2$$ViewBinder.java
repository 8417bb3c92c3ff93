/*
 * Fills a ConfirmOrderAdapter.ViewHolder2 with the image, texts and layout of a single-goods row,
 * and nulls them again on unbind. bind builds an InnerUnbinder around the holder, then resolves
 * each required id in source and casts the view to its field's type. The returned unbinder
 * releases those same six fields once.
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

public class ConfirmOrderAdapter$ViewHolder2$$ViewBinder<T extends com.velvolor.app.yixiang.ui.adapters.ConfirmOrderAdapter.ViewHolder2> implements ViewBinder<T> {
    public ConfirmOrderAdapter$ViewHolder2$$ViewBinder() {
    }

    /**
     * Holds the target so that unbind can reach the fields later.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = this.createUnbinder(target);
        // The field name and the id name can differ, as with goodsPrice, which is read from
        // R.id.price. The description string always names the field, so a missing-view error
        // points at the holder field, not the layout id.
        target.goodsImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.goods_image, "field \'goodsImage\'"), R.id.goods_image, "field \'goodsImage\'");
        target.goodsName = (TextView) finder.castView(finder.findRequiredView(source, R.id.goods_name, "field \'goodsName\'"), R.id.goods_name, "field \'goodsName\'");
        target.goodsPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.price, "field \'goodsPrice\'"), R.id.price, "field \'goodsPrice\'");
        target.goodsNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.goods_num, "field \'goodsNum\'"), R.id.goods_num, "field \'goodsNum\'");
        target.goodsFlavor = (TextView) finder.castView(finder.findRequiredView(source, R.id.goods_flavor, "field \'goodsFlavor\'"), R.id.goods_flavor, "field \'goodsFlavor\'");
        target.goodsLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.goods_layout, "field \'goodsLayout\'"), R.id.goods_layout, "field \'goodsLayout\'");
        // The six assignments above are the whole contract with ViewHolder2. Each one has a
        // matching null in releaseViews.
        return unbinder;
    }

    protected static class InnerUnbinder<T extends ConfirmOrderAdapter.ViewHolder2> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears every view reference bind set, so the holder no longer pins the inflated row.
         */
        protected void releaseViews(T target) {
            target.goodsImage = null;
            target.goodsName = null;
            target.goodsPrice = null;
            target.goodsNum = null;
            target.goodsFlavor = null;
            target.goodsLayout = null;
        }

        /**
         * The target is null only after a previous unbind, which makes a repeated call an error
         * instead of a silent no-op.
         */
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }
    }
}
