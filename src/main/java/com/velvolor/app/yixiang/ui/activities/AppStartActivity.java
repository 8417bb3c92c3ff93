/*
 * Splash screen that may show an advert before handing off to MainActivity. One second after
 * onCreate the handler's message starts the advert request, and the response either goes straight
 * to main or shows the advert with a four-second countdown. Skip, the countdown reaching 100, the
 * return from the advert page and any request failure all end in goToMain, which starts main only
 * while the splash is not already finishing.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvolor.app.helper.CircleProgressBar;
import com.velvolor.app.yixiang.MainActivity;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.AdvertBean;
import com.velvolor.app.yixiang.http.ApiHttpClient;

public class AppStartActivity extends BaseActivity {
    boolean loadingFinished = true;
    @BindView(R.id.custom_progress5)
    CircleProgressBar mCustomProgressBar;
    @BindView(R.id.test)
    TextView test;
    @BindView(R.id.adv_image)
    ImageView advImage;
    @BindView(R.id.skipRl)
    RelativeLayout skipLayout;
    /**
     * Null until an advert is shown; both the advert click and onDestroy cancel it only when it
     * has been set.
     */
    ValueAnimator animator;
    /**
     * Created along with the activity on the main thread, so its messages are handled there;
     * onDestroy removes any that are still pending.
     */
    private Handler handler = new AppStartActivity$1(this);


    final void resetResourcesConfig() {
        ApiHttpClient.getAdvert(new AppStartActivity$4(this, AdvertBean.class));
    }

    final void startCountdown() {
        animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new AppStartActivity$5(this));
        // 4000 ms for values 0 to 100 gives roughly 40 ms per percent of the ring.
        animator.setDuration(4000);
        animator.start();
    }

     /**
      * Package-visible so the listeners and the response handler can call it. finish() removes the
      * splash from the back stack; once it is finishing, a later call (the ring running out after
      * skip) starts nothing.
      */
     final void goToMain() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(AppStartActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        goToMain();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);
        ButterKnife.bind(this);
        // Waits 1000 ms before requesting the advert; 200 is only the message's what value, which
        // the handler ignores.
        handler.sendEmptyMessageDelayed(200,1000);
        skipLayout.setOnClickListener(new AppStartActivity$2(this));
        advImage.setOnClickListener(new AppStartActivity$3(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.clear(advImage);
        if (animator!=null) {
            animator.cancel();
        }
        // Dropping pending messages stops the delayed message from starting the advert request
        // after the splash is gone.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
