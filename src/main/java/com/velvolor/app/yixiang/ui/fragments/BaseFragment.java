package com.velvolor.app.yixiang.ui.fragments;

import android.support.v4.app.Fragment;

import com.velvolor.app.yixiang.ui.activities.BaseActivity;

/**
 * Base of the app's fragments: the progress dialog is the hosting BaseActivity's.
 */
public class BaseFragment extends Fragment {

    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void closeProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).closeProgressDialog();
        }
    }
}
