/*
 * Bridges CarAdapter data changes to the fragment: each change callback recomputes the cart total
 * and the selected count through updatePriceAndCount.
 */
package com.velvolor.app.yixiang.ui.fragments;

import com.velvolor.app.yixiang.ui.adapters.CarAdapter;

class CellChangeListener
        implements CarAdapter.DataChangeListener
{
    final ShoppingCarFragment fragment;
    
    CellChangeListener(ShoppingCarFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void dataChangeListener()
    {
        this.fragment.updatePriceAndCount();
    }
}
