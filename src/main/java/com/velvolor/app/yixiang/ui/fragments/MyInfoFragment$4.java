/*
 * Callback handed to checkToGoToLogin for the address row; its onAlreadyLogin starts
 * DeliveryAddressActivity from the fragment's host activity with a plain intent carrying no
 * extras.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.velvolor.app.yixiang.ui.activities.BaseActivity.OnLoginedCallback;
import com.velvolor.app.yixiang.ui.activities.DeliveryAddressActivity;

class MyInfoFragment$4 implements OnLoginedCallback
{
    final  MyInfoFragment  fragment ;
    MyInfoFragment$4(MyInfoFragment  fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onAlreadyLogin() {
         Intent intent = new Intent( fragment.getActivity(), DeliveryAddressActivity.class);
        fragment.getActivity().startActivity(intent);
    }
    }
