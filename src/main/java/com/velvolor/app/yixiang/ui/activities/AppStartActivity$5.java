/*
 * Drives the splash countdown: each animation frame copies its value, from 0 to 100, into the
 * circle progress bar, and the frame that reaches 100 goes to the main screen. After cancel no
 * further frames arrive, so a cancelled countdown never navigates.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.animation.ValueAnimator;

class AppStartActivity$5 implements ValueAnimator.AnimatorUpdateListener {
    final AppStartActivity activity;
    AppStartActivity$5(AppStartActivity activity) {
        this.activity = activity;
    }

    @Override
     public void onAnimationUpdate(ValueAnimator animation) {
         int value = (int) animation.getAnimatedValue();
         activity.mCustomProgressBar.setProgress(value);
         if (value == 100) {
             activity.goToMain();
         }
     }
}
