/*
 * Pages a list of fragments with no titles, and treats a null or empty list as zero pages.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class HotGoodsPageAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments = null;

    public HotGoodsPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments != null && !fragments.isEmpty() ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * No page is reported as still at its old index, so each notifyDataSetChanged removes the
     * current fragments and asks getItem for every visible position again.
     */
    @Override
    public int getItemPosition(Object object) {
        // Always recreate pages when the data set changes
        return POSITION_NONE;
    }
}
