/*
 * Feeds the activity's imageUrls list into a ListView, one image row per address. Each row is
 * inflated once and then reused, and a ViewHolder stored in the row's tag carries its ImageView.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;

class TestActivity$ImageAdapter extends BaseAdapter {

    final TestActivity activity;
    private Context context;

    public TestActivity$ImageAdapter(TestActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is read from the activity's list on every call, so it matches that list at the
        // moment the ListView asks.
        return activity.imageUrls.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.imageUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Rows have no ids of their own, so the position is used as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TestActivity$ImageAdapter$ViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated with
        // attachToRoot false and gets a holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item__image, parent, false);
            holder = new TestActivity$ImageAdapter$ViewHolder(this, convertView);
            // The tag keeps the holder, which lets a reused row skip the view lookup in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (TestActivity$ImageAdapter$ViewHolder) convertView.getTag();
        }
        // An image is requested on every call, including for reused rows, because a reused row may
        // have shown a different position before.
        ImageLoaderManager.loadAndDiskCache(activity, activity.imageUrls.get(position), holder.tv);
        return convertView;
    }

}
