/*
 * Refresh listener for the fragment's pull-to-refresh list: pulling down reloads collections from
 * the first page, and pulling up asks for the next page.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CollecContentFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
            final CollecContentFragment fragment;

            CollecContentFragment$1(CollecContentFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                fragment.loadCollections(false);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // loadCollections ignores this request while another load is still in flight.
                fragment.loadCollections(true);
            }}
