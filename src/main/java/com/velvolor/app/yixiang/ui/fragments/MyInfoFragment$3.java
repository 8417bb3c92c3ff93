/*
 * Callback handed to checkToGoToLogin for the coupon row; its onAlreadyLogin starts CouponActivity
 * from the fragment's host activity with a plain intent carrying no extras.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;

import com.velvolor.app.yixiang.ui.activities.BaseActivity.OnLoginedCallback;
import com.velvolor.app.yixiang.ui.activities.CouponActivity;

class MyInfoFragment$3 implements OnLoginedCallback
{
    final  MyInfoFragment  fragment ;
    MyInfoFragment$3(MyInfoFragment  fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onAlreadyLogin() {
         Intent intent = new Intent( fragment.getActivity(), CouponActivity.class);
        fragment.getActivity().startActivity(intent);
    }
}
