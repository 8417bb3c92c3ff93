/*
 * Callback handed to checkToGoToLogin for the collec row; its onAlreadyLogin opens
 * CollectionActivity.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.velvolor.app.yixiang.ui.activities.BaseActivity.OnLoginedCallback;
import com.velvolor.app.yixiang.ui.activities.CollectionActivity;

class MyInfoFragment$6 implements OnLoginedCallback
{
    final  MyInfoFragment  fragment ;
    MyInfoFragment$6(MyInfoFragment  fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onAlreadyLogin() {
         Intent intent = new Intent( fragment.getActivity(), CollectionActivity.class);
        // Started through the fragment's own startActivity, not the host activity's.
        fragment.startActivity(intent);
    }
    }
