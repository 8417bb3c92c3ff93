/*
 * Lets the pull-to-refresh list reload the cart. A pull-down calls loadShoppingList(false), which
 * clears the current rows before sending the request; pull-up has no effect.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener
        implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    final ShoppingCarFragment fragment;
    
    RefreshListener(ShoppingCarFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadShoppingList(false);
    }
    
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
