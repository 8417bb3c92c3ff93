/*
 * Shows a caller-supplied list of ImageViews as ViewPager pages: the page count is the list size,
 * and each page object is the ImageView itself, added to the container when the pager instantiates
 * that position and removed when it destroys it.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages over a fixed list of image views, one page each.
 */
public class ImagesPageAdapter extends PagerAdapter {

    private List<ImageView> views;

    public ImagesPageAdapter(List<ImageView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the page's
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
