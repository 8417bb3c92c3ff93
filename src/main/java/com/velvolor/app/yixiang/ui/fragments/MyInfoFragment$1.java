/*
 * Callback handed to checkToGoToLogin when the user row, head image or name is tapped; its
 * onAlreadyLogin starts EditUserInfoActivity from the fragment's host activity.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.velvolor.app.yixiang.ui.activities.BaseActivity.OnLoginedCallback;
import com.velvolor.app.yixiang.ui.activities.EditUserInfoActivity;

class MyInfoFragment$1 implements OnLoginedCallback
{
    final  MyInfoFragment  fragment ;
    MyInfoFragment$1(MyInfoFragment  fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onAlreadyLogin() {
        Intent intent = new Intent( fragment.getActivity(),EditUserInfoActivity.class);
        fragment.getActivity().startActivity(intent);
    }
    }
