/*
 * Callback handed to checkToGoToLogin for the shopcar row; its onAlreadyLogin opens
 * ShopCarActivity.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.velvolor.app.yixiang.ui.activities.BaseActivity.OnLoginedCallback;
import com.velvolor.app.yixiang.ui.activities.ShopCarActivity;

class MyInfoFragment$7 implements OnLoginedCallback
{
    final  MyInfoFragment  fragment ;
    MyInfoFragment$7(MyInfoFragment  fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onAlreadyLogin() {
         Intent intent = new Intent( fragment.getActivity(), ShopCarActivity.class);
        // Started through the fragment's own startActivity, not the host activity's.
        fragment.startActivity(intent);
    }
}
