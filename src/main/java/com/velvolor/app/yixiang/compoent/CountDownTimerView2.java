/*
 * Shows an hours:minutes:seconds countdown as six single-digit TextViews and counts it down once a
 * second while attached to a window. setTime writes the starting digits, and start schedules a
 * Timer whose background task posts to a Handler. The Handler runs tick, which decrements the
 * digits with borrowing from right to left. The shown text is the running state, so setTime must
 * run before start. Detaching stops the Timer and attaching resumes it if it was running.
 */
package com.velvolor.app.yixiang.compoent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class CountDownTimerView2 extends LinearLayout {

    private Context context;
    private TextView hourTensView;//时
    private TextView hourUnitsView;
    private TextView minuteTensView;//分
    private TextView minuteUnitsView;
    private TextView secondTensView;//秒
    private TextView secondUnitsView;

    /**
     * Starting digits as split by setTime; tick never reads them and works only on the TextView
     * text.
     */
    private int hourTens;
    private int hourUnits;
    private int minuteTens;
    private int minuteUnits;
    private int secondTens;
    private int secondUnits;

    // Timing utilities
    private Timer timer;
    /**
     * Set on detach when a Timer was running, and read and cleared on the next attach.
     */
    private boolean resumeOnAttach;
    /**
     * Created without a Looper argument, so tick runs on the thread that constructs the view
     * rather than on the Timer thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //检查并更新倒计时TextView
            tick();

        }
    };

    public CountDownTimerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.count_down_timer_view2, this);
        hourTensView = (TextView) view.findViewById(R.id.tv_hour_tens);
        hourUnitsView = (TextView) view.findViewById(R.id.tv_hour_units);
        minuteTensView = (TextView) view.findViewById(R.id.tv_minute_tens);
        minuteUnitsView = (TextView) view.findViewById(R.id.tv_minute_units);
        secondTensView = (TextView) view.findViewById(R.id.tv_second_tens);
        secondUnitsView = (TextView) view.findViewById(R.id.tv_second_units);
    }


    /**
     * Update the state and set the text
     *
     */
    final void tick() {
        // Moves left through the && short-circuit only while a digit wraps. Example from 00:10:00:
        // seconds units 0 wraps to 9 and seconds tens 0 wraps to 5. Minute units 0 wraps to 9,
        // then minute tens 1 becomes 0 and returns false, leaving 00:09:59.
        if (decrementUnitsDigit(secondUnitsView) && decrementTensDigit(secondTensView) &&
                decrementUnitsDigit(minuteUnitsView) && decrementTensDigit(minuteTensView) &&
                decrementUnitsDigit(hourUnitsView) && decrementTensDigit(hourTensView)) {
            stop();
        }
        // Stops once every digit reads 0. For example, 00:00:01 becomes 00:00:00 on this tick and
        // the Timer is cancelled.
        if ( isZero(hourTensView) &&
                isZero(hourUnitsView) &&
                isZero(minuteTensView) &&
                isZero(minuteUnitsView) &&
                isZero(secondTensView) &&
                isZero(secondUnitsView) ) {
            stop();
        }
    }

    private boolean isZero(TextView timeTv){
        // Throws NumberFormatException if the view holds anything but an integer.
        String timeStr = timeTv.getText().toString();
        int timeInt = Integer.valueOf(timeStr).intValue();
        return timeInt == 0;
    }

    /**
     * Decrements a tens digit, wrapping from below 0 to 5, and returns true
     * when it wrapped so that the next digit has to be decremented too.
     */
    private boolean decrementTensDigit(TextView timeTv) {
        //取出并减一
        String timeStr = timeTv.getText().toString();
        int timeInt = Integer.valueOf(timeStr).intValue();
        timeInt--;
        boolean needDecrementParent = false;
        if (timeInt < 0) {//最大个位数类型
            timeTv.setText(""+5);
            needDecrementParent = true;
        }else {
            timeTv.setText(""+timeInt);
        }
        return needDecrementParent;
    }

    private boolean decrementUnitsDigit(TextView timeTv) {
        //取出并减一
        String timeStr = timeTv.getText().toString();
        int timeInt = Integer.valueOf(timeStr).intValue();
        timeInt--;
        boolean needDecrementParent = false;
        if (timeInt < 0) {//最大个位数类型
            timeTv.setText(""+9);
            needDecrementParent = true;
        }else {
            timeTv.setText(""+timeInt);
        }
        return needDecrementParent;
    }

    public void setTime(int hour, int minute, int second) {
        if(hour >=100000 || minute >= 60 || second >= 60 || hour < 0 || minute < 0 || second < 0){
            throw new RuntimeException("Time format is error,please check out your code");
        }
        // Hours are split as quotient and remainder by 10, so hourTens may hold several digits:
        // hour 123 gives tens 12 and units 3.
        this.hourTens = hour / 10;
        this.hourUnits = hour -  hourTens*10;
        this.minuteTens = minute / 10;
        this.minuteUnits = minute - minuteTens*10;
        this.secondTens = second / 10;
        this.secondUnits = second - secondTens*10;

        hourTensView.setText(""+hourTens);
        hourUnitsView.setText(""+hourUnits);
        minuteTensView.setText(""+minuteTens);
        minuteUnitsView.setText(""+minuteUnits);
        secondTensView.setText(""+secondTens);
        secondUnitsView.setText(""+secondUnits);
    }

    public void start() {
        // Returns early while a Timer exists, so repeated calls never schedule a second ticking
        // task.
        if (timer != null) {
            return;
        }

        timer = new Timer();
        // A delay of 0 fires the first tick at once, then one tick every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Nulling after cancel lets a later start create a fresh Timer.
            timer=null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before start, so each detach allows at most one restart.
        if (resumeOnAttach) {
            resumeOnAttach = false;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before stop nulls the Timer. Queued tick messages are then removed so no digit
        // changes after detach. Time spent detached is not counted, because the countdown resumes
        // from the digits last shown.
        resumeOnAttach = timer != null;
        stop();
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
