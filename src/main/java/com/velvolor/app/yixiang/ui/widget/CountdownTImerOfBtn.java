package com.velvolor.app.yixiang.ui.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 计时器
 */
public class CountdownTImerOfBtn extends CountDownTimer {

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it null.
     */
    private TextView textView;

    /**
     * @param millisInFuture
     *            The number of millis in the future from the call to
     *            {@link #start()} until the countdown is done and
     *            {@link #onFinish()} is called.
     * @param countDownInterval
     *            The interval along the way to receive
     *            {@link #onTick(long)} callbacks.
     */
    public CountdownTImerOfBtn(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * @param millisInFuture
     *            The number of millis in the future from the call to
     *            {@link #start()} until the countdown is done and
     *            {@link #onFinish()} is called.
     * @param countDownInterval
     *            The interval along the way to receive
     *            {@link #onTick(long)} callbacks.
     */
    public CountdownTImerOfBtn(long millisInFuture, long countDownInterval,
                               TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {

        textView.setText("获取验证码");
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The button stays disabled while counting, so it cannot be pressed until onFinish
        // re-enables it and restores its label.
        textView.setEnabled(false);
        // Integer division truncates: with 59,999 ms left the label shows 59.
        textView.setText("重新发送(" + millisUntilFinished / 1000 + ")");
    }
}
