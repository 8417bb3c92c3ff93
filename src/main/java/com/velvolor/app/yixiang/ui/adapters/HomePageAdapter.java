/*
 * Pages a list of fragments through a FragmentStatePagerAdapter, and takes each page's tab title
 * from the same index in titles. titles needs at least as many entries as fragments, or
 * getPageTitle throws for the positions past its end.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private ArrayList<Fragment> fragments = null;
    List<String> titles;

    public HomePageAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * POSITION_NONE tells the pager that no existing fragment keeps its place, so
     * notifyDataSetChanged tears down and rebuilds even the pages whose fragment did not change.
     */
    @Override
    public int getItemPosition(Object object) {
        // Always recreate pages when the data set changes
        return POSITION_NONE;
    }
}
