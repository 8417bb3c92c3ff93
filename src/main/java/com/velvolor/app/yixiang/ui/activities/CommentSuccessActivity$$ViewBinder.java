/*
 * Binds CommentSuccessActivity's only field, textReturn, to the TextView with that id in source
 * and fails if the view is missing. It returns an unbinder that later nulls the field.
 * createUnbinder is protected, so a subclass binder can return an unbinder that clears more
 * fields.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.velvolor.app.yixiang.R;

public class CommentSuccessActivity$$ViewBinder<T extends CommentSuccessActivity> implements ViewBinder<T> {
    public CommentSuccessActivity$$ViewBinder() {
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        CommentSuccessActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.textReturn, "field \'textReturn\'");
        target.textReturn = (TextView)finder.castView(view, R.id.textReturn, "field \'textReturn\'");
        return unbinder;
    }

    protected CommentSuccessActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new CommentSuccessActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
