/*
 * Receives the cart list reply for loadShoppingList. Every callback clears the fragment's loading
 * flag, so the next load can start, and ends the refresh animation if it is running. On success it
 * first stores the rows with populateCarList, then posts message 200 so that UiHandler redraws
 * through refreshCarView. Failures leave carBeans as loadShoppingList left it.
 */
package com.velvolor.app.yixiang.ui.fragments;

import com.velvolor.app.yixiang.bean.CarInfo;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class ShoppingListHandler
        extends ObjectJsonHttpResponseHandler<CarInfo>
{
    final ShoppingCarFragment fragment;
    
    ShoppingListHandler(ShoppingCarFragment fragment,
                        Class<CarInfo> beanClass)
    {
        super(beanClass);
        this.fragment = fragment;
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, String response)
    {
        this.fragment.listView.onRefreshComplete();
        this.fragment.loading = false;
    }
    
    @Override
    public void onLogicFail(String errcode, String responseString,
                            String msg)
    {
        this.fragment.listView.onRefreshComplete();
        this.fragment.loading = false;
    }
    
    @Override
    public void onLogicSuccess(String responseString, CarInfo carInfo)
    {
        MyLog.d("=============" + responseString);
        this.fragment.loading = false;
        if (this.fragment.listView.isRefreshing()) {
            this.fragment.listView.onRefreshComplete();
        }
        this.fragment.populateCarList(carInfo);
        fragment.handler.sendEmptyMessage(200);
    }
}
