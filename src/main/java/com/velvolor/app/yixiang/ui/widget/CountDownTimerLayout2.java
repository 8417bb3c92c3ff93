/*
 * A LinearLayout that wraps a CountDownTimerView2 child, found by the id count_down_timer_view
 * once inflation finishes. setData sets the hours, minutes and seconds on that view and then
 * starts it. It must be called only after inflation from a layout containing that child, because
 * timerView is otherwise null.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CountDownTimerView2;

public class CountDownTimerLayout2 extends LinearLayout{
    private Context context;
    private CountDownTimerView2 timerView;

    public CountDownTimerLayout2(Context context) {
        super(context);
        this.context = context;
    }

    public CountDownTimerLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CountDownTimerLayout2(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This is the only place timerView is set; none of the constructors assign it.
        timerView = (CountDownTimerView2)findViewById(R.id.count_down_timer_view);
    }

    public void setData(int hour,int minute,int second)
    {
        timerView.setTime(hour,minute,second);
        timerView.start();
    }

}
