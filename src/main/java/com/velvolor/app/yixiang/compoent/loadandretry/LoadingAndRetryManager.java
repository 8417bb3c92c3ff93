package com.velvolor.app.yixiang.compoent.loadandretry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvolor.app.yixiang.R;

/**
 * Puts a content view in a FrameLayout next to a loading view (R.layout.base_loading) and a retry
 * view (R.layout.base_retry), and shows exactly one of the three. The FrameLayout takes the
 * content's place, index and layout params in its old parent, so the content must already have a
 * parent.
 */
public class LoadingAndRetryManager {

    private final View contentView;
    private final View loadingView;
    private final View retryView;

    private LoadingAndRetryManager(View contentView, OnLoadingAndRetryListener listener) {
        this.contentView = contentView;
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        parent.removeView(contentView);

        FrameLayout wrapper = new FrameLayout(contentView.getContext());
        wrapper.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(contentView.getContext());
        loadingView = inflater.inflate(R.layout.base_loading, wrapper, false);
        retryView = inflater.inflate(R.layout.base_retry, wrapper, false);
        wrapper.addView(loadingView);
        wrapper.addView(retryView);
        parent.addView(wrapper, index, lp);

        listener.setRetryEvent(retryView);
        showContent();
    }

    /**
     * @param activityOrView an Activity (its content view is wrapped) or a View (wrapped itself)
     */
    public static LoadingAndRetryManager generate(Object activityOrView, OnLoadingAndRetryListener listener) {
        View content;
        if (activityOrView instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) activityOrView).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else {
            content = (View) activityOrView;
        }
        return new LoadingAndRetryManager(content, listener);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showRetry() {
        show(retryView);
    }

    public void showContent() {
        show(contentView);
    }

    private void show(View view) {
        contentView.setVisibility(view == contentView ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(view == loadingView ? View.VISIBLE : View.GONE);
        retryView.setVisibility(view == retryView ? View.VISIBLE : View.GONE);
    }
}
