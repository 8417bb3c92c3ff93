/*
 * Callback handed to checkToGoToLogin for the sendmsg view; its onAlreadyLogin starts
 * AppSettingActivity from the fragment's host activity with a plain intent carrying no extras.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.velvolor.app.yixiang.ui.activities.AppSettingActivity;
import com.velvolor.app.yixiang.ui.activities.BaseActivity.OnLoginedCallback;

class MyInfoFragment$5 implements OnLoginedCallback
{
    final  MyInfoFragment  fragment ;
    MyInfoFragment$5(MyInfoFragment  fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onAlreadyLogin() {
         Intent intent = new Intent( fragment.getActivity(), AppSettingActivity.class);
        fragment.getActivity().startActivity(intent);
    }
    }
