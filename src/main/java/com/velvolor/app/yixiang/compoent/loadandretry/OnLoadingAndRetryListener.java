package com.velvolor.app.yixiang.compoent.loadandretry;

import android.view.View;

/**
 * Callback of LoadingAndRetryManager. setRetryEvent receives the retry view once, when the manager
 * creates it, so the caller can wire its retry button.
 */
public abstract class OnLoadingAndRetryListener {

    public abstract void setRetryEvent(View retryView);
}
