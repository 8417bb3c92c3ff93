/*
 * Adapter that serves the activity's pageViews list to the vertical pager, one view per page. The
 * views are built ahead of time; they are attached in instantiateItem and detached in destroyItem.
 * Each page's key object is the view itself, which is what isViewFromObject compares.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import com.velvolor.app.helper.verticalpage.PagerAdapter;

class GoodsDetailActivity$7 extends PagerAdapter {

    final GoodsDetailActivity activity;

    GoodsDetailActivity$7(GoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        super.destroyItem(container, position, object);
        // The modulo maps position into the list; since the count equals the list size, it leaves
        // a valid position unchanged.
        container.removeView(activity.pageViews.get(position % activity.pageViews.size()));
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.pageViews.get(position % activity.pageViews.size()));
        return activity.pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
