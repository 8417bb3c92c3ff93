package com.velvolor.app.helper.verticalpage;

import android.view.ViewGroup;

/**
 * Adapter for {@link VerticalViewPager}. It is the support PagerAdapter except that
 * destroyItem(ViewGroup, int, Object) does nothing here, so subclasses can call super and then
 * remove the page themselves (the support version throws UnsupportedOperationException).
 */
public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
