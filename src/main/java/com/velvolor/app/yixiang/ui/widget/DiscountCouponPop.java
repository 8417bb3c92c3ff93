/*
 * A full-screen popup that lists coupons and dims the host activity. The constructor inflates the
 * content and sets the activity window alpha to 0.6. showPop installs a new DiscountAdapter for
 * the given list and shows the popup at the bottom of parentView. Tapping the content view, or
 * calling closePop, dismisses it and restores the alpha to 1. The context must be an Activity,
 * because the window is reached through it.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import java.util.List;

public class DiscountCouponPop extends PopupWindow {

    private LayoutInflater inflater;
    private View parentView;
    private Context context;
    ListView listView;

    public DiscountCouponPop(Context context, View parentView) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // setupView later sets focusable to false and outside-touchable to true, so those later
        // values are the ones in effect.
        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setupView();
    }

    private void setupView() {
        View contentView = inflater.inflate(R.layout.item_discount_pop, null);
        setContentView(contentView);
        // Used to size the coupon area at 60% of the screen height; for example, 1920 px gives a
        // height of 1152 px.
        int height = DensityUtils.getScreenH(context);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchable(true);

        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popup_AnimationFade);
        // The dimming happens here at construction, not when the popup is shown.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.6f;
        ((Activity) context).getWindow().setAttributes(lp);


        LinearLayout layout1 = (LinearLayout) contentView
                .findViewById(R.id.discountlayout1);
        listView = (ListView) contentView
                .findViewById(R.id.discountListView);
        layout1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.6)));
        TextView username = (TextView) contentView.findViewById(R.id.username);
        username.setText(SettingUtil.getUserName());
        // A tap on the content view closes the popup and restores the brightness, unless a child
        // view handles the tap first.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popIsshow()) {
                    closePop();
                }

            }
        });
    }

    /**
     * 弹窗关闭方法
     */
    public void closePop() {
        // The alpha is restored only when the popup was actually showing.
        if (isShowing()) {
            dismiss();
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /**
     * 弹窗状态
     */
    public boolean popIsshow() {
        return isShowing();
    }

    public void showPop(List<DiscountBean> list) {
        // A fresh adapter on each call; it keeps the given list by reference, and claiming a
        // coupon changes those beans.
        DiscountAdapter adapter = new DiscountAdapter(context, list);
        listView.setAdapter(adapter);
        // Calling this again while visible only swaps the adapter, without showing the popup a
        // second time.
        if (!isShowing()) {
            showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }

    }

}
