/*
 * Shows a countdown timer view and a list of fixed image addresses. onCreate sets the layout,
 * binds listView, starts the timer, fills imageUrls and then attaches a TestActivity$ImageAdapter
 * that reads the same list.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CountDownTimerView;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends Activity {
    @BindView(R.id.list)
    ListView listView;
    /**
     * The adapter reads this list directly, so it is filled before setAdapter runs in onCreate.
     */
    List<String> imageUrls = new ArrayList<>();
    private CountDownTimerView countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        // cd_timer is not annotated, so it is found by hand. The cast fails if that view is not a
        // CountDownTimerView.
        countDownTimer = (CountDownTimerView) findViewById(R.id.cd_timer);
        // The values are fixed here and set before start.
        countDownTimer.setTime(99, 50, 10);
        countDownTimer.start();
        // Six entries are added. The first and third are the same address, so that image appears
        // in two rows.
        imageUrls.add("http://pic.toomao.com/ac12e0ed174a8ec9a6730f8772e9711b89367fb7");
        imageUrls.add("http://pic.toomao.com/ce6f7c73c604c2e368268822c6c0fd6b3e0907bb");
        imageUrls.add("http://pic.toomao.com/ac12e0ed174a8ec9a6730f8772e9711b89367fb7");
        imageUrls.add("http://pic.toomao.com/b94f192c6dbcff90c7adaed1c089a82edad52615");
        imageUrls.add("http://pic.toomao.com/b2779a9b2941ce623f133e4d22012d9f3f2dcec5");
        imageUrls.add("http://pic.toomao.com/15cfaa5b764f94beb6641eab611478aeab5bbfae");
        // The activity is passed twice: once as the owner of imageUrls and once as the Context
        // used to inflate rows.
        listView.setAdapter(new TestActivity$ImageAdapter(this, this));

    }

    @Override
    protected void onDestroy() {
        MyLog.d("==========test======onDestroy====");

        super.onDestroy();
    }
}
