/*
 * Binds the single PuzzlePlayLinearLayout of the group row into a ConfirmOrderAdapter.ViewHolder4
 * and nulls it on unbind. bind creates the InnerUnbinder, then finds R.id.spell_puzzle in source.
 * castView checks that the view is the app's own PuzzlePlayLinearLayout type before storing it.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.PuzzlePlayLinearLayout;

public class ConfirmOrderAdapter$ViewHolder4$$ViewBinder<T extends ConfirmOrderAdapter.ViewHolder4> implements ViewBinder<T> {
    public ConfirmOrderAdapter$ViewHolder4$$ViewBinder() {
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = this.createUnbinder(target);
        // If the layout declares a different view class at this id, castView fails with the quoted
        // field description instead of a bare ClassCastException.
        target.puzzlePlayLinearLayout = (PuzzlePlayLinearLayout) finder.castView(finder.findRequiredView(source, R.id.spell_puzzle, "field \'puzzlePlayLinearLayout\'"), R.id.spell_puzzle, "field \'puzzlePlayLinearLayout\'");
        return unbinder;
    }

    protected static class InnerUnbinder<T extends ConfirmOrderAdapter.ViewHolder4> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Releases the one reference bind set.
         */
        protected void releaseViews(T target) {
            target.puzzlePlayLinearLayout = null;
        }

        /**
         * Same one-shot rule as the other binders: a null target means unbind already ran.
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
