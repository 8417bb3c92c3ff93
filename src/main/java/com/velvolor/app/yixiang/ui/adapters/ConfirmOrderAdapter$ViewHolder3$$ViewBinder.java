/*
 * Binds and later releases the three views of the coupon row held in a
 * ConfirmOrderAdapter.ViewHolder3. bind wraps the holder in an InnerUnbinder and looks up each
 * required id in source, casting to RelativeLayout or TextView. unbind nulls the fields and can
 * run only once.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class ConfirmOrderAdapter$ViewHolder3$$ViewBinder<T extends ConfirmOrderAdapter.ViewHolder3> implements ViewBinder<T> {
    public ConfirmOrderAdapter$ViewHolder3$$ViewBinder() {
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = this.createUnbinder(target);
        // confirmAddRayout is the row's click target in the adapter. The other two TextViews are
        // the label and the value whose color and text change with the coupon state.
        target.confirmAddRayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.confirm_addRayout, "field \'confirmAddRayout\'"), R.id.confirm_addRayout, "field \'confirmAddRayout\'");
        target.coupons = (TextView) finder.castView(finder.findRequiredView(source, R.id.coupons, "field \'coupons\'"), R.id.coupons, "field \'coupons\'");
        target.receiveCoupon = (TextView) finder.castView(finder.findRequiredView(source, R.id.click_receive_coupon, "field \'receiveCoupon\'"), R.id.click_receive_coupon, "field \'receiveCoupon\'");
        // Returned so the caller can later release these three references.
        return unbinder;
    }

    protected static class InnerUnbinder<T extends ConfirmOrderAdapter.ViewHolder3> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Must stay in step with bind: the same three fields, each set back to null.
         */
        protected void releaseViews(T target) {
            target.confirmAddRayout = null;
            target.coupons = null;
            target.receiveCoupon = null;
        }

        /**
         * Clears the fields, then forgets the holder. Calling it a second time throws.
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
