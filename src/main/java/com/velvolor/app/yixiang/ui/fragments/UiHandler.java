/*
 * Runs the cart redraw on the looper of the thread that created it. Message 200, posted by
 * ShoppingListHandler, calls refreshCarView; any exception is printed and not rethrown, and other
 * message codes are ignored.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.os.Handler;
import android.os.Message;

class UiHandler extends Handler
{
    final ShoppingCarFragment fragment;
    
    UiHandler(ShoppingCarFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == 200)
        {
            try
            {
                this.fragment.refreshCarView();
                return;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return;
            }
        }
    }
}
