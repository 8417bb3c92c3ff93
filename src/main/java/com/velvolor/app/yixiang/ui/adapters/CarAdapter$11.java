/*
 * Handles the reply to the delete request sent by CarAdapter.deleteCells. On logical success it
 * drops every type 1 and type 2 row from the adapter's list, then redraws the list and notifies
 * the listener; failures change nothing.
 */
package com.velvolor.app.yixiang.ui.adapters;

import com.velvolor.app.yixiang.bean.CarBean;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class CarAdapter$11 extends NodataJsonHttpResponseHandler {
    final CarAdapter adapter;
    
    CarAdapter$11(CarAdapter carAdapter) {
        adapter = carAdapter;
    }
    
    @Override
    public void onFailure(int i, Header aheader[], Throwable throwable, String s) {
    }
    
    @Override
    public void onLogicFail(String errcode, String responseString, String msg) {
    }
    
    @Override
    public void onLogicSuccess(String responseString, boolean flag) {
        MyLog.d("===========>" + responseString);
        // Walks from the last index down, so removing a row never shifts an index that is still to
        // be visited.
        int i = -1 + adapter.beans.size();
        do {
            if (i < 0) {
                adapter.notifyDataSetChanged();
                adapter.listener.dataChangeListener();
                return;
            }
            if (adapter.beans.get(i).getType() == 1) {
                adapter.beans.remove(i);
            } else if (adapter.beans.get(i).getType() == 2) {
                adapter.beans.remove(i);
            }
            i--;
        } while (true);
    }
}
