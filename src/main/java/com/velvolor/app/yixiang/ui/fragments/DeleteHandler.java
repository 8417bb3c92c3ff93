/*
 * Completes a cart deletion request. It keeps the fragment and the exact cells that were sent. On
 * onLogicSuccess it logs the response and removes those same cells from the fragment's list. The
 * failure and logic-failure callbacks do nothing, so the list stays as it was.
 */
package com.velvolor.app.yixiang.ui.fragments;

import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import org.apache.http.Header;

class DeleteHandler
        extends NodataJsonHttpResponseHandler
{
    final ShoppingCarFragment fragment;
    final List<ShopCarCell> cells;
    
    DeleteHandler(ShoppingCarFragment fragment,
                  List<ShopCarCell> cells)
    {
        this.fragment = fragment;
        this.cells = cells;
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, String response)
    {
    }
    
    @Override
    public void onLogicFail(String errcode, String responseString,
                            String msg)
    {
    }
    
    @Override
    public void onLogicSuccess(String responseString, boolean success)
    {
        MyLog.d("===========>" + responseString);
        this.fragment.removeDeletedCells(this.cells);
    }
}
