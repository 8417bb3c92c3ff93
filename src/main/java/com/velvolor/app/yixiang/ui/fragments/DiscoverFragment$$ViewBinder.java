/*
 * Looks up each view that DiscoverFragment needs in the given source by resource id, casts it to
 * the field's type and stores it in the fragment. It then returns an unbinder that nulls the same
 * five fields.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ViewBinder<T> {
    public DiscoverFragment$$ViewBinder() {
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only holds the target here, so it can be built before any view is looked
        // up.
        DiscoverFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails when the id is absent and uses the field description in its
        // message, so the layout must contain all five ids.
        View view = finder.findRequiredView(source, R.id.listView, "field \'listView\'");
        target.listView = (PullToRefreshListView)finder.castView(view, R.id.listView, "field \'listView\'");
        view = finder.findRequiredView(source, R.id.titleBar_view, "field \'topBar\'");
        target.topBar = (RelativeLayout)finder.castView(view, R.id.titleBar_view, "field \'topBar\'");
        view = finder.findRequiredView(source, R.id.lineView, "field \'line\'");
        // line is declared as a plain View, so no cast is needed.
        target.line = view;
        view = finder.findRequiredView(source, R.id.title, "field \'title\'");
        target.title = (TextView)finder.castView(view, R.id.title, "field \'title\'");
        view = finder.findRequiredView(source, R.id.go_top, "field \'gotop\'");
        target.gotop = (ImageView)finder.castView(view, R.id.go_top, "field \'gotop\'");
        return unbinder;
    }

    /**
     * This is a separate protected factory, so a subclass binder can supply its own unbinder type.
     */
    protected DiscoverFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new DiscoverFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
