/*
 * Serves the fragments of a supplied list to a pager, one per page in list order; the list is kept
 * by reference, and its size sets the page count.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class OrderViewPagerAdapter extends FragmentPagerAdapter{

    private ArrayList<Fragment> fragments;

    public OrderViewPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


}
