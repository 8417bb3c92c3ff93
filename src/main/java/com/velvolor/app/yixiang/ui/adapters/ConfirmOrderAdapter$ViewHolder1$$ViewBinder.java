/*
 * Copies the views of one confirm-order store row into a ConfirmOrderAdapter.ViewHolder1 and can
 * later clear those references. bind first creates an InnerUnbinder that holds the holder. It then
 * finds each required id in the source view, casts the view to its field type and stores it in the
 * holder. Calling unbind on the returned object nulls the same six fields. A second unbind call
 * throws.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class ConfirmOrderAdapter$ViewHolder1$$ViewBinder<T extends com.velvolor.app.yixiang.ui.adapters.ConfirmOrderAdapter.ViewHolder1>
        implements ViewBinder<T> {
    public ConfirmOrderAdapter$ViewHolder1$$ViewBinder() {
    }

    /**
     * bind calls this before it fills any field, so the unbinder it returns always refers to the
     * same holder that bind fills.
     */
    protected InnerUnbinder<T> createUnbinder(T targetClass) {
        return new InnerUnbinder(targetClass);
    }

    public Unbinder bind(Finder finder, T targetObject, Object view) {
        InnerUnbinder unbinder = this.createUnbinder(targetObject);
        // topSpcace is declared as a plain View, so it needs no cast. Every other lookup goes
        // through castView, which fails with the quoted field description if the view at that id
        // has another type.
        targetObject.topSpcace = finder
                .findRequiredView(view, R.id.space_1, "field \'topSpcace\'");
        targetObject.storeName = (TextView) finder.castView(
                finder.findRequiredView(view, R.id.store_name,
                        "field \'storeName\'"), R.id.store_name,
                "field \'storeName\'");
        targetObject.ceilLayout = (LinearLayout) finder.castView(
                finder.findRequiredView(view, R.id.ceil_layout,
                        "field \'ceilLayout\'"), R.id.ceil_layout,
                "field \'ceilLayout\'");
        targetObject.totalPrice = (TextView) finder.castView(
                finder.findRequiredView(view, R.id.total_price,
                        "field \'totalPrice\'"), R.id.total_price,
                "field \'totalPrice\'");
        targetObject.yunfei = (TextView) finder
                .castView(
                        finder.findRequiredView(view, R.id.yunfei,
                                "field \'yunfei\'"), R.id.yunfei,
                        "field \'yunfei\'");
        targetObject.storeLayout = (LinearLayout) finder.castView(
                finder.findRequiredView(view, R.id.store_layout,
                        "field \'storeLayout\'"), R.id.store_layout,
                "field \'storeLayout\'");
        // The caller keeps this object as its only way to release the view references set above.
        return unbinder;
    }

    protected static class InnerUnbinder<T extends ConfirmOrderAdapter.ViewHolder1> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulls exactly the fields that bind assigned. A field added to bind has to be added here
         * as well, or that view stays referenced after unbind.
         */
        protected void releaseViews(T target) {
            target.topSpcace = null;
            target.storeName = null;
            target.ceilLayout = null;
            target.totalPrice = null;
            target.yunfei = null;
            target.storeLayout = null;
        }

        /**
         * A null target marks the bindings as already cleared. The first call releases the views
         * and drops the holder, and any later call throws IllegalStateException.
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
