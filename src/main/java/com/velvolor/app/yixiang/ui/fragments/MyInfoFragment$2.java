/*
 * Callback handed to checkToGoToLogin for the order row; its onAlreadyLogin starts OrderActivity
 * from the fragment's host activity with a plain intent carrying no extras.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.velvolor.app.yixiang.ui.activities.BaseActivity.OnLoginedCallback;
import com.velvolor.app.yixiang.ui.activities.OrderActivity;

class MyInfoFragment$2 implements OnLoginedCallback
{
    final  MyInfoFragment  fragment ;
    MyInfoFragment$2(MyInfoFragment  fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onAlreadyLogin() {
         Intent intent = new Intent( fragment.getActivity(), OrderActivity.class);
        fragment.getActivity().startActivity(intent);
    }
    }
