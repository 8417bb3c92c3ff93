/*
 * Handles the server reply to a cart quantity change sent by CarAdapter.changeCellNumber, and
 * holds the requested count and the cell it applies to. The local count is written only here, on a
 * logical success whose returned figure covers the request. Network failures leave the cart
 * untouched.
 */
package com.velvolor.app.yixiang.ui.adapters;

import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CarAdapter$10 extends NodataJsonHttpResponseHandler {
    final CarAdapter adapter;
    final int number;
    final ShopCarCell cell;
    
    CarAdapter$10(CarAdapter carAdapter, int i, ShopCarCell shopcarcell) {
        adapter = carAdapter;
        number = i;
        cell = shopcarcell;
    }
    
    @Override
    public void onFailure(int i, Header aheader[], Throwable throwable, String s) {
    }
    
    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
        // Only error code 300015 shows the stock-shortage toast; any other logical error code is
        // ignored.
        if ("300015".equals(errcode)) ((BaseActivity) adapter.context).showShortToast("库存不足");
    }
    
    @Override
    public void onLogicSuccess(String responseString, boolean flag) {
        try {
            JSONObject jsonobject = new JSONObject(responseString);
            int i = jsonobject.optInt("data");
            MyLog.d("num==============" + number);
            MyLog.d("maxCount==============" + i);
            // For example, requesting 4 when "data" is 5 sets the cell to 4, while "data" of 3
            // keeps the old count and shows the toast. optInt reads a missing or non-numeric
            // "data" as 0, so any positive request is then refused.
            if (i >= number) {
                CarAdapter.access$3000(adapter, cell, number);
            } else {
                ((BaseActivity) adapter.context).showShortToast("库存不足");
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
