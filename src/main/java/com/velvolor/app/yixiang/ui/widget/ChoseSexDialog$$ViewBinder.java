/*
 * Binds the three views of the sex-choice dialog layout onto a ChoseSexDialog and returns an
 * unbinder that later nulls them. The unbinder is created first. Each view is then looked up by id
 * in the source and cast into the target's matching field. If a required view is absent,
 * findRequiredView fails, and the quoted field description names the field.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.view.View;

import com.velvolor.app.yixiang.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// ButterKnife finds this binder by the target's class name plus "$$ViewBinder".
public class ChoseSexDialog$$ViewBinder<T extends ChoseSexDialog> implements ViewBinder<T> {
    /**
     * Protected, so a subclass can supply its own unbinder for the same target.
     */
    protected ChoseSexDialogViewBinderInnerUnbinder<T> createUnbinder(T target) {
        return new ChoseSexDialogViewBinderInnerUnbinder<T>(target);
    }

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        ChoseSexDialogViewBinderInnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.sex_man, "field 'sexMan'");
        target.sexMan = finder.castView(view, R.id.sex_man, "field 'sexMan'");
        view = finder.findRequiredView(source, R.id.women, "field 'women'");
        target.women = finder.castView(view, R.id.women, "field 'women'");
        view = finder.findRequiredView(source, R.id.close_pop, "field 'closePop'");
        target.closePop = finder.castView(view, R.id.close_pop, "field 'closePop'");

        return unbinder;
    }
}
