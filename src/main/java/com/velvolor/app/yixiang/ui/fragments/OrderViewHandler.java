/*
 * Handles the reply to the order-preview request sent by ShoppingCarFragment.submitOrder, which
 * opens a progress dialog before sending. Every callback closes that dialog through the host
 * activity, so the host must be a BaseActivity. A logic failure also shows the server message as a
 * short toast. A successful reply with a non-null bean opens ConfirmOrderActivity with a slide
 * transition.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.widget.Toast;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.ConfirmOrderActivity;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class OrderViewHandler extends ObjectJsonHttpResponseHandler<ConfrmOrderBean>{

    final ShoppingCarFragment fragment;
    OrderViewHandler(ShoppingCarFragment shoppingCarFragment,
                     Class<ConfrmOrderBean> confrmOrderBeanClass) {
        super(confrmOrderBeanClass);
        this.fragment = shoppingCarFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, String response)
    {
        ((BaseActivity) fragment.getActivity()).closeProgressDialog();
    }

    @Override
    public void onLogicFail(String errcode, String responseString,
                            String msg)
    {
        Toast.makeText(fragment.getActivity(), msg,
                Toast.LENGTH_SHORT).show();
        ((BaseActivity) fragment.getActivity()).closeProgressDialog();
    }

    @Override
    public void onLogicSuccess(String responseString, ConfrmOrderBean orderBean)
    {
        ((BaseActivity) fragment.getActivity()).closeProgressDialog();
        MyLog.d("onLogicSuccess==============" + responseString);
        // A null bean after success only closes the dialog; nothing is opened.
        if (orderBean != null)
        {
            Intent intent = new Intent(fragment.getActivity(),
                    ConfirmOrderActivity.class);
            // The bean and its cart ids are passed under the keys "ConfrmOrderBean" and "ids"; the
            // receiving screen must use the same keys to find them.
            intent.putExtra("ConfrmOrderBean", orderBean);
            intent.putExtra("ids", orderBean.getShopCarIds());
            fragment.getActivity().startActivity(intent);
            fragment.getActivity().overridePendingTransition(
                    R.anim.right_in, R.anim.left_out);
        }
    }

}
