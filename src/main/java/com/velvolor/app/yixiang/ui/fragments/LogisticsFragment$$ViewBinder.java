/*
 * Finds the pullList view in the given source, casts it to the listView field's type and stores it
 * on the fragment. It then returns an unbinder that later clears that field.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class LogisticsFragment$$ViewBinder<T extends LogisticsFragment> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {

        // The unbinder is created before the lookup, and findRequiredView throws if the id is
        // missing.
        LogisticsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

        target.listView = finder.castView(finder.findRequiredView(source, R.id.pullList, "field 'listView'"), R.id.pullList, "field 'listView'");

        return unbinder;
    }

    protected  LogisticsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {

        return new LogisticsFragment$$ViewBinder$InnerUnbinder<>(target);
    }

}
