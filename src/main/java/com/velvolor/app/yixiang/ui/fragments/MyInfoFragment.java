/*
 * Shows the account page: a head image and name that reflect login state, plus rows for orders,
 * coupons, addresses, collection, shopping cart, settings and contact. Every click except the kefu
 * row goes through the host BaseActivity's checkToGoToLogin with one of the numbered callbacks,
 * whose onAlreadyLogin opens the target activity. Login state is read from SettingUtil by
 * updateUserInfo on every onCreateView and whenever a LoginCallbackEvent arrives, while a
 * ProfileEvent updates head and name directly. The fragment stays registered on the EventBus from
 * onCreate to onDestroy, longer than its view is attached.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.event.ProfileEvent;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.ContactWayActivity;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

public class MyInfoFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.img_head)
    ImageView headView;
    @BindView(R.id.sendmsg)
    LinearLayout setting;
    @BindView(R.id.user_layout)
    RelativeLayout userRlayout;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;
    @BindView(R.id.address__layout)
    LinearLayout addressLayout;
    @BindView(R.id.collec)
    LinearLayout collec;
    @BindView(R.id.shopcar_layout)
    LinearLayout shopCarLayout;
    @BindView(R.id.kefu_layout)
    LinearLayout kefuLayout;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;

    private View rootView;
    /**
     * The head image's layout padding, saved once so that logging out can undo the fixed padding
     * of 12 set while logged in.
     */
    private int[] headPadding;
    /**
     * The name's layout background, kept because the logged-in mode removes it and the logged-out
     * mode must put it back.
     */
    private Drawable userNameBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so events arrive even while the view is detached; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating, binding, saving padding and background, and setting listeners happen once;
        // later calls reuse the cached view.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.myinfo_layout, null);
            ButterKnife.bind(this, rootView);
            // Read before updateUserInfo first changes the padding, so these are the layout's own
            // values.
            headPadding = new int[]{headView.getPaddingLeft(), headView.getPaddingTop(),
                    headView.getPaddingRight(), headView.getPaddingBottom()};
            userNameBackground = userName.getBackground();
            setClickListeners();
        }
        // A reused rootView may still be attached to the previous container, and adding a view
        // that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        updateUserInfo();
        return rootView;
    }

    private void updateUserInfo(){
        // Logged in shows a circular portrait with defult_head as placeholder, padding 12, the
        // stored name or a prompt when the name is empty, and no background. Logged out shows the
        // default image with the saved padding and background and a fixed label.
        if (SettingUtil.getUserIsLogin()){
            ImageLoaderManager.loadAndDiskCropCircleImage(getActivity(),SettingUtil.getPortrait(),R.drawable.defult_head,headView);
            // setPadding takes pixels, so the 12 is not scaled by screen density.
            headView.setPadding(12, 12, 12, 12);
            if (TextUtils.isEmpty(SettingUtil.getUserName())){
                userName.setText("点击头像编辑昵称");
                userName.setVisibility(View.VISIBLE);
            }else{
                userName.setVisibility(View.VISIBLE);
                userName.setText(SettingUtil.getUserName());
            }
            // Resource 0 removes the background.
            userName.setBackgroundResource(0);
        }else{
            userName.setVisibility(View.VISIBLE);
            headView.setImageResource(R.drawable.defult_head);
            // Restores the values captured at first inflation, undoing the padding of 12.
            headView.setPadding(headPadding[0], headPadding[1], headPadding[2], headPadding[3]);
            userName.setBackgroundDrawable(userNameBackground);
            userName.setText("登录/注册");
        }
    }

    /**
     * All ten bound views report to this fragment's onClick, which dispatches on the view id.
     */
    private void setClickListeners(){
        headView.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        setting.setOnClickListener(this);
        userName.setOnClickListener(this);
        userRlayout.setOnClickListener(this);
        collec.setOnClickListener(this);
        shopCarLayout.setOnClickListener(this);
        kefuLayout.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Three ids share the edit-profile callback; every other id maps to its own numbered
        // callback, except kefu.
        switch (v.getId()){
            case R.id.user_layout:
            case R.id.img_head:
            case R.id.user_name:
                ((BaseActivity) getActivity()).checkToGoToLogin(new MyInfoFragment$1(this));

                break;
            // The sendmsg view, held in the field setting, leads to AppSettingActivity.
            case R.id.sendmsg:
                ((BaseActivity) getActivity()).checkToGoToLogin(new MyInfoFragment$5(this));
                break;
            case R.id.order_layout:
                ((BaseActivity) getActivity()).checkToGoToLogin(new MyInfoFragment$2(this));
                break;
            case R.id.coupon_layout:
                ((BaseActivity) getActivity()).checkToGoToLogin(new MyInfoFragment$3(this));

                break;
            case R.id.address__layout:
                ((BaseActivity) getActivity()).checkToGoToLogin(new MyInfoFragment$4(this));
                break;
            case R.id.collec:
                ((BaseActivity) getActivity()).checkToGoToLogin(new MyInfoFragment$6(this));
                break;
            case R.id.shopcar_layout:
                ((BaseActivity) getActivity()).checkToGoToLogin(new MyInfoFragment$7(this));
                break;
            // The contact screen opens directly, without the login check.
            case R.id.kefu_layout:
                Intent intent = new Intent(getActivity(), ContactWayActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no handler runs after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Ignores the event's content apart from logging its status, and re-reads login state from
     * SettingUtil.
     */
    public void onEventMainThread(LoginCallbackEvent event){
        if (event != null){

            MyLog.d("MyInfoFragment========LoginCallbackEvent======" + event.getStatues());
            updateUserInfo();
        }
    }
    public void onEventMainThread(ProfileEvent event){
        if(event == null ) return;
        // The event's portrait only decides whether to reload; the image loaded is the one stored
        // in SettingUtil.
        if(event.getUserInfo() != null){
            String portrait = event.getUserInfo().getPortrait();
            if(!TextUtils.isEmpty(portrait) ){
                ImageLoaderManager.loadAndDiskCropCircleImage(getActivity(),SettingUtil.getPortrait(),R.drawable.defult_head,headView);
            }
            // The nickname comes from the event, and an empty one is set as it is, without the
            // prompt that updateUserInfo would show.
            userName.setText(event.getUserInfo().getNickName());
        }

    }
    /**
     * Adds nothing to the base class; refreshing happens in onCreateView and the event handlers.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
