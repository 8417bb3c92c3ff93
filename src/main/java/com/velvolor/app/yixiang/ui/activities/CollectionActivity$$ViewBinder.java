/*
 * Connects a CollectionActivity's view fields to views found in source by resource id, following
 * Butter Knife's ViewBinder contract. bind creates the unbinder first, then finds a required view
 * for each field and casts it to the field's type, except for the three plain View fields. The
 * unbinder it returns later nulls those same fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ViewBinder<T> {
    public CollectionActivity$$ViewBinder() {
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        CollectionActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails when the id is missing from source; the quoted field name is only
        // used in that error message.
        View view = finder.findRequiredView(source, R.id.order_frag_viewpager, "field \'viewPager\'");
        target.viewPager = (ViewPager)finder.castView(view, R.id.order_frag_viewpager, "field \'viewPager\'");
        view = finder.findRequiredView(source, R.id.back_layout, "field \'titleReturn\'");
        target.titleReturn = (LinearLayout)finder.castView(view, R.id.back_layout, "field \'titleReturn\'");
        view = finder.findRequiredView(source, R.id.titlelayout, "field \'titleLayout\'");
        target.titleLayout = (LinearLayout)finder.castView(view, R.id.titlelayout, "field \'titleLayout\'");
        view = finder.findRequiredView(source, R.id.titlebar_text1, "field \'textView1\'");
        target.textView1 = (TextView)finder.castView(view, R.id.titlebar_text1, "field \'textView1\'");
        view = finder.findRequiredView(source, R.id.titlebar_text2, "field \'textView2\'");
        target.textView2 = (TextView)finder.castView(view, R.id.titlebar_text2, "field \'textView2\'");
        view = finder.findRequiredView(source, R.id.titlebar_text3, "field \'textView3\'");
        target.textView3 = (TextView)finder.castView(view, R.id.titlebar_text3, "field \'textView3\'");
        // view1 to view3 are declared as plain View, so they are assigned without a cast.
        view = finder.findRequiredView(source, R.id.titlebar_view1, "field \'view1\'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.titlebar_view2, "field \'view2\'");
        target.view2 = view;
        view = finder.findRequiredView(source, R.id.titlebar_view3, "field \'view3\'");
        target.view3 = view;
        return unbinder;
    }

    /**
     * Being protected and overridable, this lets a binder for a subclass return its own unbinder
     * that clears extra fields.
     */
    protected CollectionActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new CollectionActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
