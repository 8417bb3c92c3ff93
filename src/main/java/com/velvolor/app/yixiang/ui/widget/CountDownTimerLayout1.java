/*
 * A LinearLayout that wraps a CountDownTimerView1 child, found by the id count_down_timer_view
 * after inflation. setData hands the hours, minutes and seconds to that view and starts it, and
 * stop halts it. Both methods need inflation to have finished with that child present, since
 * timerView is assigned only in onFinishInflate.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CountDownTimerView1;

public class CountDownTimerLayout1 extends LinearLayout{
    private Context context;
    private CountDownTimerView1 timerView;

    public CountDownTimerLayout1(Context context) {
        super(context);
        this.context = context;
    }

    public CountDownTimerLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CountDownTimerLayout1(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child's id must match this lookup, or the two public methods act on null.
        timerView = (CountDownTimerView1)findViewById(R.id.count_down_timer_view);
    }

    public void setData(int hour,int minute,int second)
    {
        timerView.setTime(hour,minute,second);
        timerView.start();
    }

    public void stop()
    {
        timerView.stop();
    }
}
