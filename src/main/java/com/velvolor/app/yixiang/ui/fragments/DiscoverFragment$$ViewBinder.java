package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Finds each required view in the source and assigns it to its fragment field. A missing view
 * fails inside findRequiredView, and the message names the field.
 */
public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ViewBinder<T> {
    public DiscoverFragment$$ViewBinder() {
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        DiscoverFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = (View)finder.findRequiredView(source, 2131427641, "field \'listView\'");
        target.listView = (PullToRefreshListView)finder.castView(view, 2131427641, "field \'listView\'");
        view = (View)finder.findRequiredView(source, 2131427528, "field \'topBar\'");
        target.topBar = (RelativeLayout)finder.castView(view, 2131427528, "field \'topBar\'");
        view = (View)finder.findRequiredView(source, 2131427531, "field \'line\'");
        // line is declared as a plain View, so no cast is needed.
        target.line = view;
        view = (View)finder.findRequiredView(source, 2131427403, "field \'title\'");
        target.title = (TextView)finder.castView(view, 2131427403, "field \'title\'");
        view = (View)finder.findRequiredView(source, 2131427707, "field \'gotop\'");
        target.gotop = (ImageView)finder.castView(view, 2131427707, "field \'gotop\'");
        return unbinder;
    }

    /**
     * Overridable, so a subclass binder can return its own unbinder.
     */
    protected DiscoverFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new DiscoverFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
